/*
 * Binds each room member into an invite-audience row: avatar, name, age text and a sex badge whose
 * icon and background follow the member's female flag. Taps on the subscribe icon are handled
 * apart from taps on the whole row.
 */
package app.lantaren.adapter

import app.adapter2.BaseViewBindingAdapter
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.ui.binding.ItemLantarenInviteAudienceBinding
import app.lantaren.entity.MemberItem
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.heyo.R

class RoomMemberAdapter(data: MutableList<MemberItem>) :
    BaseViewBindingAdapter<ItemLantarenInviteAudienceBinding, MemberItem>(data) {
    init {
        // Registers the subscribe icon as a child click view so its taps are reported separately
        // from row clicks.
        addChildClickViewIds(R.id.iv_subscribe)
    }

    override fun convert(holder: ViewBindingHolder<ItemLantarenInviteAudienceBinding>, item: MemberItem) {
        val user = item.user
        // The avatar request, a 48-size circle, is made only when a URL is set; otherwise the
        // avatar view is left untouched.
        if (user.avatar != null) {
            val builder = ImageLoadParam.Builder().url(user.avatar)
            builder.size(48)
            builder.circle = true
            val param = builder.build()
            AvatarBinder.applyRequest(holder.viewBinding.avatarView, param)
        }
        holder.viewBinding.nameText.text = user.name
        holder.viewBinding.sexText.text = user.age

        // Both branches set the icon and the background together, so a reused row always shows a
        // matching pair.
        if (user.isFemale) {
            holder.viewBinding.sexText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lantaren_sex_female, 0, 0, 0)
            holder.viewBinding.sexText.setBackgroundResource(R.drawable.lantaren_sex_female_bg)
        } else {
            holder.viewBinding.sexText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lantaren_sex_male, 0, 0, 0)
            holder.viewBinding.sexText.setBackgroundResource(R.drawable.lantaren_sex_male_bg)
        }
    }
}
