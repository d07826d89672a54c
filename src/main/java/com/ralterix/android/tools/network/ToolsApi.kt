package com.ralterix.android.tools.network

/**
 * The services' paths are absolute, so this base URL only satisfies Retrofit.
 */
val apiLib: ToolsApiService by lazy {
    // lazy is synchronized by default, so concurrent first reads share one instance.
    RetrofitFactory.getInstance().create("https://report-api.service-one.example/", ToolsApiService::class.java)
}

/**
 * Without this name the function would clash on the JVM with the property's own getApiLib getter.
 */
@JvmName("apiLibService")
fun getApiLib(): ToolsApiService = apiLib
