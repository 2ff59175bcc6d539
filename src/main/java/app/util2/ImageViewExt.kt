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
            u1b15u1b18u1b15u1b19u1b18.u1b15u1b18u1b19u1b18u1b15_2.ᬙᬕᬙᬕᬕ(
                u1b19u1b15u1b18u1b19u1b19u1b18.u1b15u1b19u1b18u1b18_2()
            )
        )
        .into(this)
}

fun ImageView.loadImage(imageUrl: String?) {
    Glide.with(this)
        .load(imageUrl)
        .into(this)
}
