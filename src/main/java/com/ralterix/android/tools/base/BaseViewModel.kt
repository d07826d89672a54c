/*
 * Base ViewModel that builds its repository by reflection and runs suspend work on the IO
 * dispatcher inside viewModelScope, passing the result or the error to callbacks.
 */
package com.ralterix.android.tools.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralterix.android.tools.common.getClazz
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel<R : BaseRepository<*>> : ViewModel() {
    /**
     * Built on first access from the class that getClazz resolves, through a no-argument
     * constructor.
     */
    protected val mRepository: R by lazy { getClazz<R>(this).getDeclaredConstructor().newInstance() }

    /**
     * 在IO线程执行 [block]，成功时回调 [onSuccess]，失败时回调 [onError]
     */
    fun <T> launch(
        block: suspend () -> T,
        onSuccess: suspend (value: T) -> Unit = {},
        onError: suspend (error: Throwable) -> Unit = {},
    ): Job = viewModelScope.launch {
        // The callbacks run back on viewModelScope's dispatcher, not on IO, and runCatching also
        // catches cancellation, passing it to onError.
        kotlin.runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            onSuccess(it)
        }.onFailure {
            onError(it)
        }
    }


}
