/*
 * Shows a bundled HTML page from the app assets in a WebView, with a banner ad and a bottom
 * navigation bar. onCreate inflates the layout, starts the ad request, loads the page and attaches
 * the listener held in navigationListener. That listener either closes this screen, or opens
 * BiogenicActivity or GoistrogensActivity and then closes this one, so Back from the new screen
 * skips this one. The action bar menu leads to an about screen, a settings screen, a contact
 * dialog or the app's store listing, which buildViewIntent builds.
 */
package com.prinetia.foodtoxicology.content;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinetia.foodtoxicology.R;
import com.prinetia.foodtoxicology.SettingdActivity;
import com.prinetia.foodtoxicology.VersionActivity;

import java.util.ArrayList;

public class PhenolicActivity extends AppCompatActivity {

    public AdView adView;
    /**
     * Built together with the instance, so it exists before onCreate attaches it. A handled item
     * returns true, which the bar treats as selecting it. Any other id reaches return false, and
     * the selection stays as it was.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            FragmentManager fragmentManager =getSupportFragmentManager();
            fragmentManager.J();
            FragmentHostCallback host = fragmentManager.n;
            if (host != null) {
                host.l.getClassLoader();
            }
            new ArrayList<>();
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    // Closing the activity returns to whatever screen started it, and that is all
                    // the home item does.
                    finish();
                    return true;

                case R.id.navigation_dashboard:
                    Intent intentKd = new Intent(PhenolicActivity.this, BiogenicActivity.class);
                    startActivity(intentKd);
                    // overridePendingTransition has to come right after startActivity to apply to
                    // that change; this item slides the new screen in from the right.
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    intentKd.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Finishing after the start keeps this screen out of the back stack behind
                    // BiogenicActivity.
                    finish();

                    return true;
                case R.id.navigation_notifications:
                    Intent intentf = new Intent(PhenolicActivity.this, GoistrogensActivity.class);
                    startActivity(intentf);
                    // The notifications item uses the opposite slide and brings the new screen in
                    // from the left.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    intentf.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    finish();

                    return true;


            }
            return false;
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold the ids adView, webViewss and nav_view used below. If one is
        // missing, findViewById returns null and the next call on it throws.
        setContentView(R.layout.activity_tanins);


        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads in the background, and the page below loads whatever the ad result is.
        adView.loadAd(adRequest);

        WebView webView = findViewById(R.id.webViewss);
        // The page comes from the APK's assets folder, so it needs no network. No WebViewClient or
        // JavaScript setting is applied here.
        webView.loadUrl("file:///android_asset/www/phenolic.html");


        BottomNavigationView navView = findViewById(R.id.nav_view);

        navView.setOnNavigationItemSelectedListener(navigationListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The menu ids are tested by separate ifs. Resource ids differ, so at most one branch runs
        // for each tap.
        if (id == R.id.action_about) {
            startActivity(new Intent(this, VersionActivity.class));
        }


        if (id == R.id.action_settings) {
            final CharSequence[] itemsEmail = {
                    "Email: content@appmaker.example",
                    "Twitter: @appmaker",
                    "Facebook: App Maker",
                    "WhatsApp/ SMS: +1 555 010 0000",};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.a.c = android.R.drawable.ic_dialog_email;
            builder.a.f = "Contact Us";
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            };
            // The entries and the click listener go onto the builder's AlertParams object, which
            // show() uses when it creates and displays the dialog.
            AlertController.AlertParams alert = builder.a;
            alert.m = itemsEmail;
            alert.o = listener;
            builder.show();

        }

        if (id == R.id.action_rate) {
            try {
                // The market scheme opens the store app. If no app handles it,
                // ActivityNotFoundException sends control to the https listing, which normally
                // opens in a browser. An exception from that second start is not caught.
                startActivity(buildViewIntent("market://details"));
            } catch (ActivityNotFoundException e) {
                startActivity(buildViewIntent("https://play.google.com/store/apps/details"));
            }
        }


        if (id == R.id.action_settings_2) {
            startActivity(new Intent(this, SettingdActivity.class));
        }


        // Every branch falls through to here, so the base class sees each item and its result is
        // what gets returned.
        return super.onOptionsItemSelected(item);
    }

    public final Intent buildViewIntent(String prefix) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", prefix, getPackageName())));
        // NO_HISTORY drops the opened screen from the history stack once the user leaves it.
        // NEW_DOCUMENT together with MULTIPLE_TASK opens it as its own task each time.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }
}
