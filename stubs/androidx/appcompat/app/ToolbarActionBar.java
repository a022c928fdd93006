// Stand-in for AppCompat's toolbar action bar: hands the Toolbar to the framework's
// Activity.setActionBar.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarActionBar extends ActionBar {
    /** The window callback to install: the one that lets the toolbar build the options menu. */
    public final Window.Callback mWindowCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        Context context = toolbar.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = (Activity) context;
        activity.setActionBar(toolbar);
        toolbar.setTitle(title);
        Window.Callback installed = activity.getWindow().getCallback();
        // A callback already on the window wins over the given one; AppCompat wraps the given
        // callback instead.
        mWindowCallback = installed != null ? installed : callback;
    }
}
