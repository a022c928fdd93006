// Stand-in for AndroidX's Fragment: the lifecycle calls the sources override.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The arguments. */
    public Bundle mArguments;
    /** Set when a lifecycle call has been handled. */
    public boolean mCalled;

    /** Attached to its host. */
    public void onAttach(Context context) {
        mCalled = true;
    }

    /** Created. */
    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    /** Makes the fragment's view; none by default. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Destroyed. */
    public void onDestroy() {
        mCalled = true;
    }
}
