package app.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that hands the loaded resource to setResource; a cleared load leaves the view as it
 * is.
 */
abstract class ResourceTarget<Z : Any> : CustomTarget<Z>() {

    abstract fun setResource(resource: Z)

    override fun onResourceReady(resource: Z, transition: Transition<in Z>?) {
        setResource(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
