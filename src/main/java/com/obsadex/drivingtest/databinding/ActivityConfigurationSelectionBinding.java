/*
 * Holds the typed handles for the configuration-selection screen. These include city labels with
 * an arrow and a change button, four ShapeLinearLayout option containers (each named alongside a
 * title, description and selected-state image), a list, question-count and update-time labels, and
 * submit and confirm labels. The abstract class only stores what a subclass resolves: every field
 * is final, and nothing is bound to data here.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityConfigurationSelectionBinding extends ViewDataBinding {
    /**
     * The option containers are typed as ShapeLinearLayout from com.allen.library.shape, not as a
     * platform layout.
     */
    public final ShapeLinearLayout clGoodsTrain;

    public final ShapeLinearLayout clMotorcycle;

    public final ShapeLinearLayout clOpponentField;

    public final ShapeLinearLayout clTrolley;

    /**
     * Nested binding of the included title bar, not a view.
     */
    public final IncludeTitleBarBinding includeTitleBar;

    public final ImageView ivCityArrow;

    /**
     * The four selected-state images share the option suffixes GoodsTrain, Motorcycle,
     * OpponentField and Trolley.
     */
    public final ImageView ivSelectedGoodsTrain;

    public final ImageView ivSelectedMotorcycle;

    public final ImageView ivSelectedOpponentField;

    public final ImageView ivSelectedTrolley;

    /**
     * Only the trolley option has a separate ivTrolley image besides its selected-state image.
     */
    public final ImageView ivTrolley;

    public final RecyclerView recycleView;

    public final TextView tv333;

    public final TextView tvChangeCity;

    public final TextView tvCity;

    public final TextView tvConfirm;

    /**
     * Title and description labels come in pairs per option; Desc sorts before Title, so each pair
     * appears description first in the constructor.
     */
    public final TextView tvGoodsTrainDesc;

    public final TextView tvGoodsTrainTitle;

    public final TextView tvMotorcycleDesc;

    public final TextView tvMotorcycleTitle;

    public final TextView tvOpponentFieldDesc;

    public final TextView tvOpponentFieldTitle;

    public final TextView tvQuestionCount;

    public final TextView tvSbjUpdateTime;

    public final TextView tvSubmit;

    public final TextView tvTrolleyDesc;

    public final TextView tvTrolleyTitle;

    /**
     * Takes 27 handles after localFieldCount, in the same name order as the fields above: the cl
     * fields first, then includeTitleBar, the six ImageViews, recycleView and the fifteen
     * TextViews.
     */
    protected ActivityConfigurationSelectionBinding(Object bindingComponent, View root, int localFieldCount, ShapeLinearLayout clGoodsTrain, ShapeLinearLayout clMotorcycle, ShapeLinearLayout clOpponentField, ShapeLinearLayout clTrolley, IncludeTitleBarBinding includeTitleBar, ImageView ivCityArrow, ImageView ivSelectedGoodsTrain, ImageView ivSelectedMotorcycle, ImageView ivSelectedOpponentField, ImageView ivSelectedTrolley, ImageView ivTrolley, RecyclerView recycleView, TextView tv333, TextView tvChangeCity, TextView tvCity, TextView tvConfirm, TextView tvGoodsTrainDesc, TextView tvGoodsTrainTitle, TextView tvMotorcycleDesc, TextView tvMotorcycleTitle, TextView tvOpponentFieldDesc, TextView tvOpponentFieldTitle, TextView tvQuestionCount, TextView tvSbjUpdateTime, TextView tvSubmit, TextView tvTrolleyDesc, TextView tvTrolleyTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clGoodsTrain = clGoodsTrain;
        this.clMotorcycle = clMotorcycle;
        this.clOpponentField = clOpponentField;
        this.clTrolley = clTrolley;
        this.includeTitleBar = includeTitleBar;
        this.ivCityArrow = ivCityArrow;
        this.ivSelectedGoodsTrain = ivSelectedGoodsTrain;
        this.ivSelectedMotorcycle = ivSelectedMotorcycle;
        this.ivSelectedOpponentField = ivSelectedOpponentField;
        this.ivSelectedTrolley = ivSelectedTrolley;
        this.ivTrolley = ivTrolley;
        this.recycleView = recycleView;
        this.tv333 = tv333;
        this.tvChangeCity = tvChangeCity;
        this.tvCity = tvCity;
        this.tvConfirm = tvConfirm;
        this.tvGoodsTrainDesc = tvGoodsTrainDesc;
        this.tvGoodsTrainTitle = tvGoodsTrainTitle;
        this.tvMotorcycleDesc = tvMotorcycleDesc;
        this.tvMotorcycleTitle = tvMotorcycleTitle;
        this.tvOpponentFieldDesc = tvOpponentFieldDesc;
        this.tvOpponentFieldTitle = tvOpponentFieldTitle;
        this.tvQuestionCount = tvQuestionCount;
        this.tvSbjUpdateTime = tvSbjUpdateTime;
        this.tvSubmit = tvSubmit;
        this.tvTrolleyDesc = tvTrolleyDesc;
        this.tvTrolleyTitle = tvTrolleyTitle;
    }
}
