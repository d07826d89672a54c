package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVipProgramme1Binding extends ViewDataBinding {
    public final TextView btnMockExam;
    public final TextView o;

    public final TextView btnMustDo;
    public final TextView p;

    public final TextView btnPractice;
    public final TextView n;

    public final ImageView ivStandards1;
    public final ImageView b;

    public final ImageView ivStandards2;
    public final ImageView c;

    public final ImageView ivStandards3;
    public final ImageView d;

    public final ProgressBar progressChoice;
    public final ProgressBar h;

    public final ProgressBar progressExam;
    public final ProgressBar i;

    public final ProgressBar progressSecret;
    public final ProgressBar j;

    public final TextView tvChoiceCount;
    public final TextView q;

    public final TextView tvChoiceStandard;
    public final TextView t;

    public final TextView tvExamCount;
    public final TextView r;

    public final TextView tvExamStandard;
    public final TextView u;

    public final TextView tvSecretCount;
    public final TextView s;

    public final TextView tvSecretStandard;
    public final TextView v;

    protected FragmentVipProgramme1Binding(Object bindingComponent, View root, int localFieldCount, TextView btnMockExam, TextView btnMustDo, TextView btnPractice, ImageView ivStandards1, ImageView ivStandards2, ImageView ivStandards3, ProgressBar progressChoice, ProgressBar progressExam, ProgressBar progressSecret, TextView tvChoiceCount, TextView tvChoiceStandard, TextView tvExamCount, TextView tvExamStandard, TextView tvSecretCount, TextView tvSecretStandard) {
        super(bindingComponent, root, localFieldCount);
        this.btnMockExam = btnMockExam;
        this.o = btnMockExam;
        this.btnMustDo = btnMustDo;
        this.p = btnMustDo;
        this.btnPractice = btnPractice;
        this.n = btnPractice;
        this.ivStandards1 = ivStandards1;
        this.b = ivStandards1;
        this.ivStandards2 = ivStandards2;
        this.c = ivStandards2;
        this.ivStandards3 = ivStandards3;
        this.d = ivStandards3;
        this.progressChoice = progressChoice;
        this.h = progressChoice;
        this.progressExam = progressExam;
        this.i = progressExam;
        this.progressSecret = progressSecret;
        this.j = progressSecret;
        this.tvChoiceCount = tvChoiceCount;
        this.q = tvChoiceCount;
        this.tvChoiceStandard = tvChoiceStandard;
        this.t = tvChoiceStandard;
        this.tvExamCount = tvExamCount;
        this.r = tvExamCount;
        this.tvExamStandard = tvExamStandard;
        this.u = tvExamStandard;
        this.tvSecretCount = tvSecretCount;
        this.s = tvSecretCount;
        this.tvSecretStandard = tvSecretStandard;
        this.v = tvSecretStandard;
    }
}
