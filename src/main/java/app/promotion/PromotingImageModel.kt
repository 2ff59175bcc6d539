/*
 * Parses one promotion entry from JSON and, while constructing, starts a Fresco prefetch of its
 * image into the bitmap cache. The image path becomes a remote URL built at screen width, and the
 * prefetch is sized to screen width by screen height minus 88 scaled units. showTime is read from
 * developer preferences, not from the JSON.
 */
package app.promotion

import app.avatar.drawee.ImageLoadParam
import devprefs.DevPreferences
import com.facebook.imagepipeline.core.ImagePipelineFactory
import app.util.ScreenAdapter
import app.util.StatusBarUtils
import com.facebook.imagepipeline.request.ImageRequest
import com.srain.cube.request.JsonData
import imageurl.ImageUrlBuilder

class PromotingImageModel(jsonData: JsonData) {
    @JvmField
    val image: String // 图片地址
    @JvmField
    val url: String  // 跳转地址
    @JvmField
    val startTime: Long  // 开始时间
    @JvmField
    val endTime: Long // 结束时间
    @JvmField
    val delay: Int// 延迟时间
    @JvmField
    val interval: Long // 间隔
    @JvmField
    val traceKey: String
    @JvmField
    val showTime: Long

    init {
        image = jsonData.optString("image")
        url = jsonData.optString("url")
        val imageLoader = ImageUrlBuilder.getInstance()
        // Locks the shared builder instance so concurrent constructions call buildUrl one at a
        // time.
        val remoteUrl: String = synchronized(imageLoader) {
            imageLoader.buildUrl(image, IMAGE_WIDTH, false)
        }
        startTime = jsonData.optLong("startTime")
        endTime = jsonData.optLong("endTime")
        delay = jsonData.optInt("delay")
        interval = jsonData.optLong("interval")
        traceKey = jsonData.optString("traceKey")
        // Falls back to 0 when the preference has never been written.
        showTime = DevPreferences.getPreferences().getLong("key_promoting_image_show_time", 0)

        val builder = ImageLoadParam.Builder().setUrl(remoteUrl)
        // Uses the same screen width that IMAGE_WIDTH captured, so the prefetch matches the width
        // the URL was built for.
        builder.width = StatusBarUtils.screenWidth
        builder.height = IMAGE_HEIGHT
        val params: ImageLoadParam = builder.build()

        // 预加载图片
        // Fresco's bitmap-cache prefetch (full fetch, medium priority): with prefetch disabled it
        // hands back a failed data source, so construction still completes.
        val pipeline = ImagePipelineFactory.getInstance().imagePipeline
        val request: ImageRequest? = params.toImageRequest()
        pipeline.prefetchToBitmapCache(request, null)
    }

    companion object {
        @JvmField
        val IMAGE_WIDTH: Int = StatusBarUtils.screenWidth
        /**
         * Computed once when the companion initializes; e.g. a 2340 px tall screen where 88 scales
         * to 264 gives 2076.
         */
        @JvmField
        val IMAGE_HEIGHT: Int = StatusBarUtils.screenHeight - ScreenAdapter.scaleFloat(88f).toInt()
    }

    /**
     * Lists every stored field; the remote URL built in init is not kept, so it is absent.
     */
    override fun toString(): String {
        return "PromotingImageModel{" +
                "image='" + image + '\'' +
                ", url='" + url + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", delay=" + delay +
                ", interval=" + interval +
                ", traceKey='" + traceKey + '\'' +
                ", showTime=" + showTime +
                '}'
    }
}
