/*
 * Confirm listener that passes the member's uid to the admins adapter's setupRoleCall lambda when
 * the confirmation is accepted.
 */
package app.lantaren.admin

import com.obvovik.app.feature.lantaren.popup.LantaRenAdminsAdapter
import com.lxj.xpopup.interfaces.OnConfirmListener
import app.lantaren.entity.MemberItem

class UserPickAction(
  @JvmField val adminsAdapter: LantaRenAdminsAdapter,
  @JvmField val member: MemberItem,
) : OnConfirmListener {
  override fun onConfirm() {
    adminsAdapter.setupRoleCall.invoke(member.user.uid)
  }
}
