/*
 * Binds the answer choices of one question into a list, styling each row by the answer's state and
 * by whichever theme ThemeChecker reports. convert works in two passes. First it sets colours,
 * backgrounds and indicators: with no verdict yet it marks a selected row or resets an unselected
 * one through applyUnselectedStyle, and once a verdict exists, rows judged correct get the
 * correct-answer look while the rest are reset the same way. Second, it writes the row text,
 * taking the letters A to D from the holder's layout position. Rows are therefore expected to sit
 * in choice order at positions 0 to 3.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemSubjectItemBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.AnswerBean;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.IndicatorVisibility;
import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;
import unnamed.ThemeChecker;

public final class SanLiKaoShiSubjectItemAdapter extends BaseQuickAdapter<AnswerBean, BaseDataBindingHolder<ItemSubjectItemBinding>> {
   private boolean enabled;

   public SanLiKaoShiSubjectItemAdapter() {
      super(R.layout.o2);
      this.enabled = true;
   }

   /**
    * Restores a row's neutral look. Rows are recycled, so a row that was once marked keeps its
    * colours until something repaints them, and this method is that repaint for unselected rows
    * and for rows judged wrong. The title colour is always reset, and then each theme restores its
    * own background, letter or icon. A missing binding leaves the row untouched.
    */
   private final void applyUnselectedStyle(BaseDataBindingHolder<ItemSubjectItemBinding> baseDataBindingHolder) {
      ItemSubjectItemBinding itemSubjectItemBinding = baseDataBindingHolder.getDataBinding();
      if (itemSubjectItemBinding == null) {
         return;
      }
      itemSubjectItemBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#1E1E35"));
      // This theme and the plain-label theme hide the icon with invisible, which keeps its space,
      // and restore a flat background. They differ only in the fill colour.
      if (ThemeChecker.isPrefixedTheme()) {
         Intrinsics.checkNotNullExpressionValue(itemSubjectItemBinding.iconImage, "iv");
         IndicatorVisibility.invisible(itemSubjectItemBinding.iconImage);
         ShapeBuilder shapeBuilder = itemSubjectItemBinding.rootLayout.getShapeBuilder();
         if (shapeBuilder != null) {
            ShapeBuilder coloredShape = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#F8F8F8"));
            if (coloredShape != null) {
               coloredShape.into(itemSubjectItemBinding.rootLayout);
            }
         }
      } else if (ThemeChecker.isLabelTheme()) {
         Intrinsics.checkNotNullExpressionValue(itemSubjectItemBinding.iconImage, "iv");
         IndicatorVisibility.gone(itemSubjectItemBinding.iconImage);
         // The letter view is looked up by id on the row root on every call. Its colour is reset
         // here because the selected and correct paths in convert recolour it. Positions 0 to 3
         // map to "A." to "D.", and any later position keeps the letter the recycled view already
         // had.
         TextView letterView = itemSubjectItemBinding.getRoot().findViewById(R.id.H7);
         letterView.setTextColor(Extension_ResourceKt.toColor("#ff333333"));
         int layoutPosition = baseDataBindingHolder.getLayoutPosition();
         if (layoutPosition != 0) {
            if (layoutPosition != 1) {
               if (layoutPosition != 2) {
                  if (layoutPosition == 3) {
                     letterView.setText("D.");
                  }
               } else {
                  letterView.setText("C.");
               }
            } else {
               letterView.setText("B.");
            }
         } else {
            letterView.setText("A.");
         }
      } else if (ThemeChecker.isPlainLabelTheme()) {
         Intrinsics.checkNotNullExpressionValue(itemSubjectItemBinding.iconImage, "iv");
         IndicatorVisibility.invisible(itemSubjectItemBinding.iconImage);
         ShapeBuilder shapeBuilder = itemSubjectItemBinding.rootLayout.getShapeBuilder();
         if (shapeBuilder != null) {
            ShapeBuilder coloredShape = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#F5F6F8"));
            if (coloredShape != null) {
               coloredShape.into(itemSubjectItemBinding.rootLayout);
            }
         }
      } else {
         // Any theme not matched above, the badge theme included, shows a separate drawable for
         // each of the four positions. A position past 3 keeps whatever icon the reused view last
         // held.
         int layoutPosition = baseDataBindingHolder.getLayoutPosition();
         if (layoutPosition != 0) {
            if (layoutPosition != 1) {
               if (layoutPosition != 2) {
                  if (layoutPosition == 3) {
                     itemSubjectItemBinding.iconImage.setImageResource(R.drawable.y0);
                  }
               } else {
                  itemSubjectItemBinding.iconImage.setImageResource(R.drawable.t0);
               }
            } else {
               itemSubjectItemBinding.iconImage.setImageResource(R.drawable.o0);
            }
         } else {
            itemSubjectItemBinding.iconImage.setImageResource(R.drawable.h0);
         }
      }
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override // com.chad.library.adapter.base.BaseQuickAdapter
   protected void convert(BaseDataBindingHolder<ItemSubjectItemBinding> holder, AnswerBean item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      ItemSubjectItemBinding dataBinding = holder.getDataBinding();
      if (dataBinding == null) {
         return;
      }
      // A null verdict means the answer has not been judged yet, so only the selection state
      // decides the look.
      if (item.getCorrect() == null) {
         if (item.getSelected()) {
            // For a selected row, the label theme tints both the title and the letter view, the
            // plain-label theme tints only the background, and every other theme tints only the
            // title.
            if (ThemeChecker.isLabelTheme()) {
               dataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#00A5E5"));
               ((TextView) dataBinding.getRoot().findViewById(R.id.H7))
                       .setTextColor(Extension_ResourceKt.toColor("#00A5E5"));
            } else if (ThemeChecker.isPlainLabelTheme()) {
               ShapeBuilder shapeBuilder = dataBinding.rootLayout.getShapeBuilder();
               if (shapeBuilder != null) {
                  ShapeBuilder coloredShape = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#330256FF"));
                  if (coloredShape != null) {
                     coloredShape.into(dataBinding.rootLayout);
                  }
               }
            } else {
               dataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#3D7EFF"));
            }
         } else {
            applyUnselectedStyle(holder);
         }
      } else {
         // The verdict is known to be non-null here, so the check only asserts it. A false verdict
         // reuses the unselected styling, which makes a wrong choice look the same as one never
         // picked.
         Boolean correct = item.getCorrect();
         Intrinsics.checkNotNull(correct);
         if (correct.booleanValue()) {
            dataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#21C17C"));
            // The badge theme marks a correct row with a lettered badge and hides the icon
            // invisibly. The nested ternary maps 0 to "A", 1 to "B", 2 to "C", and every other
            // position, including 3, to "D".
            if (ThemeChecker.isBadgeTheme()) {
               ShapeTextView shapeTextView = dataBinding.getRoot().findViewById(R.id.L9);
               // findViewById returns null when the layout has no such view, so this check lets
               // layouts without the badge skip it while the icon is still hidden.
               if (shapeTextView != null) {
                  Intrinsics.checkNotNull(shapeTextView);
                  int layoutPosition = holder.getLayoutPosition();
                  shapeTextView.setText(layoutPosition != 0 ? layoutPosition != 1 ? layoutPosition != 2 ? "D" : "C" : "B" : "A");
                  shapeTextView.setVisibility(View.VISIBLE);
                  shapeTextView.setTextColor(Extension_ResourceKt.toColor("#FFFFFF"));
                  ShapeBuilder shapeBuilder = shapeTextView.getShapeBuilder();
                  if (shapeBuilder != null) {
                     ShapeBuilder coloredShape = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#21C17C"));
                     if (coloredShape != null) {
                        coloredShape.into(shapeTextView);
                     }
                  }
               }
               dataBinding.iconImage.setVisibility(View.INVISIBLE);
            } else if (ThemeChecker.isPrefixedTheme()) {
               ShapeBuilder shapeBuilder = dataBinding.rootLayout.getShapeBuilder();
               if (shapeBuilder != null) {
                  ShapeBuilder coloredShape = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#E1FAEC"));
                  if (coloredShape != null) {
                     coloredShape.into(dataBinding.rootLayout);
                  }
               }
            } else if (ThemeChecker.isLabelTheme()) {
               // The label theme inverts a correct row: the icon is removed with gone, the
               // background is filled, and both the letter and the title turn white.
               Intrinsics.checkNotNullExpressionValue(dataBinding.iconImage, "iv");
               IndicatorVisibility.gone(dataBinding.iconImage);
               ShapeBuilder shapeBuilder = dataBinding.rootLayout.getShapeBuilder();
               if (shapeBuilder != null) {
                  ShapeBuilder coloredShape = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#00C770"));
                  if (coloredShape != null) {
                     coloredShape.into(dataBinding.rootLayout);
                  }
               }
               ((TextView) dataBinding.getRoot().findViewById(R.id.H7))
                       .setTextColor(Extension_ResourceKt.toColor("#ffffff"));
               dataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
            } else if (ThemeChecker.isPlainLabelTheme()) {
               // The plain-label theme fills the background, resets the title colour, and makes
               // the icon visible again with its own drawable. The visible call is needed because
               // applyUnselectedStyle may have left this recycled view invisible.
               ShapeBuilder shapeBuilder = dataBinding.rootLayout.getShapeBuilder();
               if (shapeBuilder != null) {
                  ShapeBuilder coloredShape = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#F0FFF0"));
                  if (coloredShape != null) {
                     coloredShape.into(dataBinding.rootLayout);
                  }
               }
               dataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#333333"));
               Intrinsics.checkNotNullExpressionValue(dataBinding.iconImage, "iv");
               IndicatorVisibility.visible(dataBinding.iconImage);
               dataBinding.iconImage.setImageResource(R.drawable.j0);
            }
         } else {
            applyUnselectedStyle(holder);
         }
      }
      // Text is written after styling, in a separate theme chain, so every row gets its label
      // whatever its state. For example, in the prefixed theme a row at position 2 with the answer
      // "Left" reads "C. Left".
      if (ThemeChecker.isBadgeTheme()) {
         // In the badge theme all four branches write the same plain answer text, since the letter
         // lives in the badge. A position past 3 keeps its old text.
         int layoutPosition = holder.getLayoutPosition();
         if (layoutPosition != 0) {
            if (layoutPosition != 1) {
               if (layoutPosition != 2) {
                  if (layoutPosition == 3) {
                     dataBinding.titleText.setText(String.valueOf(item.getAnswer()));
                  }
               } else {
                  dataBinding.titleText.setText(String.valueOf(item.getAnswer()));
               }
            } else {
               dataBinding.titleText.setText(String.valueOf(item.getAnswer()));
            }
         } else {
            dataBinding.titleText.setText(String.valueOf(item.getAnswer()));
         }
      } else if (ThemeChecker.isPrefixedTheme()) {
         int layoutPosition = holder.getLayoutPosition();
         if (layoutPosition != 0) {
            if (layoutPosition != 1) {
               if (layoutPosition != 2) {
                  if (layoutPosition == 3) {
                     dataBinding.titleText.setText("D. " + item.getAnswer());
                  }
               } else {
                  dataBinding.titleText.setText("C. " + item.getAnswer());
               }
            } else {
               dataBinding.titleText.setText("B. " + item.getAnswer());
            }
         } else {
            dataBinding.titleText.setText("A. " + item.getAnswer());
         }
      } else if (ThemeChecker.isLabelTheme()) {
         // The label theme removes the icon with gone on every bind and shows the letter with a
         // trailing period in its own view. The answer goes into the title alone.
         Intrinsics.checkNotNullExpressionValue(dataBinding.iconImage, "iv");
         IndicatorVisibility.gone(dataBinding.iconImage);
         TextView letterView = dataBinding.getRoot().findViewById(R.id.H7);
         int layoutPosition = holder.getLayoutPosition();
         if (layoutPosition != 0) {
            if (layoutPosition != 1) {
               if (layoutPosition != 2) {
                  if (layoutPosition == 3) {
                     letterView.setText("D.");
                  }
               } else {
                  letterView.setText("C.");
               }
            } else {
               letterView.setText("B.");
            }
         } else {
            letterView.setText("A.");
         }
         dataBinding.titleText.setText(item.getAnswer());
      } else if (ThemeChecker.isPlainLabelTheme()) {
         // The plain-label theme writes a bare letter without a period. Whether the icon shows is
         // left entirely to the styling pass: correct rows show it and unselected rows hide it.
         TextView letterView = dataBinding.getRoot().findViewById(R.id.H7);
         int layoutPosition = holder.getLayoutPosition();
         if (layoutPosition != 0) {
            if (layoutPosition != 1) {
               if (layoutPosition != 2) {
                  if (layoutPosition == 3) {
                     letterView.setText("D");
                  }
               } else {
                  letterView.setText("C");
               }
            } else {
               letterView.setText("B");
            }
         } else {
            letterView.setText("A");
         }
         dataBinding.titleText.setText(item.getAnswer());
      } else {
         // Other themes show only the answer. For rows that pass through applyUnselectedStyle, the
         // choice is identified by the per-position icon set there.
         dataBinding.titleText.setText(item.getAnswer());
      }
   }
}
