/*
 * Builds an AmoPrivilegeOpenVipDialog whose arguments hold the VIP type, source, target uid,
 * optional group id and a style read from the default MMKV store. It then shows the dialog on the
 * activity's support fragment manager and sets the dialog's shared discountShown flag. The
 * coroutine scope passed in is not used.
 */
package com.obvovik.app.feature.myprivilege.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope

internal class AmoPrivilegeOpenVipDialogCompanionShowClosure2x1(
    private val vipType: String,
    private val from: String,
    private val toUid: String,
    private val groupId: String?,
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        AmoPrivilegeOpenVipDialog().also {
            it.arguments = bundleOf(
                "vipType" to vipType,
                "from" to from,
                "toUid" to toUid,
                "groupId" to groupId,
                // A stored style of 1 selects the colorful style, anything else the classical one
                "vipDialogStyle" to if (MMKV.defaultMMKV().getInt("key_privilege_vip_dialog_style", 0) == 1) {
                    VipDialogStyle.HeyoColorful
                } else {
                    VipDialogStyle.Classical
                },
            )
        }.show(
            activity.supportFragmentManager,
            "AmoPrivilegeOpenVipDial"
        )
        // The flag is set only after show returns, so it stays unchanged if building or showing
        // the dialog throws.
        AmoPrivilegeOpenVipDialog.discountShown = true
    }

}
