package com.ralterix.android.tools.common

import com.tencent.mmkv.MMKV

object MMKVUtil {
    private val mmkv by lazy { MMKV.v() }

    fun save(key: String, value: Any) {
        // Values of any other type are silently not stored.
        when (value) {
            is String -> mmkv.E(key, value)
            is Int -> mmkv.B(key, value)
            is Boolean -> mmkv.G(key, value)
            is Long -> mmkv.C(key, value)
        }
    }

    /**
     * The type of defaultValue selects which typed getter is used, so it must match the saved
     * type; other types return null.
     */
    fun get(key: String, defaultValue: Any = ""): Any? {
        return if (defaultValue is String) {
            mmkv.r(key, defaultValue)
        } else if (defaultValue is Int) {
            mmkv.l(key, defaultValue)
        } else if (defaultValue is Boolean) {
            mmkv.d(key, defaultValue)
        } else if (defaultValue is Long) {
            mmkv.n(key, defaultValue)
        } else {
            null
        }
    }

    fun delete(key: String) {
        mmkv.remove(key)
    }
}
