// Stand-in for VerticalTabLayout's TabAdapter (q.rorbin:VerticalTabLayout is not served): what a tab list asks of its adapter.
package com.ralterix.android.verticaltablayout.adapter;

import com.ralterix.android.verticaltablayout.widget.TabBadge;
import com.ralterix.android.verticaltablayout.widget.TabIcon;
import com.ralterix.android.verticaltablayout.widget.TabTitle;

public interface TabAdapter {
    int getCount();

    TabBadge getBadge(int position);

    TabIcon getIcon(int position);

    TabTitle getTitle(int position);

    int getBackground(int position);
}
