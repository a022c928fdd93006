/*
 * Handles a pull-to-refresh on the research screen by working directly on the activity's public
 * fields. When online it shows the progress bar and asks the activity to reload. When offline it
 * hides the bar, loads the bundled error page and stops the refresh spinner itself.
 */
package app.content;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinetia.foodtoxicology.Connectivity;
import com.prinetia.foodtoxicology.R;
import com.prinetia.foodtoxicology.content.ResearchActivity;

/**
 * Pull-to-refresh listener for ResearchActivity: reloads the remote page, or shows the bundled
 * error page when Connectivity.isConnected is false.
 */
public class ResearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final ResearchActivity activity;

    public ResearchRefreshListener(ResearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Reset on every manual refresh, whatever the network state turns out to be.
        activity.retriedAfterError = false;
        if (Connectivity.isConnected(activity.getApplicationContext())) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.loadWebPage();
        } else {
            activity.progressBar.setVisibility(View.GONE);
            // Looked up again so the offline branch works even if webView was never assigned
            // before.
            activity.webView = activity.findViewById(R.id.webViewss);
            activity.webView.loadUrl("file:///android_asset/error.html");
            // The web view may have no client yet that stops the indicator when the page finishes.
            activity.swipeRefresh.setRefreshing(false);
        }
    }
}
