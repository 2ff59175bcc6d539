package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitLevel2Closure3(
    private val fragment: BeautyPanelFragment
) : Function1<Int, Unit> {
    /**
     * Only stores the intensity in panelState. Nothing is rendered here.
     */
    override fun invoke(intensity: Int) {
        // 更新 panelState 中的强度值
        fragment.beautyPanelState.updateVisibility(intensity)
    }
}
