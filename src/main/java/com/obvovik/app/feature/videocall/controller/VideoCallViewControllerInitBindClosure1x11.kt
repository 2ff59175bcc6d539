/*
 * Beauty-setting click handler: logs the click, then shows the activity's current fragment, but
 * only when the host is a VideoCallActivity that has one.
 */
package com.obvovik.app.feature.videocall.controller

import android.view.View
import app.click.isDestroyedOrFinishing
import com.obvovik.app.feature.videocall.activity.VideoCallActivity

internal class VideoCallViewControllerInitBindClosure1x11(
    private val controller: VideoCallViewController
) : (View) -> Unit {
    override fun invoke(v: View) {
        clickBeautySetting("call")

        val activity = controller.mFragmentActivity as? VideoCallActivity ?: return
        val beautyFragment = activity.currentFragment ?: return

        // Committing after state is saved would throw, and a finishing activity cannot host the
        // fragment, so both are checked first.
        if (!activity.supportFragmentManager.isStateSaved && !activity.isDestroyedOrFinishing()) {
            // 用事务提交美颜 Fragment
            activity.supportFragmentManager.beginTransaction().run {
                show(beautyFragment)
                commit()
            }
        }
    }

}
