/*
 * Builder collects mutable settings, often under several alias names that write the same field.
 * build() runs prepare() and then copies those fields into an ImageLoadParam, whose fields are
 * read-only. During construction the circle, corner, border and padding settings collapse into one
 * RoundingParams. toImageRequest turns source, decode size, postprocessor, bitmap config and cache
 * switches into a Fresco ImageRequest. attachTo sets hierarchy images and then installs a
 * controller with that request, plus a low-res request built the same way from lowResParam.
 */
package app.avatar.drawee

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.imagepipeline.request.Postprocessor
import java.io.File

/**
 * Everything needed to load one image into a SimpleDraweeView: source, decode size, rounding,
 * border, blur and placeholders. Built with [Builder]; applied by [attachTo] (through
 * AvatarBinder.applyRequest, which also sets placeholder, overlay and rounding on the hierarchy).
 */
open class ImageLoadParam(builder: Builder) {

    val uri: Uri? = builder.uri
    val width: Int = builder.width
    val height: Int = builder.height
    /**
     * When set, this explicit decode size wins over width, height, maxSize and original in
     * decodeSize.
     */
    val resizeOptions: ResizeOptions? = builder.size
    val postprocessor: Postprocessor? = builder.postprocessor
    val placeholderRes: Int = builder.placeholderRes
    val overlayRes: Int = builder.overlayRes
    /**
     * This value comes from a Builder default of -1, and attachTo applies it only when above zero.
     */
    val defaultImageRes: Int = builder.defaultImageRes
    val fallbackImageRes: Int = builder.fallbackImageRes
    val backgroundColor: Int = builder.backgroundColor
    /**
     * Computed once, at construction; changing the builder afterwards does not change it.
     */
    val roundingParams: RoundingParams? = builder.buildRoundingParams()
    val cacheEnabled: Boolean = builder.cacheEnabled
    val original: Boolean = builder.original
    val progressive: Boolean = builder.progressive
    val bitmapConfig: Bitmap.Config? = builder.bitmapConfig
    val retainImageOnFailure: Boolean = builder.retainImageOnFailure
    /**
     * A separate full parameter set; only its toImageRequest result is used, as the controller's
     * low-res request.
     */
    val lowResParam: ImageLoadParam? = builder.lowResParam
    /**
     * maxSize caps only the size derived from width and height; zero means no cap.
     */
    val maxSize: Int = builder.maxSize

    /** Identifies what this request shows; a view tagged with the same key need not reload. */
    val cacheKey: Any
        get() = "$uri|$width|$height|${resizeOptions?.width}x${resizeOptions?.height}|" +
            "${postprocessor?.name}|$original"

    /** The pipeline request for [uri], or null when there is nothing to load. */
    fun toImageRequest(): ImageRequest? {
        // With no source there is no request, and attachTo then sets no main image request.
        val source = uri ?: return null
        val request = ImageRequestBuilder.newBuilderWithSource(source)
        // A null decode size leaves the request without resize options.
        decodeSize()?.let { request.setResizeOptions(it) }
        postprocessor?.let { request.setPostprocessor(it) }
        request.setProgressiveRenderingEnabled(progressive)
        bitmapConfig?.let {
            request.setImageDecodeOptions(ImageDecodeOptions.newBuilder().setBitmapConfig(it).build())
        }
        // cacheEnabled defaults to true, so only an explicit false bypasses both caches.
        if (!cacheEnabled) {
            request.disableDiskCache()
            request.disableMemoryCache()
        }
        return request.build()
    }

    private fun decodeSize(): ResizeOptions? {
        // An explicit resizeOptions is returned unchanged, even when original is true or maxSize
        // is set.
        if (resizeOptions != null) return resizeOptions
        // Originals are decoded at full size; everything else at the requested view size.
        if (original || width <= 0 || height <= 0) return null
        // Each side is capped on its own, so the aspect ratio is not kept. For example, width 400,
        // height 300 and maxSize 200 give 200x200.
        val w = if (maxSize > 0) minOf(width, maxSize) else width
        val h = if (maxSize > 0) minOf(height, maxSize) else height
        return ResizeOptions(w, h)
    }

