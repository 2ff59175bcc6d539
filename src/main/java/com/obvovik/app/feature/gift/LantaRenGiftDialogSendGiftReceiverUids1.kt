/*
 * Maps a receiver item to its user's uid, for joining receivers into a single string.
 */
package com.obvovik.app.feature.gift

import app.gift.item2.GiftReceiverItem

internal object LantaRenGiftDialogSendGiftReceiverUids1:(GiftReceiverItem)->CharSequence {

  override fun invoke(v:GiftReceiverItem):CharSequence{
    return v.user.uid
  }

}
