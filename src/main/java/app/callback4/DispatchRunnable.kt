package app.callback4

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.bytedance.bae.router.AudioRouteDeviceManager
import com.facebook.GraphRequest
import com.facebook.login.widget.ToolTipPopup
import com.netease.nimlib.chatroom.a.a
import com.ss.bytertc.engine.adapter.VideoFrameConverter
import com.ss.bytertc.engine.type.RTCRoomStats
import com.ss.bytertc.engine.video.VideoFrame
import com.obvovik.app.feature.lantaren.activity.CreatePartyActivity
import com.obvovik.base.AppDatabase
import app.entity.MessageEntity
import message.AppMessage as ChatMessage
import app.ui.binding.FragmentRegisterInputBirthdaySexBinding
import androidx.room.internal.MessageDaoImpl
import conversation.message.MessageRecordHolder
import app.call.listener.CallControl
import crashguard.CrashGuard
import floating.FloatingViewManager

/**
 * One Runnable multiplexes many small tasks: mOperationCode picks the task and fixes the type
 * mPayload is cast to, so a mismatched pair throws ClassCastException when run, not when posted.
 */
class DispatchRunnable(@JvmField val mPayload: Any?, @JvmField val mOperationCode: Int) : Runnable {

    override fun run() {
        when (mOperationCode) {
            0 -> (mPayload as androidx.camera.core.u1b15u1b19u1b18u1b18_2).run {
                // Clear the posted entry and pass on any cached one.
                synchronized(ᬕᬙᬘᬘ) {
                    ᬙᬕᬘᬕᬙᬘ = null
                    val cached = ᬕᬙᬘᬙ
                    // The cached entry is taken and cleared under the same lock that clears the
                    // posted one, so a concurrent writer cannot slip a value in between and have
                    // it lost or handed on twice.
                    if (cached != null) {
                        ᬕᬙᬘᬙ = null
                        ᬕᬘᬙᬘᬙ(cached)
                    }
                }
                Unit
            }
            1 -> (mPayload as ContentLoadingProgressBar).visibility = View.GONE
            2 -> AudioRouteDeviceManager.ᬙᬕᬘᬕᬘᬙ(mPayload as AudioRouteDeviceManager)
            3 -> {
                com.facebook.appevents.cloudbridge.u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬙᬕᬘᬕᬘᬙ(mPayload as GraphRequest)
            }
            4 -> (mPayload as ToolTipPopup).run {
                // Skipped entirely once CrashGuard marks ToolTipPopup as crashing; any throw is
                // handed to CrashGuard instead of escaping the run loop.
                if (!CrashGuard.isObjectCrashing(ToolTipPopup::class.java)) {
                    try {
                        ᬙᬕᬘᬕᬘᬙ()
                    } catch (error: Throwable) {
                        CrashGuard.handleThrowable(
                            error, ToolTipPopup::class.java
                        )
                    }
                }
            }
            5 -> {
                (mPayload as FloatingViewManager).run {
                    mHideRunnable?.run { ᬙᬕᬘᬕᬘᬘ(this) }
                }
            }
            6 -> a.ᬙᬕᬘᬕᬘᬘ(mPayload as a)
            7 -> VideoFrameConverter.ᬙᬕᬘᬕᬘᬘ(mPayload as VideoFrameConverter.ByteBufferHolder)
            8 -> (mPayload as VideoFrame).release()
            9 -> {
                // Copy the stored translation settings onto the message and save it
                (mPayload as ChatMessage).run {
                    var user: MessageEntity? = null
                    // A failed lookup is only logged; user stays null and the message is left
                    // untouched.
                    try {
                        val db: AppDatabase = AppDatabase.getInstance()
                        user = db.userDao().getUserById(sourceId.id)
                    } catch (e: Throwable) {
                        MessageRecordHolder.err("call error", e, "error")
                    }
                    if (user != null) {
                        user.json?.run {
                            val openTranslate = optBoolean("openTranslate")
                            val myLanguage = optString("myLanguage")
                            val toLanguage = optString("toLanguage")
                            com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬘᬙᬘᬙ("updateNeedTranslate", "openTranslate $openTranslate")
                            // payload may be null, in which case none of the three keys is written
                            // but the message is still saved.
                            payload?.put("need_translate", openTranslate)
                            payload?.put("my_language", myLanguage)
                            payload?.put("to_language", toLanguage)
                            // The database is fetched again here rather than reusing the one
                            // above, which lived only inside the first try.
                            try {
                                val db: AppDatabase = AppDatabase.getInstance()
                                (db.messageDao() as MessageDaoImpl).updateLastAndSessionMessage(toEntity())
                            } catch (e: Throwable) {
                                MessageRecordHolder.err("call error", e, "error")
                            }
                        }
                    }
                }
            }
            10 -> (mPayload as FragmentRegisterInputBirthdaySexBinding).run {
                etDay.requestFocus()
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(etDay)
            }
            // Code 11 and anything above it falls through to else only for unlisted codes; a null
            // RTCRoomStats or duration sets the duration to 0.
            11 -> (mPayload as CreatePartyActivity).dialog?.dismiss()
            else -> CallControl.sharedInstance.setDuration(
                (mPayload as RTCRoomStats?)?.totalDuration?.toLong() ?: 0L
            )
        }
    }
}
