/*
 * Opens a user popup for a tapped row of the online audience list: the item at the clicked
 * position supplies the user, which is shown with the list popup's room view model in a
 * LantaRenUserPopup.
 */
package app.lantaren.admin

import com.chad.library.adapter.base.listener.OnItemClickListener
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvovik.app.feature.lantaren.popup.LantaRenAudiencesListPopup
import com.obvovik.app.feature.lantaren.popup.LantaRenUserPopup
import com.lxj.xpopup.core.PopupInfo

class AudienceClickListener(
  @JvmField val audienceAdapter: OnlineAudienceAdapter,
  @JvmField val context: Context,
  @JvmField val popup: LantaRenAudiencesListPopup,
) : OnItemClickListener {
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val item = audienceAdapter.getItem(position)
    val user = item.user
    // The new popup is destroyed on dismiss, cannot be dragged and has no shadow background.
    val config = PopupInfo()
    config.destroyOnDismiss = true
    config.enableDrag = false
    config.hasShadowBg = false
    val p = LantaRenUserPopup(
      context,
      popup.roomViewModel,
      user
    )
    p.popupInfo = config
    p.show()
  }
}
