/*
 * Runs lazyLoadData on the first onResume only; each later resume calls appFromBackground instead,
 * and isLoaded remembers which case applies for this fragment instance.
 */
package com.ralterix.android.tools.base;

public abstract class BaseLazyFragment<VM extends BaseViewModel<?>> extends BaseFragment<VM> {
    private boolean isLoaded = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            lazyLoadData();
        } else {
            appFromBackground();
        }
    }

    protected abstract void lazyLoadData();

    protected abstract void appFromBackground();

    protected abstract void manualClick();
}
