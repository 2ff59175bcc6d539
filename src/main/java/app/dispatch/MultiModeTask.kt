/*
 * Bundles several unrelated callbacks into one class: each interface method casts the stored
 * target to the type it needs and forwards work to it, so an instance works only through the
 * method matching the target it was built with. In apply, kind 2 treats the target as an HTTP
 * sender and performs a gzipped JSON POST, turning failures, redirects and successful replies into
 * sender responses; any other kind builds a moment record from a user card. The other methods hand
 * a completer to a camera session, request the next page of missed matches after a refresh, and
 * forward deferred providers, remote-config activation and pair transforms.
 */
package app.dispatch

import android.util.Pair
import androidx.camera.core.ImageCapture
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.netease.nimlib.d.d.h.a
import com.netease.nimlib.t.e
import com.obvovik.app.feature.chat.model.relationship.UserCard
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.event.MissedMatchInfoDataEvent
import com.obvovik.heyo.feature.match.MissedMatchListActivity
import app.config2.ApiUrls
import functions.ThrowingFunction
import logging.TransportLog
import model.ServerResponse
import model.ServerResponseData
import app.refresh.callback.OnRefreshEndListener
import refreshlayout.RefreshLayout
import transport.HttpSender
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * The target must have the type the called method casts it to; a mismatch fails with a
 * ClassCastException at that cast.
 */
class MultiModeTask(val target: Any?, val kind: Int) :
    CallbackToFutureAdapter.Resolver<Any?>,
    ImageCapture.u1b15u1b19u1b18u1b15_2.u1b19u1b15u1b18u1b15u1b18u1b18_2,
    Deferred.DeferredHandler<Any?>,
    SuccessContinuation<Any?, Any?>,
    e.a,
    ThrowingFunction,
    OnRefreshEndListener {

    @Throws(IOException::class)
    override fun apply(input: Any?): Any? {
        // Only kind 2 takes the HTTP path; every other value falls to the user-card branch, where
        // the input must be a String.
        when (kind) {
            // Sends the gzipped, encoded batch as a POST and maps the reply to a response
            2 -> {
                val sender = target as HttpSender
                val request = input as HttpSender.Request
                TransportLog.debug("Making request to: %s", request.url)
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 seconds, while the read timeout comes from
                // the sender.
                connection.connectTimeout = 30000
                connection.readTimeout = sender.readTimeout
                connection.doOutput = true
                // Redirects are not followed automatically, so the 301, 302 and 307 branch below
                // can hand the Location target back to the caller.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The API key header is sent only when the request carries a key.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // Closing both streams through use finishes the gzip stream and the
                    // connection's output before the status code is read below.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            val encoder = sender.dataEncoder
                            val body = request.body
                            val writer = OutputStreamWriter(stream)
                            encoder.encode(body, BufferedWriter(writer))
                        }
                    }
                } catch (e: ConnectException) {
                    TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return HttpSender.Response(500, null, 0L)
                } catch (e: UnknownHostException) {
                    TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return HttpSender.Response(500, null, 0L)
                } catch (e: EncodingException) {
                    TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpSender.Response(400, null, 0L)
                } catch (e: IOException) {
                    TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpSender.Response(400, null, 0L)
                }
                val responseCode = connection.responseCode
                TransportLog.debug("Status Code: %d", responseCode)
                TransportLog.debugWithTag("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                TransportLog.debugWithTag("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // For example, 200 parses the body, 404 returns a response of (404, null, 0), and
                // 302 falls through to the Location lookup.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return HttpSender.Response(responseCode, null, 0L)
                    }
                    return connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            val reader = InputStreamReader(it)
                            // Only waitMillis is kept from the parsed reply, and the cast expects
                            // the parser to return ServerResponseData.
                            val waitMillis = (ServerResponse.parse(BufferedReader(reader)) as ServerResponseData).waitMillis
                            HttpSender.Response(responseCode, null, waitMillis)
                        }
                    }
                }
                // Redirects carry the new target in the Location header
                val headerField = connection.getHeaderField("Location")
                val url = URL(headerField)
                return HttpSender.Response(responseCode, url, 0L)
            }
            else -> {
                // Only the action string and the card user's uid go into the moment record.
                val userCard = target as UserCard
                val action = input as String
                val uid = userCard.user.uid
                return UserCard.MomentInfo(action, uid)
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val session = target as androidx.camera.camera2.internal.u1b19u1b15u1b18u1b15u1b19u1b19_2
        session.ᬕᬘᬙᬙᬕ = completer
        // CallbackToFutureAdapter uses the returned string as the future's debug tag.
        return "StartStreamingFuture[session=$session]"
    }

    override fun onRefreshEnd(refreshLayout: RefreshLayout) {
        val activity = target as MissedMatchListActivity
        val tag = activity.defaultCode
        val pager = activity.pager
        // The offset is advanced by 20 before it is read, so an offset of 0 gives start=20, with
        // the pager's limit sent as num.
        pager.count.getAndAdd(20)
        val start = pager.count.get()
        val num = activity.pager.limit.get()
        val request: JsonEventRequest = androidx.recyclerview.widget.RequestHelper.checkedRequest(
            tag,
            "requestTag",
            tag,
            MissedMatchInfoDataEvent::class.java
        )
        val requestData = request.requestData
        requestData.addQueryData("start", start)
        requestData.addQueryData("num", num)
        // The query values and the URL must all be set before enqueue sends the request.
        requestData.setRequestUrl(ApiUrls.missedMatchListUrl)
        request.enqueue()
    }

    override fun handle(provider: Provider<Any?>) {
        // Hands the provider that has become available, together with the target proxy, to the
        // proxy's static handler.
        AnalyticsDeferredProxy.ᬙᬕᬘᬕᬘᬙ(target as AnalyticsDeferredProxy, provider)
    }

    override fun then(result: Any?): Task<Any?> {
        // The fetch result is only cast to Void, and the continuation returns the activation task
        // of the target config.
        return FirebaseRemoteConfig.activateFetched(target as FirebaseRemoteConfig, result as Void?)
    }

    override fun transform(input: Any?): Any? {
        // The input must be an android.util.Pair, or the cast fails before the target is called.
        return a.ᬙᬕᬘᬕᬘᬙ(target as a, input as Pair<*, *>)
    }
}
