// Stand-in for Material's TabLayout: a tab for each page of a ViewPager; a tap selects its page.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(0xFFFFFFFF);
            tab.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        Runnable markSelected = () -> {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(i == viewPager.getCurrentItem());
                getChildAt(i).setAlpha(i == viewPager.getCurrentItem() ? 1f : 0.6f);
            }
        };
        // Takes the pager's single listener slot, so a later setPageListener drops this one;
        // Material adds an OnPageChangeListener alongside others.
        viewPager.setPageListener(markSelected);
        markSelected.run();
    }
}
