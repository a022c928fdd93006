// Stand-in for AndroidX's FragmentManager (shrunk name b.l.d.r): adds fragments at once and destroys
// them with their activity.
package b.l.d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class r {
    /** The host, null once the manager is destroyed. */
    public o n;
    private final List<Fragment> added = new ArrayList<>();

    public r(o host) {
        n = host;
    }

    /** Runs the pending transactions; none wait, since add runs at once. */
    public void J() {
    }

    /** Attaches and creates the fragment and returns its view, made in the container. */
    public View add(Fragment fragment, ViewGroup container) {
        added.add(fragment);
        fragment.A(n.l);
        fragment.B((Bundle) null);
        return fragment.C(LayoutInflater.from(container.getContext()), container, null);
    }

    public void dispatchDestroy() {
        for (Fragment fragment : added) {
            fragment.F();
        }
        added.clear();
        n = null;
    }
}
