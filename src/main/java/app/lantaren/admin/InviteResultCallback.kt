/*
 * Observes an invite result: any non-null value shows a toast, and the menu popup closes either
 * way, null included.
 */
package app.lantaren.admin

import androidx.lifecycle.Observer
import app.audio.NumberFormatUtils
import com.obvovik.app.feature.lantaren.popup.LantaRenUserMenuPopup

class InviteResultCallback(
  @JvmField val popup: LantaRenUserMenuPopup,
) : Observer<Any?> {
  override fun onChanged(value: kotlin.Any?) {
    if (value != null) {
      NumberFormatUtils.showToast("Invatation sent")
    }
    popup.dismiss()
  }
}
