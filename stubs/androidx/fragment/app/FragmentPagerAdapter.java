// Stand-in for AndroidX's FragmentPagerAdapter: a fragment a page.
package androidx.fragment.app;

public abstract class FragmentPagerAdapter {
    /** The manager that adds the pages' fragments. */
    public final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
