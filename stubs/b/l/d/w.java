// Stand-in for AndroidX's FragmentPagerAdapter (shrunk name b.l.d.w): a fragment a page.
package b.l.d;

import androidx.fragment.app.Fragment;

public abstract class w {
    /** The manager that adds the pages' fragments. */
    public final r fragmentManager;

    public w(r fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
