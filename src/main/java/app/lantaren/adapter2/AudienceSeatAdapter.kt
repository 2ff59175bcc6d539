/*
 * Binds each SeatInfo into an audience-seat row, picking an empty-seat look or an occupied-seat
 * look from item.user.isNobody. The row's layout position sets the stripe colour, the host icon
 * and the seat number for every row. For an occupied seat, the adapter shows the revenue text,
 * loads the avatar through AvatarBinder, and starts or stops the wave view's timer according to
 * the mute status.
 */
package app.lantaren.adapter2

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.obvovik.app.feature.lantaren.entity.SeatInfo
import com.obvovik.app.view.UserAvatarDraweeView
import com.obvovik.app.view.wave.LantaRenWaveView
import com.obvovik.heyo.R
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.util2.ViewUtils

class AudienceSeatAdapter : BaseQuickAdapter<SeatInfo, BaseViewHolder>(
    R.layout.item_lantaren_audience_seat, null
) {
    override fun convert(holder: BaseViewHolder, item: SeatInfo) {
        // Even positions (0, 2, …) get the white tint and odd ones get the black tint. Only
        // position 0 shows the host icon, and its number is blank; position 3 shows "4", so the
        // numbers are one-based.
        holder.setText(R.id.tv_seat_name, item.user.name)
            .setBackgroundResource(
                R.id.sl_container,
                if (holder.layoutPosition % 2 == 0) R.color.colorWhiteTenOpacity else R.color.colorBlackTenOpacity
            )
            .setVisible(R.id.iv_seat_host, holder.layoutPosition == 0)
            .setText(
                R.id.tv_seat_number,
                if (holder.layoutPosition == 0) "" else "${holder.layoutPosition + 1}"
            )

        // The views are fetched once so both branches and the shared visibility calls at the end
        // can use them.
        val muteView = holder.getView<ImageView>(R.id.iv_seat_mute)
        val holderView = holder.getView<ShapeableImageView>(R.id.iv_holder)
        val waveView = holder.getView<LantaRenWaveView>(R.id.waveView)

        // 空麦位
        if (item.user.isNobody) {
            // An empty seat hides the wave, uses the offline number background, hides revenue and
            // shows the sofa image.
            ViewUtils.hide(waveView)
            holder.setBackgroundResource(R.id.tv_seat_number, R.drawable.lantaren_seat_number_offline_bg)
                .setVisible(R.id.ll_revenue, false)
            holder.setImageResource(R.id.iv_avatar, R.drawable.ic_lantaren_sofa)
        }
        // 有人的麦位
        else {
            holder.setBackgroundResource(R.id.tv_seat_number, R.drawable.lantaren_seat_number_online_bg)
                .setVisible(R.id.ll_revenue, true)
                .setText(R.id.tv_revenue, item.charmDesc)

            muteView.isSelected = item.muteStatus

            val them = holder.getView<UserAvatarDraweeView>(R.id.iv_avatar)
            val builder = ImageLoadParam.Builder()
            builder.size(60)
            builder.circle = true
            // With a null or empty avatar URL only the sofa placeholder is set; build() runs on
            // whichever builder the if yields.
            val avatarRequest = if (item.user.avatar.isNullOrEmpty()) {
                builder.placeholder(R.drawable.ic_lantaren_sofa)
                builder
            } else {
                builder.avatar(item.user.avatar)
            }.build()
            AvatarBinder.applyRequest(them, avatarRequest)

            ViewUtils.setVisible(waveView, !item.muteStatus)

            // mic wave 动画
            if (item.muteStatus){
                waveView.timer.cancel()
            } else {
                // Cancelling first makes a rebound holder whose timer is already running begin a
                // fresh run.
                waveView.timer.cancel()
                waveView.timer.start()
            }
        }
        // These run after both branches, so mute and holder icons appear only on occupied seats.
        ViewUtils.setVisible(muteView, !item.user.isNobody)
        ViewUtils.setVisible(holderView, !item.user.isNobody)
    }

}
