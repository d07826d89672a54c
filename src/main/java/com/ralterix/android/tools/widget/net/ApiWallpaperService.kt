/*
 * Retrofit service for the wallpaper, meme and video list endpoints, which apiWallpaper in
 * WallPaperApi builds against the wallpaper host. Each call is a suspend, form-urlencoded POST
 * that sends its params map as form fields, carries the header Encrypt: notNeed, and returns the
 * server's BaseResponse wrapping the parsed model.
 */
package com.ralterix.android.tools.widget.net

import com.ralterix.android.tools.network.BaseResponse

import java.util.HashMap

import retrofit2.http.Headers
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiWallpaperService {

    @FormUrlEncoded
    @Headers("Encrypt: notNeed")
    @POST("v2/wallpaper/getClassList")
    suspend fun getWallpaperClassList(@FieldMap params: HashMap<String, String>): BaseResponse<WallpaperListModel>

    /**
     * Returns the same WallpaperListModel as getWallpaperClassList, so both replies parse into
     * Records entries.
     */
    @FormUrlEncoded
    @Headers("Encrypt: notNeed")
    @POST("v2/wallpaper/getList")
    suspend fun getWallpaperList(@FieldMap params: HashMap<String, String>): BaseResponse<WallpaperListModel>

    @FormUrlEncoded
    @Headers("Encrypt: notNeed")
    @POST("v2/emots/getClassList")
    suspend fun getMemeClassList(@FieldMap params: HashMap<String, String>): BaseResponse<MemeClassModel>

    @FormUrlEncoded
    @Headers("Encrypt: notNeed")
    @POST("v2/emots/getList")
    suspend fun getMemeList(@FieldMap params: HashMap<String, String>): BaseResponse<MemeModel>

    @FormUrlEncoded
    @Headers("Encrypt: notNeed")
    @POST("v2/video/getList")
    suspend fun getVideoList(@FieldMap params: HashMap<String, String>): BaseResponse<VideoBean>
}
