/*
 * Holds the typed handles for the choose-city screen: a locate button, current-city and overlay
 * labels, the city list, search bar, empty view, side index bar and the binding of an included
 * title bar. A subclass resolves them from the view tree and passes them in once, and every field
 * is final.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.drivingtest.view.SideIndexBar;

public abstract class ActivityChooseCityBinding extends ViewDataBinding {
    public final TextView btnLocate;

    public final LinearLayout emptyView;

    /**
     * A nested binding, not a view; the title bar's own views are reached through its fields.
     */
    public final IncludeTitleBarBinding includeTitle;

    public final RecyclerView rvCity;

    public final LinearLayout searchBar;

    public final SideIndexBar sideIndexBar;

    public final TextView tvCurrentCity;

    public final TextView tvOverlay;

    /**
     * Arguments follow the fields' name order, not their position in the layout.
     */
    protected ActivityChooseCityBinding(Object bindingComponent, View root, int localFieldCount, TextView btnLocate, LinearLayout emptyView, IncludeTitleBarBinding includeTitle, RecyclerView rvCity, LinearLayout searchBar, SideIndexBar sideIndexBar, TextView tvCurrentCity, TextView tvOverlay) {
        super(bindingComponent, root, localFieldCount);
        this.btnLocate = btnLocate;
        this.emptyView = emptyView;
        this.includeTitle = includeTitle;
        this.rvCity = rvCity;
        this.searchBar = searchBar;
        this.sideIndexBar = sideIndexBar;
        this.tvCurrentCity = tvCurrentCity;
        this.tvOverlay = tvOverlay;
    }
}
