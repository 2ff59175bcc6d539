/*
 * Fulfils ImageLoader with Glide, each call starting an independent request tied to the given
 * Context and delivered into the given ImageView. Placeholder methods load square, centre-cropped
 * bitmaps, while sized methods load high-priority, fit-centred images at width by height. No state
 * is shared between calls.
 */
package app.glide.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.imageloader.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

class GlideBannerImageLoader: ImageLoader {
    /**
     * Both sides use placeholderSize, so 48 yields a 48 by 48 bitmap, centre-cropped to fill it.
     */
    override fun loadPlaceholder(context: Context, placeholderSize: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .apply(RequestOptions().override(placeholderSize, placeholderSize).placeholder(placeholder).centerCrop())
            .into(imageView)
    }

    /**
     * Decoded as a Drawable; fitCenter keeps the whole image within width by height without
     * cropping.
     */
    override fun loadSized(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri) {
        Glide.with(context)
            .asDrawable()
            .load(uri)
            .apply(
                RequestOptions()
                .override(width, height)
                .priority(Priority.HIGH)
                // fit-centre as a scale-only transform
                .fitCenter()
            )
            .into(imageView)
    }

    override fun loadPlaceholderFallback(context: Context, placeholderSize: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .apply(RequestOptions().override(placeholderSize, placeholderSize).placeholder(placeholder).centerCrop())
            .into(imageView)
    }

    /**
     * Decodes as a GIF rather than a generic Drawable; size, priority and fit-centre options match
     * loadSized.
     */
    override fun loadSizedHighPriority(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri) {
        Glide.with(context)
            .asGif()
            .load(uri)
            .apply(
                RequestOptions()
                    .override(width, height)
                    .priority(Priority.HIGH)
                    // fit-centre as a scale-only transform
                    .fitCenter()
            )
            .into(imageView)
    }
}
