/*
 * Binds driving-license topic entries as an icon plus a title, choosing the icon by matching the
 * title text against a fixed set of known topics.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemDrivingLicenseBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean;

public final class DrivingLicenseAdapter extends BaseQuickAdapter<DrivingLicenseBean, BaseDataBindingHolder<ItemDrivingLicenseBinding>> {
    public DrivingLicenseAdapter() {
        super(R.layout.item_driving_license);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDrivingLicenseBinding> holder, DrivingLicenseBean item) {
        ItemDrivingLicenseBinding binding = holder.getDataBinding();
        if (binding == null) return;

        binding.ivLicenseIcon.setImageResource(getIconRes(item.getTitle()));
        binding.tvLicenseTitle.setText(item.getTitle());
    }

    /**
     * Maps a title to a drawable by exact string match. A null title returns early because
     * switching on a null String throws NullPointerException. Any unmatched title falls back to
     * the where-to-get icon, the same icon as the null case and as that topic's own case.
     */
    private int getIconRes(String title) {
        if (title == null) {
            return R.drawable.ic_license_where_to_get;
        }
        switch (title) {
            case "交通法规":
                return R.drawable.ic_license_traffic_rules;
            case "上路事项":
                return R.drawable.ic_license_on_road;
            case "驾驶事项":
                return R.drawable.ic_license_driving_matters;
            case "哪里领":
                return R.drawable.ic_license_where_to_get;
            case "驾驶技巧":
                return R.drawable.ic_license_driving_skills;
            case "驾照换证":
                return R.drawable.ic_license_renewal;
            case "遗失挂失":
                return R.drawable.ic_license_lost;
            default:
                return R.drawable.ic_license_where_to_get;
        }
    }
}
