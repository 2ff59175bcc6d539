/*
 * Once the image load delivers a drawable, hides the bubble menu item's progress bar and shows the
 * drawable in its style image view.
 */
package com.obvovik.app.feature.lantaren.dialog

import android.graphics.drawable.Drawable
import app.image.ResourceTarget
import binding.ItemLantaRenBubbleMenuBinding
import app.util2.hide

@Suppress("SpellCheckingInspection")
class PopupImageTarget(
    private val viewHolder: ItemLantaRenBubbleMenuBinding
) : ResourceTarget<Drawable>() {


    override fun setResource(resource: Drawable) {
        resource.run {
            viewHolder.progressBar.hide()
            viewHolder.ivStyle.setImageDrawable(this)
        }
    }
}
