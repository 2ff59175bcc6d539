/*
 * Passes every received makeup data item straight to the fragment's applyMakeupData, adding no
 * logic of its own.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.MakeupData

internal class BeautyPanelFragmentInitLevel2Closure(
    private val fragment: BeautyPanelFragment
) : Function1<MakeupData, Unit> {
    override fun invoke(makeupData: MakeupData) {
        fragment.applyMakeupData(makeupData)
    }
}
