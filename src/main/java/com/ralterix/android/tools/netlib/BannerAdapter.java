/*
 * Shows a banner of drawable resource ids: each boxed id is unboxed and loaded by Glide into the
 * holder's image view, stretched to fill, with rounded corners.
 */
package com.ralterix.android.tools.netlib;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdapter extends BannerImageAdapter<Integer> {
    public BannerAdapter(ArrayList<Integer> arrayList) {
        super(arrayList);
        // This null check runs only after super has already received the list.
        Intrinsics.checkNotNullParameter(arrayList, "listData");
    }

    // Unboxes the drawable resource id and forwards to the primitive overload.
    @Override
    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
        onBindView(holder, data.intValue(), position, size);
    }

    /**
     * A null holder binds nothing; otherwise FIT_XY stretches the image to the view's bounds and
     * RoundedCorners rounds it by 15 pixels.
     */
    public void onBindView(BannerImageHolder holder, int data, int position, int size) {
        if (holder != null) {
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView).load(data).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(holder.imageView);
        }
    }
}
