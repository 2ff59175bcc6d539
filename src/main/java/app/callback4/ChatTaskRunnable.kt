/*
 * Runs one of several unrelated deferred actions, chosen by kind, against the single target passed
 * at construction. Each run casts the target to the type its branch expects and then calls into
 * it. The actions include quitting a HandlerThread, releasing or notifying engine objects,
 * updating chat views, storing a user, invoking a lambda, dismissing a dialog held by a weak
 * reference, and logging an IM client in from its stored token. Both fields are read-only, so
 * posting the same instance again simply repeats its action.
 */
package app.callback4

import android.os.HandlerThread
import android.view.View
import app.click.isDestroyedOrFinishing
import app.engine.ToastHelper
import app.im.messaging.BaseImClient
import app.im.messaging.LoginResultCallback
import app.im.ImTokenProvider
import app.ui.binding.ActivityAmoChatBinding
import com.android.billingclient.api.AppLog
import com.bytedance.bae.router.AudioRouteDeviceManager
import com.bytedance.realx.video.memory.bridge.WebrtcTextureVideoMemory
import com.galravan.xeengine.xnative.XEEventDispatcher
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.chat.OnboardingPhaseFirstReplyInChatEvent
import com.obvovik.app.feature.chat.handler.ChatOnboardingChatViewLifecycleHandler
import com.obvovik.app.feature.chat.viewholder.receive.ChatMessageReceiveTextWithTranslateViewHolder
import com.obvovik.app.feature.fate.TempFragment
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.voicecall.controller.VoiceCallViewController
import com.obvovik.app.util.extension.isNotEmpty as isAlive
import com.obvovik.app.view.constraint.TransparentConstraintLayout
import com.obvovik.app.view.swipecardsview.MiviTixView
import com.obvovik.app.widget.audio.AmoRecordView
import com.obvovik.base.AppDatabase
import com.obvovik.base.model.User
import com.obvovik.heyo.R
import complete.profile.ui.CompleteProfileDialog
import java.lang.ref.WeakReference
import androidx.room.internal.UserDao
import app.dispatch.AppLogger
import app.im.chat.ResultCallback

/**
 * One Runnable shared by many call sites: kind picks the branch and target must be the type that
 * branch casts to, otherwise run() throws ClassCastException. Any kind not listed does nothing.
 */
class ChatTaskRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val self = target as HandlerThread
                // quitSafely lets messages already due in the thread's queue be handled before its
                // looper stops, unlike quit, which drops them.
                self.quitSafely()
            }


            2 -> {
                val self = target as AudioRouteDeviceManager
                AudioRouteDeviceManager.onDeviceChanged(self)
            }

            3 -> {
                val self = target as WebrtcTextureVideoMemory
                WebrtcTextureVideoMemory.releaseMemory(self)
            }

            4 -> {
                val self = target as XEEventDispatcher
                XEEventDispatcher.clearCvData(self)
            }

            5 -> {
                val self = target as ChatOnboardingChatViewLifecycleHandler
                AppLog.d("user-new-girl", "prepareFirstReplyInChatEvent")
                // The binding is cast to the chat activity's binding type so that bottomLayout can
                // be read, and the posted event carries that layout wrapped in a GuideRect.
                val binding = self.binding as ActivityAmoChatBinding
                OnboardingPhaseFirstReplyInChatEvent(
                    GuideRect(binding.bottomLayout)
                ).post()
            }

            6 -> {
                val self = target as ChatMessageReceiveTextWithTranslateViewHolder
                // When the view holder has no loading view, the ?. call leaves nothing to do.
                self.translateLoadingView?.visibility = View.VISIBLE
            }

            7 -> {
                val self = target as TempFragment
                self.binding.miviTixView.slide(MiviTixView.SlideType.LEFT)
            }



            10 -> {
                val self = target as VoiceCallViewController
                self.resetState()
            }


            12 -> {
                val self = target as TransparentConstraintLayout
                // performClick fires only when a listener is attached, so a layout without a
                // listener is left untouched.
                if (self.hasOnClickListeners()) {
                    self.performClick()
                }
            }

            13 -> {
                val self = target as AmoRecordView
                // The error toast is shown before recording stops, and both stopRecord flags are
                // passed as false.
                ToastHelper.getInstance().show(self.context.getString(R.string.audio_record_error), true)
                self.stopRecord(false, false)
            }

            14 -> {
                val self = target as User
                // Any Throwable from opening the database, converting the user or inserting is
                // caught and logged, so run() returns normally on failure.
                try {
                    val userDao = AppDatabase.getInstance().conversationDao()
                    val entity = self.toEntity()
                    (userDao as UserDao).insertMessages(entity)
                } catch (e: Throwable) {
                    AppLogger.log("call error", e, "error")
                }
            }

            15 -> {
                val self = target as Function0<*>
                // The lambda's return value is discarded.
                self()
            }

            16 -> {
                val self = target as WeakReference<*>
                // Dismiss the dialog unless its host activity is already going away.
                val dialog = self.get() as CompleteProfileDialog?
                val host = dialog?.activity
                // If the weak reference was already cleared, dialog is null and activityGone is
                // false, but the ?.dismiss() below then finds null and does nothing.
                val activityGone = dialog != null && (host == null || host.isDestroyedOrFinishing())
                // Dismissing while the host activity is finishing or destroyed is skipped.
                // A dialog that is no longer attached has no activity and is skipped too.
                if (!activityGone) {
                    (self.get() as CompleteProfileDialog?)?.dismiss()
                }
            }

            17 -> {
                val self = target as BaseImClient<*, *, *>
                // Locking on the client serializes concurrent runs of this branch for the same
                // client, so the online check and the login that follows happen together.
                synchronized(self) {
                    AppLog.v("==>lib-im", "%s loginFromLocal", self.vendorName)
                    if (self.isOnline) {
                        AppLog.v(
                            "==>lib-im",
                            "%s skip loginFromLocal because online",
                            self.vendorName
                        )
                        // An online client needs no login, so the shared login lock is reset right
                        // away.
                        BaseImClient.loginLock.reset()
                    } else {
                        val token = ImTokenProvider.getImToken(self.vendorName)
                        // With no stored token there is nothing to log in with; the token is
                        // refreshed instead.
                        if (token.isEmpty()) {
                            AppLog.warn(
                                "==>lib-im",
                                "%s loginFromLocal error because token empty",
                                self.vendorName
                            )
                            self.refreshToken()
                        } else {
                            // The callback receives the client and the token used for this
                            // attempt, and the unchecked cast adapts it to the
                            // ResultCallback<Void> type that vendorLogin takes.
                            @Suppress("UNCHECKED_CAST")
                            self.vendorLogin(token, LoginResultCallback(self, token) as ResultCallback<Void>)
                        }
                    }
                }
            }
        }
    }
}
