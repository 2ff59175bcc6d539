/*
 * Fills the gift banner with the sender's avatar, name, gift text and formatted count when its
 * animation starts, then shows it and passes uid to the optional start callback. JalleRaHider
 * undoes this on stop: it plays the next queued gift or hides the banner, so isPlaying stays true
 * between the two.
 */
package jallera

import android.view.View
import com.obvovik.app.feature.lantaren.view.SendJalleRaLayout
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import animation.PushAnimatorSet.StartListener as AnimationStartListener
import app.audio.NumberFormatUtils
import app.dispatch.TextViewUtils

class JalleRaShower(
    val bannerLayout: SendJalleRaLayout,
    val userAvatar: String,
    val userName: String,
    val giftName: String,
    val giftCount: Int,
    val uid: String
) : AnimationStartListener {
    override fun onStart() {
        val layout = bannerLayout
        layout.isPlaying = true
        // An empty avatar URL skips loading, so the avatar view keeps whatever image it showed
        // before.
        if (userAvatar.isNotEmpty()) {
            val builder = ImageLoadParam.Builder().url(userAvatar)
            builder.size(40)
            builder.circle = true
            AvatarBinder.applyRequest(
                layout.avatarView,
                builder.build()
            )
        }
        layout.nameView.text = userName
        TextViewUtils.setConcatenatedText("send ", giftName, layout.giftInfoView)
        layout.gainCoinsView.text = NumberFormatUtils.formatFloor2(giftCount.toString())
        layout.visibility = View.VISIBLE
        layout.onPlayStart?.invoke(uid)
    }
}
