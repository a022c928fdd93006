package com.prinetia.foodtoxicology.consult;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinetia.foodtoxicology.Connectivity;
import com.prinetia.foodtoxicology.MainActivity;
import com.prinetia.foodtoxicology.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a remote question page in a WebView, with a banner ad, a bottom bar leading back to
 * MainActivity, and pull-to-refresh.
 */
public class GetAnswersActivity extends AppCompatActivity {

    //ads
    public AdView adView;

    //webview
    public WebView webView;
    //bottom nav listener

    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            FragmentManager fragmentManager = GetAnswersActivity.this.getSupportFragmentManager();
            fragmentManager.J();
            FragmentHostCallback host = fragmentManager.n;
            if (host != null) {
                host.l.getClassLoader();
            }
            List<Fragment> fragments = new ArrayList<>();
            Intent intent;
            // Each case reopens MainActivity at a page index. CLEAR_TOP drops anything above an
            // existing MainActivity instead of stacking a new one. finish() closes this screen so
            // back does not return here.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    intent = new Intent(GetAnswersActivity.this, MainActivity.class);
                    intent.putExtra("viewpager_position", 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    return true;

                case R.id.navigation_dashboard:
                     intent = new Intent(GetAnswersActivity.this, MainActivity.class);
                    intent.putExtra("viewpager_position", 1);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    return true;

                case R.id.navigation_notifications:
                    intent = new Intent(GetAnswersActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Sends position 3, where the home and dashboard cases send 0 and 1.
                    intent.putExtra("viewpager_position", 3);
                    startActivity(intent);
                    finish();
                    return true;

            }
            return false;
        }
    };
    //theme the swiperefresherlayout
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressBar progressBar;
    // Set when a load error has been retried once; a pull to refresh clears it.
    private boolean retriedAfterError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_answers);

        //ads init and load
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        BottomNavigationView navView = (BottomNavigationView) findViewById(R.id.nav_view);
        navView.setOnNavigationItemSelectedListener(navigationListener);

        progressBar = findViewById(R.id.progressBar2);
        //theme the swiperefresherlayout
        swipeRefreshLayout = findViewById(R.id.swipes);
        // Refresh runs the same check as onCreate. When Connectivity.isConnected is false, the bundled error page is
        // loaded in place of the remote one.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                retriedAfterError = false;

                //on refresh, we first check connectivity
                //we show progressBar and try loading

                if (Connectivity.isConnected(getApplicationContext())) {
                    //show progressBar
                    progressBar.setVisibility(View.VISIBLE);
                    //load content
                    loadContent();

                } else {
                    //no internet
                    //hide progressBar
                    progressBar.setVisibility(View.GONE);

                    //load the error page, and stop the refresh indicator, since the web view may
                    //have no client yet that does it when the page finishes
                    webView = (WebView) findViewById(R.id.webView);
                    webView.loadUrl("file:///android_asset/error.html");
                    swipeRefreshLayout.setRefreshing(false);
                }

            }
        });

        //we first check connectivity
        if (Connectivity.isConnected(getApplicationContext())) {
            //we have connection so load content
            loadContent();
        } else {
            //hide progressBar
            progressBar.setVisibility(View.GONE);
            webView = (WebView) findViewById(R.id.webView);
            webView.loadUrl("file:///android_asset/error.html");


        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    //menu items listeners
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_about) {

            //show a dialog with about info
            final AlertDialog.Builder builder = new AlertDialog.Builder(GetAnswersActivity.this);

            builder.a.c = android.R.drawable.ic_menu_info_details;

            builder.a.f = "Food Toxicology App";
            // The version text is a literal and does not follow the installed package version.
            builder.a.h = "Version: 20.1.0";
            builder.show();
        }

        if (id == R.id.action_settings) {

            final CharSequence[] array = {"Email: content@examplelabs.example", "Twitter @examplestudio / @examplelabs", "Facebook: Example Studio/ Example Labs", "WhatsApp: +1 555 0100"};
            final AlertDialog.Builder builder = new AlertDialog.Builder(GetAnswersActivity.this);
            builder.a.c = android.R.drawable.ic_dialog_email;
            builder.a.f = "Contact Us";
            final DialogInterface.OnClickListener dialogInterface = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                }
            };
            // Taps on items reach a listener whose body is empty.
            builder.a.m = array;
            builder.a.o = dialogInterface;
            builder.show();
        }
        return super.onOptionsItemSelected(item);
    }

    //we must ensure that the back button goes to the previous loaded page and not the previous actvity

    @Override
    public void onBackPressed() {
        // webView is assigned on both onCreate paths, in loadContent or in the offline branch, so
        // it is not null here.
        if (webView.canGoBack()) {
            //if we can go back, then go back, if we cant' go back,
            // then get out the activity.
            webView.goBack();
        } else {
            finish();
        }
    }

    //load content in webview

    public void loadContent() {


        // Setup WebView from layout file
        swipeRefreshLayout = findViewById(R.id.swipes);
        // Views are looked up again on every call, because loadContent also runs from refresh and
        // from error retries.
        webView = (WebView) findViewById(R.id.webView);

        // make sure javascript works on the page
        webView.getSettings().setJavaScriptEnabled(true);
        // Any WebViewClient keeps clicked links in this WebView. This one is replaced below by a
        // subclass that does the same and also handles page finish and errors.
        WebViewClient client = new WebViewClient();
        // register WebViewClient so that clicked links open in this same WebView
        webView.setWebViewClient(client);
        webView.loadUrl("https://helpdesk.example/questions/ask/");
        // make sure the keyboard appears so the the user can type on the webview
        webView.requestFocus();
        // requestFocusFromTouch also takes focus while in touch mode, where requestFocus alone may
        // not.
        webView.requestFocusFromTouch();

        //replace the client to stop the refresh indicator and handle load errors
        webView.setWebViewClient(new WebViewClient() {
            //when the page has finished loading
            @Override
            public void onPageFinished(WebView view, String url) {
                //hide isRefreshing
                swipeRefreshLayout.setRefreshing(false);

                //hide progressBar
                progressBar.setVisibility(View.GONE);


            }

            // This four-argument form is only called for errors on the main page, not its
            // sub-resources. While Connectivity.isConnected is true, the first error starts a fresh loadContent; a
            // further error before the next pull shows the error page instead of looping.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {


                //we first check connectivity
                //then retry loading or show the error page

                if (!retriedAfterError && Connectivity.isConnected(getApplicationContext())) {
                    retriedAfterError = true;
                    //show the progress bar
                    progressBar.setVisibility(View.VISIBLE);
                    //we have connection so load content
                    loadContent();
                } else {
                    //hide progressBar
                    progressBar.setVisibility(View.GONE);
                    webView = (WebView) findViewById(R.id.webView);
                    webView.loadUrl("file:///android_asset/error.html");


                }


            }
        });
    }
}
