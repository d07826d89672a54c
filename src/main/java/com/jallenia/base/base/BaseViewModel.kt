package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

open class BaseViewModel<R : BaseRepository> : ViewModel() {
    /**
     * The repository is built by reflection from the class's type argument, so R needs a public
     * no-arg constructor. It is created on first use.
     */
    val repository: R by lazy { getClazz<R>(this).getDeclaredConstructor().newInstance() }
}

/**
 * The first type argument of the nearest superclass of obj that names a concrete one; a
 * parameterized argument such as BaseViewModel<*> gives its raw class.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> getClazz(obj: Any): Class<T> {
    var type: Type = obj.javaClass.genericSuperclass
    // Climbs while the superclass is raw or its first argument is still a type variable. Example:
    // class HomeVM : BaseViewModel<ApiRepository>() gives ApiRepository. A chain that never names
    // a class ends in an exception.
    while (type !is ParameterizedType || type.actualTypeArguments[0] is TypeVariable<*>) {
        type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
    }
    val arg = (type as ParameterizedType).actualTypeArguments[0]
    return (if (arg is ParameterizedType) arg.rawType else arg) as Class<T>
}
