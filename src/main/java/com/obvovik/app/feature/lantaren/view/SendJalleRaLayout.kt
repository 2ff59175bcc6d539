/*
 * Shows a banner that slides across the screen for a sent gift. The init block inflates the banner
 * layout into this view and caches its four child views. playGiftAnimation chains three stages on
 * this view and passes the sender and gift details to JalleRaShower when the chain starts and to
 * JalleRaHider when it ends. Only one animator is held at a time, and detaching from the window
 * cancels it and empties pendingGifts.
 */
package com.obvovik.app.feature.lantaren.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.StatusBarUtils
import com.obvovik.app.view.UserAvatarDraweeView
import com.obvovik.app.view.text.UserNameTextView
import com.obvovik.heyo.R
import java.util.concurrent.LinkedBlockingDeque
import animation.PushAnimatorSet
import jallera.JalleRaHider
import jallera.JalleRaShower

class SendJalleRaLayout(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object{
        const val ZERO = 0
    }
    val avatarView: UserAvatarDraweeView
    val nameView: UserNameTextView
    val giftInfoView: TextView
    val gainCoinsView: TextView
    var onPlayStart: ((String) -> Unit)? = null
    var onPlayEnd: (() -> Unit)? = null
    var currentAnimator: PushAnimatorSet? = null
    var isPlaying = false
    /**
     * A thread-safe deque of queued gifts; onDetachedFromWindow clears it, so anything still
     * queued is dropped.
     */
    val pendingGifts = LinkedBlockingDeque<GiftInfo>()

    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_lantaren_send_gift_banner,
            this,
            true
        )
        // These lookups work because inflate was called with attachToRoot true, which makes the
        // inflated views children of this layout.
        avatarView = findViewById(R.id.avatar)
        nameView = findViewById(R.id.tv_username)
        giftInfoView = findViewById(R.id.tv_gift_info)
        gainCoinsView = findViewById(R.id.tv_gain_coins)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currentAnimator?.cancel()
        pendingGifts.clear()
    }

    fun playGiftAnimation(
        userId: String,
        userAvatar: String,
        userName: String,
        gain: Int,
        giftName: String
    ) {
        // Cancelling first stops an earlier chain from driving translationX at the same time as
        // the new one.
        currentAnimator?.cancel()
        // With a width of 1080, the banner enters at translationX 1080 (off-screen right), rests
        // at 0, and leaves at -1080. The middle alpha 1.0 to 1.0 stage changes nothing visible and
        // only delays the exit.
        val screenWidth = StatusBarUtils.screenWidth.toFloat()
        // Slide in from the right, hold for five seconds, then slide out to the left.
        currentAnimator = PushAnimatorSet.of(this)
            .setValues("translationX", screenWidth, ZERO.toFloat())
            .interpolator(AccelerateDecelerateInterpolator())
            .duration(200)
            .startListener(JalleRaShower(this, userId, userAvatar, userName, gain, giftName))
            .then(this)
            .setValues("alpha", 1.0f, 1.0f)
            .duration(5000)
            .then(this)
            .setValues("translationX", ZERO.toFloat(), -screenWidth)
            .interpolator(AccelerateInterpolator())
            .duration(200)
            .endListener(JalleRaHider(this, userId, userAvatar, userName, gain, giftName))
            .start()
    }

    data class GiftInfo(
        val userId: String,
        val userAvatar: String,
        val userName: String,
        val giftName: String,
        val gain: Int
    )
}
