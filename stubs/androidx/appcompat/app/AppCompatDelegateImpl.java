// Stand-in for AppCompat's activity delegate, on the framework's own action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class AppCompatDelegateImpl {
    /** The host activity. */
    public Object mHost;
    /** The action bar in use, null when there is none. */
    public ActionBar mActionBar;
    /** The menu inflater bound to the action bar. */
    public MenuInflater mMenuInflater;
    /** The title used when the host is not an activity. */
    public CharSequence mTitle;
    /** The window's own callback. */
    public Window.Callback mAppCompatWindowCallback;
    /** The host's window. */
    public Window mWindow;

    public AppCompatDelegateImpl(Activity activity) {
        mHost = activity;
        mWindow = activity.getWindow();
        mAppCompatWindowCallback = mWindow.getCallback();
        mTitle = activity.getTitle();
    }

    /** Makes sure the window's decor exists, and takes the action bar that the window's theme gives. */
    public void ensureSubDecor() {
        // Only touches the window's decor, whereas AppCompat inflates its own sub-decor layout
        // here.
        mWindow.getDecorView();
        if (mActionBar == null && mWindow.hasFeature(Window.FEATURE_ACTION_BAR)) {
            mActionBar = new WindowDecorActionBar();
        }
    }

    /** Rebuilds the options menu. */
    public void invalidateOptionsMenu() {
        ((Activity) mHost).invalidateOptionsMenu();
    }
}
