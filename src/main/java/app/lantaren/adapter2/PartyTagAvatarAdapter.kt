/*
 * Binds nullable RoomItem entries into view-binding rows. Glide loads the cover into a square of
 * fixed scaled size. A tag icon is chosen from the room tag's name.
 */
package app.lantaren.adapter2

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.event.room.RoomItem
import com.obvovik.app.util.extension.displayMetrics
import com.obvovik.heyo.R
import app.adapter2.BaseViewBindingAdapter
import app.ui.binding.PartyTagAvatarBinding
import app.util.ScreenAdapter

class PartyTagAvatarAdapter(data: MutableList<RoomItem?>) :
    BaseViewBindingAdapter<PartyTagAvatarBinding, RoomItem?>(data) {

    override fun convert(holder: ViewBindingHolder<PartyTagAvatarBinding>, item: RoomItem?) {
        val viewBindingHolder = holder
        val displayMetrics = com.obvovik.app.util.extension.displayMetrics
        // This is the scaled size for 55, not the screen width; it is used as both width and
        // height in the Glide override.
        val screenWidth = ScreenAdapter.scaleInt(55).toInt()

        // A null item still reaches Glide with a null URL. The tag icon below is set only when the
        // item is non-null.
        Glide.with(viewBindingHolder.viewBinding.ivCover).load(item?.coverUrl).override(screenWidth, screenWidth)
            .into(viewBindingHolder.viewBinding.ivCover)
        item?.let {
            // Matching is by exact name string. A name outside these five sets no image in this
            // call.
            when (item.tag.name) {
                "Singing" -> viewBindingHolder.viewBinding.ivPartyTag.setImageResource(R.drawable.icon_avatar_singing)
                "Make Friends" -> viewBindingHolder.viewBinding.ivPartyTag.setImageResource(R.drawable.icon_avatar_dating)
                "Dancing" -> viewBindingHolder.viewBinding.ivPartyTag.setImageResource(R.drawable.icon_avatar_dancing)
                "Chatting" -> viewBindingHolder.viewBinding.ivPartyTag.setImageResource(R.drawable.icon_avatar_chatting)
                "Gaming" -> viewBindingHolder.viewBinding.ivPartyTag.setImageResource(R.drawable.icon_avatar_gaming)
            }
        }
    }
}
