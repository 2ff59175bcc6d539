/*
 * On each page selection, when the shown user is not the session user, shows or hides the
 * add-photo view. It is hidden on positions 0 and 1. On later positions it is shown only when the
 * session user is male, the "key_user_lock" flag is false and canAccessMorePhotoKey is not set.
 * The position is then always passed to bottomAdapter.selectItem.
 */
package com.obvovik.app.feature.user

import androidx.appcompat.widget.StringAndMmkvHelper
import androidx.viewpager2.widget.ViewPager2
import app.prefs.Prefs
import app.support.UserSession
import app.util2.ViewUtils
import com.tencent.mmkv.MMKV

class UserPageChangeCallback(val activity: AmoUserActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val index: Int = AmoUserActivity.defaultIndex
        if (!activity.user.isSelf()) {
            var canAccess = true
            if (position > 1) {
                val vipUnblock = StringAndMmkvHelper.readDefaultBoolean("defaultMMKV(...)", "key_user_lock", false)
                // This else branch covers any non-male session user or a set flag, and both hide
                // the view.
                if (UserSession.instance.user.isMale() && !vipUnblock) {
                    val mmkv: MMKV = MMKV.defaultMMKV()
                    if (mmkv.getBoolean(Prefs.PrefKeys.canAccessMorePhotoKey, false)) {
                        canAccess = false
                    }
                } else {
                    canAccess = false
                }
                if (canAccess) {
                    val r1 = activity.binding.viewAddPhotoBinding.root
                    ViewUtils.show(r1)
                } else {
                    val r2 = activity.binding.viewAddPhotoBinding.root
                    ViewUtils.hide(r2)
                }
            } else {
                val r1 = activity.binding.viewAddPhotoBinding.root
                ViewUtils.hide(r1)
            }
        }
        // Runs for the user's own profile too, so the bottom selection follows every page change.
        activity.bottomAdapter.selectItem(position)
    }
}
