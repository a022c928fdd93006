/*
 * Shows the bundled scombroid HTML page under an ad banner and wires two menus. The bottom bar
 * finishes to Home or starts the next or previous topic with a directional slide, then finishes
 * this screen. The options menu opens the about screen, a contact dialog, the store listing or the
 * settings screen, and every choice still falls through to the superclass.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinetia.foodtoxicology.R;
import com.prinetia.foodtoxicology.SettingdActivity;
import com.prinetia.foodtoxicology.VersionActivity;
import com.prinetia.foodtoxicology.content.questions.Questions4;

/**
 * Topic screen for the scombroid page, between CiguatoxinActivity and Questions4.
 */
public class ScrombroidActivity extends AppCompatActivity {

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrombroid);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The page comes from the app's assets, so it loads without a network.
        WebView browser = findViewById(R.id.webViewss);
        browser.loadUrl("file:///android_asset/www/scrombroid.html");

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // navigationListener is a field initialiser, so it already exists when onCreate runs.
        navView.setOnNavigationItemSelectedListener(navigationListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // These are separate ifs rather than else-if; distinct menu IDs mean at most one matches,
        // and every path ends in the superclass call.
        int id = item.getItemId();
        if (id == R.id.action_about) {
            startActivity(new Intent(this, VersionActivity.class));
        }
        if (id == R.id.action_settings) {
            CharSequence[] items = {
                    "Email: contact@publisher.example",
                    "Twitter: @sample_publisher",
                    "Facebook: Sample Publisher",
                    "WhatsApp/ SMS: +000 000 000000",
            };
            // The icon, text, items and listener are written straight onto fields of builder.a,
            // and show() then builds and displays the dialog in one call.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.a;
            params.c = android.R.drawable.ic_dialog_email;
            params.f = "Contact Us";
            params.m = items;
            params.o = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            };
            builder.show();
        }
        if (id == R.id.action_rate) {
            // The market scheme is tried first. If no activity can handle it, startActivity throws
            // ActivityNotFoundException and the same listing is opened through the web base
            // instead.
            try {
                startActivity(buildStoreIntent("market://details"));
            } catch (ActivityNotFoundException e) {
                startActivity(buildStoreIntent("https://play.google.com/store/apps/details"));
            }
        }
        if (id == R.id.action_settings_2) {
            startActivity(new Intent(this, SettingdActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Appends this app's package as the id query, so the market base gains ?id= followed by
     * getPackageName(). The flags keep the store out of this task's history and open it as a
     * separate document task.
     */
    public final Intent buildStoreIntent(String baseUrl) {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", baseUrl, getPackageName())));
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return goToMarket;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Built when the activity object is constructed, then attached in onCreate. Forward and back
     * both start the neighbouring topic, apply the slide right after startActivity so it governs
     * that switch, then finish so this screen is not left in the back stack.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            Intent intent;
            switch (item.getItemId()) {
                // Home only closes this screen, revealing whatever started it.
                case R.id.navigation_home:
                    finish();
                    return true;
                case R.id.navigation_dashboard:
                    intent = new Intent(ScrombroidActivity.this, Questions4.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    finish();
                    return true;
                // Mirrors the dashboard case, with the slide direction reversed for going back.
                case R.id.navigation_notifications:
                    intent = new Intent(ScrombroidActivity.this, CiguatoxinActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    finish();
                    return true;
            }
            // False tells the bottom bar the item was not handled, so it does not become selected.
            return false;
        }
    };
}
