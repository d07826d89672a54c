package com.jallenia.drivingtest.base;

import androidx.databinding.ViewDataBinding;

import com.jallenia.base.base.AdBaseActivity;
import com.jallenia.base.base.BaseViewModel;

/**
 * The app's screen base; everything it does comes from AdBaseActivity.
 */
public abstract class BusinessBaseActivity<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends AdBaseActivity<VM, DB> {
}
