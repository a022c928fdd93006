// Stand-in for AndroidX's Fragment, under the shrunk member names the sources override.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The arguments. */
    public Bundle p;
    /** Set when a lifecycle call has been handled. */
    public boolean N;

    /** Attached to its host. */
    public void A(Context context) {
        N = true;
    }

    /** Created. */
    public void B(Bundle savedInstanceState) {
        N = true;
    }

    /** Makes the fragment's view; none by default. */
    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Destroyed. */
    public void F() {
        N = true;
    }
}
