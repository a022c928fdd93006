/*
 * Shows a single bundled HTML page in a WebView with a banner ad, and hands off to two question
 * screens from its bottom bar. onCreate builds the view, loads the ad and page, and installs
 * navigationListener, whose cases start one of the two question screens or simply close this
 * activity, finishing it each time. Menu items inflated in onCreateOptionsMenu reach
 * onOptionsItemSelected, which starts the about or settings screen, shows a contact dialog, or
 * opens the store listing from buildStoreIntent.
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
import com.prinetia.foodtoxicology.content.questions.Questions6;
import com.prinetia.foodtoxicology.content.questions.Questions7;

import java.util.ArrayList;

public class ControlActivity extends AppCompatActivity {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before any findViewById below; those lookups search this layout and would return
        // null without it, failing at loadAd or loadUrl.
        setContentView(R.layout.activity_other);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        WebView browser = findViewById(R.id.webViewss);
        // Loaded from the APK's own assets folder, not over the network, so the page needs no
        // connection.
        browser.loadUrl("file:///android_asset/www/control.html");

        //bottom nav

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // The listener field is initialised during construction of the activity, ahead of
        // onCreate, so a non-null object is passed here.
        navView.setOnNavigationItemSelectedListener(navigationListener);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        int id = item.getItemId();
        // These are independent ifs, but resource ids are distinct, so no more than one branch
        // runs for a given item.
        if(id == R.id.action_about){
            startActivity(new Intent(this, VersionActivity.class));
        }
        if(id == R.id.action_settings){

            CharSequence[] items = {

                    "Email: contact@publisher.example",
                    "Twitter: @sample_publisher",
                    "Facebook: Sample Publisher",
                    "WhatsApp/ SMS: +000 000 000000",

            };


            final AlertDialog.Builder builder =
            new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.a;
            params.c = android.R.drawable.ic_dialog_email;
            params.f = "Contact Us";
            // Specify the list array and the listener that receives item clicks
            params.m = items;
            params.o = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            };

            builder.show();

        }
        if (id == R.id.action_rate) {
            // The market: link is tried first; if no installed app can handle it, startActivity
            // throws ActivityNotFoundException and the https form is opened instead, with nothing
            // catching a second failure.
            try {
                startActivity(buildStoreIntent("market://details"));
            } catch (ActivityNotFoundException e) {
                startActivity(buildStoreIntent("https://play.google.com/store/apps/details"));
            }
        }
        if(id == R.id.action_settings_2){
            startActivity(new Intent(this, com.prinetia.foodtoxicology.SettingdActivity.class));
        }
        // Reached on every path, so the result is whatever the superclass returns, handled ids
        // included.
        return super.onOptionsItemSelected(item);
    }

    public final Intent buildStoreIntent(String baseUrl) {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", baseUrl, getPackageName())));
        // NO_HISTORY keeps the store screen out of history after the user leaves; NEW_DOCUMENT
        // plus MULTIPLE_TASK starts it in a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        return goToMarket;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }



    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {


            final FragmentManager fm = getSupportFragmentManager();
            // Queries the fragment manager and its host; the results are not used
            fm.J();
            FragmentHostCallback host = fm.n;
            if (host != null) {
                host.l.getClassLoader();
            }

            ArrayList<Object> fragmentsToRemove = new ArrayList<>();

            Intent intent = null;

            // Returning true marks the tapped item selected; an id missing from the cases falls to
            // false and leaves the selection unchanged.
            switch (item.getItemId()) {
                case R.id.navigation_notifications:
                    intent = new Intent(ControlActivity.this, Questions6.class);
                    startActivity(intent);
                    // Must follow startActivity directly to affect this transition; the other
                    // question case slides the opposite way.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Finishing removes this page from the back stack, so Back from the question
                    // screen returns past it.
                    finish();

                    return true;
                case R.id.navigation_dashboard:

                    intent = new Intent(ControlActivity.this, Questions7.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    finish();


                    return true;
                case R.id.navigation_home:
                    // Only closes this activity, revealing the screen beneath it; nothing new is
                    // started.
                    finish();

                    return true;
            }
            return false;
        }
    };
}
