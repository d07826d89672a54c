/*
 * Base for activities. onCreate sets the content view, creates the view model when getViewModel
 * gives a class, then runs initView, initDataObserver and loadData in that order, so observers
 * exist before data loads. onDestroy drops coroutines launched in this scope and callbacks posted
 * to mHandler.
 */
package com.ralterix.android.tools.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class BaseLibActivity<VM extends BaseViewModel<?>> extends AppCompatActivity implements CoroutineScope {
    protected VM mViewModel;
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A caller may hand in its own layout under "layoutResID"; it must carry the same ids.
        setContentView(getIntent().getIntExtra("layoutResID", getLayoutId()));
        Class<VM> clazz = getViewModel();
        if (clazz != null) {
            mViewModel = new ViewModelProvider(this).get(clazz);
        }
        initView();
        initDataObserver();
        loadData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initDataObserver();

    protected abstract Class<VM> getViewModel();

    /**
     * Optional hook; it does nothing unless overridden.
     */
    protected void loadData() {
    }

    public boolean getDarkFront() {
        return getIntent().getBooleanExtra("darkID", false);
    }

    public void showToast(String msg) {
        // runOnUiThread lets callers on any thread raise the toast.
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every pending callback and message so none runs after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        CoroutineScopeKt.cancel(this, null);
    }
}
