package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Coroutine scopes not tied to a screen. */
object UiScope {
    /**
     * Each call makes a new scope. Because of SupervisorJob, one failing child does not cancel its
     * siblings.
     */
    fun main(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
