/*
 * Installs the panel's event callbacks on a NewBeautyPanelFragment. Each callback is a small
 * function object holding the same loader, so every panel event reaches that loader's face
 * controller.
 */
package com.galravan.ui.beauty

import com.galravan.ui.ext.extension.ui.NewBeautyPanelFragment

internal class BeautyLoaderInitFragmentClosure4(private val loader: BeautyLoader) :
    (NewBeautyPanelFragment) -> Unit {
    // Wires the panel callbacks to the beauty and makeup controllers
    override fun invoke(nlBeautyFragment: NewBeautyPanelFragment) {
        // The render-type handler holds no loader, so a single shared object is assigned rather
        // than a new instance.
        nlBeautyFragment.onRenderTypeSelected = BeautyLoaderInitFragmentClosure4x1
        nlBeautyFragment.onSelectionEmpty = BeautyLoaderInitFragmentClosure4x2(loader)
        nlBeautyFragment.oneKeyValuesProvider = BeautyLoaderInitFragment4_3(loader)
        nlBeautyFragment.onOneKeySelected = BeautyLoaderInitFragment4_4(loader)
        nlBeautyFragment.onBeautyTypeSelected = BeautyLoaderInitFragment4_5(loader)
        // Reset, close and finish each get their own instance, but all three only clear makeup.
        nlBeautyFragment.onResetClick = BeautyLoaderInitFragment4_6(loader)
        nlBeautyFragment.onBeautyClosed = BeautyLoaderInitFragment4_7(loader)
        nlBeautyFragment.onFinishCallback = BeautyLoaderInitFragment4_8(loader)
        nlBeautyFragment.onLookupSelected = BeautyLoaderInitFragment4_9(loader)
    }
}
