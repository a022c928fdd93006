/*
 * Renders one bundled HTML page in a WebView with a banner ad and connects it to a question screen
 * and BacterialActivity. onCreate sets up the layout, ad and page, then attaches
 * navigationListener to the bottom bar, whose cases start the question screen, start
 * BacterialActivity, or simply close this activity, finishing it in each. Menu items from
 * onCreateOptionsMenu are dispatched by onOptionsItemSelected to the about or settings screen, a
 * contact dialog, or a store listing built by buildStoreIntent.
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
import com.prinetia.foodtoxicology.content.questions.Questions4;

import java.util.ArrayList;

public class FungalActivity extends AppCompatActivity {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the findViewById calls, which look inside this layout and would
        // return null without it, failing at loadAd or loadUrl.
        setContentView(R.layout.activity_ergot);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        final WebView myWebView = (WebView) findViewById(R.id.webViewss);
        // The file is loaded from the app's bundled assets, not from the network, so no connection
        // is needed to show it.
        myWebView.loadUrl("file:///android_asset/www/fungal.html");

        //bottom nav

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // The listener field is initialised as the activity object is constructed, before onCreate
        // is called, so it is non-null by this point.
        navView.setOnNavigationItemSelectedListener(navigationListener);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        int id = item.getItemId();
        // Independent ifs; because resource ids are distinct, only one branch can match a given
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
            // The market: scheme goes first so a store app can open it; if none can,
            // ActivityNotFoundException sends the https URL instead, and a second failure is left
            // uncaught.
            try {
                startActivity(buildStoreIntent("market://details"));
            } catch (ActivityNotFoundException e) {
                startActivity(buildStoreIntent("https://play.google.com/store/apps/details"));
            }
        }
        if(id == R.id.action_settings_2){
            startActivity(new Intent(this, com.prinetia.foodtoxicology.SettingdActivity.class));
        }
        // Every branch falls through to here, so the returned value always comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    public final Intent buildStoreIntent(String baseUrl) {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", baseUrl, getPackageName())));
        // NO_HISTORY keeps the store screen out of history after leaving it; NEW_DOCUMENT and
        // MULTIPLE_TASK place it in a separate task.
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

            // A true return lets the bar show the tapped item as selected; unknown ids drop to
            // false and the selection is left alone.
            switch (item.getItemId()) {
                case R.id.navigation_notifications:
                    intent = new Intent(FungalActivity.this, Questions4.class);
                    startActivity(intent);
                    // Placed right after startActivity so the slide applies to this switch; the
                    // BacterialActivity case uses the opposite pair.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    finish();

                    return true;
                case R.id.navigation_dashboard:


                    intent = new Intent(FungalActivity.this, BacterialActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Finishing keeps this page out of the back stack, so Back from
                    // BacterialActivity goes to the screen below this one.
                    finish();


                    return true;
                case R.id.navigation_home:
                    // Only closes this activity, showing the previous screen again; no other
                    // screen is started.
                    finish();

                    return true;
            }
            return false;
        }
    };
}
