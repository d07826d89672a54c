/*
 * Declares an empty open generic base class for repositories; it holds no state or behaviour.
 */
package com.ralterix.android.tools.base

open class BaseRepository<T>
