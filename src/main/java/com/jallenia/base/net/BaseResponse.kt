package com.jallenia.base.net

/**
 * The server's envelope: {"code": 200, "msg": "...", "data": ...}.
 */
data class BaseResponse<out T>(val code: Int, val msg: String, val data: T)
