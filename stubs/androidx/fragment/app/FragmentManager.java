// Stand-in for AndroidX's FragmentManager: adds fragments at once and destroys them with their
// activity.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    /** The host, null once the manager is destroyed. */
    public FragmentHostCallback n;
    private final List<Fragment> added = new ArrayList<>();

    public FragmentManager(FragmentHostCallback host) {
        n = host;
    }

    /** Runs the pending transactions; none wait, since add runs at once. */
    public void J() {
    }

    /** Attaches and creates the fragment and returns its view, made in the container. */
    public View add(Fragment fragment, ViewGroup container) {
        added.add(fragment);
        fragment.onAttach(n.l);
        fragment.onCreate(null);
        return fragment.onCreateView(LayoutInflater.from(container.getContext()), container, null);
    }

    public void dispatchDestroy() {
        for (Fragment fragment : added) {
            fragment.onDestroy();
        }
        added.clear();
        n = null;
    }
}
