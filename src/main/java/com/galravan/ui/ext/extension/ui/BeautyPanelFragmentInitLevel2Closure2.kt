/*
 * Shows the texture layout only for data with level1Id 4001 that is neither a clear item nor a
 * back button; any other data resets the layout through resetTextureLayout.
 */
package com.galravan.ui.ext.extension.ui

import android.view.View
import com.galravan.ui.ext.config_type.Data

internal class BeautyPanelFragmentInitLevel2Closure2(
    private val fragment: BeautyPanelFragment
) : Function1<Data, Unit> {
    override fun invoke(it: Data) {
        if (it.level1Id == 4001 && !it.isClear && !it.isBackBtn) {
            fragment.binding!!.textureLayout.visibility = View.VISIBLE
        } else {
            fragment.resetTextureLayout()
        }
    }
}
