/*
 * Binds each answer option of a question into one list row and styles it by answer state and
 * active theme. convert first picks a state branch from showResult and the item's correct flag,
 * where null means not yet judged; each branch then sets the title color, indicator icon and
 * background fill per theme through ThemeChecker, IndicatorVisibility and ShapeBuilder. A trailing
 * theme switch then writes the option text, turning layout positions 0 to 3 into the letters A to
 * D. applyDefaultStyle holds the unjudged look reused by both modes, and showResult is the only
 * state the adapter keeps.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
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

public final class SubjectItemAdapter extends BaseQuickAdapter<AnswerBean, BaseDataBindingHolder<ItemSubjectItemBinding>> {
    /**
     * Chooses the render mode in convert. True shows right and wrong styling for judged options,
     * and false only highlights the selected option and correct answers. It defaults to true, so a
     * new adapter shows results until told otherwise.
     */
    private boolean showResult = true;

    public SubjectItemAdapter() {
        // Passes the row layout id to BaseQuickAdapter, which inflates it for each view holder.
        // ItemSubjectItemBinding is taken from that inflated view, so the binding class and this
        // layout must match.
        super(R.layout.o2);
    }

    /**
     * Runs on every bind, including recycled rows. Whatever a branch does not set stays as the
     * previous item left it, so each state path restyles the views it relies on.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ItemSubjectItemBinding> holder, AnswerBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemSubjectItemBinding itemDataBinding = holder.getDataBinding();
        // When the holder has no data binding, nothing below runs and the row stays as it was.
        if (itemDataBinding != null) {
            if (showResult) { // 答题后展示对错
                Boolean correct = item.getCorrect();
                if (correct == null) { // 正在答题
                    // An unjudged option gets the neutral look, which also resets a recycled row
                    // that last showed a result.
                    applyDefaultStyle(holder);
                } else { // 答题结束
                    // This runs before the theme branches so they can override it: theme three
                    // later hides the icon, and theme two switches it to the letter style.
                    IndicatorVisibility.applyResultStyle(itemDataBinding.iconImage); // 展示对错状态

                    if (correct) { // 正确
                        // The text color and icon are set here for every theme first. Themes two,
                        // four, five and six then replace the title color further down.
                        itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#21C17C"));
                        itemDataBinding.iconImage.setImageResource(R.drawable.j0);
                        if (ThemeChecker.isThemeThree()){
                          // Theme three shows the option letter in the ShapeTextView found by L9
                          // instead of the icon. Position 0 gives A, 1 gives B, 2 gives C, and any
                          // later position, for example 5, gives D.
                          ShapeTextView sttwo = itemDataBinding.getRoot().findViewById(R.id.L9 );
                            if (sttwo != null){
                                int position = holder.getLayoutPosition();
                                String positionStr = "";
                                switch (position) {
                                    case 0:
                                        positionStr = "A";
                                        break;
                                    case 1:
                                        positionStr = "B";
                                        break;
                                    case 2:
                                        positionStr = "C";
                                        break;
                                    default:
                                        positionStr = "D";
                                        break;
                                }
                                sttwo.setText( positionStr );
                                sttwo.setVisibility( View.VISIBLE );
                                sttwo.setTextColor(Extension_ResourceKt.toColor("#FFFFFF"));
                                // Each ShapeBuilder step is null-checked, and into pushes the new
                                // solid fill onto the given view. The same pattern repeats for
                                // every fill change below.
                                ShapeBuilder shapeBuilder2 = sttwo.getShapeBuilder();
                                if (shapeBuilder2 != null){
                                    ShapeBuilder colorltwo = shapeBuilder2.setShapeSolidColor(Extension_ResourceKt.toColor("#21C17C"));
                                    if (colorltwo != null){
                                        colorltwo.into(sttwo);

                                    }

                                }

                            }
                            // INVISIBLE hides the icon but keeps its space, so the row layout does
                            // not shift while the L9 view is shown.
                            itemDataBinding.iconImage.setVisibility( View.INVISIBLE );
                        }else {
                            if (ThemeChecker.isThemeOne()){
                                // Theme one marks a correct option only by the row fill, on top of
                                // the text color and icon set above.
                                ShapeBuilder shapeBuilder = itemDataBinding.rootLayout.getShapeBuilder();
                                if (shapeBuilder != null){
                                    ShapeBuilder colorl = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#E1FAEC"));
                                    if (colorl != null){
                                        colorl.into(itemDataBinding.rootLayout);
                                    }
                                }

                            }
                            else if (ThemeChecker.isThemeTwo()){
                                // Theme two swaps the icon for the letter style and fills the
                                // whole row. It then gives both the H7 view and the title the
                                // light text color over that fill.
                                IndicatorVisibility.applyLetterStyle(itemDataBinding.iconImage);

                                ShapeBuilder shapeBuilder = itemDataBinding.rootLayout.getShapeBuilder();
                                if (shapeBuilder != null){
                                    ShapeBuilder colorl = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#00C770"));
                                    if (colorl != null){
                                        colorl.into(itemDataBinding.rootLayout);
                                    }

                                }
                                TextView stsix = itemDataBinding.getRoot().findViewById(R.id.H7 );
                                stsix.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
                                itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
                            }
                          else if (ThemeChecker.isThemeFour()){
                                ShapeBuilder sh7 = itemDataBinding.rootLayout.getShapeBuilder();
                                if (sh7 != null ){
                                    ShapeBuilder color2 = sh7.setShapeSolidColor(Extension_ResourceKt.toColor("#F0FFF0"));
                                    if (color2 != null){
                                        color2.into(itemDataBinding.rootLayout);
                                    }
                                }
                                   // Theme four keeps a pale row fill and replaces the
                                   // correct-answer title color with #333333, so the icon and fill
                                   // carry the result.
                                   itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#333333"));
                        }
                            else if (ThemeChecker.isThemeFive()){
                               // Theme five writes the letter into H7 itself: position 0 gives
                               // "A." and 3 gives "D.", while other positions leave H7 unchanged.
                               TextView sttwo =      itemDataBinding.getRoot().findViewById(R.id.H7 );

                                int position = holder.getLayoutPosition();
                                switch (position) {
                                    case 0:
                                        sttwo.setText("A.");
                                        break;
                                    case 1:
                                        sttwo.setText("B.");
                                        break;
                                    case 2:
                                        sttwo.setText("C.");
                                        break;
                                    case 3:
                                        sttwo.setText("D.");
                                        break;
                                }

                                // The title gets the bare answer because the letter sits in H7.
                                // The trailing theme switch sets the same text again.
                                itemDataBinding.titleText.setText(item.getAnswer());
                                // Theme five fills the f0 layout, looked up through getViewOrNull,
                                // rather than rootLayout. If the lookup returns null, the fill is
                                // skipped.
                                ShapeConstraintLayout stoneche6 = holder.getViewOrNull(R.id.f0);
                                if (stoneche6 != null ){
                                    ShapeBuilder sh = stoneche6.getShapeBuilder();
                                    if (sh != null){
                                        ShapeBuilder color = sh.setShapeSolidColor(Extension_ResourceKt.toColor("#FF00B465"));
                                        if (color != null){
                                            color.into(stoneche6);
                                        }
                                    }
                                }

                                sttwo.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
                                itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
                            }
                        else if (ThemeChecker.isThemeSix()){
                            // Theme six labels H7 like theme five and sets the title to #333333.
                            // Correctness is then shown through the row fill and the result-styled
                            // icon.
                            TextView stoneche5 =    itemDataBinding.getRoot().findViewById(R.id.H7 );

                            int position = holder.getLayoutPosition();
                            switch (position) {
                                case 0:
                                    stoneche5.setText("A.");
                                    break;
                                case 1:
                                    stoneche5.setText("B.");
                                    break;
                                case 2:
                                    stoneche5.setText("C.");
                                    break;
                                case 3:
                                    stoneche5.setText("D.");
                                    break;
                            }
                            itemDataBinding.titleText.setText(item.getAnswer());
                            itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#333333"));


                            ShapeBuilder shapeBuilder = itemDataBinding.rootLayout.getShapeBuilder();
                            if (shapeBuilder != null){
                                ShapeBuilder color = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#E2FADD"));
                                if (color != null){
                                    color.into(itemDataBinding.rootLayout);
                                }
                            }
                            ImageView stcard2 =itemDataBinding.iconImage;
                                IndicatorVisibility.applyResultStyle(stcard2);

                        }
                        }
                    } else { // 错误
                        // A wrong option gets the l0 icon and the wrong-answer text color for
                        // every theme first. A theme with no branch below, such as theme three,
                        // keeps exactly this styling with the icon visible.
                        itemDataBinding.iconImage.setImageResource(R.drawable.l0);
                        itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#FF0010"));
                        if (ThemeChecker.isThemeOne()){
                            ShapeBuilder shapeBuilder = itemDataBinding.rootLayout.getShapeBuilder();
                            if (shapeBuilder != null){
                                ShapeBuilder color = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#FCEEEC"));
                                if (color != null){
                                    color.into(itemDataBinding.rootLayout);
                                }
                            }

                        }
                        else if (ThemeChecker.isThemeTwo()){
                            // This mirrors the theme two correct case but uses the wrong-answer
                            // fill, with the same light text on H7 and the title.
                            IndicatorVisibility.applyLetterStyle(itemDataBinding.iconImage);

                            ShapeBuilder shapeBuilder = itemDataBinding.rootLayout.getShapeBuilder();
                            if (shapeBuilder != null){
                                ShapeBuilder color = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#FF4141"));
                                if (color != null){
                                    color.into(itemDataBinding.rootLayout);
                                  }
                                   }
                               TextView stsix = itemDataBinding.getRoot().findViewById(R.id.H7 );
                                stsix.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
                            itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#ffffff"));

                        }
                       else if (ThemeChecker.isThemeFour()){
                            // Like its correct case, theme four uses a pale fill with #333333
                            // title text, so only the fill and icon show the result.
                            ShapeBuilder sh7 = itemDataBinding.rootLayout.getShapeBuilder();
                            if (sh7 != null){
                                ShapeBuilder color2 = sh7.setShapeSolidColor(Extension_ResourceKt.toColor("#FFEFEF"));
                                if (color2 != null){
                                    color2.into(itemDataBinding.rootLayout);
                                }
                            }
                            itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#333333"));
                        }
                        else if (ThemeChecker.isThemeFive()){
                            // Theme five repeats its correct-case layout with the wrong-answer
                            // color: a position letter in H7, the bare answer in the title, the f0
                            // fill, and light text on both labels.
                            TextView stoneche =  itemDataBinding.getRoot().findViewById(R.id.H7 );


                          int  position = holder.getLayoutPosition();
                            switch (position) {
                                case 0:
                                    stoneche.setText("A.");
                                    break;
                                case 1:
                                    stoneche.setText("B.");
                                    break;
                                case 2:
                                    stoneche.setText("C.");
                                    break;
                                case 3:
                                    stoneche.setText("D.");
                                    break;
                            }
                            itemDataBinding.titleText.setText(item.getAnswer());
                            ShapeConstraintLayout stonecher3 = holder.getViewOrNull(R.id.f0);
                            if (stonecher3 != null){
                                ShapeBuilder sh = stonecher3.getShapeBuilder();
                                if (sh != null){
                                   ShapeBuilder color = sh.setShapeSolidColor(Extension_ResourceKt.toColor("#FFFF4141"));
                                   if (color != null){
                                       color.into(stonecher3);
                                   }
                                }
                            }
                            stoneche.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
                            itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
                        }
                        else if (ThemeChecker.isThemeSix()){
                            // Theme six matches its correct case apart from the fill color, and as
                            // there it ends by restyling the icon with the result style.
                            TextView stoneche =  itemDataBinding.getRoot().findViewById(R.id.H7 );

                            int  position = holder.getLayoutPosition();
                            switch (position) {
                                case 0:
                                    stoneche.setText("A.");
                                    break;
                                case 1:
                                    stoneche.setText("B.");
                                    break;
                                case 2:
                                    stoneche.setText("C.");
                                    break;
                                case 3:
                                    stoneche.setText("D.");
                                    break;
                            }

                            itemDataBinding.titleText.setText(item.getAnswer());

                            itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#333333"));

                            ShapeBuilder shapeBuilder = itemDataBinding.rootLayout.getShapeBuilder();
                            if (shapeBuilder != null){
                                ShapeBuilder color = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#FFE5E5"));
                                if (color != null){
                                    color.into(itemDataBinding.rootLayout);
                                }
                            }

                            ImageView stcard1 = itemDataBinding.iconImage;
                                 IndicatorVisibility.applyResultStyle(stcard1);


                        }

                    }
                }
            } else { // 只展示答案
                // With results hidden, an unjudged option only shows whether it is selected.
                if (item.getCorrect() == null) {
                    if (item.getSelected()) {
                        // Themes four and six mark a selected option by its row fill and leave the
                        // text color alone.
                        if (ThemeChecker.isThemeFour()||ThemeChecker.isThemeSix()){
                            ShapeBuilder
                                    shapeBuilder = itemDataBinding.rootLayout.getShapeBuilder();
                            if (shapeBuilder != null){
                                ShapeBuilder color = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#330256FF"));
                                if (color != null){
                                    color.into(itemDataBinding.rootLayout);
                                }

                            }

                        }
                        else {
                            // Other themes mark the selection only by title color, keeping
                            // whatever fill and icon the row already has.
                            itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#3D7EFF"));

                        }
                    } else {
                        // An unselected option gets the neutral look, which resets the title color
                        // a previously selected row may have left.
                        applyDefaultStyle(holder);
                    }
                } else {
                    // getCorrect is non-null on this path, so unboxing it cannot throw.
                    if ( item.getCorrect()) {
                        itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#21C17C"));
                        IndicatorVisibility.applyResultStyle(itemDataBinding.iconImage);
                        itemDataBinding.iconImage.setImageResource(R.drawable.j0);
                        // The styling follows the result mode's correct case. Themes three and
                        // five have no branch here and keep only the text color and icon set just
                        // above.
                        if (ThemeChecker.isThemeOne()){
                            ShapeBuilder shapeBuilder = itemDataBinding.rootLayout.getShapeBuilder();
                            if (shapeBuilder != null){
                                ShapeBuilder color = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#E1FAEC"));
                                if (color != null){
                                    color.into(itemDataBinding.rootLayout);
                                }

                            }

                        }
                        else if (ThemeChecker.isThemeTwo()){
                            IndicatorVisibility.applyLetterStyle(itemDataBinding.iconImage);
                            ShapeBuilder shapeBuilder = itemDataBinding.rootLayout.getShapeBuilder();
                            if (shapeBuilder  != null){
                                ShapeBuilder color = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#00C770"));
                                if (color != null){
                                    color.into(itemDataBinding.rootLayout);
                                }
                            }
                            TextView stsix=  itemDataBinding.getRoot().findViewById(R.id.H7 );
                            stsix.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
                            itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
                        }
                        else if (ThemeChecker.isThemeFour()){
                            ShapeBuilder shapeBuilder = itemDataBinding.rootLayout.getShapeBuilder();
                            if (shapeBuilder != null){
                                ShapeBuilder color = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#F0FFF0"));
                                if (color != null){
                                    color.into(itemDataBinding.rootLayout);
                                }
                            }

                            itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#333333"));
                        }
                        else if (ThemeChecker.isThemeSix()){
                            ShapeBuilder shapeBuilder = itemDataBinding.rootLayout.getShapeBuilder();
                            if (shapeBuilder != null){
                                ShapeBuilder color = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#E2FADD"));
                                if (color != null){
                                    color.into(itemDataBinding.rootLayout);
                                }

                            }
                            itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#333333"));

                        }
                    } else {
                        // In this mode a judged wrong option is drawn like an unjudged one, so
                        // only correct answers stand out.
                        applyDefaultStyle(holder);
                    }
                }
            }



            // This runs after the state styling for every row and sets the option text per theme,
            // overwriting any title text written above. For theme one the letter is prefixed to
            // the title, so position 2 with the answer X gives "C. X".
            if ( ThemeChecker.isThemeOne()) {
                        int position = holder.getLayoutPosition();
                        switch (position) {
                            case 0:
                                itemDataBinding.titleText.setText("A. " + item.getAnswer());
                                break;
                            case 1:
                                itemDataBinding.titleText.setText("B. " + item.getAnswer());
                                break;
                            case 2:
                                itemDataBinding.titleText.setText("C. " + item.getAnswer());
                                break;
                            case 3:
                                itemDataBinding.titleText.setText("D. " + item.getAnswer());
                                break;
                        }
                    }
                    else if ( ThemeChecker.isThemeThree()) {
                        // Theme three shows the bare answer for positions 0 to 3. Its letter
                        // appears only in the L9 view on the result-mode correct path.
                        int position = holder.getLayoutPosition();
                        switch (position) {
                            case 0:
                               itemDataBinding.titleText.setText(String.valueOf( item.getAnswer()));
                                break;
                            case 1:
                                itemDataBinding.titleText.setText(String.valueOf( item.getAnswer()));
                                break;
                            case 2:
                                itemDataBinding.titleText.setText(String.valueOf( item.getAnswer()));
                                break;
                            case 3:
                                itemDataBinding.titleText.setText(String.valueOf( item.getAnswer()));
                                break;
                        }
                    }

                else if (ThemeChecker.isThemeTwo()){
                    // Theme two reapplies the letter style here, so it holds in every state. The
                    // letter with a dot goes into H7 and the bare answer into the title.
                    IndicatorVisibility.applyLetterStyle(itemDataBinding.iconImage);



                    TextView stsix = itemDataBinding.getRoot()
                            .findViewById(R.id.H7);

                    int position = holder.getLayoutPosition();
                    switch (position) {
                        case 0:
                            stsix.setText("A.");
                            break;
                        case 1:
                            stsix.setText("B.");
                            break;
                        case 2:
                            stsix.setText("C.");
                            break;
                        case 3:
                            stsix.setText("D.");
                            break;
                    }
                    itemDataBinding.titleText.setText(item.getAnswer());
                }
            else if (ThemeChecker.isThemeFour()){

                    // Theme four uses letters without a dot; for example, position 1 gives "B".
                    TextView stsix = itemDataBinding.getRoot()
                            .findViewById(R.id.H7);
                    int position = holder.getLayoutPosition();
                    switch (position) {
                       case 0:
                            stsix.setText("A");
                            break;
                        case 1:
                            stsix.setText("B");
                            break;
                        case 2:
                            stsix.setText("C");
                            break;
                        case 3:
                            stsix.setText("D");
                            break;
                    }
                    itemDataBinding.titleText.setText(item.getAnswer());



            }
            else if (ThemeChecker.isThemeSix()){
                // Theme six labels H7 the same way as theme two but leaves the icon style to the
                // state branches.
                TextView stsix = itemDataBinding.getRoot()
                        .findViewById(R.id.H7);
                int position = holder.getLayoutPosition();
                switch (position) {
                    case 0:
                        stsix.setText("A.");
                        break;
                    case 1:
                        stsix.setText("B.");
                        break;
                    case 2:
                        stsix.setText("C.");
                        break;
                    case 3:
                        stsix.setText("D.");
                        break;
                }
                itemDataBinding.titleText.setText(item.getAnswer());


            }
            else {
                        // Theme five and any theme not matched above show the bare answer with no
                        // letter prefix.
                        itemDataBinding.titleText.setText(item.getAnswer())  ;
            }

        }
    }

    /**
     * Gives an option the neutral look. convert calls it for unjudged options and, with results
     * hidden, for unselected or wrong ones. The title color is reset first for every theme, and
     * themes five and six override it below.
     */
    private void applyDefaultStyle(BaseDataBindingHolder<ItemSubjectItemBinding> holder) {
        ItemSubjectItemBinding itemDataBinding = holder.getDataBinding();
        if (itemDataBinding != null) {
            itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#1E1E35"));
            if ( ThemeChecker.isThemeOne()){
                // Themes one, four and six reset the icon to the plain style and the row to their
                // own neutral fill, clearing a result fill left on a recycled row.
                IndicatorVisibility.applyPlainStyle(itemDataBinding.iconImage);
                ShapeBuilder shapeBuilder = itemDataBinding.rootLayout.getShapeBuilder();
                if (shapeBuilder != null){
                    ShapeBuilder color = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#F8F8F8"));
                    if (color != null){
                        color.into(itemDataBinding.rootLayout);
                    }

                }



            }
            else if (ThemeChecker.isThemeTwo()){
                // Theme two gets the letter style and a position letter in H7, with no fill or
                // extra text color change here.
                IndicatorVisibility.applyLetterStyle(itemDataBinding.iconImage);



                TextView stsix = itemDataBinding.getRoot()
                        .findViewById(R.id.H7);

                int position = holder.getLayoutPosition();
                switch (position) {
                    case 0:
                        stsix.setText("A.");
                        break;
                    case 1:
                        stsix.setText("B.");
                        break;
                    case 2:
                        stsix.setText("C.");
                        break;
                    case 3:
                        stsix.setText("D.");
                        break;
                }

            }
            else if (ThemeChecker.isThemeFour()){
                // Like theme one, theme four sets the plain icon style and its own neutral fill.
                IndicatorVisibility.applyPlainStyle(itemDataBinding.iconImage);
                ShapeBuilder shapeBuilder = itemDataBinding.rootLayout.getShapeBuilder();
                if (shapeBuilder != null){
                    ShapeBuilder color = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#F5F6F8"));
                    if (color != null){
                        color.into(itemDataBinding.rootLayout);
                    }

                }


            }
            else if (ThemeChecker.isThemeFive()){

                // Theme five labels H7 by position, resets the f0 fill and sets #FF333333 on both
                // labels, replacing the light text its result branches apply.
                TextView stsix = itemDataBinding.getRoot()
                        .findViewById(R.id.H7);

                int position = holder.getLayoutPosition();
                switch (position) {
                    case 0:
                        stsix.setText("A.");
                        break;
                    case 1:
                        stsix.setText("B.");
                        break;
                    case 2:
                        stsix.setText("C.");
                        break;
                    case 3:
                        stsix.setText("D.");
                        break;
                }


                ShapeConstraintLayout stonetwo = holder.getViewOrNull(R.id.f0);
                if (stonetwo != null){
                    ShapeBuilder shapeBuilder = stonetwo.getShapeBuilder();
                    if (shapeBuilder != null){
                        ShapeBuilder color = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#FFF8F8F8"));
                        if (color != null){
                            color.into(stonetwo);
                        }
                    }

                }

                stsix.setTextColor(Extension_ResourceKt.toColor("#FF333333"));
                itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#FF333333"));
            }
            else if (ThemeChecker.isThemeSix()){
                // Theme six also replaces the title color set at the start of this method with
                // #FF333333.
                IndicatorVisibility.applyPlainStyle(itemDataBinding.iconImage);
                ShapeBuilder shapeBuilder = itemDataBinding.rootLayout.getShapeBuilder();
                if (shapeBuilder != null){
                    ShapeBuilder color = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#F6F6F6"));
                    if (color != null){
                        color.into(itemDataBinding.rootLayout);
                    }

                }
                itemDataBinding.titleText.setTextColor(Extension_ResourceKt.toColor("#FF333333"));
            }
            else {

                // The remaining themes, including theme three, show a per-position icon. Positions
                // 0 to 3 each pick their own drawable, and later positions keep the current image.
                int position = holder.getLayoutPosition();
                switch (position) {
                    case 0:
                        itemDataBinding.iconImage.setImageResource(R.drawable.h0);
                        break;
                    case 1:
                        itemDataBinding.iconImage.setImageResource(R.drawable.o0);
                        break;
                    case 2:
                        itemDataBinding.iconImage.setImageResource(R.drawable.t0);
                        break;
                    case 3:
                        itemDataBinding.iconImage.setImageResource(R.drawable.y0);
                        break;
                }


            }
        }
    }

    /**
     * The value only takes effect inside convert when a row is bound.
     */
    public final boolean getShowResult() {
        return showResult;
    }

    public final void setShowResult(boolean b) {
        // This only stores the flag. Rows already on screen keep their look until they are
        // rebound, for example after a notify call on this adapter.
        showResult = b;
    }

}
