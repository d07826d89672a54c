/*
 * Keeps none, one or many items in a single Any? slot: null becomes the item, a lone item becomes
 * a new two-item list, and an ArrayList is appended to in place.
 */
package unnamed

internal fun of(
    iterator: Any? = null,
): Any? {
    return if (iterator == null) null else iterator
}

internal fun addToInlineList(
    inlineListOrItem: Any?,
    item: Any?
): Any? {
    return when (inlineListOrItem) {
        null -> of(item)
        is ArrayList<*> -> {
            (inlineListOrItem as ArrayList<Any?>).add(item)
            of(inlineListOrItem)
        }
        else -> {
            val list = ArrayList<Any?>(4)
            list.add(inlineListOrItem)
            list.add(item)
            of(list)
        }
    }
}
