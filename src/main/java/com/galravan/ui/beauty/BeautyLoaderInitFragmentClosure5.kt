/*
 * Connects a BeautyPanelFragment's callbacks to the BeautyLoader it was built with, so panel
 * events reach the loader and its faceController. Simple events are handled inline here, and the
 * rest go to numbered companion classes, some of which take the loader. Lookup changes go through
 * the lookupManager, linked-effect resets go through the beautyEngine, and level 1 and level 2
 * render-type events call methods on the type they receive. Every engine or manager access is
 * null-checked, so when one is missing its callback does nothing.
 */
package com.galravan.ui.beauty

import android.os.Message
import com.galravan.beauty.module.beauty.MakeupType
import com.galravan.ui.ext.extension.ui.BeautyPanelFragment
import mapping.BeautyTypeMapping

internal class BeautyLoaderInitFragmentClosure5(
    private val loader: BeautyLoader
) : Function1<BeautyPanelFragment, Unit> {
    override fun invoke(beautyPanelFragment: BeautyPanelFragment) {
        beautyPanelFragment.oneKeyProvider = BeautyLoaderInitFragmentClosure5x1(loader)
        // Applies the one-key beauty type first and then the lookup type, both through the loader.
        beautyPanelFragment.oneKeyCallback = { oneKeyBeautyType, lookupType ->
            loader.applyOneKeyBeauty(oneKeyBeautyType)
            loader.applyLookup(lookupType)
        }
        beautyPanelFragment.onRenderTypeChanged = {
            it.prepareInLevel1()
        }
        beautyPanelFragment.onRenderTypeSelected = {
            it.renderInLevel1()
        }
        beautyPanelFragment.onRenderTypeReset = {
            it.clearInLevel1()
        }
        // Stopping a linked effect clears only the lookup, while resetting or starting one resets
        // the beauty engine.
        beautyPanelFragment.linkEffectStopped = {
            loader.faceController.lookupManager?.clearLookup()
        }
        beautyPanelFragment.onLinkEffectReset = {
            loader.faceController.beautyEngine?.reset()
        }
        beautyPanelFragment.renderTypeListener = {
            it.prepareInLevel2()
        }
        beautyPanelFragment.renderTypeSelected = {
            it.renderInLevel2()
        }
        beautyPanelFragment.renderTypeClicked = BeautyLoaderInitFragmentClosure5x10
        beautyPanelFragment.onResetRequested = BeautyLoaderInitFragmentClosure5x11(loader)
        beautyPanelFragment.prepareLevel3Callback = BeautyLoaderInitFragmentClosure5x12
        beautyPanelFragment.renderLevel3Callback = BeautyLoaderInitFragmentClosure5x13
        beautyPanelFragment.oneKeyBeautyListener = BeautyLoaderInitFragmentClosure5x14(loader)
        beautyPanelFragment.beautyListener = BeautyLoaderInitFragmentClosure5x15(loader)
        beautyPanelFragment.onResetDone = BeautyLoaderInitFragmentClosure5x16(loader)
        beautyPanelFragment.linkEffectStarted = {
            loader.faceController.beautyEngine?.reset()
        }
        // Clears the current lookup before loading the new one, so the intensity set last applies
        // to the lookup just loaded from the path the loader resolved.
        beautyPanelFragment.lookupListener = { lookupType ->
            loader.faceController.lookupManager?.clearLookup()
            loader.faceController.lookupManager?.loadLookup(loader.resolvePath(lookupType.path))
            loader.faceController.lookupManager?.setLookupIntensity(lookupType.value)
        }
        // An index with no lip value (null) does nothing.
        beautyPanelFragment.lipIntensityCallback = { index ->
            val lipValue = BeautyTypeMapping.lipValues[index]
            if (lipValue != null) {
                val beautyEngine = loader.faceController.beautyEngine
                // Only re-colour the lip when a lip makeup is already applied.
                if (beautyEngine != null && beautyEngine.makeupEngine().hasMakeupType(MakeupType.MAKEUP_LIP.type)) {
                    // The handler gets what 3 with the lip value as obj and runs it on its own
                    // looper, after this callback returns.
                    val message = Message.obtain()
                    message.what = 3
                    message.obj = lipValue
                    beautyEngine.handler.sendMessage(message)
                }
            }
        }
    }
}
