/*
 * Supplies a pager with one page: each getItem call builds a new HomeFragment whatever the
 * position, every page is titled "Home", and the count stays fixed at one.
 */
package app.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.home.HomeFragment;

/**
 * Pager adapter for MainActivity, built there from the activity's fragment manager.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {
    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return new HomeFragment();
    }

    @Override
    public int getCount() {
        // With a count of one, ViewPager keeps any requested current item, such as 3, on the
        // single home page.
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Home";
    }
}
