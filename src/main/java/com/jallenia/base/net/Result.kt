package com.jallenia.base.net

/**
 * request in ApiService builds all three cases.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    /** The server answered with a code other than success. */
    data class Failed(val code: Int, val msg: String) : Result<Nothing>()

    /** The request itself failed (network, parsing). */
    data class Error(val exception: Throwable) : Result<Nothing>()
}
