/*
 * Toggles select-all for gift receivers. It flips the dialog's selectAll flag, swaps the switch
 * icon, sets every receiver except the current user to the new flag, and refreshes the adapter.
 */
package com.obvovik.app.feature.gift

import android.view.View
import com.obvovik.heyo.R
import app.support.UserSession

internal class LantaRenGiftDialogInitViewClosure4(private val dialog:LantaRenGiftDialog)
  :(View)->Unit {

  override fun invoke(v:View){
    // With no receivers the click is ignored, so selectAll and the icon stay as they were.
    if(dialog.mReceiverAdapter.list.isEmpty()){
      return
    }
    dialog.selectAll=!dialog.selectAll
    dialog.viewbinding.switchAll.setImageResource(
      if(dialog.selectAll) R.drawable.ic_lantaren_receiver_select_all_true
      else R.drawable.ic_lantaren_receiver_select_all_false
    )
    // The user whose uid equals UserSession.instance.uid keeps its current selection state.
    dialog.mReceiverAdapter.list.filter {
      it.user.uid!=UserSession.instance.uid
    }.forEach {
      it.selected=dialog.selectAll
    }
    dialog.mReceiverAdapter.refresh()
  }
}
