/*
 * Forwards a selected level-one Data item to the owner's handleLevel1Selected.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.Data

internal class BeautyPanelFragmentInitLevel1Closure(
    private val owner: BeautyPanelFragment,
) : (Data) -> Unit {
    override fun invoke(data: Data) {
        owner.handleLevel1Selected(data)
    }
}
