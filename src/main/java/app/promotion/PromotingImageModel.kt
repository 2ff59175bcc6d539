package app.promotion

import app.common.Checks
import app.avatar.drawee.ImageLoadParam
import app.init.AppInitHost
import app.pipeline.PipelineFactory
import app.pipeline.Pipeline
import app.util.ScreenAdapter
import app.util.ScreenSize
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.request.ImageRequest
import com.srain.cube.request.JsonData
import imageurl.ImageLoader

/**
 * Parses one promotion entry and, as a side effect of construction, starts a prefetch of its image
 * so it is cached before it is shown.
 */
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
        val imageLoader = ImageLoader.getInstance()
        // The lookup on the shared loader is serialized on that loader, so models built on several
        // threads never call getRemoteUrl at the same time.
        val remoteUrl: String = synchronized(imageLoader) {
            imageLoader.getRemoteUrl(image, IMAGE_WIDTH, false)
        }
        startTime = jsonData.optLong("startTime")
        endTime = jsonData.optLong("endTime")
        delay = jsonData.optInt("delay")
        interval = jsonData.optLong("interval")
        traceKey = jsonData.optString("traceKey")
        // The stored last-show time defaults to 0 when it was never saved, so a fresh install
        // reads as never shown.
        showTime = AppInitHost.preferences().getLong("key_promoting_image_show_time", 0)

        val builder = ImageLoadParam.Builder().setUrl(remoteUrl)
        builder.width = ScreenSize.width
        builder.height = IMAGE_HEIGHT
        val params: ImageLoadParam = builder.build()

        // 预加载图片
        val factory = PipelineFactory.instance
        Checks.checkNotNull(factory, "ImagePipelineFactory was not initialized!")
        // The pipeline is created lazily on first use; later models reuse the same instance.
        if (factory.imagePipeline == null) {
            factory.imagePipeline = factory.createImagePipeline()
        }
        val pipeline = factory.imagePipeline
        val request: ImageRequest = params.imageRequest
        val priority = Priority.MEDIUM
        // With prefetch disabled the failure is reported through Checks instead of submitting, so
        // construction still completes.
        if (!pipeline.prefetchEnabled.get()) {
            Checks.failedDataSource(Pipeline.PREFETCH_EXCEPTION)
        } else {
            try {
                pipeline.submitPrefetchRequest(
                    pipeline.producerSequenceFactory.getPrefetchSequence(request),
                    request,
                    ImageRequest.RequestLevel.FULL_FETCH,
                    priority
                )
            } catch (e: Exception) {
                Checks.failedDataSource(e)
            }
        }
    }

    companion object {
        @JvmField
        val IMAGE_WIDTH: Int = ScreenSize.width
        @JvmField
        val IMAGE_HEIGHT: Int = ScreenSize.height - ScreenAdapter.scaleFloat(88f).toInt()
    }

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
