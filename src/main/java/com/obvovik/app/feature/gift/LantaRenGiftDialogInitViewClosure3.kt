/*
 * On click, opens the room recharge-and-exchange popup for the dialog's relationId with the fixed
 * "type_gift_borad" type. It does nothing while the dialog has no context.
 */
package com.obvovik.app.feature.gift

import android.view.View
import com.obvovik.app.feature.lantaren.popup.RoomRechargeAndExchangePopup

internal class LantaRenGiftDialogInitViewClosure3(private val dialog:LantaRenGiftDialog)
  :(View)->Unit {

  override fun invoke(v:View){
    dialog.context?.let {
      RoomRechargeAndExchangePopup.create(it, dialog.relationId,
        "type_gift_borad"
      )
    }
  }
}
