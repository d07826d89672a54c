/*
 * Feeds a banner carousel with image URLs. onCreateHolder inflates one item layout and wraps it in
 * BannerViewHolder, which looks up an ImageView and a TextView once. onBindView then loads the
 * page's URL into the image through Glide and writes a one-based "current/total" counter into the
 * text. The Context passed to the constructor is kept only for Glide.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.R;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageNumAdapter extends BannerAdapter<String, ImageNumAdapter.BannerViewHolder> {
   private Context context;

   public static final class BannerViewHolder extends RecyclerView.ViewHolder {
      private ImageView imageView;
      private TextView textView;

      /**
       * Both child views are resolved once here so that every later bind reuses them. If a layout
       * lacks either id, the Kotlin null check throws when the holder is built rather than during
       * binding.
       */
      public BannerViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         View findViewById = view.findViewById(R.id.t1);
         Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
         this.imageView = (ImageView) findViewById;
         View findViewById2 = view.findViewById(R.id.z5);
         Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
         this.textView = (TextView) findViewById2;
      }

      public final ImageView getImageView() {
         return this.imageView;
      }

      public final TextView getTextView() {
         return this.textView;
      }
   }

   public ImageNumAdapter(Context context, List<String> list) {
      super(list);
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   @Override
   public void onBindView(BannerViewHolder bannerViewHolder, String url, int position, int size) {
      if (bannerViewHolder != null) {
         ImageView imageView = bannerViewHolder.getImageView();
         if (imageView != null) {
            // The same drawable is shown while the image loads and again if the load fails.
            Glide.with(this.context).load(url).placeholder(R.drawable.S).error(R.drawable.S).into(imageView);
         }
      }
      TextView textView = bannerViewHolder != null ? bannerViewHolder.getTextView() : null;
      if (textView != null) {
         StringBuilder sb = new StringBuilder();
         // The banner passes a zero-based position, so adding one makes the first of five pages
         // read "1/5".
         sb.append(position + 1);
         sb.append("/");
         sb.append(size);
         textView.setText(sb.toString());
      }
   }

   @Override
   public BannerViewHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
      Intrinsics.checkNotNull(viewGroup);
      // attachToRoot is false because the banner's RecyclerView attaches the view itself. The
      // parent is still passed so the root's layout params are resolved against it.
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.b0, viewGroup, false);
      Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
      return new BannerViewHolder(inflate);
   }
}
