/*
 * Opens the VIP upgrade dialog with a source chosen by VIP status: non-VIP users get heyoGold and
 * VIP users get heyoChat. Only the heyoChat case also tracks a refill-pack appearance from video
 * matching.
 */
package com.obvovik.heyo.feature.main.fragment

import sayhi.SayHiManager
import android.view.View
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import app.prefs.Prefs

/**
 * 根据 VIP 状态选择来源并弹出开通 VIP 弹窗
 */
internal object MatchVideoFragmentSetupViewsClickListenerClosure : (View) -> Unit {
    override fun invoke(p1: View) {
        val fromSource = if (!SayHiManager.isVip()) {
            Prefs.HeyoKeys.heyoGold
        }  else {
            Prefs.HeyoKeys.heyoChat
        }
        // heyoChat 来源时上报补充包曝光
        if (fromSource == Prefs.HeyoKeys.heyoChat) {
            "sayhi_refill_pack_appear".also {
                com.netease.nimlib.AnalyticsEvents.track(it, "from","heyoVideoMatch")
            }
        }
        AmoPrivilegeOpenVipDialog.show(fromSource, "profile")
    }
}
