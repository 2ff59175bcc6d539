/*
 * Builds and shows XPopup dialogs with shared app layouts: a confirm dialog and a bottom list.
 * Each call creates a fresh PopupInfo that destroys the view on dismiss, fills the view's fields
 * and attaches the info. It calls show last, so the popup opens fully configured.
 */
package app.lantaren.admin

import android.content.Context
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.obvovik.heyo.R
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.OnCancelListener

object PopupHelper {

  /**
   * Confirmation popup backed by XPopup's [ConfirmPopupView]. By default
   * the cancel button is hidden when no cancel text is given.
   */
  @JvmStatic
  fun showConfirm(
    context: Context?,
    title: CharSequence?,
    content: CharSequence?,
    confirmText: CharSequence?,
    cancelText: CharSequence? = null,
    dialogCfg: OnCancelListener? = null,
    hideCancel: Boolean = cancelText == null,
    viewId: Int = R.layout.popup_common_confirm,
    confirmListener: OnConfirmListener? = null,
  ) {
    val config = PopupInfo()
    config.destroyOnDismiss = true
    val view = ConfirmPopupView(context, viewId)
    view.title = title
    view.content = content
    view.hint = null
    view.cancelText = cancelText
    view.confirmText = confirmText
    view.cancelListener = dialogCfg
    view.confirmListener = confirmListener
    // With the default, passing cancelText "No" gives false and shows the cancel button, while
    // omitting it hides the button; an explicit hideCancel overrides both.
    view.isHideCancel = hideCancel
    view.popupInfo = config
    view.show()
  }


  /** Bottom list popup; does nothing without a context or without items. */
  @JvmStatic
  fun showBottomList(context: Context?, data: Array<String>, onSelectListener: OnSelectListener) {
    if (context == null || data.isEmpty()) return
    val config = PopupInfo()
    config.destroyOnDismiss = true
    val view = BottomListPopupView(
      context,
      R.layout.popup_common_bottom_list,
      R.layout.popup_common_bottom_item,
    )
    view.title = null
    // The array is handed to the view as is, and the chosen row's index and text reach
    // onSelectListener.
    view.data = data
    view.iconIds = null
    // A value of -1 marks no row as checked, so no item starts preselected.
    view.checkedPosition = -1
    view.selectListener = onSelectListener
    view.popupInfo = config
    view.show()
  }
}
