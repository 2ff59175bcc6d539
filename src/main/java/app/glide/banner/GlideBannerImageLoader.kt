package app.glide.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.imageloader.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import u1b15u1b18u1b15u1b19u1b18.u1b15u1b18u1b19u1b18u1b15_2
import u1b18u1b19u1b15u1b19u1b19u1b19.u1b19u1b15u1b18u1b15u1b18u1b15_2
import u1b19u1b15u1b18u1b19u1b19u1b18.u1b15u1b18u1b19u1b19u1b18_2

/**
 * Each call starts a new request bound to the given context; into() replaces any earlier request
 * on the same ImageView.
 */
class GlideBannerImageLoader: ImageLoader {
    /**
     * placeholderSize is passed for both dimensions, so this request is always square.
     */
    override fun loadPlaceholder(context: Context, placeholderSize: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        Glide.ᬙᬕᬘᬕᬘᬕ(context)
            .ᬕᬘᬙᬘᬕ(context)
            .ᬘᬕᬘᬙᬘᬙ()
            .load(uri)
            .apply(u1b15u1b18u1b19u1b18u1b15_2().ᬕᬙᬘᬘ(placeholderSize, placeholderSize).ᬙᬕᬘᬕᬙᬘ(placeholder).ᬙᬕᬘᬕᬘᬕ())
            .into(imageView)
    }

    /**
     * Priority.HIGH lets Glide start this ahead of lower-priority requests; the flag is set on the
     * built options before they are applied.
     */
    override fun loadSized(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri) {
        Glide.ᬙᬕᬘᬕᬘᬕ(context)
            .ᬕᬘᬙᬘᬕ(context)
            .asDrawable()
            .load(uri)
            .apply(
                u1b15u1b18u1b19u1b18u1b15_2()
                .ᬕᬙᬘᬘ(width, height)
                .ᬙᬕᬘᬕᬙᬙ(Priority.HIGH)
                .ᬙᬘᬕᬙᬘᬙ(
                    DownsampleStrategy.ᬙᬕᬘᬕᬘᬙ
                    ,   u1b15u1b18u1b19u1b19u1b18_2()
                )
                // flag set directly on the resulting options
                .also { it.ᬘᬕᬙᬘᬕᬕ = true }
            )
            .into(imageView)
    }

    /**
     * Same chain as loadPlaceholder; keep both in step when changing either.
     */
    override fun loadPlaceholderFallback(context: Context, placeholderSize: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        Glide.ᬙᬕᬘᬕᬘᬕ(context)
            .ᬕᬘᬙᬘᬕ(context)
            .ᬘᬕᬘᬙᬘᬙ()
            .load(uri)
            .apply(u1b15u1b18u1b19u1b18u1b15_2().ᬕᬙᬘᬘ(placeholderSize, placeholderSize).ᬙᬕᬘᬕᬙᬘ(placeholder).ᬙᬕᬘᬕᬘᬕ())
            .into(imageView)
    }

    /**
     * Decodes to the given class, not a Drawable; the RequestManager options come first so the
     * sized options applied later can override them.
     */
    override fun loadSizedHighPriority(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri) {
        Glide.ᬙᬕᬘᬕᬘᬕ(context)
            .ᬕᬘᬙᬘᬕ(context)
            .`as`(u1b19u1b15u1b18u1b15u1b18u1b15_2::class.java)
            .apply(RequestManager.ᬕᬘᬙᬙᬙ)
            .load(uri)
            .apply(
                u1b15u1b18u1b19u1b18u1b15_2()
                    .ᬕᬙᬘᬘ(width, height)
                    .ᬙᬕᬘᬕᬙᬙ(Priority.HIGH)
                    .ᬙᬘᬕᬙᬘᬙ(
                        DownsampleStrategy.ᬙᬕᬘᬕᬘᬙ
                        ,   u1b15u1b18u1b19u1b19u1b18_2()
                    )
                    // flag set directly on the resulting options
                    .also { it.ᬘᬕᬙᬘᬕᬕ = true }
            )
            .into(imageView)
    }
}
