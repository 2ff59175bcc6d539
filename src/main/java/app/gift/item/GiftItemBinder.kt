/*
 * Binds one gift cell: createView inflates the layout once and installs the click handler, and
 * showData fills the cell for each item. showData stores the gift as the root view's tag, and the
 * click handler reads it back, so a click before the first showData finds no gift and does
 * nothing. A click on a gift that can be given records an analytics event and then posts a
 * GiftSelectEvent.
 */
package app.gift.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.AnalyticsTracker
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.click.getTag
import app.click.setTag
import app.diff.BaseItemHolder
import app.engine.AppResources
import app.support.UserSession
import app.ui.binding.GiftItemBinding
import com.obvovik.app.event.gift.GiftSelectEvent
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.heyo.R

class GiftItemBinder : BaseItemHolder<Any?>() {

    /**
     * Set in createView; showData reads it, so createView must run first.
     */
    lateinit var viewBinding: GiftItemBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = GiftItemBinding.inflate(layoutInflater, parent, false)
        viewBinding.root.setOnClickListener {
            // Null until showData has tagged this root.
            val gift = getTag(it) as NormalGift?
            if (gift == null || !gift.canGive) {
                return@setOnClickListener
            }

            val eventname = gift.name
            val userId = UserSession.instance.uid
            val deviceId: String = UserSession.instance.uid ?: ""
            val event = AnalyticsTracker.create("option_gift_type")
            AnalyticsTracker.putString(event, "type", eventname)
            // user id and device id joined into one value
            AnalyticsTracker.putString(event, "splice_user_id", userId + "_" + deviceId)
            event.track()

            // Posted after tracking, and only for gifts that pass the check above.
            GiftSelectEvent(gift).post()
        }
        return viewBinding.root
    }


    override fun showData(position: Int, itemData: Any?) {
        // The cast is to a non-null type, so a null item or any other type throws instead of
        // binding.
        var gift = itemData as NormalGift
        AvatarBinder
            .applyRequest(
                viewBinding.giftImage,
                ImageLoadParam
                    .Builder()
                    .setUrl(gift.icon)
                    .apply { setSize(80) }
                    .build()
            )
        // Only gifts that can be given show the selection highlight; the others are dimmed to half
        // alpha and forced unselected.
        if (gift.canGive) {
            viewBinding.root.alpha = 1.0f
            viewBinding.root.isSelected = gift.isSelected
            viewBinding.giftTitle.setTextColor(
                if (gift.isSelected) {
                    AppResources.getColor(R.color.color_FA5D7B)
                } else {
                    AppResources.getColor(R.color.colorSecondaryText)
                }
            )
        } else {
            viewBinding.root.alpha = 0.5f
            viewBinding.root.isSelected = false
            viewBinding.giftTitle.setTextColor(AppResources.getColor(R.color.cpColorTertiaryText))
        }

        viewBinding.giftTitle.text = gift.name
        viewBinding.tvPrice.text = gift.productDesc
        viewBinding.tvPrice.setTextColor(gift.getPriceDesColor())
        // This overrides both title colors chosen above, so the gift's own title color is the one
        // that shows.
        viewBinding.giftTitle.setTextColor(gift.getGiftTitleColor())

        viewBinding.giftTitle.setSelected(true)

        // the click listener reads the gift back from the root view
        setTag(viewBinding.root, gift)
    }
}
