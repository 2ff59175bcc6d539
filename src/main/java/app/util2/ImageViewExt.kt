package app.util2

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Same as loadImage but with a transition applied. A null URL is passed straight to Glide.
 */
fun ImageView.loadWithFade(imageUrl: String?) {
    Glide.with(this)
        .load(imageUrl)
        .transition(
            com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(
                com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder()
            )
        )
        .into(this)
}

fun ImageView.loadImage(imageUrl: String?) {
    Glide.with(this)
        .load(imageUrl)
        .into(this)
}
