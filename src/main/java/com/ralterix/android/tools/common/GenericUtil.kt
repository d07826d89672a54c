package com.ralterix.android.tools.common

import java.lang.reflect.ParameterizedType

/**
 * The class of the first type argument of [obj]'s superclass (its raw class if the argument is
 * itself generic).
 */
@Suppress("UNCHECKED_CAST")
fun <T> getClazz(obj: Any): Class<T> {
    // Only the direct superclass is read; one without type arguments throws ClassCastException.
    val type = (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    return (if (type is ParameterizedType) type.rawType else type) as Class<T>
}
