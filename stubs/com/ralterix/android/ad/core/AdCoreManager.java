// Stand-in for the ad SDK's AdCoreManager (SDK not in the tree): its ad image loader; no ad is ever filled, so there is no ad image to download.
package com.ralterix.android.ad.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class AdCoreManager {
    public static final ImageLoader imageLoader = new ImageLoader();

    private AdCoreManager() {
    }

    public static final class ImageLoader {
        /** Ad images live on the ad network, which the stand-in does not reach: always null. */
        public Bitmap load(Context context, String url) {
            return null;
        }

        public void display(Bitmap bitmap, ImageView imageView, boolean isGif) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
