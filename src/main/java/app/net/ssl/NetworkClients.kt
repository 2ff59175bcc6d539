/*
 * Builds three shared OkHttp clients with 20-second connect, read and write timeouts that resolve
 * hosts through one shared DNS object; the first two also run one shared application interceptor
 * and differ only in whether OkHttp retries after a connection failure.
 */
package app.net.ssl

import app.dns.DefaultEventListener
import okhttp3.OkHttpClient
import app.interceptor.DefaultInterceptor
import java.util.concurrent.TimeUnit

object NetworkClients {

    // One listener and one interceptor are shared by all clients.
    private val defaultEventListener = DefaultEventListener()

    /**
     * Both instances stay declared above the clients because object properties initialize in
     * source order, so a client built first would receive null.
     */
    private val defaultInterceptor = DefaultInterceptor()

    @JvmField
    val defaultClient: OkHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(20_000L, TimeUnit.MILLISECONDS)
            readTimeout(20_000L, TimeUnit.MILLISECONDS)
            writeTimeout(20_000L, TimeUnit.MILLISECONDS)
            interceptors().add(defaultInterceptor)
            retryOnConnectionFailure(true)
            dns(defaultEventListener)
    }.build()

    @JvmField
    val noRetryClient: OkHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(20_000L, TimeUnit.MILLISECONDS)
            readTimeout(20_000L, TimeUnit.MILLISECONDS)
            writeTimeout(20_000L, TimeUnit.MILLISECONDS)
            interceptors().add(defaultInterceptor)
            retryOnConnectionFailure(false)
            dns(defaultEventListener)
    }.build()

    @JvmField
    val fallbackClient: OkHttpClient = try {
        OkHttpClient.Builder().apply {
                connectTimeout(20_000L, TimeUnit.MILLISECONDS)
                readTimeout(20_000L, TimeUnit.MILLISECONDS)
                writeTimeout(20_000L, TimeUnit.MILLISECONDS)
                retryOnConnectionFailure(true)
                dns(defaultEventListener)
        }.build()
    } catch (e: Throwable) {
        e.printStackTrace()
        OkHttpClient.Builder().build()
    }
}
