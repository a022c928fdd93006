// Stand-in for AndroidX's fragment host.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    /** The host's context. */
    public final Context l;

    public FragmentHostCallback(Context context) {
        l = context;
    }
}
