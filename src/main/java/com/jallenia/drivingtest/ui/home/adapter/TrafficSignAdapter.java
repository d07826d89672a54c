/*
 * Renders one row per TrafficSignBean: its name, a count label and a nested list of sign images.
 * Each bind builds a fresh TrafficSignSimpleAdapter from the bean's sign banners and installs it
 * on the row's inner RecyclerView. The theme style picks the inner layout manager and the spacing
 * between images. Only style A wires clicks, and those open TrafficSignListActivity for the bean's
 * name and id.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemTrafficSignBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.Sign;
import com.jallenia.drivingtest.repository.bean.TrafficSignBean;
import com.jallenia.drivingtest.ui.home.activity.TrafficSignListActivity;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.DimenUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ThemeChecker;
import com.ralterix.android.tools.common.ViewClickDelayKt;

public final class TrafficSignAdapter extends BaseQuickAdapter<TrafficSignBean, BaseDataBindingHolder<ItemTrafficSignBinding>> {

    public TrafficSignAdapter() {
        super(R.layout.item_traffic_sign);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTrafficSignBinding> holder, TrafficSignBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemTrafficSignBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(item.getName());
            // The count label is the numeric sign_count followed by the character 张, so a count of
            // 12 shows as "12张".
            dataBinding.tvCount.setText(item.getSign_count() + "张");
            // A new inner adapter is created on every bind. Recycled rows therefore never show a
            // previous bean's images.
            BaseQuickAdapter inner = new TrafficSignSimpleAdapter();
            RecyclerView listRecyclerView = dataBinding.rvSign;
            // Styles A and G lay the signs out in a 4-column grid. All other styles use a
            // horizontal single-row list.
            listRecyclerView.setLayoutManager(ThemeChecker.isStyleA() ? new GridLayoutManager(listRecyclerView.getContext(), 4) :
                    ThemeChecker.isStyleG() ? new GridLayoutManager(listRecyclerView.getContext(), 4) : new LinearLayoutManager(listRecyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            // Recycled rows keep their decorations across binds, so a divider is only added when
            // none exists yet. Adding one on every bind would stack the gaps wider each time.
            if (listRecyclerView.getItemDecorationCount() <= 0) {
                // Spacing is a transparent vertical divider: 20dp for style F, 10dp for styles D
                // and B, and 25dp for style C. Any other style gets no divider.
                if (ThemeChecker.isStyleF()) {
                    listRecyclerView.addItemDecoration(new VerticalDividerItemDecoration
                            .Builder(listRecyclerView.getContext())
                            .size(DimenUtils.dp(20))
                            .color(Extension_ResourceKt.toColor("#00000000"))
                            .build());
                }else if(ThemeChecker.isStyleD()||ThemeChecker.isStyleB()){
                    listRecyclerView.addItemDecoration(new VerticalDividerItemDecoration
                            .Builder(listRecyclerView.getContext())
                            .size(DimenUtils.dp(10))
                            .color(Extension_ResourceKt.toColor("#00000000"))
                            .build());
                }else if(ThemeChecker.isStyleC()){
                    listRecyclerView.addItemDecoration(new VerticalDividerItemDecoration
                            .Builder(listRecyclerView.getContext())
                            .size(DimenUtils.dp(25))
                            .color(Extension_ResourceKt.toColor("#00000000"))
                            .build());
                }
            }
            // Only each sign's banner is carried into the inner list. A null sign collection
            // yields an empty inner list rather than an error.
            ArrayList<TrafficSignSimpleBean> signList = new ArrayList<>();
            Iterable<Sign> signs = item.getSign();
            if (signs != null) {
                for (Sign sign : signs) {
                    signList.add(new TrafficSignSimpleBean(sign.getBanner()));
                }
            }

            inner.setList(signList);
            listRecyclerView.setAdapter(inner);
            // Outside style A, neither the inner images nor the more button get a listener in this
            // method.
            if(ThemeChecker.isStyleA()){
                // Any image in the row opens the sign list for the whole bean. The tapped position
                // i is not used.
                inner.setOnItemClickListener((baseAdapter, view, i) -> {
                    String name = item.getName();
                    Integer id = item.getId();
                    TrafficSignListActivity.launcher.startActivity(getContext(), name, id);
                });
                View viewById = dataBinding.getRoot().findViewById(R.id.btn_more);
                Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
                // The more button is found on the root view rather than through the binding. It
                // gets a ViewClickHandler capturing this row's bean, with 2000 ms passed to
                // clickDelay.
                ViewClickDelayKt.clickDelay(viewById, 2000L, new ViewClickHandler(item, this));
            }

        }
    }

}
