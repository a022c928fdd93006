/*
 * Shows the biogenic topic as a packaged HTML page inside a WebView, with a banner ad and a bottom
 * navigation bar. onCreate applies the layout, asks for an ad, loads the page, then registers
 * bottomNavListener on the bar. Dashboard advances to Questions3 and notifications switches to
 * PhenolicActivity. Home simply closes the screen. Each bar choice ends this activity. The options
 * menu opens the about screen, a contact dialog, the store listing or settings.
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
import com.prinetia.foodtoxicology.content.questions.Questions3;

import java.util.ArrayList;

public class BiogenicActivity extends AppCompatActivity {

    /**
     * Because this field is set during construction, the body runs against this activity. It
     * receives taps only after the end of onCreate attaches it.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener bottomNavListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem) {
            // Fragment manager lookups whose results are not used
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.J();
            FragmentHostCallback host = fragmentManager.n;
            if (host != null) {
                host.l.getClassLoader();
            }
            new ArrayList<>();

            Intent i;

            // A true return selects the tapped item in the bar. Any other id falls through to
            // false, so the bar does not change its selection.
            switch (menuItem.getItemId()) {
                case R.id.navigation_dashboard:
                    i = new Intent(BiogenicActivity.this, Questions3.class);
                    startActivity(i);
                    // Placed right after startActivity so the custom slide replaces the default
                    // animation. Questions3 enters from the right and PhenolicActivity from the
                    // left.
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // This activity finishes once the next one is started, so Back from Questions3
                    // does not reopen this page.
                    finish();
                    return true;

                case R.id.navigation_home:
                    // Home only finishes, handing control back to the activity beneath this one.
                    finish();
                    return true;

                case R.id.navigation_notifications:
                    i = new Intent(BiogenicActivity.this, PhenolicActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    finish();
                    return true;
            }
            return false;
        }
    };

    public AdView bannerAdView;

    @Override


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must precede the lookups. The layout needs adView, webViewss and nav_view, since a
        // null view would make the following call throw.
        setContentView(R.layout.activity_biogenic);

        //Banner AdMob
        bannerAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built with default settings and loaded asynchronously, so the page load
        // below does not wait for it.
        bannerAdView.loadAd(adRequest);

        //Loading the html pages
        WebView webView = findViewById(R.id.webViewss);
        // Reads www/biogenic.html from the app's packaged assets through the android_asset path.
        webView.loadUrl("file:///android_asset/www/biogenic.html");

        //Bottom nav
        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Registering last is harmless, because taps are not processed until onCreate returns.
        navView.setOnNavigationItemSelectedListener(bottomNavListener);

    }
    /**
     * Separate ifs handle each menu id. The method then returns the superclass's answer for every
     * item.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_about) {
            startActivity(new Intent(this, VersionActivity.class));
        }
        if (id == R.id.action_settings) {
            final CharSequence[] lines = new String[]{"Email: contact@mail.example",
                    "Twitter: @example_handle",
                    "Facebook: Example Page",
                    "WhatsApp/ SMS: +1 555 010 0000"};


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog is built by assigning the builder's AlertParams fields directly instead
            // of using builder setters.
            AlertController.AlertParams params = builder.a;
            params.c = android.R.drawable.ic_dialog_email;
            params.f = "Contact Us";
            params.m = lines;
            params.o = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            };
            builder.show();
        }
        if (id == R.id.action_rate) {
            // The market: link opens the store app when one is installed. Otherwise
            // ActivityNotFoundException is caught and the https listing opens instead.
            try {
                startActivity(buildViewIntent("market://details"));
            } catch (ActivityNotFoundException anfe) {
                startActivity(buildViewIntent("https://play.google.com/store/apps/details"));
            }
        }

        if (id == R.id.action_settings_2){
            startActivity(new Intent(BiogenicActivity.this, SettingdActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    public final Intent buildViewIntent(String appUri) {
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s", appUri, getPackageName())));
        // The opened viewer stays out of history after it is left, and it is started in a new task
        // on every launch.
        webIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return webIntent;
    }
}
