/*
 * Shows a selectable list of users, one row per RoomSelectableUser, with paging through the
 * load-more module. Each bind sets the check icon from the item's checked flag, loads a size-48
 * circular avatar or a placeholder, and fills in the name, the age and a sex badge.
 */
package app.lantaren.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import app.adapter2.BaseViewBindingAdapter
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.ui.binding.SharedUserItemBinding
import app.ui.list.AppLoadMoreView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.feature.lantaren.entity.RoomSelectableUser
import com.obvovik.app.view.UserAvatarDraweeView
import com.obvovik.heyo.R

class UserSelectAdapter : BaseViewBindingAdapter<SharedUserItemBinding, RoomSelectableUser>(ArrayList()), LoadMoreModule {

    /**
     * Supplies the module that pages this list, with an AppLoadMoreView carrying the text "No more
     * data".
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        val loadMoreUtils = BaseLoadMoreModule(baseQuickAdapter)
        val appLoadMoreView = AppLoadMoreView("No more data")
        loadMoreUtils.loadMoreView = appLoadMoreView
        return loadMoreUtils
    }

    override fun convert(holder: ViewBindingHolder<SharedUserItemBinding>, item: RoomSelectableUser) {
        var ivIcon = holder.viewBinding.selectIcon
        // Rows are recycled, so both branches set the icon; dropping one would leave the previous
        // row's state.
        if (item.checked) {
            ivIcon.setImageResource(R.drawable.ic_lantaren_shared_to_user_selected)
        } else {
            ivIcon.setImageResource(R.drawable.ic_lantaren_shared_to_user_unselect)
        }
        var ivAvatar:UserAvatarDraweeView=holder.viewBinding.avatar;


        // A null or empty avatar URL falls back to the placeholder drawable; both requests use the
        // same size and circle crop.
        if (!item.user.avatar.isNullOrEmpty()) {
            val builder = ImageLoadParam.Builder().url(item.user.avatar)
            builder.size(48)
            builder.circle = true
            val req = builder.build()
            AvatarBinder.applyRequest(ivAvatar, req)

        } else {
            val builder = ImageLoadParam.Builder()
            builder.placeholder(R.drawable.icon_verify_avatar_bg)
            builder.size(48)
            builder.circle = true
            val req = builder.build()
            AvatarBinder.applyRequest(ivAvatar, req)
        }
        holder.viewBinding.name.text = item.user.nickName
        // A null age shows as "0".
        holder.viewBinding.sex.text = (item.user.age ?: 0).toString()
        // Anything not female gets the male icon and background; both branches set both, so a
        // recycled row never keeps the other style.
        if (item.user.isFemale) {
            holder.viewBinding.sex.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_lantaren_sex_female,
                0,
                0,
                0
            )
            holder.viewBinding.sex.setBackgroundResource(R.drawable.lantaren_sex_female_bg)
        } else {
            holder.viewBinding.sex.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_lantaren_sex_male,
                0,
                0,
                0
            )
            holder.viewBinding.sex.setBackgroundResource(R.drawable.lantaren_sex_male_bg)
        }
    }

}
