package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down in the given scope: onTick gets seconds, seconds - 1, ... 0, one a second, then
 * onFinish runs. Cancelling the job (or the scope) stops it.
 */
object CountdownTimer {
    @JvmStatic
    fun start(seconds: Long, onTick: (Long) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job = scope.launch {
        // Example: seconds = 3 calls onTick with 3, 2, 1 and 0, then onFinish after about 3 s,
        // with no delay after 0. A negative value gives an empty range, so onFinish runs at once.
        for (left in seconds downTo 0) {
            onTick(left)
            if (left > 0) delay(1000)
        }
        onFinish()
    }
}
