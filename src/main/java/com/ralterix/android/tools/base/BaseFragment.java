/*
 * Base for fragments that inflate a layout, fetch a view model and run coroutines on the main
 * thread. onCreateView picks the layout, and onViewCreated obtains the view model and then calls
 * initView before initDataObserver. onDestroy cancels every coroutine started in this scope.
 * Subclasses supply the layout id and the two init steps.
 */
package com.ralterix.android.tools.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class BaseFragment<VM extends BaseViewModel<?>> extends Fragment implements CoroutineScope {
    protected VM mViewModel;
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings, and the main
     * dispatcher lets those coroutines touch views.
     */
    private final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A "layoutResID" argument overrides getLayoutId; the default also applies when the
        // arguments lack that key.
        int layoutId = getArguments() != null ? getArguments().getInt("layoutResID", getLayoutId()) : getLayoutId();
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Class<VM> clazz = getViewModel();
        // With no class, mViewModel stays null, so subclasses must check it before use.
        if (clazz != null) {
            mViewModel = new ViewModelProvider(this).get(clazz);
        }
        initView();
        initDataObserver();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initDataObserver();

    /**
     * The view model class; by default the first type argument of the subclass, or none.
     */
    protected Class<VM> getViewModel() {
        try {
            return com.ralterix.android.tools.common.GenericUtilKt.getClazz(this);
        } catch (Exception e) {
            // Any failure to resolve the class yields null rather than an exception.
            return null;
        }
    }

    public boolean getDarkFront() {
        return getArguments() != null && getArguments().getBoolean("isDark", false);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(this, null);
    }
}
