/*
 * Displays one bundled HTML page in a WebView above a banner ad and links it to nearby screens.
 * onCreate sets the layout, starts the ad and page, and hooks navigationListener to the bottom
 * bar, which opens another content screen, opens a question screen, or just closes this one,
 * finishing this activity in each handled case. Action-bar items are routed by
 * onOptionsItemSelected to the about or settings screen, a contact dialog, or the store listing
 * that buildStoreIntent builds.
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

public class CiguatoxinActivity extends AppCompatActivity {

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below: each findViewById searches this layout, and without
        // it they return null, which would fail at loadAd or loadUrl.
        setContentView(R.layout.activity_ciguatoxin);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        WebView browser = findViewById(R.id.webViewss);
        // The page is read from the app's bundled assets under www rather than from the network,
        // so it shows without a connection.
        browser.loadUrl("file:///android_asset/www/cigua.html");

        //bottom nav

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // navigationListener is a field set while the activity object is constructed, before
        // onCreate runs, so it is already non-null here.
        navView.setOnNavigationItemSelectedListener(navigationListener);
    }


    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        int id = item.getItemId();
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
            // The market: scheme is tried first so an installed store app handles it; when no app
            // does, ActivityNotFoundException switches to the web URL, and a failure there is not
            // caught.
            try {
                startActivity(buildStoreIntent("market://details"));
            } catch (ActivityNotFoundException e) {
                startActivity(buildStoreIntent("https://play.google.com/store/apps/details"));
            }
        }
        if(id == R.id.action_settings_2){
            startActivity(new Intent(this, com.prinetia.foodtoxicology.SettingdActivity.class));
        }
        // Every branch ends here, so the value returned is always the superclass's, even for ids
        // handled above.
        return super.onOptionsItemSelected(item);
    }

    public final Intent buildStoreIntent(String baseUrl) {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", baseUrl, getPackageName())));
        // NO_HISTORY drops the store screen once the user leaves it; NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in a task of its own, apart from this app's.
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

            // Handled cases return true so the bar shows the tapped item as selected; any other id
            // reaches false and the selection stays as it was.
            switch (item.getItemId()) {


                case R.id.navigation_home:
                    finish();
                    return true;
                case R.id.navigation_dashboard:
                    intent = new Intent(CiguatoxinActivity.this, ScrombroidActivity.class);
                    startActivity(intent);
                    // Called straight after startActivity so the slide applies to this switch; the
                    // question case uses the opposite pair of animations.
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Finishing keeps this page off the back stack, so Back from the new screen
                    // goes to whatever was below this one.
                    finish();


                    return true;
                case R.id.navigation_notifications:
                    intent = new Intent(CiguatoxinActivity.this, Questions3.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    finish();

                    return true;
            }
            return false;
        }
    };
}
