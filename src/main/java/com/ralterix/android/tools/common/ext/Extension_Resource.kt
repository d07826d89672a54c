/*
 * Reads dimensions, drawables and colors from the application's resources via Tools.app, and
 * parses color strings into ARGB ints with a fallback.
 */
package com.ralterix.android.tools.common.ext

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.ralterix.android.tools.common.Tools

/**
 * 获取尺寸
 */
fun getDimen(@DimenRes id: Int) = Tools.app.resources.getDimension(id)

@SuppressLint("UseCompatLoadingForDrawables")
fun getDrawable(@DrawableRes id: Int): Drawable = Tools.app.resources.getDrawable(id)

fun getResColor(@ColorRes id: Int) = Tools.app.resources.getColor(id)

/**
 * A malformed or unknown string makes parseColor throw, and def, white by default, is returned
 * instead.
 */
fun getStringColor(colorString: String?, def: Int = Color.WHITE): Int {
    try {
        return Color.parseColor(colorString)
    } catch (e: Exception) {

    }
    return def
}

/**
 * JvmOverloads lets Java callers omit def.
 */
@JvmOverloads
fun String.toColor(def: Int = Color.WHITE): Int {
    try {
        return Color.parseColor(this)
    } catch (e: Exception) {

    }
    return def
}
