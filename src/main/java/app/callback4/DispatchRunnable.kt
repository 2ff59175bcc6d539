/*
 * Runs one of several UI, media, storage or call actions on a single payload, chosen by an integer
 * operation code. `run` casts the payload to the type that code expects and then acts on it. The
 * actions are hiding a progress bar, reporting an audio route change, releasing a video buffer or
 * frame, copying translation settings onto a message and saving it, focusing a birthday field with
 * the keyboard, dismissing a dialog, or setting the call duration.
 */
package app.callback4

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.bytedance.bae.router.AudioRouteDeviceManager
import com.ss.bytertc.engine.adapter.VideoFrameConverter
import com.ss.bytertc.engine.type.RTCRoomStats
import com.ss.bytertc.engine.video.VideoFrame
import com.obvovik.app.feature.lantaren.activity.CreatePartyActivity
import com.obvovik.base.AppDatabase
import app.entity.Conversation
import message.AppMessage
import app.ui.binding.FragmentRegisterInputBirthdaySexBinding
import androidx.room.internal.MessageDaoImpl
import app.dispatch.AppLogger
import app.call.control.CallManager

/**
 * The payload must match the type its code casts to, otherwise `run` throws a cast exception on
 * whichever thread executes it.
 */
class DispatchRunnable(@JvmField val mPayload: Any?, @JvmField val mOperationCode: Int) : Runnable {

    override fun run() {
        // Any unlisted code, such as 0 or 3 to 6, falls to the else branch, which treats the
        // payload as room stats.
        when (mOperationCode) {
            1 -> (mPayload as ContentLoadingProgressBar).visibility = View.GONE
            2 -> AudioRouteDeviceManager.onDeviceChanged(mPayload as AudioRouteDeviceManager)
            7 -> VideoFrameConverter.releaseBuffer(mPayload as VideoFrameConverter.ByteBufferHolder)
            8 -> (mPayload as VideoFrame).release()
            9 -> {
                // Copy the stored translation settings onto the message and save it
                (mPayload as AppMessage).run {
                    var conversation: Conversation? = null
                    // A failed lookup is only logged; conversation stays null and the message is left
                    // untouched.
                    try {
                        val db: AppDatabase = AppDatabase.getInstance()
                        conversation = db.userDao().queryByChatId(chatToken.chatId)
                    } catch (e: Throwable) {
                        AppLogger.error("call error", e, "error")
                    }
                    if (conversation != null) {
                        conversation.extJson.run {
                            val openTranslate = optBoolean("openTranslate")
                            val myLanguage = optString("myLanguage")
                            val toLanguage = optString("toLanguage")
                            com.android.billingclient.api.AppLog.d("updateNeedTranslate", "openTranslate $openTranslate")
                            // If the message payload is null, all three attributes are skipped,
                            // but the message is still inserted below.
                            payload?.putAttr("need_translate", openTranslate)
                            payload?.putAttr("my_language", myLanguage)
                            payload?.putAttr("to_language", toLanguage)
                            // An insert failure is only logged, so the caller never learns whether
                            // the message was saved.
                            try {
                                val db: AppDatabase = AppDatabase.getInstance()
                                (db.messageDao() as MessageDaoImpl).insertMessage(toEntity())
                            } catch (e: Throwable) {
                                AppLogger.error("call error", e, "error")
                            }
                        }
                    }
                }
            }
            10 -> (mPayload as FragmentRegisterInputBirthdaySexBinding).run {
                // Focus is requested before the keyboard is shown, so that the keyboard attaches
                // to etDay.
                etDay.requestFocus()
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(etDay)
            }
            11 -> (mPayload as CreatePartyActivity).progressDialog?.dismiss()
            else -> CallManager.instance.setDuration(
                (mPayload as RTCRoomStats?)?.totalDuration?.toLong() ?: 0L
            )
        }
    }
}
