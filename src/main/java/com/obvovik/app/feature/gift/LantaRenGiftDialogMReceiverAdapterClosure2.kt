/*
 * Creates a new, empty MultiTypeAdapter for GiftReceiverItem rows on each invocation, with nothing
 * cached.
 */
package com.obvovik.app.feature.gift

import app.diff.MultiTypeAdapter
import app.gift.item2.GiftReceiverItem

internal object LantaRenGiftDialogMReceiverAdapterClosure2:()->MultiTypeAdapter<GiftReceiverItem> {

  override fun invoke():MultiTypeAdapter<GiftReceiverItem>{
    return MultiTypeAdapter()
  }
}
