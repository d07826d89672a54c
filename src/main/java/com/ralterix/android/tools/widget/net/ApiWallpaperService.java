package com.ralterix.android.tools.widget.net;

import com.ralterix.android.tools.network.BaseResponse;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import unnamed.GL;
import unnamed.Vn;
import unnamed.Zo;

/**
 * Every call here sends a single HashMap of string parameters and suspends through a Kotlin
 * Continuation, so callers use these from coroutines. All five requests carry the header "Encrypt:
 * notNeed".
 */
public interface ApiWallpaperService {

    /**
     * The class list and the item list for wallpapers both decode into WallpaperListModel.
     */
    @Zo
    @Headers("Encrypt: notNeed")
    @GL("v2/wallpaper/getClassList")
    Object getWallpaperClassList(@Vn HashMap<String, String> params, Continuation<? super BaseResponse<WallpaperListModel>> continuation);

    @Zo
    @Headers("Encrypt: notNeed")
    @GL("v2/wallpaper/getList")
    Object getWallpaperList(@Vn HashMap<String, String> params, Continuation<? super BaseResponse<WallpaperListModel>> continuation);

    @Zo
    @Headers("Encrypt: notNeed")
    @GL("v2/emots/getClassList")
    Object getMemeClassList(@Vn HashMap<String, String> params, Continuation<? super BaseResponse<MemeClassModel>> continuation);

    @Zo
    @Headers("Encrypt: notNeed")
    @GL("v2/emots/getList")
    Object getMemeList(@Vn HashMap<String, String> params, Continuation<? super BaseResponse<MemeModel>> continuation);

    /**
     * Video results come back as VideoBean rather than a list model.
     */
    @Zo
    @Headers("Encrypt: notNeed")
    @GL("v2/video/getList")
    Object getVideoList(@Vn HashMap<String, String> params, Continuation<? super BaseResponse<VideoBean>> continuation);
}
