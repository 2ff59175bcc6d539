/*
 * Runs one deferred step on an untyped target. The constructor stores the target and an index, and
 * run() casts the target to the type that index expects and acts on it. The steps finish a camera
 * callback, release a latch or video frame, invoke a lambda, report a chat join event once, resend
 * a cached gift purchase and end a face-detection timeout. A target of the wrong type for its
 * index throws ClassCastException at the cast, so callers must pair each index with the matching
 * object. Every index outside 0 to 12 falls to the face-detection branch.
 */
package app.message.query

import app.support.UserSession
import android.util.Log
import android.view.View
import androidx.camera.view.u1b15u1b18u1b19u1b18u1b18_2
import app.cache.ExternalPaymentOrderCache
import app.chat.callbacks.ConversationDataCallback
import app.chat.holder.ChatSendStatusViewHolder
import app.engine.ToastHelper
import app.entity.MessageEntity
import app.gift.request.GiftRequests
import app.list.decoration.BaseListViewController
import app.storage.api.Storage
import app.ui.binding.FragmentTempBinding
import app.util.AnalyticsManager
import com.android.billingclient.api.AppLog
import com.appsflyer.internal.AFa1dSDK
import com.appsflyer.internal.AFc1zSDK
import com.bytedance.bae.router.AudioRouteDeviceManager
import com.srain.cube.request.JsonData
import com.ss.bytertc.engine.video.impl.WebrtcWrapperVideoFrame
import com.obvovik.app.feature.chat.presenter.ChatPresenter
import com.obvovik.app.feature.main.controller.MainActivityViewController
import com.obvovik.app.view.button.TransparentButton
import com.obvovik.facedetector.FaceDetectActivity
import com.obvovik.heyo.R
import facedetect.FaceDetector
import java.util.Objects
import java.util.concurrent.CountDownLatch

