/*
 * Renders one backpack gift cell in a list and turns taps on it into events. createView inflates
 * the binding once and wires two listeners. A tap on the content area reads back the gift that
 * showData attached to that view and posts a selection event. A tap on the draw text sends a
 * request whose reply arrives as a shard-exchange event. showData relies on the lateinit binding,
 * so it must run after createView.
 */
package com.obvovik.app.feature.gift.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvovik.app.event.gift.ExchangeGiftShardsEvent
import com.obvovik.app.event.gift.GiftSelectEvent
import com.obvovik.app.feature.gift.model.BackpackGift
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

import app.ui.binding.BackpackItemBinding
import app.click.setClickAction
import app.click.setItemData
import app.config2.ApiUrls
import app.diff.BaseItemHolder
import app.engine.AppResources
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.util2.setVisible
import app.util.misc.findItemData

class BackpackGiftViewHolder : BaseItemHolder<Any>() {
    lateinit var viewBinding: BackpackItemBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = BackpackItemBinding.inflate(layoutInflater, parent, false)
        viewBinding.contentLayout.setOnClickListener {
            // If no BackpackGift is attached to the view yet, the tap is ignored.
            val gift = it.findItemData(BackpackGift::class.java) ?: return@setOnClickListener

            // Gifts of type "other" cannot be selected
            if (gift.type == "other") {
                return@setOnClickListener
            }

            GiftSelectEvent(gift).post()
        }

        viewBinding.freeDrawText.setClickAction {
            // The request body is an empty object, and the reply is delivered as an
            // ExchangeGiftShardsEvent to its listeners.
            val request = JsonEventRequest(Any(), ExchangeGiftShardsEvent::class.java)
            request.requestData.setRequestUrl(ApiUrls.giftBlindBoxExchangeUrl)
            request.enqueue()
        }
        return viewBinding.root
    }

    override fun showData(position: Int, itemData: Any) {
        // Binding any type other than BackpackGift here throws ClassCastException.
        val giftData = itemData as BackpackGift

        AvatarBinder.applyRequest(
            viewBinding.giftImage,
            ImageLoadParam.Builder().url(giftData.icon).apply { size(80) }.build()
        )

        // Alpha and selection are set on every bind, so a recycled cell does not keep the previous
        // gift's state.
        viewBinding.contentLayout.alpha = 1F
        viewBinding.contentLayout.setSelected(giftData.isSelected)

        val titleTextColorRes = if (giftData.isSelected) R.color.colorSecondary else R.color.colorSecondaryText
        viewBinding.giftTitle.setTextColor(AppResources.getColor(titleTextColorRes))

        val remainingCount = giftData.remainingCount
        // Only a count of exactly 0 gets the grey badge; 3, or even -1, gets the red one.
        if (remainingCount == 0) {
            viewBinding.numText.setBackgroundResource(R.drawable.shape_d5d5d5_50dp)
            viewBinding.numText.setTextColor(AppResources.getColor(R.color.color_999999))
        } else {
            viewBinding.numText.setBackgroundResource(R.drawable.shape_ff3939_50dp)
            viewBinding.numText.setTextColor(AppResources.getColor(R.color.colorWhite))
        }

        viewBinding.freeDrawText.setVisible(giftData.exchangeButton)
        viewBinding.giftTitle.setText(giftData.name)
        // The string template matters because setText with an Int would look the number up as a
        // resource id.
        viewBinding.numText.setText("$remainingCount")
        viewBinding.giftTitle.setTextColor(giftData.getGiftTitleColor())
        // Attach the gift so the click listener can read it back
        viewBinding.contentLayout.setItemData(giftData)
    }
}
