/*
 * Presents one bundled HTML page in a WebView with a banner ad and links it to a question screen
 * and one further content screen. onCreate sets the layout, loads the ad and page, and registers
 * navigationListener on the bottom bar; its cases start the question screen, start
 * GoistrogensActivity, or just close this activity, finishing it every time. onOptionsItemSelected
 * handles the menu from onCreateOptionsMenu by opening the about or settings screen, a contact
 * dialog, or the store listing made by buildStoreIntent.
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
import com.prinetia.foodtoxicology.content.questions.Questions2;

import java.util.ArrayList;

public class CyanogensActivity extends AppCompatActivity {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the findViewById calls, which search this layout and would give null
        // without it, failing at loadAd or loadUrl.
        setContentView(R.layout.activity_cyanogens);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        WebView browser = findViewById(R.id.webViewss);
        // The page comes from the app's packaged assets under www, not the network, so it displays
        // offline.
        browser.loadUrl("file:///android_asset/www/cyanogenic.html");

        //bottom nav

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // navigationListener is assigned when the activity instance is created, which happens
        // before onCreate, so it is ready here.
        navView.setOnNavigationItemSelectedListener(navigationListener);
    }


    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        int id = item.getItemId();
        // Plain ifs rather than else-if; as resource ids differ, at most one branch matches any
        // item.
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
            // Tries the market: scheme first for an installed store app; ActivityNotFoundException
            // means nothing handled it, so the web URL is tried, and if that also fails the
            // exception propagates.
            try {
                startActivity(buildStoreIntent("market://details"));
            } catch (ActivityNotFoundException e) {
                startActivity(buildStoreIntent("https://play.google.com/store/apps/details"));
            }
        }
        if(id == R.id.action_settings_2){
            startActivity(new Intent(this, com.prinetia.foodtoxicology.SettingdActivity.class));
        }
        // All paths end here, so the superclass decides the return value even for ids handled
        // above.
        return super.onOptionsItemSelected(item);
    }

    public final Intent buildStoreIntent(String baseUrl) {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", baseUrl, getPackageName())));
        // NO_HISTORY removes the store screen from history once left, and NEW_DOCUMENT with
        // MULTIPLE_TASK gives it its own task apart from this app.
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

            // Handled ids return true so the bar highlights the tapped item; anything else returns
            // false and the highlight does not move.
            switch (item.getItemId()) {
                case R.id.navigation_notifications:
                    intent = new Intent(CyanogensActivity.this, Questions2.class);
                    startActivity(intent);
                    // Has to come right after startActivity to change this transition; the
                    // content-screen case uses the reverse slide pair.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Finishing drops this page from the back stack, so Back from the question
                    // screen skips over it.
                    finish();

                    return true;
                case R.id.navigation_dashboard:


                    intent = new Intent(CyanogensActivity.this, GoistrogensActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    finish();


                    return true;
                case R.id.navigation_home:
                    // Just closes this activity, returning to whatever screen lies below; nothing
                    // is started.
                    finish();

                    return true;
            }
            return false;
        }
    };
}
