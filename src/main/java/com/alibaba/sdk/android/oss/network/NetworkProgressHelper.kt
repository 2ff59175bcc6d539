/*
 * Lets OSS transfers report their progress through an ExecutionContext. One helper rebuilds an
 * OkHttpClient with a network interceptor that wraps every response body in a progress-aware body.
 * The other wraps an upload InputStream in a progress-aware request body.
 */
package com.alibaba.sdk.android.oss.network

import com.alibaba.sdk.android.oss.model.OSSRequest
import java.io.IOException
import java.io.InputStream
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

object NetworkProgressHelper {
    /**
     * 给OkHttpClient添加进度监听
     */
    @JvmStatic
    fun addProgressResponseListener(
        okHttpClient: OkHttpClient,
        context: ExecutionContext<*, *>?
    ): OkHttpClient {
        // newBuilder leaves the given client unchanged, so callers must use the returned client to
        // get the interceptor.
        val builder = okHttpClient.newBuilder()
        builder.addNetworkInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // Only the body is replaced, and the status and headers come from the original
                // response.
                val originalResponse = chain.proceed(chain.request())
                return originalResponse.newBuilder()
                    .body(ProgressTouchableResponseBody<OSSRequest>(originalResponse.body, context))
                    .build()
            }
        })
        return builder.build()
    }

    /**
     * 包装Request，使能够监听上传进度
     */
    @JvmStatic
    fun addProgressRequestBody(
        ins: InputStream?,
        length: Long,
        contentType: String?,
        context: ExecutionContext<*, *>?
    ): ProgressTouchableRequestBody<*> {
        // The context may be null and is passed through unchanged.
        return ProgressTouchableRequestBody<OSSRequest>(ins, length, contentType, context)
    }
}