    /** Points the view at this request, keeping the old controller for reuse. */
    fun attachTo(view: SimpleDraweeView) {
        // Hierarchy images are set only when the view has a hierarchy, but the controller below is
        // set either way. Both image resources default to -1, so they apply only when chosen.
        view.hierarchy?.let { hierarchy ->
            if (defaultImageRes > 0) hierarchy.setPlaceholderImage(defaultImageRes)
            if (fallbackImageRes > 0) hierarchy.setFailureImage(fallbackImageRes)
            if (backgroundColor != 0) hierarchy.setBackgroundImage(ColorDrawable(backgroundColor))
        }
        val builder = Fresco.newDraweeControllerBuilder()
            .setOldController(view.controller)
            .setRetainImageOnFailure(retainImageOnFailure)
            .setAutoPlayAnimations(true)
        // Without a main request the controller is still built and set on the view.
        toImageRequest()?.let { builder.setImageRequest(it) }
        // The low-res request uses lowResParam's own size, cache and postprocessor settings; its
        // hierarchy fields are ignored.
        lowResParam?.toImageRequest()?.let { builder.setLowResImageRequest(it) }
        val controller = builder.build()
        view.controller = controller
    }

    /**
     * All fields are public and mutable, so callers can set them directly or through the chaining
     * methods. build() does not validate them.
     */
    open class Builder {
        @JvmField var uri: Uri? = null
        @JvmField var width: Int = 0
        @JvmField var height: Int = 0
        @JvmField var size: ResizeOptions? = null
        @JvmField var postprocessor: Postprocessor? = null
        @JvmField var placeholderRes: Int = 0
        @JvmField var overlayRes: Int = 0
        /**
         * -1 marks unset for both image resources.
         */
        @JvmField var defaultImageRes: Int = -1
        @JvmField var fallbackImageRes: Int = -1
        @JvmField var backgroundColor: Int = 0
        /**
         * backgroundPadding only becomes RoundingParams padding, and only when buildRoundingParams
         * returns params.
         */
        @JvmField var backgroundPadding: Int = 0
        @JvmField var cornerRadius: Float = 0f
        @JvmField var circle: Boolean = false
        @JvmField var borderWidth: Int = 0
        @JvmField var borderColor: Int = 0
        /**
         * borderWidth(Float) and setBorderColor set hasBorder. prepare() then gives a border with
         * no width a width of 1.
         */
        @JvmField var hasBorder: Boolean = false
        @JvmField var useFuid: Boolean = false
        @JvmField var userBound: Boolean = false
        @JvmField var cacheEnabled: Boolean = true
        /**
         * 0 means no cap; see decodeSize.
         */
        @JvmField var maxSize: Int = 0
        @JvmField var original: Boolean = false
        @JvmField var progressive: Boolean = false
        @JvmField var bitmapConfig: Bitmap.Config? = null
        @JvmField var retainImageOnFailure: Boolean = false
        @JvmField var lowResParam: ImageLoadParam? = null

        // Other names the callers use for the same settings.
        var resizeOptions: ResizeOptions?
            get() = size
            set(value) { size = value }
        var radius: Float
            get() = cornerRadius
            set(value) { cornerRadius = value }
        var isCircle: Boolean
            get() = circle
            set(value) { circle = value }
        var isRoundAsCircle: Boolean
            get() = circle
            set(value) { circle = value }
        var roles: Boolean
            get() = circle
            set(value) { circle = value }
        var placeholderResId: Int
            get() = placeholderRes
            set(value) { placeholderRes = value }

        /** Blur (or other) post-processing of the decoded bitmap, under each name callers use. */
        var blur: Postprocessor?
            get() = postprocessor
            set(value) { postprocessor = value }
        /**
         * blur, border, placeholder, cornerParams and roundingParams all write the one
         * postprocessor, so the last one set wins. For example, setting blur and then border keeps
         * only the border's postprocessor.
         */
        var border: Postprocessor?
            get() = postprocessor
            set(value) { postprocessor = value }
        var placeholder: Postprocessor?
            get() = postprocessor
            set(value) { postprocessor = value }
        var cornerParams: Postprocessor?
            get() = postprocessor
            set(value) { postprocessor = value }
        /**
         * This is a Postprocessor alias and is unrelated to buildRoundingParams.
         */
        var roundingParams: Postprocessor?
            get() = postprocessor
            set(value) { postprocessor = value }

