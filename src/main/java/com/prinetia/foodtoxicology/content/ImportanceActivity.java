/*
 * Displays one bundled HTML page in a WebView, with a banner ad and a bottom navigation bar that
 * steps to the neighbouring pages of the reading sequence. onCreate sets the layout, loads the ad
 * and the page, and registers navigationListener. Each forward or backward step starts the next
 * activity and then finishes this one. The options menu opens the about screen, a contact dialog,
 * the store listing built by createStoreIntent, or the settings screen.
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

public class ImportanceActivity extends AppCompatActivity {
    public AdView adView;
    /**
     * Created with the activity instance, so its startActivity and finish calls act on this
     * activity; it only receives taps after onCreate registers it.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem) {
            // Fragment-manager calls whose results are not used
            FragmentManager fm = getSupportFragmentManager();
            fm.J();
            FragmentHostCallback host = fm.n;
            if (host != null) {
                host.l.getClassLoader();
            }
            new ArrayList<>();
            // Returning true marks the tapped item as selected; any other id returns false and
            // leaves the bar unchanged.
            switch (menuItem.getItemId()) {
                // Home only finishes this page, which returns to whatever activity lies beneath it
                // in the back stack.
                case R.id.navigation_home:
                    finish();
                    return true;
                // Dashboard moves forward to BasicsActivity, with the new page entering from the
                // right.
                case R.id.navigation_dashboard:
                    Intent intent = new Intent(ImportanceActivity.this, BasicsActivity.class);
                    startActivity(intent);
                    // Called right after startActivity so this animation replaces the default one
                    // for that transition.
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Finishing after the start keeps just one page of the sequence on the stack,
                    // so Back skips past this page.
                    finish();
                    return true;
                // Notifications moves backward to IntroductionActivity, with the slide directions
                // mirrored.
                case R.id.navigation_notifications:
                    Intent in = new Intent(ImportanceActivity.this, IntroductionActivity.class);
                    startActivity(in);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    finish();
                    return true;
            }
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the findViewById calls below return null before it
        // exists.
        setContentView(R.layout.activity_importance);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        BottomNavigationView navView = findViewById(R.id.nav_view);

        navView.setOnNavigationItemSelectedListener(navigationListener);

        WebView myWebView = findViewById(R.id.webViewss);
        // Reads the page from the assets packaged with the app rather than from a remote server.
        myWebView.loadUrl("file:///android_asset/www/Importance.html");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // These are separate if statements rather than else-if; because the menu ids differ, at
        // most one of them matches.
        if (id == R.id.action_about) {
            startActivity(new Intent(this, VersionActivity.class));
        }
        if (id == R.id.action_settings) {
            final CharSequence[] items = {"Email: contact@publisher.example","Twitter: @example_publisher","Facebook: Example Publisher","WhatsApp/ SMS: +1 555 0100"};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.a;
            params.c = android.R.drawable.ic_dialog_email;
            params.f = "Contact Us";
            params.m = items;
            params.o = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                }
            };
            builder.show();

        }
        if ((id == R.id.action_rate)) {
            // The store app's scheme is tried first; on a device with no app for it, startActivity
            // throws ActivityNotFoundException.
            try {
                startActivity(createStoreIntent("market://details"));
            } catch (ActivityNotFoundException e) {
                startActivity(createStoreIntent("https://play.google.com/store/apps/details"));
            }
        }
        if ((id == R.id.action_settings_2)) {
            startActivity(new Intent(this, SettingdActivity.class));
        }

        // Every path ends here, so the superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * Builds a view intent for this app's store listing from the base URI it is given.
     */
    public final Intent createStoreIntent(String storeUrl) {
        // The base and the package name are joined as base?id=package, e.g. base "x" with package
        // "a.b" gives "x?id=a.b".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", storeUrl, getPackageName())));
        // No-history drops the store page from the back stack once the user leaves it;
        // multiple-task with new-document opens it as its own task instead of inside this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }
}
