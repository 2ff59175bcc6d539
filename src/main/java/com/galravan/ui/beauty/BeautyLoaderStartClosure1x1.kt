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
        loader.ready = true
        Handler(Looper.getMainLooper()).post {
            loader.panelReadyListener?.onPanelReady(loader.panelFragment)
        }
    }
}
