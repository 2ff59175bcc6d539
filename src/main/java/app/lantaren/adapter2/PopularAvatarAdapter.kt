/*
 * Loads each PopularRoomEntry's avatar URL into a circular image with Glide.
 */
package app.lantaren.adapter2

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.heyo.R
import de.hdodenhof.circleimageview.CircleImageView
import app.entity.PopularRoomEntry

class PopularAvatarAdapter :
    BaseQuickAdapter<PopularRoomEntry, BaseViewHolder>(R.layout.item_party_popular_avatar, null) {
    override fun convert(holder: BaseViewHolder, item: PopularRoomEntry) {
        val position = holder.position
        val avatar = holder.getView<CircleImageView>(R.id.ivAvatar)
        Glide.with(avatar).load(item.avatar).into(avatar)
        // 首个位置的头像去掉外边距
        if (position == 0 && avatar.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = avatar.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 0)
            avatar.requestLayout() // 请求重新布局以应用更改
        }
    }
}
