package com.ralterix.android.tools.widget.net;

import com.ralterix.android.tools.network.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WallPaperApiKt {

    /**
     * The service is created lazily on first use and then reused. The base URL must end with a
     * slash so the relative paths resolve under it.
     */
    private static final Lazy<ApiWallpaperService> apiWallpaper = LazyKt.lazy(() ->
            RetrofitFactory.Companion.getInstance()
                    .create("https://wallpaper-api-cdn.example/", ApiWallpaperService.class));

    public static final ApiWallpaperService getApiWallpaper() {
        return apiWallpaper.getValue();
    }
}
