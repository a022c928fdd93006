/*
 * Loads a remote research page into a WebView with a progress bar, pull-to-refresh and a banner
 * ad, and falls back to a bundled error page. onCreate checks Connectivity. When connected, it
 * shows the progress bar and calls loadWebPage; otherwise it loads the error asset at once.
 * loadWebPage installs a WebViewClient whose callbacks stop both spinners when a page finishes. On
 * a load error, the callback reruns loadWebPage once, guarded by retriedAfterError, before falling
 * back to the error page. Back steps through the WebView history before closing. The bottom bar
 * and the action bar menu open other screens, a contact dialog or the store listing.
 */
package com.prinetia.foodtoxicology.content;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.content.ResearchRefreshListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinetia.foodtoxicology.Connectivity;
import com.prinetia.foodtoxicology.R;
import com.prinetia.foodtoxicology.SettingdActivity;
import com.prinetia.foodtoxicology.VersionActivity;
import com.prinetia.foodtoxicology.content.questions.Questions7;

import java.util.ArrayList;

public class ResearchActivity extends AppCompatActivity {
    /**
     * Assigned in both branches of onCreate, so onBackPressed and the client callbacks can rely on
     * it after creation.
     */
    public WebView webView;
    /**
     * Assigned after loadWebPage is first called. This still works, because onPageFinished runs
     * later on the main thread, after onCreate has returned.
     */
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    // Set when a load error has been retried once; a pull to refresh clears it.
    public boolean retriedAfterError;
    public AdView adView;
    /**
     * A field initializer, ready before onCreate registers it. Handled ids return true and become
     * selected; unlisted ids return false.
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
                    // Closing with nothing started returns to the screen that launched this one.
                    finish();
                    return true;

                case R.id.navigation_dashboard:
                    Intent intentKd = new Intent(ResearchActivity.this, ReferencesActivity.class);
                    startActivity(intentKd);
                    // Placed right after startActivity so the right-to-left slide applies to
                    // opening ReferencesActivity.
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    intentKd.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Finishing keeps this page out of the back stack behind the new screen.
                    finish();

                    return true;
                case R.id.navigation_notifications:
                    Intent intentf = new Intent(ResearchActivity.this, Questions7.class);
                    startActivity(intentf);
                    // The notifications item reverses the slide, so Questions7 comes in from the
                    // left.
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
        setContentView(R.layout.activity_research);


        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request runs in the background, independent of the page load below.
        adView.loadAd(adRequest);

        // Looked up before the branch because both paths set its visibility.
        progressBar = findViewById(R.id.progressBar2);
        if (Connectivity.isConnected(getApplicationContext())) {
            // Do network action in this function
            progressBar.setVisibility(View.VISIBLE);
            loadWebPage();


        } else {
            // No WebViewClient is installed on this path, so the bar is hidden directly instead of
            // in onPageFinished.
            progressBar.setVisibility(View.GONE);

            this.webView = findViewById(R.id.webViewss);
            webView.loadUrl("file:///android_asset/error.html");

        }

        //Swipe refresh
        swipeRefresh = findViewById(R.id.swipes);
        // The listener is given this activity itself.
        swipeRefresh.setOnRefreshListener(new ResearchRefreshListener(this));

        BottomNavigationView navView = findViewById(R.id.nav_view);
        navView.setOnNavigationItemSelectedListener(navigationListener);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The ids are tested by separate ifs, and distinct resource ids let at most one match.
        if (id == R.id.action_about) {
            startActivity(new Intent(this, VersionActivity.class));
        }


        if (id == R.id.action_settings) {
            // The four strings become the contact dialog's list rows.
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
            // The entries and listener go onto the builder's AlertParams, from which show() builds
            // and displays the dialog.
            AlertController.AlertParams alert = builder.a;
            alert.m = itemsEmail;
            alert.o = listener;
            builder.show();

        }

        if (id == R.id.action_rate) {
            try {
                // Without a handler for the market scheme, ActivityNotFoundException leads to the
                // https listing instead. An exception from that second start is not caught.
                startActivity(buildViewIntent("market://details"));
            } catch (ActivityNotFoundException e) {
                startActivity(buildViewIntent("https://play.google.com/store/apps/details"));
            }
        }


        if (id == R.id.action_settings_2) {
            startActivity(new Intent(this, SettingdActivity.class));
        }


        // Every branch falls through, so the superclass result is always returned.
        return super.onOptionsItemSelected(item);
    }

    public final Intent buildViewIntent(String prefix) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", prefix, getPackageName())));
        // The opened screen is not kept in history after it is left, and each launch starts a
        // separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // True must be returned for the menu to be shown.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's page history. The activity closes only when that history
        // is empty.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public void loadWebPage() {
        // Looked up again on each call, because onReceivedError calls this method again during a
        // retry.
        this.webView = findViewById(R.id.webViewss);
        // Enabled only for the remote page. The bundled error page is loaded without this on the
        // offline path.
        webView.getSettings().setJavaScriptEnabled(true);
        WebViewClient webViewClient = new WebViewClient();
        webView.setWebViewClient(webViewClient);

        webView.loadUrl("https://www.appmaker.example/research");
        // Focus is requested so the page can take key and touch input straight away.
        webView.requestFocus();
        webView.requestFocusFromTouch();

        //This will open links without opening external browser
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                //Below code will stop the waiting process
                swipeRefresh.setRefreshing(false);
                // This also runs after the error asset finishes on the retry path, so both
                // spinners are cleared there too.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // On a load error the whole setup runs again once while the check passes. Otherwise,
                // or when that retry fails too, the bundled error page is shown.
                if (!retriedAfterError && Connectivity.isConnected(getApplicationContext())) {
                    // Set before the reload, so a failure during the retry goes to the else branch
                    // instead of looping.
                    retriedAfterError = true;
                    progressBar.setVisibility(View.VISIBLE);
                    loadWebPage();

                } else {
                    // Hidden here because the error page may not trigger onPageFinished before the
                    // user looks.
                    progressBar.setVisibility(View.GONE);

                    webView = findViewById(R.id.webViewss);
                    webView.loadUrl("file:///android_asset/error.html");

                }


            }
        });

    }

}
