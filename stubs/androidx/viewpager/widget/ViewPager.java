// Stand-in for AndroidX's ViewPager: shows the current page's fragment view.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPager extends FrameLayout {
    private FragmentPagerAdapter adapter;
    private int current;
    private final SparseArray<View> pages = new SparseArray<>();
    private Runnable pageListener;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        pages.clear();
        removeAllViews();
        current = -1;
        setCurrentItem(0);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    /** Shows the page, the position clamped to the pages the adapter holds. */
    public void setCurrentItem(int item) {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        int position = Math.max(0, Math.min(item, count - 1));
        View page = pages.get(position);
        if (page == null) {
            page = adapter.fragmentManager.add(adapter.getItem(position), this);
            pages.put(position, page);
        }
        // Only the current page stays attached and pages can't be swiped; AndroidX keeps
        // neighbours alive and pages by drag.
        removeAllViews();
        if (page != null) {
            addView(page);
        }
        current = position;
        if (pageListener != null) {
            pageListener.run();
        }
    }

    /** Told each time a page is set. */
    public void setPageListener(Runnable listener) {
        pageListener = listener;
    }
}
