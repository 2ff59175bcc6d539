/*
 * Click handler for a privilege menu item that shows the open-VIP dialog. The dialog's key depends
 * on the item's privilege flags, and the source is "profile".
 */
package com.obvovik.heyo.feature.mine

import android.view.View
import app.prefs.Prefs
import com.obvovik.app.event.myprivilege.data.bean.PrivilegeBean
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog

internal class MineFragmentMineGoldVipMenuHeyoAdapterConvertClosure(
    private val item: PrivilegeBean
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    // Branches are tested in order, so an item with both isChat and isWhoLikesMe set shows only
    // the chat dialog.
    when {
      item.isChat -> AmoPrivilegeOpenVipDialog.show(Prefs.HeyoKeys.heyoChat, "profile")
      item.isWhoLikesMe -> AmoPrivilegeOpenVipDialog.show(Prefs.HeyoKeys.heyoWhoLikesMeTimes, "profile")
      item.isFlashChat -> {
      }
    }
  }
}
