package com.obvovik.app.feature.gift

import app.diff.GiftAdapter
import app.gift.item2.GiftReceiverItem

/**
 * Supplies a fresh, empty receiver adapter.
 */
internal object LantaRenGiftDialogMReceiverAdapterClosure2:()->GiftAdapter<GiftReceiverItem> {

  override fun invoke():GiftAdapter<GiftReceiverItem>{
    return GiftAdapter()
  }
}
