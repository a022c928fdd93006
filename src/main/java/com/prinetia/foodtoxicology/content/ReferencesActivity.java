/*
 * Presents the bundled references.html page in a WebView, with a banner ad and bottom navigation.
 * onCreate sets up the layout, starts the ad, loads the asset page and registers
 * navigationListener. In that listener the home item closes the activity. The dashboard item is
 * accepted without any navigation. The notifications item opens ResearchActivity and then closes
 * this one. The action bar menu offers about, settings, a contact dialog and a store link built by
 * buildViewIntent.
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

public class ReferencesActivity extends AppCompatActivity {
    public AdView adView;
    /**
     * Created as a field initializer, so onCreate can attach it right away. Returning true selects
     * the tapped item. Ids not listed return false and leave the selection unchanged.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.J();
            FragmentHostCallback host = fragmentManager.n;
            if (host != null) {
                host.l.getClassLoader();
            }
            new ArrayList<>();
            switch (item.getItemId()) {
                case R.id.navigation_home:

                    // Finishing with nothing started returns to the screen that opened this one.
                    finish();


                    return true;

                case R.id.navigation_dashboard:


                    // Nothing is started or finished here. Returning true only marks the item as
                    // selected while this screen stays.
                    return true;
                case R.id.navigation_notifications:

                    Intent intentf = new Intent(ReferencesActivity.this, ResearchActivity.class);
                    startActivity(intentf);
                    // Called right after startActivity, so the slide applies to the move into
                    // ResearchActivity, which enters from the left.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    intentf.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Closing here means Back from ResearchActivity goes past this screen.
                    finish();

                    return true;


            }
            return false;
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adView, webViewss and nav_view ids must be present in this layout. Otherwise
        // findViewById gives null and the next call on the result throws.
        setContentView(R.layout.activity_fats);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Ad loading goes on in the background, and the WebView setup below does not wait for it.
        adView.loadAd(adRequest);

        WebView webView = findViewById(R.id.webViewss);
        // An asset URL, so the page shows without a connection. No client or JavaScript setting is
        // applied.
        webView.loadUrl("file:///android_asset/www/references.html");


        BottomNavigationView navView = findViewById(R.id.nav_view);

        navView.setOnNavigationItemSelectedListener(navigationListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // These separate ifs can each run, but distinct resource ids let only one match a given
        // item.
        if (id == R.id.action_about) {
            startActivity(new Intent(this, VersionActivity.class));
        }


        if (id == R.id.action_settings) {
            // The four contact strings are shown as list rows in the dialog.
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
            // Items and listener are stored on the builder's AlertParams, which show() turns into
            // the displayed dialog.
            AlertController.AlertParams alert = builder.a;
            alert.m = itemsEmail;
            alert.o = listener;
            builder.show();

        }

        if (id == R.id.action_rate) {
            try {
                // When no store app claims the market scheme, ActivityNotFoundException triggers
                // the https fallback. An exception from the fallback itself propagates.
                startActivity(buildViewIntent("market://details"));
            } catch (ActivityNotFoundException e) {
                startActivity(buildViewIntent("https://play.google.com/store/apps/details"));
            }
        }


        if (id == R.id.action_settings_2) {
            startActivity(new Intent(this, SettingdActivity.class));
        }


        // Every path reaches the superclass call, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    public final Intent buildViewIntent(String prefix) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", prefix, getPackageName())));
        // The launched screen is not kept in history once left, and it starts as a separate task
        // each time.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the menu that was just inflated.
        return true;
    }
}
