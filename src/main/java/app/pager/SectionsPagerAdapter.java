package app.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment;

import b.l.d.r;
import b.l.d.w;

/**
 * Pager adapter for MainActivity, built there from the activity's m() result.
 */
public class SectionsPagerAdapter extends w {
    public SectionsPagerAdapter(Context context, r fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return new HomeFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Home";
    }
}
