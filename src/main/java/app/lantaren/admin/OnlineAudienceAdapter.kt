/*
 * Binds online audience members into rows of a quick-adapter list that supports load-more paging.
 * The adapter supplies its own load-more module, whose footer shows a fixed end-of-list message.
 * Each row shows the member's avatar, name and an age badge styled by sex.
 */
package app.lantaren.admin

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.view.UserAvatarDraweeView
import com.obvovik.heyo.R
import app.lantaren.entity.MemberItem as AudienceItem
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.ui.list.AppLoadMoreView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule

class OnlineAudienceAdapter
    : BaseQuickAdapter<AudienceItem, BaseViewHolder>(R.layout.item_lantaren_online_audience),
    LoadMoreModule {

    // Replaces the library's default module so the footer is an AppLoadMoreView carrying the
    // end-of-list text.
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter).also {
            it.loadMoreView = AppLoadMoreView("No more viewers")
        }
    }

    override fun convert(holder: BaseViewHolder, item: AudienceItem) {
        val user = item
        val avatar = holder.getView<UserAvatarDraweeView>(R.id.iv_avatar)
        // Null or empty avatar URLs fall back to a local sofa drawable instead of issuing an image
        // request.
        if (user.user.avatar.isNullOrEmpty()) {
            avatar.setImageResource(R.drawable.ic_lantaren_sofa)
        } else {
            AvatarBinder.applyRequest(
                imageView = avatar,
                request = ImageLoadParam.Builder()
                    .url(user.user.avatar)
                    .apply {
                        size(60)
                        circle = true
                    }
                    .build()
            )
        }
        holder.setText(R.id.tv_name, user.user.name)
        val sex = holder.getView<TextView>(R.id.tv_sex)
        sex.text = user.user.age
        // Any user not flagged female gets the male icon and background, because there are only
        // two branches.
        if (user.user.isFemale) {
            sex.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lantaren_sex_female, 0, 0, 0)
            sex.setBackgroundResource(R.drawable.lantaren_sex_female_bg)
        } else {
            sex.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lantaren_sex_male, 0, 0, 0)
            sex.setBackgroundResource(R.drawable.lantaren_sex_male_bg)
        }
    }
}
