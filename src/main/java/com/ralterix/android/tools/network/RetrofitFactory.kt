package com.ralterix.android.tools.network

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory private constructor() {

    companion object {
        /**
         * Server every tool request goes to, e.g. "http://127.0.0.1:8080/": the host app sets it at
         * start, else the system property "tools.baseUrl" is read. Only scheme, host and port are
         * taken; the paths of the services stay. When neither is set, requests go to the URLs
         * written in the services.
         */
        @JvmStatic
        var baseUrl: String? = null

        /** [baseUrl], else the property "tools.baseUrl", parsed; null when neither is set. The network probes go there too. */
        @JvmStatic
        fun local(): HttpUrl? = (baseUrl ?: System.getProperty("tools.baseUrl"))?.let { HttpUrl.parse(it) }

        /**
         * Built on first use.
         */
        private val mInstance by lazy { RetrofitFactory() }

        @JvmStatic
        fun getInstance(): RetrofitFactory = mInstance
    }

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                // Read on every request, so setting baseUrl later takes effect without rebuilding
                // the client.
                val local = local()
                if (local == null) {
                    chain.proceed(request)
                } else {
                    val url = request.url().newBuilder()
                        .scheme(local.scheme()).host(local.host()).port(local.port()).build()
                    chain.proceed(request.newBuilder().url(url).build())
                }
            }
            .build()
    }

    /**
     * All services share one client, so the rewrite applies to each; Retrofit requires baseUrl to
     * end in "/".
     */
    fun <T> create(baseUrl: String, service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)
}
