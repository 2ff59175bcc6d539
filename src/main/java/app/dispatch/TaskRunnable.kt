package app.dispatch

import app.click.isDestroyedOrFinishing
import android.database.Cursor
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import binding.ContentBinding
import app.im.TeamCache
import com.appsflyer.internal.AFc1wSDK
import com.bytedance.realx.video.RXScreenCaptureService
import com.bytedance.realx.video.Texture2DToWebRTCVideoFrame
import com.galravan.xeengine.game.XEGameView
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.app.feature.rating.dialog.ActivityRewardsDialog
import com.obvovik.app.feature.verify.activity.VerifyHumanActivity
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.heyo.feature.main.MainActivityViewController
import dbtask.DbTasks
import density.DensityUtil
import mapper.ChatMapper
import app.prefs.Prefs
import query.ReceiveCallback
import app.util.ScreenAdapter

/**
 * Runs one of several deferred actions on [payload], selected by [opcode].
 */
class TaskRunnable(
    @JvmField val payload: Any?,
    @JvmField val opcode: Int
) : Runnable {
    /**
     * Each branch casts payload to the type its opcode expects, so a payload of another type
     * throws ClassCastException when run, not when the task is built.
     */
    override fun run() {
        when (opcode) {
            0 -> (payload as ChatMapper).setup()
            // Opcodes 1, 6 and 7 were CameraX (camera2 R8 internals), Firebase messaging and RTC video
            // processor lambdas over those libraries' private members; the served libraries (RTC:
            // stand-in) run their own copies.
            2 -> AFc1wSDK.ᬙᬕᬘᬕᬘᬘ(payload as AFc1wSDK)
            3 -> RXScreenCaptureService.ᬕᬘᬙᬘᬕ(payload as RXScreenCaptureService)
            4 -> Texture2DToWebRTCVideoFrame.ᬙᬕᬘᬕᬘᬙ(payload as Texture2DToWebRTCVideoFrame)
            5 -> XEGameView.ᬙᬕᬘᬕᬘᬘ(payload as XEGameView)
            8 -> com.blankj.utilcode.util.u1b19u1b15u1b18u1b15u1b19u1b19_2.ᬕᬘᬙᬘᬙ(
                (payload as ContentBinding).inputView
            )
            // Opcode 10 is listed before 9, which is harmless because a when on constants matches
            // by value, not by position.
            10 -> {
                val fragmentActivity = payload as FragmentActivity
                // The dialog is shown only while the activity is alive; a task run after the
                // activity has been destroyed or is finishing does nothing.
                if (!fragmentActivity.isDestroyedOrFinishing()) {
                    ActivityRewardsDialog.launcher.show(
                        fragmentActivity,
                        "first_ppv_watched"
                    )
                }
            }
            9 -> {
                val amoPrivilegeOpenVipDialog =
                    payload as AmoPrivilegeOpenVipDialog
                // The gold source gets a taller pager: 340 scaled units against 260 for any other
                // source, both rounded to whole pixels.
                val height =
                    if (amoPrivilegeOpenVipDialog.mVipType == Prefs.HeyoKeys.heyoGold) {
                        DensityUtil.roundToPx(
                            ScreenAdapter.scaleFloat(340f)
                        )
                    } else {
                        DensityUtil.roundToPx(
                            ScreenAdapter.scaleFloat(260f)
                        )
                    }
                // A width of -1 is MATCH_PARENT, so the pager fills its parent's width and only
                // the height varies.
                amoPrivilegeOpenVipDialog.openVipViewpager.setLayoutParams(
                    ConstraintLayout.LayoutParams(
                        -1,
                        height
                    )
                )
            }
            11 -> VerifyHumanActivity.runDismissProgressDialog(payload as VerifyHumanActivity)
            12 -> (payload as MainActivityViewController)
                .unreadHintHandler.hintView.setSelected(true)
            // Opcode 13 takes the list of ids to look up; a null cursor skips the whole block, and
            // use closes the cursor even if a row throws.
            13 -> {
                (DbTasks.query(ReceiveCallback(payload as List<*>)) as Cursor?)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        do {
                            val groupIdIndex = cursor.getColumnIndex("groupId")
                            val cursorStringOrNull =
                                if (cursor.isNull(groupIdIndex)) null else cursor.getString(groupIdIndex)
                            // Rows with a null groupId or toUid are skipped, not cached.
                            if (cursorStringOrNull != null) {
                                val toUidIndex = cursor.getColumnIndex("toUid")
                                val cursorStringOrNull2 =
                                    if (cursor.isNull(toUidIndex)) null else cursor.getString(toUidIndex)
                                if (cursorStringOrNull2 != null) {
                                    // The user lookup is asserted non-null, so an unknown toUid
                                    // throws and stops the remaining rows. A repeated groupId
                                    // overwrites the earlier entry, so the last row wins.
                                    TeamCache.usersByAccount.put(
                                        cursorStringOrNull, UserInfoDataProvider
                                            .ensureAndGetUser(cursorStringOrNull2)!!
                                    )
                                }
                            }
                        } while (cursor.moveToNext())
                    }
                }
            }
            else -> (payload as Runnable?)!!.run()
        }
    }
}
