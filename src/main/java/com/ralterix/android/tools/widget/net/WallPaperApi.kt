/*
 * Lazily creates one ApiWallpaperService through RetrofitFactory on first access.
 */
package com.ralterix.android.tools.widget.net

import com.ralterix.android.tools.network.RetrofitFactory

val apiWallpaper: ApiWallpaperService by lazy {
    RetrofitFactory.getInstance()
        .create("https://wallpaper-api-cdn.example/", ApiWallpaperService::class.java)
}

/**
 * JvmName keeps this from clashing with the property's own JVM getter of the same name.
 */
@JvmName("apiWallpaperService")
fun getApiWallpaper(): ApiWallpaperService = apiWallpaper
