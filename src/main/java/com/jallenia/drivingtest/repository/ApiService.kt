package com.jallenia.drivingtest.repository

import com.google.gson.Gson
import com.jallenia.base.net.BaseResponse
import com.jallenia.base.net.Result
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.api.NetApi
import com.jallenia.drivingtest.repository.bean.LoginInfoModel
import com.jallenia.drivingtest.repository.bean.ReportIpBean
import kotlinx.coroutines.CancellationException
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The backend's address, the one setting every service reads. The Application sets it at start (to
 * the local server server.Server); a new value takes effect with the next request.
 */
var baseUrl = "http://127.0.0.1:8080/"

private var cachedRetrofit: Retrofit? = null

/**
 * Rebuilt only when baseUrl differs from the cached instance's address.
 */
private fun retrofit(): Retrofit = cachedRetrofit?.takeIf { it.baseUrl().toString() == baseUrl }
    ?: Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            // The login reply's token goes with every request, so the server keeps state per user.
            val token = Gson().fromJson(MMKVUtil.get("login_info", ""), LoginInfoModel::class.java)?.token ?: ""
            // Missing or empty login info sends an empty token header.
            chain.proceed(chain.request().newBuilder().header("token", token).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build().also { cachedRetrofit = it }

@get:JvmName("apiService")
val apiService: NetApi get() = retrofit().create(NetApi::class.java)

fun getApiService(): NetApi = apiService

interface ReportApi {
    @FormUrlEncoded
    @POST("report/ipReport")
    suspend fun doReportIpReport(@FieldMap params: HashMap<String, Any>): BaseResponse<ReportIpBean>
}

fun getReportApi(): ReportApi = retrofit().create(ReportApi::class.java)

/**
 * Runs one call: code 200 gives Success with the data, another code Failed, an exception Error.
 */
suspend fun <T> request(block: suspend () -> BaseResponse<T>): Result<T> = try {
    val response = block()
    // Only code 200 counts as success.
    if (response.code == 200) Result.Success(response.data) else Result.Failed(response.code, response.msg)
} catch (e: CancellationException) {
    // Rethrown so coroutine cancellation is never reported as Error.
    throw e
} catch (e: Exception) {
    Result.Error(e)
}

/**
 * Each handler returns the same Result, so they chain: request { … }.success { …
 * }.defaultFailedAndError().
 */
inline fun <T> Result<T>.success(block: (T) -> Unit): Result<T> = also { if (it is Result.Success) block(it.data) }

inline fun <T> Result<T>.failed(block: (code: Int, msg: String) -> Unit): Result<T> =
    also { if (it is Result.Failed) block(it.code, it.msg) }

inline fun <T> Result<T>.error(block: (Throwable) -> Unit): Result<T> = also { if (it is Result.Error) block(it.exception) }

/**
 * Runs for both Failed and Error.
 */
inline fun <T> Result<T>.failedAndError(block: () -> Unit): Result<T> = also { if (it !is Result.Success) block() }

/** Shows the server's message, or the request error, as a toast. */
fun <T> Result<T>.defaultFailedAndError(): Result<T> =
    failed { _, msg -> ToastUtil.showShort(msg) }.error { ToastUtil.showShort(it.message ?: it.toString()) }
