package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitLevel2Closure3(
    private val fragment: BeautyPanelFragment
) : Function1<Int, Unit> {
    /**
     * Gets the selected level-2 item's seek-bar count and shows that many seek bars, as the
     * level-1 count callback does; the intensity goes through onIntensityChanged.
     */
    override fun invoke(seekBarCount: Int) {
        fragment.beautyPanelState.updateVisibility(seekBarCount)
    }
}