        /** Sets the source; a path starting with "/" is a local file, anything else a URI string. */
        fun url(url: String?): Builder {
            // For example, null or an empty string gives no source, "/sdcard/a.jpg" becomes a file
            // URI, and an http URL string is parsed as is.
            uri = when {
                url.isNullOrEmpty() -> null
                url.startsWith("/") -> Uri.fromFile(File(url))
                else -> Uri.parse(url)
            }
            return this
        }

        /**
         * Every alias here forwards to url, so each one replaces the source.
         */
        fun setUrl(url: String?) = url(url)
        fun imageUrl(url: String?) = url(url)
        fun avatar(url: String?) = url(url)
        fun setAvatar(url: String?) = url(url)
        fun of(url: String?) = url(url)
        fun uri(url: String?) = url(url)
        fun setPath(path: String?) = url(path)
        fun load(url: String?) = url(url)
        fun withUrl(url: String?) = url(url)
        /**
         * Despite the name, this only sets the source; it is not AvatarBinder.applyRequest.
         */
        fun applyRequest(url: String?) = url(url)

        fun width(width: Int): Builder {
            this.width = width
            return this
        }

        fun height(height: Int): Builder {
            this.height = height
            return this
        }

        fun setWidth(width: Int) = width(width)
        fun setHeight(height: Int) = height(height)

        /** Square size: width and height both. */
        fun size(size: Int): Builder {
            width = size
            height = size
            return this
        }

        /**
         * thumbSize sets the same square size as size.
         */
        fun setSize(size: Int) = size(size)
        fun thumbSize(size: Int) = size(size)

        fun cornerRadius(radius: Float): Builder {
            cornerRadius = radius
            return this
        }

        fun cornerRadius(radius: Int) = cornerRadius(radius.toFloat())
        fun radius(radius: Float) = cornerRadius(radius)
        fun setCornerRadius(radius: Float) = cornerRadius(radius)

        fun circle(circle: Boolean): Builder {
            this.circle = circle
            return this
        }

        /**
         * The float width is truncated, so 1.9 becomes 1. hasBorder is set even for 0, and
         * prepare() then raises that 0 to 1.
         */
        fun borderWidth(width: Float): Builder {
            borderWidth = width.toInt()
            hasBorder = true
            return this
        }

        /**
         * A color set without a width still marks a border, so after prepare() it is drawn 1 wide.
         */
        fun setBorderColor(color: Int): Builder {
            borderColor = color
            hasBorder = true
            return this
        }

        fun applyBorderColor(color: Int) = setBorderColor(color)

        fun placeholder(res: Int): Builder {
            placeholderRes = res
            return this
        }

        fun setPlaceholder(res: Int) = placeholder(res)

        /** Rounding for the hierarchy: a circle, or rounded corners, with the border if set. */
        fun buildRoundingParams(): RoundingParams? {
            // circle takes priority over cornerRadius. A border with neither still gets a default
            // RoundingParams so it can be drawn; for example, radius 0 and borderWidth 2 give
            // plain params with a border of width 2.
            val params = when {
                circle -> RoundingParams.asCircle()
                cornerRadius > 0f -> RoundingParams.fromCornersRadius(cornerRadius)
                hasBorder || borderWidth > 0 -> RoundingParams()
                else -> return null
            }
            // A color alone draws nothing here. It only takes effect once prepare() has turned
            // hasBorder into a positive width.
            if (borderWidth > 0) params.setBorder(borderColor, borderWidth.toFloat())
            if (backgroundPadding > 0) params.setPadding(backgroundPadding.toFloat())
            return params
        }

        /** Hook for subclasses to settle derived values before building. */
        protected open fun prepare() {
            if (hasBorder && borderWidth <= 0) borderWidth = 1
        }

        open fun build(): ImageLoadParam {
            // prepare() must run before the constructor, because the constructor reads borderWidth
            // through buildRoundingParams.
            prepare()
            return ImageLoadParam(this)
        }
    }
}
