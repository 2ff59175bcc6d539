/*
 * For a makeup item with level-1 id 4001, moves the texture selector to slot 4 by setting its
 * label from labels[4], textureIndex and the highlighted background, and ignores any other id.
 */
package com.galravan.ui.ext.extension.ui

import androidx.core.content.ContextCompat
import com.galravan.ui.ext.config_type.MakeupData
import com.pelmerex.base.R

internal class BeautyPanelFragmentInitResetClosure6(private val fragment: BeautyPanelFragment) : (MakeupData) -> Unit {
    override fun invoke(it: MakeupData) {
        // Level-1 entry 4001 switches the current texture slot to index 4 and highlights it
        if (it.level1Id == 4001) {
            fragment.binding!!.textureCurrentText.text = fragment.labels[4]
            fragment.textureIndex = 4
            // If the fragment has no context, the let yields null and the background is cleared.
            fragment.binding!!.currentLayout.background = fragment.context?.let {
                ContextCompat.getDrawable(it, R.drawable.texture_select_bg)
            }
        }
    }
}
