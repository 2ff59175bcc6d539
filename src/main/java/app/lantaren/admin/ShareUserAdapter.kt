/*
 * Binds room share targets into view-binding rows. The row at adapter position zero is a fixed
 * contacts entry, and every other row shows that user's nickname and circular avatar.
 */
package app.lantaren.admin

import app.adapter2.BaseViewBindingAdapter
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.ui.binding.SharedContactBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.feature.lantaren.entity.RoomShareUser
import com.obvovik.heyo.R

class ShareUserAdapter(data: MutableList<RoomShareUser>) : BaseViewBindingAdapter<SharedContactBinding, RoomShareUser>(data) {

    /**
     * The item bound at position 0 is never read. Its row always shows the contacts string and
     * icon, whatever that item's fields hold.
     */
    override fun convert(holder: ViewBindingHolder<SharedContactBinding>, item: RoomShareUser) {
        val bindingHolder = holder

        bindingHolder.apply {
            // The first row is the fixed "contacts" entry
            if (bindingAdapterPosition == 0) {
                (viewBinding as SharedContactBinding).name.text = context.getString(R.string.voice_room_contacts)
                (viewBinding as SharedContactBinding).avatar.setImageResource(R.drawable.ic_lantaren_contact)
            } else {
                (viewBinding as SharedContactBinding).name.text = item.nickName
                AvatarBinder.applyRequest(
                    imageView = (viewBinding as SharedContactBinding).avatar,
                    request = ImageLoadParam.Builder()
                        .url(item.avatar)
                        .apply {
                            // Requests a circular image at size 42, smaller than the 60 used for
                            // the online audience avatars.
                            size(42)
                            circle = true
                        }
                        .build(),
                )
            }
        }
    }
}
