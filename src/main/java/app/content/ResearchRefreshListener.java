package app.content;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.b.b.b.x.w;

import com.prinetia.foodtoxicology.R;
import com.prinetia.foodtoxicology.content.ResearchActivity;

/**
 * Pull-to-refresh listener for ResearchActivity: reloads the remote page, or shows the bundled
 * error page when w.e is false.
 */
public class ResearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final ResearchActivity activity;

    public ResearchRefreshListener(ResearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.retriedAfterError = false;
        if (w.e(activity.getApplicationContext())) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.loadWebPage();
        } else {
            activity.progressBar.setVisibility(View.GONE);
            activity.webView = activity.findViewById(R.id.webViewss);
            activity.webView.loadUrl("file:///android_asset/error.html");
            // The web view may have no client yet that stops the indicator when the page finishes.
            activity.swipeRefresh.setRefreshing(false);
        }
    }
}
