package html

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Image getter for the chat's link text (LinkSpanUtils.buildLinkSpannable passes it to
 * Html.fromHtml for the <img> tags), bound to the TextView the text goes into. Each image loads
 * through Glide into a placeholder drawable sized to the text's line height (width by the image's
 * aspect ratio); when it arrives the TextView lays its text out again.
 */
class HtmlTagHandler(val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = ImageHolder()
        if (source.isNullOrEmpty()) return holder
        Glide.with(textView).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val height = textView.lineHeight.takeIf { it > 0 } ?: resource.height
                val width = if (resource.height > 0) resource.width * height / resource.height else resource.width
                val image = BitmapDrawable(textView.resources, resource)
                image.setBounds(0, 0, width, height)
                holder.image = image
                holder.setBounds(0, 0, width, height)
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                holder.image = null
            }
        })
        return holder
    }

    /** The drawable the span holds; draws the loaded image once there is one. */
    class ImageHolder : Drawable() {
        var image: Drawable? = null

        override fun draw(canvas: Canvas) {
            image?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            image?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {
            image?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT
    }
}
