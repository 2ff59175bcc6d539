/*
 * Binds a gift receiver's data into a list row: avatar, a state-dependent profile frame and a
 * seat-order label. createView inflates the binding once and keeps it, and showData then fills
 * that same binding. So createView must run before showData, because reading the lateinit binding
 * before inflation throws.
 */
package app.gift.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff.BaseItemHolder
import app.gift.item2.GiftReceiverItem
import app.ui.binding.GiftReceiverItemBinding
import app.util2.ViewUtils
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import com.obvovik.heyo.R

class ReceiverProfileItem : BaseItemHolder<Any?>() {

    lateinit var viewbinding: GiftReceiverItemBinding

    /**
     * The isInitialized guard keeps a holder on its first binding: later createView calls return
     * that same root instead of inflating again.
     */
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        if (!::viewbinding.isInitialized) {
            viewbinding = GiftReceiverItemBinding.inflate(inflater, parent, false)
        }
        return viewbinding.root
    }

    override fun showData(position: Int, data: Any?) {
        // A null item returns early and leaves the row's previous contents as they were.
        val item = data as GiftReceiverItem? ?: return
        // The avatar is requested at size 60 with circle cropping.
        AvatarBinder.applyRequest(
            viewbinding.avatar, ImageLoadParam.Builder()
                .url(item.user.avatar)
                .size(60)
                .apply { circle = true }
                .build()
        )


        // Two flags choose one of four drawables. For example, selected with expanded false gives
        // the plain selected frame, and unselected with expanded true gives the host unselected
        // frame.
        val profileImage = when {
            item.selected -> if (item.expanded) R.drawable.ic_lantaren_receiver_profile_host_selected else R.drawable.ic_lantaren_receiver_profile_selected
            else -> if (item.expanded) R.drawable.ic_lantaren_receiver_profile_host_unselected else R.drawable.ic_lantaren_receiver_profile_unselect
        }
        viewbinding.profileImage.setImageResource(profileImage)

        // The order label is shown only for a valid seat and counts from 1
        val visible = item.seatIndex >= 0
        viewbinding.orderText.apply {
            ViewUtils.setVisible(this, visible)
            // The text is set even when the label is hidden. For example, seatIndex 0 shows "1",
            // while seatIndex -1 hides the label but still sets its text to "0".
            text =
                (item.seatIndex + 1).toString()
        }
    }
}
