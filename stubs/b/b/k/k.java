// Stand-in for AppCompat's activity delegate (shrunk name b.b.k.k), on the framework's own action bar.
package b.b.k;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class k {
    /** The host activity. */
    public Object m;
    /** The action bar in use, null when there is none. */
    public a_2 r;
    /** The menu inflater bound to the action bar. */
    public MenuInflater s_2;
    /** The title used when the host is not an activity. */
    public CharSequence t_2;
    /** The window's own callback. */
    public Window.Callback p;
    /** The host's window. */
    public Window o;

    public k(Activity activity) {
        m = activity;
        o = activity.getWindow();
        p = o.getCallback();
        t_2 = activity.getTitle();
    }

    /** Makes sure the window's decor exists, and takes the action bar that the window's theme gives. */
    public void E() {
        o.getDecorView();
        if (r == null && o.hasFeature(Window.FEATURE_ACTION_BAR)) {
            r = new u();
        }
    }

    /** Rebuilds the options menu. */
    public void g() {
        ((Activity) m).invalidateOptionsMenu();
    }
}
