/*
 * Two ways to pair the values of two Streams through a suspend combiner: combine delegates to
 * Combiners.combine, while mergeWith calls Combiners.combineInternal directly with a hook that
 * returns null.
 */
package unnamed

private fun emptyHook(): () -> Nothing? {
    return { null }
}

/**
 * 将两个流合并为一个流。
 */
fun <T, R, V> Stream<T>.combine(
    other: Stream<R>,
    combiner: suspend (T, R) -> V,
): Stream<V> = Combiners.combine(this, other, combiner)

/**
 * 将两个流合并为一个流。
 */
fun <T, R, V> Stream<T>.mergeWith(
    other: Stream<R>,
    combiner: suspend (T, R) -> V,
): Stream<V> {
    return object : Stream<V> {
        override suspend fun collect(collector: Collector<V>) {
            Combiners.combineInternal(collector, arrayOf(this@mergeWith, other), emptyHook()) { result, array ->
                val newValue = combiner(array[0] as T, array[1] as R)
                result.emit(newValue)
            }
        }
    }
}
