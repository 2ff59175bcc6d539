/*
 * Binds each member of a room's mic queue to a list row showing avatar, name and an age badge
 * styled by sex. The adapter only registers the tv_yes and tv_no views as child click targets, and
 * a child click listener attached elsewhere must handle those clicks.
 */
package app.lantaren.adapter

import android.widget.TextView
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam as ImageParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.feature.lantaren.entity.queue.RoomQueue
import com.obvovik.app.view.UserAvatarDraweeView
import com.obvovik.heyo.R

class MicQueueAdapter : BaseQuickAdapter<RoomQueue.MicQueueMember, BaseViewHolder>(
    R.layout.voice_room_mic_queue_item, null
) {

    init {
        addChildClickViewIds(R.id.tv_yes, R.id.tv_no)
    }

    override fun convert(holder: BaseViewHolder, item: RoomQueue.MicQueueMember) {
        val avatar = holder.getView<UserAvatarDraweeView>(R.id.iv_avatar)
        // A null or empty avatar URL shows the sofa drawable instead; otherwise the URL is loaded
        // as a circle at size 60.
        if (!item.user.avatar.isNullOrEmpty()) {
            val builder = ImageParams.Builder().setUrl(item.user.avatar)
            builder.setSize(60)
            builder.circle = true
            val params = builder.build()
            AvatarBinder.applyRequest(avatar, params)
        } else {
            avatar.setImageResource(R.drawable.ic_lantaren_sofa)
        }

        holder.setText(R.id.tv_name, item.user.name)

        val sex = holder.getView<TextView>(R.id.tv_sex)
        // The sex badge's text is the user's age, and only its icon and background change with
        // sex.
        sex.text = item.user.age
        // Any user not flagged female gets the male icon and background.
        if (item.user.isFemale) {
            sex.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lantaren_sex_female, 0, 0, 0)
            sex.setBackgroundResource(R.drawable.lantaren_sex_female_bg)
        } else {
            sex.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lantaren_sex_male, 0, 0, 0)
            sex.setBackgroundResource(R.drawable.lantaren_sex_male_bg)
        }
    }
}
