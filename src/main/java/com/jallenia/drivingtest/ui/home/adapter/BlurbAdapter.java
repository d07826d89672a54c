/*
 * Binds each BlurbBean into a data-bound list row built from layout G1, writing the bean's numeric
 * id, title and text into three text views. The quick-adapter base class inflates the row and
 * calls convert for every bound position.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemBlurbTextBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.BlurbBean;

import kotlin.jvm.internal.Intrinsics;

public final class BlurbAdapter extends BaseQuickAdapter<BlurbBean, BaseDataBindingHolder<ItemBlurbTextBinding>> {
    public BlurbAdapter() {
        super(R.layout.G1);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseDataBindingHolder<ItemBlurbTextBinding> holder, BlurbBean item) {
        ItemBlurbTextBinding itemBlurbTextBinding;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // A holder without a binding is skipped, and the recycled row keeps whatever it showed
        // before.
        if ((itemBlurbTextBinding = holder.getDataBinding()) == null) {
            return;
        }
        // The id goes through String.valueOf so it is shown as text (7 becomes "7") rather than
        // being passed to setText(int), which would look it up as a string resource id.
        itemBlurbTextBinding.idText.setText(String.valueOf(item.getId()));
        itemBlurbTextBinding.titleView.setText(item.getTitle());
        itemBlurbTextBinding.text.setText(item.getText());
    }
}
