package com.ralterix.android.tools.network

/**
 * Common reply of the tool APIs: code 200 means success.
 */
data class BaseResponse<T>(
    val code: Int,
    val msg: String,
    val data: T,
)
