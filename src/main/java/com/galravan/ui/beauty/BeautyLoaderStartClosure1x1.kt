package com.galravan.ui.beauty

import android.os.Handler
import android.os.Looper
import com.galravan.ui.ext.config_type.TabData

/**
 * Called with the loaded tabs: keeps them on the loader, marks it ready and tells the panel-ready
 * listener (on the main thread) that the panel fragment can be shown.
 */
internal class BeautyLoaderStartClosure1x1(
    private val loader: BeautyLoader
) : (List<TabData>) -> Unit {

    override fun invoke(tabs: List<TabData>) {
        loader.beautyTabDataList = tabs
        // Marked ready on the main thread, where setPanelReadyListener runs: a listener set before
        // this runs is told here, one set after is told at once, never both.
        Handler(Looper.getMainLooper()).post {
            loader.ready = true
            loader.panelReadyListener?.onPanelReady(loader.panelFragment)
        }
    }
}
