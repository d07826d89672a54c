/*
 * Saves and reads primitive values in the default MMKV instance, which is created on first use.
 * The runtime type of the value or the default picks the typed call.
 */
package com.ralterix.android.tools.common

import com.tencent.mmkv.MMKV

object MMKVUtil {
    private val mmkv by lazy { MMKV.defaultMMKV() }

    fun save(key: String, value: Any) {
        // Values that are not String, Int, Boolean or Long are silently not stored.
        when (value) {
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
        }
    }

    /**
     * The default's type picks the decoder, so pass a default of the saved type. Other default
     * types return null.
     */
    fun get(key: String, defaultValue: Any = ""): Any? {
        return if (defaultValue is String) {
            mmkv.decodeString(key, defaultValue)
        } else if (defaultValue is Int) {
            mmkv.decodeInt(key, defaultValue)
        } else if (defaultValue is Boolean) {
            mmkv.decodeBool(key, defaultValue)
        } else if (defaultValue is Long) {
            mmkv.decodeLong(key, defaultValue)
        } else {
            null
        }
    }

    fun delete(key: String) {
        mmkv.remove(key)
    }
}
