/*
 * Holds nineteen views as public final fields: two shape constraint layouts, three images, a
 * linear layout, two RecyclerViews and eleven TextViews. The protected constructor sets each field
 * once. No inflate is declared here, so instances come from a subclass such as
 * FragmentAnswerBindingImpl, which builds them from the mapped view array.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeConstraintLayout;

public abstract class FragmentAnswerBinding extends ViewDataBinding {
    public final ShapeConstraintLayout clAnswerResult;

    public final ShapeConstraintLayout clOther;

    public final ImageView ivPicture;

    public final ImageView ivSkillsCover;

    public final ImageView ivVoice;

    public final LinearLayout llSkillsCoverButton;

    public final RecyclerView rvAnswer;

    public final RecyclerView rvDifficulty;

    public final TextView tvAnalysis;

    public final TextView tvAnswerResult;

    public final TextView tvErrorRate;

    public final TextView tvMyAnswer;

    public final TextView tvRightAnswer;

    public final TextView tvSkills;

    public final TextView tvSkillsCoverButton;

    public final TextView tvSkillsExplain;

    public final TextView tvSure;

    public final TextView tvTitle;

    public final TextView tvUnlockCount;

    /**
     * Parameters run in alphabetical order of field name, not in view order, and each is stored
     * unchanged. A subclass must pass its views in this order. Because eleven share the TextView
     * type, a misordered argument still compiles but binds the wrong view.
     */
    protected FragmentAnswerBinding(Object bindingComponent, View root, int localFieldCount, ShapeConstraintLayout clAnswerResult, ShapeConstraintLayout clOther, ImageView ivPicture, ImageView ivSkillsCover, ImageView ivVoice, LinearLayout llSkillsCoverButton, RecyclerView rvAnswer, RecyclerView rvDifficulty, TextView tvAnalysis, TextView tvAnswerResult, TextView tvErrorRate, TextView tvMyAnswer, TextView tvRightAnswer, TextView tvSkills, TextView tvSkillsCoverButton, TextView tvSkillsExplain, TextView tvSure, TextView tvTitle, TextView tvUnlockCount) {
        super(bindingComponent, root, localFieldCount);
        this.clAnswerResult = clAnswerResult;
        this.clOther = clOther;
        this.ivPicture = ivPicture;
        this.ivSkillsCover = ivSkillsCover;
        this.ivVoice = ivVoice;
        this.llSkillsCoverButton = llSkillsCoverButton;
        this.rvAnswer = rvAnswer;
        this.rvDifficulty = rvDifficulty;
        this.tvAnalysis = tvAnalysis;
        this.tvAnswerResult = tvAnswerResult;
        this.tvErrorRate = tvErrorRate;
        this.tvMyAnswer = tvMyAnswer;
        this.tvRightAnswer = tvRightAnswer;
        this.tvSkills = tvSkills;
        this.tvSkillsCoverButton = tvSkillsCoverButton;
        this.tvSkillsExplain = tvSkillsExplain;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.tvUnlockCount = tvUnlockCount;
    }
}
