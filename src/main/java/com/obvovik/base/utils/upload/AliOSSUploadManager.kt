/*
 * Asks a server for upload details for a local media file and turns the JSON reply into a typed
 * object. The request carries the file's category, media type, extension, and measurements probed
 * from the file. requestUploadInfo builds the request, attaches a response handler and an
 * UploadListener (holding the parameters, the caller's callback and this companion), then enqueues
 * it. AliOSSUploadInfo reads a reply's fields, and UploadReporter sends one upload outcome to both
 * a performance log and an analytics manager.
 */
package com.obvovik.base.utils.upload

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri

import com.alibaba.sdk.android.oss.OSSClient
import com.amazonaws.ClientConfiguration
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestHandler
import com.obvovik.base.log.AppPerformanceLogClient
import com.obvovik.net.request.RequestWithJsonDataReturn

import app.config5.ApiUrls as UploadUrls
import app.engine.AppResources
import app.upload.callback.UploadCallback
import com.blankj.utilcode.util.FileUtils
import app.analytics.LogEvent
import media.MediaUtils
import app.util.AnalyticsManager
import app.util.FilenameUtils

import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * The class has no members of its own, so callers reach everything through the companion.
 */
class AliOSSUploadManager
{
    companion object
    {
        // @JvmField exposes reporter to Java callers as a plain static field with no getter.
        @JvmField
        val reporter = UploadReporter()
        // Reading either lateinit property before it has been assigned throws
        // UninitializedPropertyAccessException.
        lateinit var ossClient: OSSClient
        lateinit var clientConfiguration: ClientConfiguration

        // Returns as soon as the request is enqueued. Any outcome reaches the caller through the
        // UploadListener that wraps listener.
        fun requestUploadInfo(uploadParam: UploadParam, listener: UploadCallback)
        {
            val uploadListener = UploadListener(uploadParam, listener, this)

            val request = RequestWithJsonDataReturn<Any>()
            val requestData = request.getRequestData()
            requestData.requestUrl = UploadUrls.uploadInfoUrl
            // The category is sent lowercased under the default locale, so a category whose
            // toString is "CHAT" is sent as "chat".
            requestData.addQueryData("category", uploadParam.category.toString().lowercase(Locale.getDefault()))
            requestData.addQueryData("mediaType", uploadParam.mediaType)
            requestData.addQueryData("fileExtension", FilenameUtils.getFileExtension(uploadParam.filePath))

            // media info sent as query data: size plus dimensions and/or duration
            val mediaInfo = when (uploadParam.mediaType)
            {
                "IMAGE" ->
                {
                    // With inJustDecodeBounds set, decodeFile reads only the image header and
                    // fills outWidth and outHeight without allocating pixels. On a decode error,
                    // Android sets outWidth to -1.
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(uploadParam.filePath, options)
                    val fileSize = FileUtils.getFileLength(uploadParam.filePath)
                    // The "original" key carries uploadParam.priority, unlike the VIDEO and AUDIO
                    // maps, which have no such key.
                    hashMapOf(
                        "w" to options.outWidth,
                        "h" to options.outHeight,
                        "size" to fileSize,
                        "original" to uploadParam.priority
                    )
                }

                "VIDEO" ->
                {
                    // width and height are read from the first frame, each with its own retriever
                    val widthContext = AppResources.getAppContext()
                    val widthFile = File(uploadParam.filePath)
                    var width = 0
                    if (widthFile.exists())
                    {
                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(widthContext, Uri.fromFile(widthFile))
                        // A file with no decodable frame leaves width at 0 and release still runs.
                        width = retriever.frameAtTime?.width ?: 0
                        // An IOException from release is only printed, so measuring continues with
                        // the width already read.
                        try
                        {
                            retriever.release()
                        } catch (e: IOException)
                        {
                            e.printStackTrace()
                        }
                    }
                    val heightContext = AppResources.getAppContext()
                    val heightFile = File(uploadParam.filePath)
                    var height = 0
                    if (heightFile.exists())
                    {
                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(heightContext, Uri.fromFile(heightFile))
                        height = retriever.frameAtTime?.height ?: 0
                        try
                        {
                            retriever.release()
                        } catch (e: IOException)
                        {
                            e.printStackTrace()
                        }
                    }
                    // The VIDEO map has four keys (w, h, duration, size). A missing file sends 0
                    // for both dimensions.
                    hashMapOf(
                        "w" to width,
                        "h" to height,
                        "duration" to MediaUtils.getDuration(AppResources.getAppContext(), uploadParam.filePath),
                        "size" to FileUtils.getFileLength(uploadParam.filePath)
                    )
                }
                "AUDIO" ->
                {
                    // Audio sends no dimensions, only size and duration.
                    hashMapOf(
                        "size" to FileUtils.getFileLength(uploadParam.filePath),
                        "duration" to MediaUtils.getDuration(AppResources.getAppContext(), uploadParam.filePath)
                    )
                }
                else -> HashMap<String, Any>()
            }
            // Adds every map entry as query data. For media types other than the three handled
            // above, the map is empty, so only category, mediaType and fileExtension are sent.
            requestData.addQueryData(mediaInfo)
            // Both handlers are set before enqueue so they are in place when the request runs. The
            // response handler is cast to RequestHandler<Any, JsonData> to fit the request's type.
            request.setRequestHandler(AliOSSUploadManagerCompanionGetUploadInfoFromRemoteClosure() as RequestHandler<Any, JsonData>)
            request.setRequestFinishHandler(uploadListener)
            request.enqueue()
        }

        // Each field is read once, with optString, when the object is built. url joins the prefix
        // and path with a slash, so prefix "p" and path "q/r.jpg" give "p/q/r.jpg".
        class AliOSSUploadInfo(jsonData: JsonData)
        {
            val path = jsonData.optString("path")
            val sandbox_response_urlPre = jsonData.optString("urlPre")
            
            val bucket = jsonData.optString("bucket")
            val url = "$sandbox_response_urlPre/$path"
            val region = jsonData.optString("region")
            val service = jsonData.optString("service")
            val credentials = jsonData.optJson("credentials")


            /**
             * The three credential getters read from credentials on every access instead of
             * caching the value.
             */
            val securityToken: String
                get() = credentials.optString("securityToken")
            val accessKeySecret: String
                get() = credentials.optString("accessKeySecret")
            val accessKeyId: String
                get() = credentials.optString("accessKeyId")

            /**
             * Region and url are not printed. The three credential values are printed through
             * their getters, after the whole credentials object.
             */
            override fun toString(): String
            {
                return "AliOSSUploadInfo(path='$path', " +
                        "urlPre='$sandbox_response_urlPre', bucket='$bucket', service='$service', " +
                        "credentials=$credentials, " +
                        "accessKeyId='$accessKeyId', " +
                        "accessKeySecret='$accessKeySecret', " +
                        "securityToken='$securityToken')"
            }

        }


        class UploadReporter
        {

            // Success is decided only by manualDuration: any value above zero is "success", while
            // 0 or a negative value is "fail". For example, 0 gives "fail" even if failCause is
            // empty.
            fun reportUploadResult(
                uploadWay: String,
                uploadParam: UploadParam,
                uploadInfo: AliOSSUploadInfo,
                manualDuration: Long,
                failCause: String)
            {

                val logEvent = LogEvent("uploadResult")
                logEvent.put("uploadWay", uploadWay)
                logEvent.put("url", uploadInfo.url)
                logEvent.put("chatId", uploadParam.chatId)
                logEvent.put("uploadPath", uploadInfo.path)
                logEvent.put("uploadUrlPre", uploadInfo.sandbox_response_urlPre)
                logEvent.put("category", uploadParam.category)
                logEvent.put("mediaType", uploadParam.mediaType)
                logEvent.put("filePath", uploadParam.filePath)
                logEvent.put("fileExtension", FilenameUtils.getFileExtension(uploadParam.filePath))
                logEvent.put("manualDuration", manualDuration)
                logEvent.put("result", if (manualDuration > 0) "success" else "fail")
                // failCause is added only when it is non-empty, so a successful upload usually has
                // no such key.
                if (failCause.isNotEmpty()) logEvent.put("failCause", failCause)

                AppPerformanceLogClient.instance.onLogEvent(logEvent)


                // The analytics bundle uses hyphenated keys and leaves out chatId, url and
                // filePath, which only the log event carries.
                val uploadBundle = android.os.Bundle()
                uploadBundle.putString("op", uploadWay)
                uploadBundle.putString("unit", "ms")
                uploadBundle.putString("upload-path", uploadInfo.path)
                uploadBundle.putString("upload-url-pre", uploadInfo.sandbox_response_urlPre)
                uploadBundle.putString("media-type", uploadParam.mediaType)
                uploadBundle.putString("fileExtension", FilenameUtils.getFileExtension(uploadParam.filePath))
                uploadBundle.putString("category", uploadParam.category.toString())

                if (manualDuration > 0)
                {
                    uploadBundle.putString("result", "success")
                    // duration is put only on success, so "fail" bundles never include a duration.
                    uploadBundle.putLong("duration", manualDuration)
                } else
                {
                    uploadBundle.putString("result", "fail")

                }
                // Every report, whether success or failure, goes out under the single event name
                // "upload-file". The "result" value separates the two outcomes.
                AnalyticsManager.getInstance().logEvent("upload-file", uploadBundle)
            }
        }
    }
}
