/*
 * Binds each question-category entry into a list row showing its title and question count, then
 * restyles the row for whichever card theme ThemeChecker reports first. getTypeIcon maps known
 * category titles to icons, and a title it does not recognise gets the fallback drawable g. In
 * every theme branch, that fallback is what switches the row to show its 1-based position in the
 * list. The themes are tested in a fixed order, so at most one branch runs per bind.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemCalssifyItemBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeItemBean;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.IndicatorVisibility;
import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;
import unnamed.ThemeChecker;

public final class ClassifyItemAdapter extends BaseQuickAdapter<ClassifyPracticeItemBean, BaseDataBindingHolder<ItemCalssifyItemBinding>> {
    public ClassifyItemAdapter() {
        super(R.layout.H1);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCalssifyItemBinding> holder, ClassifyPracticeItemBean item) {
        ItemCalssifyItemBinding itemCalssifyItemBinding;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        if ((itemCalssifyItemBinding = holder.getDataBinding()) == null) {
            return;
        }
        itemCalssifyItemBinding.secondText.setText(item.getTitle());
        // The count is suffixed with 题, so 25 becomes "25题".
        itemCalssifyItemBinding.firstText.setText(item.getQuestion_num() + "题");

        if (ThemeChecker.isNumberedCardStyle()) {
            // This branch and the two badge branches find the icon (c2) and the badge container
            // (f6) by view id instead of through the binding.
            ImageView imageView = holder.itemView.findViewById(R.id.c2);
            RelativeLayout relativeNumberCss = holder.itemView.findViewById(R.id.f6);

            String title = item.getTitle();
            if (title != null) {
                // Known titles get their own icon, and unknown ones get the fallback drawable g.
                int typeIcon = getTypeIcon(title);
                imageView.setImageResource(typeIcon);
            }

            String title2 = item.getTitle();
            if (title2 != null) {
                int typeIcon2 = getTypeIcon(title2);
                // getTypeIcon runs again on the same title, and only the fallback result turns the
                // row into a numbered card.
                if (typeIcon2 == R.drawable.g) {
                    Intrinsics.checkNotNull(relativeNumberCss);
                    // checkNotNull throws if the current layout has no badge container or icon
                    // view.
                    IndicatorVisibility.show(relativeNumberCss);

                    Intrinsics.checkNotNull(imageView);
                    IndicatorVisibility.hide(imageView);

                    // The number is the item's index in the adapter data plus one, so the third
                    // entry shows "3".
                    itemCalssifyItemBinding.titleView.setText(String.valueOf(getItemPosition(item) + 1));

                    // The title and count move out of the two standard text views into the xc and
                    // Ea views. Each of those is looked up by id and skipped when the current
                    // layout lacks it.
                    itemCalssifyItemBinding.secondText.setVisibility(View.GONE);
                    itemCalssifyItemBinding.firstText.setVisibility(View.GONE);

                    TextView textview = itemCalssifyItemBinding.getRoot().findViewById(R.id.xc);
                    if(textview != null){
                        textview.setText(item.getTitle());
                    }
                    View line = itemCalssifyItemBinding.getRoot().findViewById(R.id.K3);
                    if(line != null){
                        line.setVisibility(View.GONE);
                    }
                    // Looks up c2 again, the same id as imageView above, and sets it GONE
                    // directly.
                    View icon = itemCalssifyItemBinding.getRoot().findViewById(R.id.c2);
                    if(icon != null){
                        icon.setVisibility(View.GONE);
                    }
                    TextView question_sum = itemCalssifyItemBinding.getRoot().findViewById(R.id.Ea);
                    if(question_sum != null){
                        question_sum.setText(item.getQuestion_num() + "题");
                    }

                }
            }
        } else if (ThemeChecker.isWhiteBadgeStyle()) {
            // Here the icon comes from the binding's own icon view, and titleView is made visible
            // explicitly to carry the number.
            String title = item.getTitle();
            if (title != null) {
                int typeIcon = getTypeIcon(title);
                itemCalssifyItemBinding.icon.setImageResource(typeIcon);
            }

            String title2 = item.getTitle();
            if (title2 != null) {
                int typeIcon2 = getTypeIcon(title2);
                if (typeIcon2 == R.drawable.g) {
                    itemCalssifyItemBinding.titleView.setText(String.valueOf(getItemPosition(item) + 1));
                    itemCalssifyItemBinding.titleView.setVisibility(View.VISIBLE);

                    // The container's shape is rebuilt with a white fill and re-applied through
                    // into. If either builder step returns null, the background stays unchanged.
                    ShapeBuilder shapeBuilder = itemCalssifyItemBinding.container.getShapeBuilder();
                    if (shapeBuilder != null) {
                        ShapeBuilder colorBuilder = shapeBuilder.setShapeSolidColor(Color.WHITE);
                        if (colorBuilder != null) {
                            colorBuilder.into(itemCalssifyItemBinding.container);
                        }
                    }
                }
            }
        } else if (ThemeChecker.isBlueBadgeStyle()) {
            ImageView imageView = holder.itemView.findViewById(R.id.c2);
            RelativeLayout relativeNumberCss = holder.itemView.findViewById(R.id.f6);

            String title = item.getTitle();
            if (title != null) {
                int typeIcon = getTypeIcon(title);
                imageView.setImageResource(typeIcon);
            }

            String title2 = item.getTitle();
            if (title2 != null) {
                int typeIcon2 = getTypeIcon(title2);
                if (typeIcon2 == R.drawable.g) {
                    Intrinsics.checkNotNull(relativeNumberCss);
                    // Same badge handling as the numbered-card branch, but the two text views stay
                    // visible and the container gets the fill colour #F0F5FF.
                    IndicatorVisibility.show(relativeNumberCss);

                    Intrinsics.checkNotNull(imageView);
                    IndicatorVisibility.hide(imageView);

                    itemCalssifyItemBinding.titleView.setText(String.valueOf(getItemPosition(item) + 1));

                    ShapeBuilder shapeBuilder = itemCalssifyItemBinding.container.getShapeBuilder();
                    if (shapeBuilder != null) {
                        ShapeBuilder colorBuilder = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#F0F5FF"));
                        if (colorBuilder != null) {
                            colorBuilder.into(itemCalssifyItemBinding.container);
                        }
                    }
                }
            }
        } else if (ThemeChecker.isLightBlueBadgeStyle()) {
            ImageView imageView = holder.itemView.findViewById(R.id.c2);
            RelativeLayout relativeNumberCss = holder.itemView.findViewById(R.id.f6);

            String title = item.getTitle();
            if (title != null) {
                int typeIcon = getTypeIcon(title);
                imageView.setImageResource(typeIcon);
            }

            String title2 = item.getTitle();
            if (title2 != null) {
                int typeIcon2 = getTypeIcon(title2);
                if (typeIcon2 == R.drawable.g) {
                    Intrinsics.checkNotNull(relativeNumberCss);
                    IndicatorVisibility.show(relativeNumberCss);

                    Intrinsics.checkNotNull(imageView);
                    IndicatorVisibility.hide(imageView);

                    itemCalssifyItemBinding.titleView.setText(String.valueOf(getItemPosition(item) + 1));

                    ShapeBuilder shapeBuilder = itemCalssifyItemBinding.container.getShapeBuilder();
                    if (shapeBuilder != null) {
                        // Differs from the blue-badge branch only in the fill colour #F3F8FF.
                        ShapeBuilder colorBuilder = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#F3F8FF"));
                        if (colorBuilder != null) {
                            colorBuilder.into(itemCalssifyItemBinding.container);
                        }
                    }
                }
            }
        } else if (ThemeChecker.isNumberOnlyStyle() || ThemeChecker.isPlainNumberStyle()) {
            // Number-only themes set no icon or colour. A fallback title just gets its position
            // number, for example "1" for the first entry.
            String title = item.getTitle();
            if (title != null) {
                int typeIcon2 = getTypeIcon(title);
                if (typeIcon2 == R.drawable.g) {
                    itemCalssifyItemBinding.titleView.setText(String.valueOf(getItemPosition(item) + 1));
                }
            }
        }
    }

    /**
     * 根据题型名称返回对应图标
     */
    private int getTypeIcon(String str) {
        // Matches the exact title text, so only these nine titles get dedicated drawables and any
        // other text returns R.drawable.g. Callers check for null first because switching on a
        // null String throws NullPointerException.
        switch (str) {
            case "单选题":
                return R.drawable.m;
            case "图片题":
                return R.drawable.h;
            case "多选题":
                return R.drawable.i;
            case "新增题":
                return R.drawable.j;
            case "错误题":
                return R.drawable.k;
            case "难题攻克":
                return R.drawable.l;
            case "文字题":
                return R.drawable.n;
            case "判断题":
                return R.drawable.p;
            case "正确题":
                return R.drawable.o;
        }
        return R.drawable.g;
    }
}
