/*
 * Shows question 7 as a bundled HTML page in a WebView, with a banner ad, a bottom navigation bar
 * and an extended floating button that leads to AnswerActivity15q7. onCreate wires the views
 * together. The button goes through openAnswerIfConnected, which starts the answer screen only
 * when Connectivity reports a connection and otherwise shows a toast. The bottom bar either
 * finishes this screen or replaces it with ResearchActivity or ControlActivity. The options menu
 * opens the about, contact, store-rating and settings targets that the other screens share.
 */
package com.prinetia.foodtoxicology.content.questions;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.prinetia.foodtoxicology.Connectivity;
import com.prinetia.foodtoxicology.R;
import com.prinetia.foodtoxicology.SettingdActivity;
import com.prinetia.foodtoxicology.VersionActivity;
import com.prinetia.foodtoxicology.content.ControlActivity;
import com.prinetia.foodtoxicology.content.ResearchActivity;
import com.prinetia.foodtoxicology.content.answers.AnswerActivity15q7;

/**
 * Question screen 7: a bundled HTML page, an ad banner, a bottom bar and a button to AnswerActivity15q7.
 */
public class Questions7 extends AppCompatActivity {

    /**
     * Banner view taken from the layout; each onCreate gives it a fresh AdRequest, so a recreated
     * activity asks for a new ad.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null
        // and the listener and load calls would throw.
        setContentView(R.layout.question7);

        ExtendedFloatingActionButton extFab = findViewById(R.id.extFab);
        extFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is passed explicitly because the static helper needs a Questions7
                // both for the connectivity check and for starting the answer screen.
                openAnswerIfConnected(Questions7.this);
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        WebView myWebView = findViewById(R.id.webViewss);
        // The page is read from the app's assets, so the question text shows without a network;
        // only the answer button checks for a connection.
        myWebView.loadUrl("file:///android_asset/www/question7.html");
        BottomNavigationView navView = findViewById(R.id.nav_view);
        // navigationListener is a field initialised when the object is constructed, so it is
        // already non-null when onCreate attaches it.
        navView.setOnNavigationItemSelectedListener(navigationListener);
    }

    /**
     * Handles the three bottom-bar items; returning true marks the item as handled and selected,
     * and false leaves any other id unhandled.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {

                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.navigation_home:
                            // Home only closes this screen, so the user sees whatever activity
                            // lies below it in the back stack.
                            finish();
                            return true;
                        case R.id.navigation_dashboard:
                            Intent i = new Intent(Questions7.this, ResearchActivity.class);
                            startActivity(i);
                            // The transition override applies to the startActivity just made, so
                            // it must follow that call; research slides in from the right, while
                            // control below slides in from the left.
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // Finishing after the start keeps this question screen from staying on
                            // the back stack under the new screen.
                            finish();
                            return true;
                        case R.id.navigation_notifications:
                            Intent ii = new Intent(Questions7.this, ControlActivity.class);
                            startActivity(ii);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            finish();
                            return true;
                    }
                    return false;
                }
            };

    /**
     * Static so the button listener can call it with the activity passed in; the check uses the
     * application context, while the start and the toast use the activity itself.
     */
    public static void openAnswerIfConnected(Questions7 context) {
        if (Connectivity.isConnected(context.getApplicationContext())) {
            Intent intent = new Intent(context, AnswerActivity15q7.class);
            context.startActivity(intent);
            // Fade transition for the answer screen; unlike the bottom bar, this path does not
            // finish the question screen, so back returns to it.
            context.overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            // Offline, nothing is started and the screen stays open; AnswerPagesTest asserts this
            // exact text for the answer screens' own checks, so the messages must stay in step.
            Toast.makeText(context, "Please ensure that you are connected to the internet!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id gets its own if rather than else-if; the ids are distinct, so at most one branch
        // runs, and the method always ends by returning super.onOptionsItemSelected.
        int id = item.getItemId();

        if (id == R.id.action_about) {
            Intent intent = new Intent(this, VersionActivity.class);
            startActivity(intent);
        }
        if (id == R.id.action_settings) {
            // The contact dialog lists these four entries in this order; MainActivityTest expects
            // exactly four, with the first starting with "Email: ".
            final CharSequence[] items = {"Email: contact@publisher.example", "Twitter: @publisher", "Facebook: Example Publisher", "WhatsApp/ SMS: +000 000 000000"};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams alertDialogBuilder = builder.a;
            alertDialogBuilder.c = android.R.drawable.ic_dialog_email;
            alertDialogBuilder.f = "Contact Us";
            alertDialogBuilder.m = items;
            alertDialogBuilder.o = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) { }
            };
            builder.show();
        }
        if (id == R.id.action_rate) {
            // Rating first tries the store app's market: scheme; if no activity can handle it,
            // startActivity throws ActivityNotFoundException and the same details page is opened
            // through the https store URL instead.
            try {
                startActivity(createStoreIntent("market://details"));
            } catch (ActivityNotFoundException e) {
                startActivity(createStoreIntent("https://play.google.com/store/apps/details"));
            }
        }
        if (id == R.id.action_settings_2) {
            Intent queIntent = new Intent(this, SettingdActivity.class);
            startActivity(queIntent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true is what lets the inflated menu be displayed.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public final Intent createStoreIntent(String baseUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", baseUrl, getPackageName())));
        // NO_HISTORY keeps the store page out of the history once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own rather than on top of this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }
}
