/*
 * Converts dp to px with the system density, rounding to nearest: 10 dp at density 2.75 gives 28
 * px.
 */
package com.ralterix.android.tools.common.ext

import android.content.res.Resources

/**
 * dp to px with the system display density.
 */
val Int.dp: Int
    @JvmName("intDp") get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("intGetDp")
fun Int.getDp(): Int = this.dp

fun getDp(value: Int): Int = value.dp

fun Int.dp2px(): Int = this.dp

fun dp2px(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
