/*
 * Binds GradeDetails records to item_transcripts rows, showing the score, the elapsed time in
 * minutes and seconds, the creation date and a label chosen by score. When
 * ThemeChecker.isDarkTheme() is true, the same row switches to a compact time format and a dotted
 * date format, and rows at even positions get a light solid background.
 */
package com.jallenia.drivingtest.ui.mine.adapter;

import com.allen.library.shape.ShapeLinearLayout;
import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ItemTranscriptsBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.drivingtest.repository.bean.GradeDetails;
import com.didichuxing.doraemonkit.util.TimeUtils;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import kotlin.ranges.IntRange;
import com.allen.library.helper.ShapeBuilder;
import unnamed.ThemeChecker;

/**
 * describe  成绩单
 */
public final class TranscriptsAdapter extends BaseQuickAdapter<GradeDetails, BaseDataBindingHolder<ItemTranscriptsBinding>> {

    public TranscriptsAdapter() {
        super(R.layout.item_transcripts, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTranscriptsBinding> holder, GradeDetails item) {
        ItemTranscriptsBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.scoreText.setText(item.getScore() + "分");
            // Minutes and seconds drop whole days and hours: a using_time of 3725 gives 3725 %
            // 3600 = 125, so minute is 2 and second is 5.
            Integer minute = item.getUsing_time() == null ? null :  item.getUsing_time() % 86400 % 3600 / 60;

            Integer second = item.getUsing_time() == null ? null : item.getUsing_time() % 86400 % 3600 % 60;

            binding.timeText.setText(minute + "分"+ second  + "秒");
            // create_time is parsed by TimeUtils.string2Millis, and ThemeChecker.isNewFormat()
            // then picks a slash-separated date over the form with year, month and day characters.
            long timeMills = TimeUtils.string2Millis(item.getCreate_time());
            binding.dateText.setText( TimeUtils.millis2String(timeMills, ThemeChecker.isNewFormat()?"yyyy/MM/dd":"yyyy年MM月dd日"));
            // Scores 0 through 59 inclusive get the first label; 60 and above, negatives and a
            // null score get the second.
            binding.titleText.setText((item.getScore()!=null&&new IntRange(0,59).contains(item.getScore()))?"马路杀手":"马路老司机");

            if (ThemeChecker.isDarkTheme()){
                ShapeLinearLayout view = holder.itemView.findViewById(R.id.layout_item);
                if (holder.getLayoutPosition()%2==0){
                    ShapeBuilder shapeBuilder = view.getShapeBuilder();
                    if (shapeBuilder != null) {
                        ShapeBuilder newShapeBuilder = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#F4F8FE"));
                        if (newShapeBuilder != null) {
                            newShapeBuilder.into(view);
                        }
                    }
                }

                // Overwrites the texts set above, so in the dark theme 125 seconds shows as 2:5
                // instead of 2分5秒.
                binding.timeText.setText(minute + ":" + second );
                binding.dateText.setText( TimeUtils.millis2String(timeMills, "yyyy.MM.dd"));
            }
        }
    }
}
