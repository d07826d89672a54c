/*
 * Holds one grid item: its image url or classify resource, labels and flags, made Serializable so
 * lists travel in the fragment's arguments Bundle.
 */
package com.ralterix.android.tools.widget.wallpaper

import java.io.Serializable

data class BaseWallpaperModel(
    val url: String,
    val isGroup: String = "",
    val name: String = "",
    val isClassify: String = "",
    var english: String = "",
    //分类图片资源,-1 表示没有
    val classifyImage: Int = -1,
    val isResetSize :Boolean =false,
    val isVideo:Boolean =false,
    val groupId: String = "",
    val id:String
) : Serializable
