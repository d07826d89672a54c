/*
 * Exposes fifteen views of a VIP programme layout as public final fields: three button TextViews,
 * three numbered ImageViews, three ProgressBars and six TextViews for counts and standards. The
 * constructor takes them in alphabetical parameter order and assigns each once after building the
 * ViewDataBinding base.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVipProgramme1Binding extends ViewDataBinding {
    public final TextView btnMockExam;

    public final TextView btnMustDo;

    public final TextView btnPractice;

    public final ImageView ivStandards1;

    public final ImageView ivStandards2;

    public final ImageView ivStandards3;

    public final ProgressBar progressChoice;

    public final ProgressBar progressExam;

    public final ProgressBar progressSecret;

    public final TextView tvChoiceCount;

    public final TextView tvChoiceStandard;

    public final TextView tvExamCount;

    public final TextView tvExamStandard;

    public final TextView tvSecretCount;

    public final TextView tvSecretStandard;

    /**
     * Callers must pass views in this parameter order, and the subclass reorders its mapped slots
     * to match. Many arguments share a type, so swapping two TextViews or two ProgressBars would
     * compile yet bind the wrong view.
     */
    protected FragmentVipProgramme1Binding(Object bindingComponent, View root, int localFieldCount, TextView btnMockExam, TextView btnMustDo, TextView btnPractice, ImageView ivStandards1, ImageView ivStandards2, ImageView ivStandards3, ProgressBar progressChoice, ProgressBar progressExam, ProgressBar progressSecret, TextView tvChoiceCount, TextView tvChoiceStandard, TextView tvExamCount, TextView tvExamStandard, TextView tvSecretCount, TextView tvSecretStandard) {
        super(bindingComponent, root, localFieldCount);
        this.btnMockExam = btnMockExam;
        this.btnMustDo = btnMustDo;
        this.btnPractice = btnPractice;
        this.ivStandards1 = ivStandards1;
        this.ivStandards2 = ivStandards2;
        this.ivStandards3 = ivStandards3;
        this.progressChoice = progressChoice;
        this.progressExam = progressExam;
        this.progressSecret = progressSecret;
        this.tvChoiceCount = tvChoiceCount;
        this.tvChoiceStandard = tvChoiceStandard;
        this.tvExamCount = tvExamCount;
        this.tvExamStandard = tvExamStandard;
        this.tvSecretCount = tvSecretCount;
        this.tvSecretStandard = tvSecretStandard;
    }
}
