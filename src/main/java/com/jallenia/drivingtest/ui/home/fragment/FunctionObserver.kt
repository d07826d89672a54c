package com.jallenia.drivingtest.ui.home.fragment

import androidx.lifecycle.Observer
import unnamed.Callback
import unnamed.FunctionAdapter
import unnamed.FunctionBase

/**
 * Wraps a callback as a LiveData observer.
 */
internal class FunctionObserver(private val function: Callback) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): FunctionBase {
        return function
    }

    /**
     * Equality follows the wrapped callback, so two wrappers of the same callback compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    /**
     * Kept consistent with equals by hashing the same delegate.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
