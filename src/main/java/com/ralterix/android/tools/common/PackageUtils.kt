package com.ralterix.android.tools.common

import android.content.Context

/**
 * Which wallpaper app hosts the toolbox, told by its package name.
 */
object PackageUtils {
    /**
     * A null context gives false; the package name is matched by substring, not as a whole name.
     */
    fun isMobileWallpaper(context: Context?): Boolean = context?.packageName?.contains("mobilewallpaper") == true

    fun isFreewallpaper(context: Context?): Boolean = context?.packageName?.contains("freewallpaper") == true

    fun isThemeWallpaper(context: Context?): Boolean = context?.packageName?.contains("themewallpaper") == true
}
