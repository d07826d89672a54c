// Stand-in for VerticalTabLayout (q.rorbin:VerticalTabLayout is not served): a scrolling vertical list of tabs kept in step with a ViewPager.
package com.ralterix.android.verticaltablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralterix.android.verticaltablayout.widget.TabTitle;

public class VerticalTabLayout extends ScrollView {
    private final LinearLayout tabStrip;
    private final TabTitle style = new TabTitle.Builder().build();
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Only ScrollView reads attrs here: no tab attributes such as indicator colour or tab height
     * are applied, and no indicator is drawn, unlike the library's tab layout.
     */
    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** One tab per page, titled by the adapter's getPageTitle; rebuilt when the adapter's data changes. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        this.viewPager = viewPager;
        adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have a PagerAdapter");
        }
        adapter.registerDataSetObserver(observer);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        populate();
    }

    private void populate() {
        tabStrip.removeAllViews();
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? style.getColorSelected() : style.getColorNormal());
        }
    }
}
