package app.pager;

import android.content.Context;

import b.l.d.r;
import b.l.d.w;

/**
 * Pager adapter for MainActivity, built there from the activity's m() result.
 */
public class SectionsPagerAdapter extends w {
    public SectionsPagerAdapter(Context context, r fm) {
        super(fm);
    }
}
