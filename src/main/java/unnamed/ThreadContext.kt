/*
 * Switches a coroutine context's ThreadContextElements in and out. prepareThreadContext returns a
 * marker when there are none, the single element's saved state when there is one, or an
 * ElementState built by updating each element. oneTimeThreadContextReset undoes whichever of these
 * it receives.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal val NO_THREAD_ELEMENTS_MARKER = Symbol("NO_THREAD_ELEMENTS")

internal fun oneTimeThreadContextReset(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS_MARKER) return
    if (oldState is ElementState) {
        oldState.restore(context)
        return
    }

    (context.fold(null, FIND_ELEMENT_FN) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}

// Counts the thread elements; with a single element the element itself is the result
private val FOLD_COUNT_FN: (Any?, CoroutineContext.Element) -> Any? = { count, elem ->
    if (elem is ThreadContextElement<*>) {
        // For example, starting from 0: the first element turns 0 into that element, the second
        // reads the non-Int as 1 and gives 2, and a third gives 3.
        val current = count as? Int ?: 1
        if (current != 0) current + 1 else elem
    } else {
        count
    }
}

internal fun CoroutineContext.countThreadElements(): Any =
    fold(0, FOLD_COUNT_FN)!!

private val FIND_ELEMENT_FN: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, elem ->
    found ?: elem as? ThreadContextElement<*>
}

internal fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is reused as the precomputed count.
    val state = oldState ?: context.countThreadElements()
    return when {
        state === 0 -> NO_THREAD_ELEMENTS_MARKER
        state is Int -> context.fold(ElementState(context, state), UPDATE_STATE_FN)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

private val UPDATE_STATE_FN: (ElementState, CoroutineContext.Element) -> ElementState = { state, element ->
    if (element is ThreadContextElement<*>) {
        state.append(element, element.updateThreadContext(state.context))
    }
    state
}
