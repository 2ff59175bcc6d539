/*
 * Wraps a target object and an integer code in one Runnable, and run() casts the target to the
 * type its code's branch expects before acting on it. Codes 3 to 5 stop or release media and game
 * resources, and 8 shows the keyboard for the chat input. Code 9 resizes a VIP dialog's pager, 10
 * shows a rewards dialog, 11 hides a progress dialog and 12 selects an unread hint text.
 */
package app.dispatch

import app.click.isDestroyedOrFinishing
import android.database.Cursor
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.ui.binding.ActivityAmoChatBinding
import com.blankj.utilcode.util.KeyboardUtils
import kotlin.math.roundToInt
import app.im.TeamCache
import com.bytedance.realx.video.RXScreenCaptureService
import com.bytedance.realx.video.Texture2DToWebRTCVideoFrame
import com.galravan.xeengine.game.XEGameView
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.app.feature.rating.dialog.ActivityRewardsDialog
import com.obvovik.app.feature.verify.activity.VerifyHumanActivity
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.heyo.feature.main.MainActivityViewController
import dbtask.DbTasks
import app.prefs.Prefs
import app.util.ScreenAdapter

/**
 * Runs one of several deferred actions on [payload], selected by [opcode].
 */
class TaskRunnable(
    @JvmField val payload: Any?,
    @JvmField val opcode: Int
) : Runnable {
    override fun run() {
        when (opcode) {
            // Each of codes 3 to 5 passes the payload to a static method of that payload's own
            // class.
            3 -> RXScreenCaptureService.stop(payload as RXScreenCaptureService)
            4 -> Texture2DToWebRTCVideoFrame.release(payload as Texture2DToWebRTCVideoFrame)
            5 -> XEGameView.releaseSurface(payload as XEGameView)
            8 -> KeyboardUtils.showSoftInput(
                (payload as ActivityAmoChatBinding).editText
            )
            10 -> {
                val fragmentActivity = payload as FragmentActivity
                // The dialog is skipped when the activity is already destroyed or finishing, since
                // a posted task can run after the activity is gone.
                if (!fragmentActivity.isDestroyedOrFinishing()) {
                    ActivityRewardsDialog.show(
                        fragmentActivity,
                        "first_ppv_watched"
                    )
                }
            }
            9 -> {
                val amoPrivilegeOpenVipDialog =
                    payload as AmoPrivilegeOpenVipDialog
                // The gold VIP type gets the taller pager, 340 scaled units against 260, and the
                // scaled float is rounded to the nearest Int, so 339.6 becomes 340.
                val height =
                    if (amoPrivilegeOpenVipDialog.mVipType == Prefs.HeyoKeys.heyoGold) {
                        ScreenAdapter.scaleFloat(340f).roundToInt()
                    } else {
                        ScreenAdapter.scaleFloat(260f).roundToInt()
                    }
                // The value -1 is MATCH_PARENT, so the pager fills the width at the chosen height,
                // and these new params carry no constraints from the old ones.
                amoPrivilegeOpenVipDialog.openVipViewpager.setLayoutParams(
                    ConstraintLayout.LayoutParams(
                        -1,
                        height
                    )
                )
            }
            11 -> (payload as VerifyHumanActivity).dismissProgressDialog()
            // Selecting the TextView is what lets a marquee ellipsize start scrolling its text.
            12 -> (payload as MainActivityViewController)
                .unreadHintHandler.binding.tvDesc.setSelected(true)
            // Any other opcode runs the payload as a Runnable.
            else -> (payload as Runnable?)!!.run()
        }
    }
}
