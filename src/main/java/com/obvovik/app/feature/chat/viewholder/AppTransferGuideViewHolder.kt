/*
 * Shows a transfer-guide card in a chat list. createView inflates the card binding and keeps it,
 * and showData puts the message's display content into the text view and gives the continue button
 * a click action built from that same message.
 */
package com.obvovik.app.feature.chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.message6.H5LinkMessage
import app.click.setClickAction
import app.diff.BaseItemHolder
import app.ui.binding.TransferGuideCardBinding

class AppTransferGuideViewHolder : BaseItemHolder<H5LinkMessage?>() {

    private var binding: TransferGuideCardBinding? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View? {
        binding = TransferGuideCardBinding.inflate(layoutInflater, parent, false)
        return binding?.root
    }

    override fun showData(position: Int, itemData: H5LinkMessage?) {
        // showData does nothing if createView has not yet set the binding or the item is null.
        val b = binding ?: return
        if (itemData == null) return

        b.tvContent.text = itemData.displayContent
        b.tvContinue.setClickAction(AppTransferGuideViewHolderShowDataClosure1x1x1(itemData))
    }
}
