/*
 * Binds each AgreementModel of a BaseQuickAdapter list to a data-bound row: the item's icon is
 * loaded into ivIcon through Glide and its content text is put into tvContent. The constructor
 * gives the base adapter a layout resource and a null initial data list.
 */
package com.jallenia.drivingtest.ui.main;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemAgreementBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementAdapter extends BaseQuickAdapter<AgreementModel,BaseDataBindingHolder<ItemAgreementBinding>>{

    public AgreementAdapter() {
        super(R.layout.F1,null);
    }


     @Override
     protected void convert(BaseDataBindingHolder<ItemAgreementBinding> holder, AgreementModel item) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         Intrinsics.checkNotNullParameter(item, "item");
         final ItemAgreementBinding itemAgreementBinding = holder.getDataBinding();
         // A holder can yield a null binding, and then the row is left as it was, with no image
         // load and no text set.
         if (itemAgreementBinding != null) {
             Glide.with(itemAgreementBinding.ivIcon).load(item.getIcon()).into(itemAgreementBinding.ivIcon);
             itemAgreementBinding.tvContent.setText(item.getContent());
         }
     }
 }
