/*
 * Glide helpers that load a possibly null URL into the receiving ImageView, one with a default
 * cross-fade and one without. Each request is scoped to the view's lifecycle through Glide.with.
 */
package app.util2

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

fun ImageView.loadWithFade(imageUrl: String?) {
    Glide.with(this)
        .load(imageUrl)
        .transition(
            DrawableTransitionOptions.withCrossFade(
                DrawableCrossFadeFactory.Builder()
            )
        )
        .into(this)
}

fun ImageView.loadImage(imageUrl: String?) {
    Glide.with(this)
        .load(imageUrl)
        .into(this)
}
