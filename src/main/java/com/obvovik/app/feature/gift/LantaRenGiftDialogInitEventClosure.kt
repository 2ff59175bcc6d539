/*
 * When the dialog receives a room, builds its gift receiver list from the room's seats, marks the
 * dialog's preselected user as selected, and hands the list to the receiver adapter.
 */
package com.obvovik.app.feature.gift

import com.obvovik.app.feature.lantaren.entity.Room
import app.gift.item2.GiftReceiverItem
import app.support.UserSession

internal class LantaRenGiftDialogInitEventClosure(private val dialog:LantaRenGiftDialog)
  :(Room)->Unit {

  override fun invoke(room:Room){
    val seatList=room.seatList.orEmpty()
    val giftItems=if(seatList.isNotEmpty()){
      seatList.mapIndexed {index,seat ->
        GiftReceiverItem(seat.user,index).apply {
          expanded=index==0
          // The first seat starts selected unless its uid equals UserSession.instance.uid.
          selected=index==0&&UserSession.instance.uid!=seat.user.uid
        }
      }.filter {
        it.user.uid.isNotEmpty()
      }.toMutableList()
    }else{
      mutableListOf<GiftReceiverItem>()
    }
    val selectedUserId=dialog.selectedUser?.uid
    val selectedUser=giftItems.indexOfFirst {
      !selectedUserId.isNullOrEmpty()&&selectedUserId==it.user.uid
    }
    // There is no match when the preselected user is not seated, has an empty uid, or the list is
    // empty. In that case a new item with index -1 is inserted, and a null selectedUser adds
    // nothing.
    if(selectedUser<0) {
      dialog.selectedUser?.let {user ->
        GiftReceiverItem(user,-1).apply {
          selected=true
        }.let {
          // the preselected user goes right after the first seat
          giftItems.add(if(giftItems.isNotEmpty()) 1 else 0,it)
        }
      }
    }else{
      giftItems[selectedUser].selected=true
    }
    dialog.mReceiverAdapter.setList(giftItems)
  }
}
