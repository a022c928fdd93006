// Stand-in for AppCompat's toolbar action bar (shrunk name b.b.k.r): hands the Toolbar to the
// framework's Activity.setActionBar.
package b.b.k;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class r extends a_2 {
    /** The window callback to install: the one that lets the toolbar build the options menu. */
    public final Window.Callback c;

    public r(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        Context context = toolbar.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = (Activity) context;
        activity.setActionBar(toolbar);
        toolbar.setTitle(title);
        Window.Callback installed = activity.getWindow().getCallback();
        c = installed != null ? installed : callback;
    }
}
