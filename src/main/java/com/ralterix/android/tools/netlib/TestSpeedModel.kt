/*
 * Row data holding an icon, name and IP, plus a mutable speed text that defaults to "--ms".
 */
package com.ralterix.android.tools.netlib

data class TestSpeedModel(
    val icon: Int,
    val name: String,
    var speed: String = "--ms",
    val ip: String,
)
