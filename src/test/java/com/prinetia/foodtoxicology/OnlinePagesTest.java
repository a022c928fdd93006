/*
 * Robolectric tests for the two screens that show remote pages in a WebView, GetAnswersActivity
 * and ResearchActivity. Most tests loop over SCREENS, so both screens must behave the same.
 * Network state is switched through the shadow ConnectivityManager before the actions under test,
 * because the screens choose between the remote url and the bundled error page at start, on
 * pull-to-refresh and on load errors. The WebViewClient each screen installs is fetched from the
 * shadow WebView, and its callbacks are called directly to stand for a finished page or a failed
 * load.
 */
package com.prinetia.foodtoxicology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinetia.foodtoxicology.consult.GetAnswersActivity;
import com.prinetia.foodtoxicology.content.ReferencesActivity;
import com.prinetia.foodtoxicology.content.ResearchActivity;
import com.prinetia.foodtoxicology.content.questions.Questions7;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnlinePagesTest {

    /**
     * Bundled page the screens load in place of the remote url when there is no network.
     */
    private static final String ERROR_PAGE = "file:///android_asset/error.html";
    private static final String ANSWERS_URL = "https://helpdesk.example/questions/ask/";
    private static final String RESEARCH_URL = "https://www.appmaker.example/research";

    /** The two screens under test: activity class, id of its WebView, remote url. */
    private static final Object[][] SCREENS = {
            {GetAnswersActivity.class, R.id.webView, ANSWERS_URL},
            {ResearchActivity.class, R.id.webViewss, RESEARCH_URL},
    };

    /**
     * The connectivity manager and the active network Robolectric reports at first; setOnline puts
     * the saved network back.
     */
    private ConnectivityManager connectivity;
    private NetworkInfo defaultNetwork;

    @Before
    public void keepDefaultNetwork() {
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        defaultNetwork = connectivity.getActiveNetworkInfo();
    }

    private void setOnline(boolean online) {
        // Online restores the saved network; offline leaves no active network at all.
        shadowOf(connectivity).setActiveNetworkInfo(online ? defaultNetwork : null);
    }

    /**
     * The network is set before the start because the screens decide at start whether to load the
     * remote url or the error page, as offlineStartShowsErrorPageWithoutProgress shows.
     */
    private Activity start(Object[] screen, boolean online) {
        setOnline(online);
        return Screens.start(screen[0]);
    }

    private static WebView web(Activity activity, Object[] screen) {
        return activity.findViewById((Integer) screen[1]);
    }

    /**
     * Visibility of the view progressBar2, which both screens' layouts must contain.
     */
    private static int progress(Activity activity) {
        return activity.findViewById(R.id.progressBar2).getVisibility();
    }

    private static WebViewClient client(WebView webView) {
        return shadowOf(webView).getWebViewClient();
    }

    /** A real downward pull from near the top of the refresh layout. */
    private static void pullDown(SwipeRefreshLayout layout) {
        long down = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The touch goes down at y 20, moves in 60-pixel steps through 80, 140, 200, 260 and 320,
        // and lifts at 320, a 300-pixel drag down the centre line; real events show that the
        // refresh listener is reached through the layout's own touch handling.
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 20, 0));
        for (int y = 80; y <= 320; y += 60) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, x, 320, 0));
    }

    @Test
    public void onlineStartLoadsRemotePageAndPageFinishHidesProgressAndRefresh() {
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen, true);
            WebView webView = web(activity, screen);
            // An online start must load the remote url with JavaScript enabled and the progress
            // bar visible.
            assertEquals(screen[2], shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertEquals(View.VISIBLE, progress(activity));

            SwipeRefreshLayout swipes = activity.findViewById(R.id.swipes);
            // Refreshing is forced on first, so the check below proves that onPageFinished turns
            // it off rather than that it was never on.
            swipes.setRefreshing(true);
            client(webView).onPageFinished(webView, (String) screen[2]);
            assertEquals(View.GONE, progress(activity));
            assertFalse(swipes.isRefreshing());
        }
    }

    @Test
    public void offlineStartShowsErrorPageWithoutProgress() {
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen, false);
            assertEquals(View.GONE, progress(activity));
            assertEquals(ERROR_PAGE, shadowOf(web(activity, screen)).getLastLoadedUrl());
        }
    }

    @Test
    public void pullToRefreshOnlineReloadsRemotePageWithIndicator() {
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen, true);
            WebView webView = web(activity, screen);
            // Loading about:blank first means the remote url can be the last loaded url again only
            // if the pull reloaded it.
            webView.loadUrl("about:blank");
            SwipeRefreshLayout swipes = activity.findViewById(R.id.swipes);
            pullDown(swipes);
            assertEquals(screen[2], shadowOf(webView).getLastLoadedUrl());
            // An online pull must also show both the refreshing indicator and the progress bar.
            assertTrue(swipes.isRefreshing());
            assertEquals(View.VISIBLE, progress(activity));
        }
    }

    @Test
    public void pullToRefreshOfflineShowsErrorPageAndStopsRefreshing() {
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen, false);
            SwipeRefreshLayout swipes = activity.findViewById(R.id.swipes);
            pullDown(swipes);
            assertEquals(ERROR_PAGE, shadowOf(web(activity, screen)).getLastLoadedUrl());
            assertEquals(View.GONE, progress(activity));
            // Offline, the pull loads the error page and must clear the refreshing state itself,
            // or the spinner would keep turning.
            assertFalse(swipes.isRefreshing());
        }
    }

    @Test
    public void loadErrorRetriesOnceOnlineUntilNextPullAndShowsErrorPageOffline() {
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen, true);
            WebView webView = web(activity, screen);
            // The network drops after an online start; an error then shows the error page with no
            // retry and no progress.
            setOnline(false);
            client(webView).onReceivedError(webView, -2, "x", (String) screen[2]);
            assertEquals(ERROR_PAGE, shadowOf(webView).getLastLoadedUrl());
            assertEquals(View.GONE, progress(activity));

            setOnline(true);
            // Back online, the first error of an attempt reloads the remote url once and shows the
            // progress bar again.
            client(webView).onReceivedError(webView, -2, "x", (String) screen[2]);
            assertEquals(screen[2], shadowOf(webView).getLastLoadedUrl());
            assertEquals(View.VISIBLE, progress(activity));

            // The retry fails too: the error page is shown, with no further reload.
            client(webView).onReceivedError(webView, -2, "x", (String) screen[2]);
            assertEquals(ERROR_PAGE, shadowOf(webView).getLastLoadedUrl());
            assertEquals(View.GONE, progress(activity));

            // A pull is a new attempt, so its error is retried again.
            pullDown(activity.findViewById(R.id.swipes));
            // about:blank lets the next check see whether the error handler reloads the remote
            // url, which it must because the pull began a new attempt with its own retry.
            webView.loadUrl("about:blank");
            client(webView).onReceivedError(webView, -2, "x", (String) screen[2]);
            assertEquals(screen[2], shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void backGoesBackInWebViewHistoryElseFinishes() {
        for (Object[] screen : SCREENS) {
            Activity activity = start(screen, true);
            WebView webView = web(activity, screen);
            // ShadowWebView keeps history only through pushEntryToHistory: the remote page, then a link.
            shadowOf(webView).pushEntryToHistory((String) screen[2]);
            shadowOf(webView).pushEntryToHistory("https://second.example/page");
            // With two entries, back must call goBack once and keep the screen; the second back
            // must finish the screen without a further goBack.
            activity.onBackPressed();
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            assertFalse(activity.isFinishing());

            activity.onBackPressed();
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * Clicks the bottom-bar item view that carries the given menu id, requires the screen to
     * finish, and returns the intent it started.
     */
    private Intent clickNav(Activity activity, int itemId) {
        activity.findViewById(itemId).performClick();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void bottomBarOfGetAnswersReopensMainAtPageAndFinishes() {
        // Pairs of item id and the viewpager_position extra MainActivity must receive: home 0,
        // dashboard 1, notifications 3; a missing extra reads as -1 and fails.
        int[][] items = {{R.id.navigation_home, 0}, {R.id.navigation_dashboard, 1},
                {R.id.navigation_notifications, 3}};
        for (int[] item : items) {
            // Each item is clicked on a freshly started screen, because the click finishes the
            // screen.
            Intent next = clickNav(start(SCREENS[0], true), item[0]);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(item[1], next.getIntExtra("viewpager_position", -1));
        }
    }

    @Test
    public void bottomBarOfResearchOpensNeighbourScreensAndFinishes() {
        // On ResearchActivity the bar opens the neighbouring screens directly: dashboard leads to
        // ReferencesActivity and notifications to Questions7.
        assertEquals(ReferencesActivity.class.getName(), clickNav(start(SCREENS[1], true),
                R.id.navigation_dashboard).getComponent().getClassName());
        assertEquals(Questions7.class.getName(), clickNav(start(SCREENS[1], true),
                R.id.navigation_notifications).getComponent().getClassName());
    }
}
