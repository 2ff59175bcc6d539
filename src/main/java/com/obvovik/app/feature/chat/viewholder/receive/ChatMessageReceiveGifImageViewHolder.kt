/*
 * Shows a received GIF or image message and, while an unclaimed reward has not yet expired, a
 * reward banner. showData binds the message and checks the reward amount, description, expiry and
 * received flag. If all allow it, showData shows the banner and launches a coroutine that waits
 * until expiry and then calls showData again on the main thread, which finds the reward expired
 * and hides the banner. rewardJob holds that pending coroutine, so a later bind or recycled can
 * cancel it.
 */
package com.obvovik.app.feature.chat.viewholder.receive

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.avatar.drawee.AvatarBinder
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.heyo.R
import app.chat.holder.ChatReceiveSendHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.chat.message.ImageMessage
import app.audio.LinkSpanUtils
import app.util2.hide
import app.util2.show

class ChatMessageReceiveGifImageViewHolder : ChatReceiveSendHolder<ImageMessage>() {

    private var chatImage: SimpleDraweeView? = null

    private var rewardDesc: TextView? = null

    internal var rewardLayout: View? = null

    internal var rewardJob: Job? = null

    // Fallback scope when the view is not hosted by a FragmentActivity
    private val fallbackScope = MainScope()

    override fun getViewType(): Int {
        return R.layout.item_chat_receive_gif
    }

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val v = super.createView(layoutInflater, parent)
        chatImage = v.findViewById(R.id.chat_message_image)
        rewardLayout = v.findViewById(R.id.reward_layout)
        rewardDesc = v.findViewById(R.id.reward_desc)
        return v
    }

    override fun recycled() {
        super.recycled()
        rewardJob?.cancel()
    }

    override fun showData(position: Int, itemData: ImageMessage) {
        bindData(position, itemData)
        val reward = itemData.rewardInfo
        // A zero amount or an empty description hides the banner even before expiry is checked.
        val rewarded = reward.reward > 0 && reward.desc.isNotEmpty()
        val currentTime = System.currentTimeMillis()
        // Negative while the expiry time still lies in the future
        val rewardTimeRemain = currentTime - reward.expiredTime
        val hasReceived = reward.hasReceived

        // Example: now 1000 ms and expiredTime 5000 give rewardTimeRemain -4000, so the banner
        // shows and the job waits 4000 ms; at or after 5000 the value is 0 or more and the else
        // branch hides it.
        if (rewarded && rewardTimeRemain < 0 && !hasReceived) {
            // The previous job is read before rewardJob is replaced and cancelled from inside the
            // new coroutine, so a rebind stops the earlier timer once the new one starts.
            val oldJob = rewardJob
            // The activity's lifecycleScope ends the timer with the activity.
            val scope = if (mCurrentView.context is FragmentActivity) {
                (mCurrentView.context as? FragmentActivity)?.lifecycleScope ?: fallbackScope
            } else {
                fallbackScope
            }
            rewardJob = scope.launchIOWithHandler(
                block = {
                    oldJob?.cancel()
                    delay(-rewardTimeRemain)
                    withContext(Dispatchers.Main) {
                        showData(position, itemData)
                    }
                }
            )
            rewardLayout?.let {
                it.show()
            }
            rewardDesc?.let {
                it.text = LinkSpanUtils.buildLinkSpannable(
                    textView = it, content = itemData.rewardInfo.desc,
                    color = 0,
                    hasLink = false
                )
            }
        } else {
            rewardLayout?.let {
                it.hide()
            }
        }
        // The image is loaded whether or not the banner shows.
        chatImage?.let {
            AvatarBinder.applyRequest(it, itemData.image)
        }
    }

}
