/*
 * Shows a single image from a URL passed in the fragment arguments. newInstance stores the URL
 * under INDEX_PATH, initView copies it into urlHead, and initDataObserver loads it with Glide into
 * head_image_view or shows a short toast when it is empty. Because initDataObserver reads urlHead,
 * it sees the URL only if initView ran before it.
 */
package com.ralterix.android.tools.widget.emoticons;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ralterix.android.tools.base.BaseFragment;
import com.ralterix.android.tools.base.BaseViewModel;
import com.ralterix.android.tools.widget.R;

import java.util.Objects;

import com.jallenia.base.util.ToastUtil;

public final class HeadBrowseFragment extends BaseFragment<BaseViewModel<?>> {
    private static final String INDEX_PATH = "INDEX_PATH";
    public static final Companion Companion = new Companion();
    /**
     * Empty by default, so a fragment created without arguments falls to the toast branch.
     */
    private String urlHead = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_head_browse;
    }

    @Override
    protected void initDataObserver() {
        if (!TextUtils.isEmpty(urlHead)) {
            View view = getView();
            ImageView imageView = view != null ? (ImageView) view.findViewById(R.id.head_image_view) : null;
            // Throws NullPointerException when the fragment has no view yet or the layout lacks
            // head_image_view.
            Objects.requireNonNull(imageView);
            Glide.with(imageView)
                    .applyDefaultRequestOptions(
                            new RequestOptions()
                                    .centerCrop()
                                    .centerInside()
                                    .transform(new RoundedCorners(10))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .centerCrop())
                    .load(urlHead)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        } else {
            ToastUtil.INSTANCE.showShort("数据传入错误");
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            Bundle arguments = requireArguments();
            // Bundle.getString with a default returns "" both when the key is missing and when it
            // maps to null, so newInstance(null) ends with urlHead "" and the toast.
            String string = arguments.getString(INDEX_PATH, "");
            this.urlHead = string;
        }
    }

    public static HeadBrowseFragment newInstance(String str) {
        return Companion.newInstance(str);
    }

    public static final class Companion {
        private Companion() {
        }

        public HeadBrowseFragment newInstance(String str) {
            HeadBrowseFragment headBrowseFragment = new HeadBrowseFragment();
            Bundle bundle = new Bundle();
            // Uses the literal key rather than INDEX_PATH; the two must stay identical or initView
            // reads the default "".
            bundle.putString("INDEX_PATH", str);
            headBrowseFragment.setArguments(bundle);
            return headBrowseFragment;
        }
    }
}
