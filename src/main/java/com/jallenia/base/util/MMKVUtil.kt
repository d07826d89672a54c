package com.jallenia.base.util

import com.tencent.mmkv.MMKV

/**
 * String, Int, Boolean and Long values; get reads with a default of the type that was saved.
 */
object MMKVUtil {
    /**
     * Fetched on each use; MMKV.initialize must have run first, as App does.
     */
    private val mmkv get() = MMKV.defaultMMKV()

    fun save(key: String, value: Any) {
        // Values of any other type are not stored.
        when (value) {
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
        }
    }

    /**
     * The default's runtime type picks the decoder, so it must match the saved type. Any other
     * type returns the default unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(key: String, defaultValue: T): T = when (defaultValue) {
        is String -> mmkv.decodeString(key, defaultValue)
        is Int -> mmkv.decodeInt(key, defaultValue)
        is Boolean -> mmkv.decodeBool(key, defaultValue)
        is Long -> mmkv.decodeLong(key, defaultValue)
        else -> defaultValue
    } as T

    fun delete(key: String) {
        mmkv.removeValueForKey(key)
    }
}
