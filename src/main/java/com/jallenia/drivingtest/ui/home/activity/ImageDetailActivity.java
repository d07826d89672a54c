/*
 * Shows a single image from the URL passed as the IMAGE_URL extra, under a title bar with a back
 * button. ImageDetailLauncher builds the Intent. initView reads the URL, sets up the title bar and
 * has Glide load the full-size bitmap. It then sizes the image view to the screen width, with a
 * height that keeps the image's aspect ratio.
 */
package com.jallenia.drivingtest.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityImageDetailBinding;
import com.obsadex.drivingtest.databinding.IncludeTitleBarBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.drivingtest.base.BusinessBaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.DimenUtils;

public final class ImageDetailActivity extends BusinessBaseActivity<BaseViewModel<?>, ActivityImageDetailBinding> {
    public static final ImageDetailActivity.ImageDetailLauncher launcher = new ImageDetailLauncher(null);

    private static final void onBackClick(ImageDetailActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_detail;
    }

    @Override
    protected void initDataObserver() {

    }

    @Override
    protected void initView() {
        String path = this.getIntent().getStringExtra("IMAGE_URL");

        IncludeTitleBarBinding h = getMDataBinding().includeTitleBar;
        h.ivBack.setOnClickListener(view -> {
            onBackClick(this,view);
        });
        h.tvTitle.setText("图文详情");

        // SIZE_ORIGINAL for both dimensions asks Glide for the bitmap at its source size, not
        // scaled to the view.
        Glide.with(this.requireActivity()).asBitmap().load(path).into(new SimpleTarget(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

            public void showImage(Bitmap resource, Transition<? super Bitmap> transition) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                // Scale the height so the image fills the screen width
                int height = resource.getHeight() * DimenUtils.getScreenWidth() / resource.getWidth();
                ViewGroup.LayoutParams lp = getMDataBinding().ivImage.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(lp, "getLayoutParams(...)");
                lp.height = height;
                lp.width = DimenUtils.getScreenWidth();
                getMDataBinding().ivImage.setImageBitmap(resource);
            }
            @Override
            public void onResourceReady(Object resource, Transition transition) {
                showImage((Bitmap) resource,transition);
            }
        });
    }

    @Override
    public View statusBarView() {
        View vStatusBar = getMDataBinding().includeTitleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(vStatusBar, "vStatusBar");
        return vStatusBar;
    }

    public static final class ImageDetailLauncher {
        private ImageDetailLauncher() {
        }

        public ImageDetailLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Puts the URL under the IMAGE_URL key that initView reads back.
         */
        public final void startActivity(Context context, String imageUrl) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ImageDetailActivity.class);
            intent.putExtra("IMAGE_URL", imageUrl);
            context.startActivity(intent);
        }
    }
}
