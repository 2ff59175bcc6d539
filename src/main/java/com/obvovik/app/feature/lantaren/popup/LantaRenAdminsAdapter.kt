/*
 * Binds each MemberItem to an admin-list row: a circular avatar, the user's name, an age label
 * styled by gender, and a click action on the subscribe icon. The base adapter calls convert for
 * each row it shows and reuses row bindings, while setupRoleCall is kept as a callback that takes
 * a user's uid.
 */
package com.obvovik.app.feature.lantaren.popup

import app.adapter2.BaseViewBindingAdapter
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.click.setClickAction
import app.ui.binding.LantarenAdminItemBinding
import app.lantaren.entity.MemberItem
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.heyo.R

class LantaRenAdminsAdapter(
    data: MutableList<MemberItem>,
    val setupRoleCall: (uid: String) -> Unit,
) : BaseViewBindingAdapter<LantarenAdminItemBinding, MemberItem>(data) {

    override fun convert(holder: ViewBindingHolder<LantarenAdminItemBinding>, item: MemberItem) {
        val binding = holder.viewBinding
        val builder = ImageLoadParam.Builder()
            .avatar(item.user.avatar)
        builder.size(48)
        builder.circle = true
        val request = builder.build()
        AvatarBinder.applyRequest(binding.avatar, request)

        binding.nameText.text = item.user.name
        // sexText shows the age, and gender is shown only by its icon and background.
        binding.sexText.text = item.user.age
        // Each branch sets both the start icon and the background, so a recycled row never keeps
        // the other gender's styling.
        if (item.user.isFemale) {
            binding.sexText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_lantaren_sex_female,
                0,
                0,
                0
            )
            binding.sexText.setBackgroundResource(R.drawable.lantaren_sex_female_bg)
        } else {
            binding.sexText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_lantaren_sex_male,
                0,
                0,
                0
            )
            binding.sexText.setBackgroundResource(R.drawable.lantaren_sex_male_bg)
        }

        binding.subscribeIcon.setClickAction(LantaRenAdminsAdapterConvertClosure(this, item))
    }
}
