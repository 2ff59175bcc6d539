/*
 * Handles the click that starts video matching for a MatchVideoFragment, and checks three things
 * in order. Without video permission it asks for permission and stops. A VIP user opens
 * MatchVideoActivity directly. Any other user needs a positive cardTimes; otherwise they see the
 * VIP dialog, a tracked event and a toast instead. The fragment must be attached, because every
 * path calls requireContext or requireActivity.
 */
package com.obvovik.heyo.feature.main.fragment

import sayhi.SayHiManager
import app.audio.AnalyticsTracker
import android.content.Intent
import android.view.View
import com.obvovik.heyo.R
import com.obvovik.heyo.feature.main.controller.VideoPermissionController
import com.obvovik.heyo.feature.match.MatchVideoActivity
import com.obvovik.heyo.feature.pay.HeyoVideoPrivilegeOpenVipDialog
import app.prefs.Prefs
import app.engine.ToastHelper

/**
 * 开始视频匹配的点击处理
 */
internal class MatchVideoFragmentInitBindClosure(
    private val matchFragment: MatchVideoFragment
) : (View) -> Unit {
    
    override fun invoke(view: View) {
        // 拦截权限检查
        if (!VideoPermissionController.hasPermission(matchFragment.requireContext())) {
            VideoPermissionController.requestPermission(matchFragment.requireActivity())
            // Returning here leaves the match unstarted, so the user has to click again after
            // granting permission.
            return
        }

        // VIP users skip the remaining-count check, so cardTimes is never read for them.
        if (SayHiManager.isVip()) {
            matchFragment.requireContext().let {
                it.startActivity(Intent(it, MatchVideoActivity::class.java))
            }
            return
        }

        // 非vip判断剩余次数
        if (matchFragment.cardTimes <= 0) {
            // 弹出开通vip提示
            HeyoVideoPrivilegeOpenVipDialog.show(Prefs.HeyoKeys.heyoGold)
            
            // Both zero and negative counts reach this branch, and apply adds the from parameter
            // before track sends the event.
            AnalyticsTracker.createEvent("vip_page_appear").apply {
                AnalyticsTracker.addParam(this, "from", "from_free_match_end")
            }.track()
            
            ToastHelper.getInstance().show(
                matchFragment.getString(R.string.the_number_of_matches_today_has_been_exhausted),
                true
            )
        } else {
            // 调用视频匹配
            matchFragment.requireContext().let {
                it.startActivity(Intent(it, MatchVideoActivity::class.java))
            }
        }
    }
}