// Runs one of several deferred actions on the given target, chosen by index.
class DeferredActionRunnable(@JvmField val viewBinding: Any, @JvmField val index: Int) :
    Runnable {
            /**
             * Nothing in this class changes between calls, so running one instance twice repeats
             * its step; only the branches that clear or set state on the target avoid repeating
             * it.
             */
            override fun run() {
            when(index) {
                0 -> {
                    val cameraView = viewBinding as u1b15u1b18u1b19u1b18u1b18_2
                    val exportTask = cameraView.ᬘᬕᬘᬙᬘᬕ
                    if (exportTask != null) {
                        (exportTask as CameraViewCallback).onComplete()
                        // Clearing the field after onComplete means a second run on the same view
                        // finds null and skips the callback instead of completing it twice.
                        cameraView.ᬘᬕᬘᬙᬘᬕ = null
                    }
                }
                1 -> {
                    AFa1dSDK.ᬙᬕᬘᬕᬘᬙ(viewBinding as AFc1zSDK)
                }
                2 -> {
                    AudioRouteDeviceManager.onDeviceChanged(viewBinding as AudioRouteDeviceManager)
                }
                // Each run lowers the latch count by one and releases waiting threads at zero;
                // runs after it reaches zero have no effect.
                3 -> {
                    (viewBinding as CountDownLatch).countDown()
                }
                4 -> {
                    WebrtcWrapperVideoFrame.releaseFrame(viewBinding as WebrtcWrapperVideoFrame)
                }
                // Any lambda is accepted and its return value is discarded.
                5 -> {
                    (viewBinding as Function0<*>).invoke()
                }
                6 -> {
                    val presenter = viewBinding as ChatPresenter
                    // The flag is set only after a report, so a null or empty query result leaves
                    // it unset and a later run checks again.
                    if (!presenter.joinGroupEventReported.get()) {
                        // A null or empty result skips the report, and each list item must be a
                        // MessageEntity or the cast in the loop throws.
                        val list = Storage.query(ConversationDataCallback(presenter, 2)) as List<*>?
                        if (list != null && list.size != 0) {
                            // The join event is reported only if no entry belongs to the current user
                            var containsSelf = false
                            for (item in list) {
                                if ((item as MessageEntity).uid == UserSession.instance.uid) {
                                    containsSelf = true
                                    break
                                }
                            }
                            if (!containsSelf) {
                                AnalyticsManager.getInstance().trackEvent("wjyjgs")
                                presenter.joinGroupEventReported.set(true)
                                AppLog.logInfo("app-chat",
                                    "report join group event for adjust: wjyjgs")
                            }
                        }
                    }
                }
                7 -> {
                    Objects.requireNonNull(viewBinding as ChatSendStatusViewHolder)
                }
                8 -> {
                    val binding = viewBinding as FragmentTempBinding
                    // Alpha zero hides both views without changing their visibility flag or
                    // layout.
                    binding.primaryView.alpha = 0.0f
                    binding.secondaryView.alpha = 0.0f
                }
                9 -> {
                    (viewBinding as MainActivityViewController).binding.lyricView.isSelected = true
                }
                10 -> {
                    val orderId = viewBinding as String
                    // The cache is read under two keys: the order id for the resend requirement
                    // and the user id for the last unfinished gift purchase.
                    val storage = ExternalPaymentOrderCache.storage
                    val requirement = storage.getString(orderId)
                    AppLog.d("ExternalPaymentOrderCacheManager",
                        "queryGiftResendRequirementByOrderId: $orderId, $requirement")
                    // The requirement's value is only logged; its presence alone lets the resend
                    // go ahead.
                    if (requirement != null) {
                        val uid = UserSession.instance.uid
                        val lastPurchase = storage.getString(uid)
                        AppLog.d("ExternalPaymentOrderCacheManager",
                            "queryLastUncompletedGiftPurchase: $uid, $lastPurchase")
                        var data: JsonData? = null
                        // A null or empty stored purchase leaves data null, so no toast, gift
                        // request or removal happens.
                        if (lastPurchase != null && lastPurchase.length != 0) {
                            data = JsonData.create(lastPurchase)
                        }
                        if (data != null) {
                            ToastHelper.getInstance().showToast(R.string.purchase_success)
                            // Each gift field is read from the cached JSON by key with optString.
                            GiftRequests.sendGift(Any(), data.optString("toUid"), data.optString("groupId"),
                                data.optString("giftId"), false, data.optString("from"),
                                data.optString("giftFrom"))
                            val currentUid = UserSession.instance.uid
                            // Removing the entry under the current user id means the next run for
                            // any order finds no purchase to resend.
                            storage.remove(currentUid)
                            AppLog.d("ExternalPaymentOrderCacheManager",
                                "removeLastUncompletedGiftPurchase: $currentUid")
                        }
                    }
                }
                11 -> {
                    val view: View = viewBinding as TransparentButton
                    // A button with no listener is left untouched.
                    if (view.hasOnClickListeners()) {
                        view.performClick()
                    }
                }
                12 -> {
                    (viewBinding as BaseListViewController).refreshLayout.isRefreshing = true
                }

                else -> {
                    val faceDetectActivity = viewBinding as FaceDetectActivity
                    Log.d(faceDetectActivity.TAG, " run: 检测人脸超时")
                    // With no callback registered this stays true and is what recycleOnDestroy
                    // receives.
                    var recycleDetectedAlgoFace = true
                    val callback = FaceDetector.faceDetectCallback
                    if (callback != null) recycleDetectedAlgoFace =
                        (callback.invoke(faceDetectActivity, -1, faceDetectActivity.bitmaps) as Boolean)
                    // Clearing the callback after one use means a later timeout leaves the flag at
                    // its default.
                    FaceDetector.faceDetectCallback = null
                    faceDetectActivity.recycleOnDestroy = recycleDetectedAlgoFace
                }
            }
        }
    }
