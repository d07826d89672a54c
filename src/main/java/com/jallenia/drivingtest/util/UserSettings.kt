package com.jallenia.drivingtest.util

import com.jallenia.base.util.MMKVUtil
import java.util.UUID

object UserSettings {
    /**
     * The id stored under "DEVICES_ID_UUID"; a new random one is made and stored when none is.
     */
    fun deviceId(): String {
        var id = MMKVUtil.get("DEVICES_ID_UUID", "")
        // Empty means no id has been stored yet. One is then made and kept, so every later call
        // returns the same id.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString()
            MMKVUtil.save("DEVICES_ID_UUID", id)
        }
        return id
    }
}
