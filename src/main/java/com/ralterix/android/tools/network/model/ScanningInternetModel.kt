package com.ralterix.android.tools.network.model

/**
 * A device found on the network; [suffix] is shown after the name as [tip].
 */
class ScanningInternetModel(
    val icon: Int,
    val name: String,
    val ip: String,
    val devicesType: String,
    suffix: String = "",
) {
    /**
     * Fixed at construction; suffix itself is never stored as a property.
     */
    val tip: String = suffix
}
