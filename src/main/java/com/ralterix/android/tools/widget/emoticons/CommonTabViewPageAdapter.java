/*
 * Binds BaseWallpaperModel items into a list whose rows are inflated from
 * item_common_tab_viewpage_layout. Each row's view binding is created once in its holder, and
 * convert only loads the item's URL into that binding's iv image view with Glide.
 */
package com.ralterix.android.tools.widget.emoticons;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.widget.R;
import com.ralterix.android.tools.widget.databinding.ItemCommonTabViewpageLayoutBinding;
import com.ralterix.android.tools.widget.wallpaper.BaseWallpaperModel;

public final class CommonTabViewPageAdapter extends
        BaseQuickAdapter<BaseWallpaperModel, CommonTabViewPageAdapter.ItemCommonTabViewHolder> {

    public CommonTabViewPageAdapter() {
        super(R.layout.item_common_tab_viewpage_layout, null);
    }
    @Override
    protected void convert(ItemCommonTabViewHolder holder, BaseWallpaperModel item) {
        // If the binding has no iv view, the row is left without an image.
        if (holder.getItemBinding().iv != null) {
            // The options are applied as defaults of the request manager for the image view. The
            // same loading drawable is shown both while loading and on failure, and Glide chooses
            // the disk cache strategy automatically.
            Glide.with(holder.getItemBinding().iv)
                    .applyDefaultRequestOptions(
                            new RequestOptions()
                                    .transform(new RoundedCorners(25))
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .centerCrop()
                                    .error(R.mipmap.ic_image_loding)
                                    .placeholder(R.mipmap.ic_image_loding)
                    )
                    .load(item.getUrl()).into(holder.getItemBinding().iv);
        }
    }

    public static final class ItemCommonTabViewHolder extends BaseViewHolder {
        private final ItemCommonTabViewpageLayoutBinding binding;

        public ItemCommonTabViewHolder(View view) {
            super(view);
            // Binding once here keeps view lookups out of convert, which runs on every rebind.
            this.binding = ItemCommonTabViewpageLayoutBinding.bind(view);
        }

        public final ItemCommonTabViewpageLayoutBinding getItemBinding() {
            return this.binding;
        }
    }
}
