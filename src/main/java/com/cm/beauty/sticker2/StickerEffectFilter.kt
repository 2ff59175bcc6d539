/*
 * Forwards every mask call (clear, CV info, load) to one delegate loader chosen on first use: the
 * engine-backed loader when the feature and licence checks pass, a plain one otherwise. The lazy
 * value is computed once, so later changes to the flag or licence state never switch the delegate.
 */
package com.cm.beauty.sticker2

import app.feedback.callback.ItemMarker
import com.cm.beauty.feature.AuthHolder
import com.cm.beauty.feature.BeautyFuncProxy
import com.cm.beauty.sticker.StickerModule.GestureListener
import com.galravan.camera.cv.CMCVInfo
import com.galravan.camera.mask.LightningEngineFilter
import detect.AnalyticsEvent
import detect.BaseFragment
import app.detect.BaseMaskLoader
import expression.FaceExpressionDetectStatusCallback
import java.io.File

internal class StickerEffectFilter(
    engineFilter: LightningEngineFilter?,
    gestureDetectedListener: GestureListener,
    itemMarker: ItemMarker?
) : BaseMaskLoader() {

    // The engine-backed loader is used only when ICV is enabled and the licence grants it.
    private val authLazy = lazy {
        // When the feature flag is off, the licence presenter is never queried.
        val auth = if (BeautyFuncProxy.instance.iFuncVersionLevel2.isIcvEnabled()) {
            val f = AuthHolder.presenter.activity2()
            // Both must hold; && skips j when the state is not authorised.
            f.isAuthorized() && f.j(f.handle)
        } else false

        if (auth) AnalyticsEvent(engineFilter, gestureDetectedListener)
        else BaseFragment()
    }

    val auth: BaseMaskLoader
        get() = authLazy.value

    override fun clearMask() {
        auth.clearMask()
    }

    override fun setCvInfo(cmcvInfo: CMCVInfo?) {
        auth.setCvInfo(cmcvInfo)
    }

    override fun loadMask(faceMaskFilePath: File, faceExpressionDetectStatusCallBack: FaceExpressionDetectStatusCallback) {
        auth.loadMask(faceMaskFilePath, faceExpressionDetectStatusCallBack)
    }
}
