/*
 * Fragment that adds nothing of its own beyond choosing layout R.layout.b1; its observer setup,
 * view setup and lazy-load hooks are empty overrides of AdBaseLazyFragment.
 */
package com.jallenia.drivingtest.ui;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.FragmentDemoBinding;
import com.jallenia.base.base.AdBaseLazyFragment;
import com.jallenia.base.base.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DemoFragment extends AdBaseLazyFragment<BaseViewModel<?>, FragmentDemoBinding> {
    public static final Companion Companion = new Companion(null);

    @Override
    protected int getLayoutId() {
        return R.layout.b1;
    }

    @Override
    protected void initDataObserver() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void lazyLoadData() {
    }

    /**
     * Has no members; the constructor taking a DefaultConstructorMarker only delegates to the
     * private one so that the static Companion field can be created.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker2) {
            this();
        }
    }
}
