/*
 * When invoked as a suspend function, puts vipType, from and toUid into an arguments Bundle, shows
 * a new HeyoVideoPrivilegeOpenVipDialog through the activity's fragment manager, and then sets the
 * dialog class's shared showing flag.
 */
package com.obvovik.heyo.feature.pay

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

internal class HeyoVideoPrivilegeOpenVipDialogCompanionShowClosure1x1(
    private val vipType: String,
    private val from: String,
    private val toUid: String,
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val args = Bundle()
        args.putString("vipType", vipType)
        args.putString("from", from)
        args.putString("toUid", toUid)
        val dialog = HeyoVideoPrivilegeOpenVipDialog().apply { arguments = args }
        activity.supportFragmentManager.let { dialog.show(it, "HeyoVideoPrivilegeOpenVipDialog") }
        // The flag is reached through the class, not this instance, and is set only after show()
        // has been called.
        HeyoVideoPrivilegeOpenVipDialog.showing = true
    }
}
