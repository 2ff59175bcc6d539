/*
 * Binds a received photo message in a chat list: it sizes and loads the image, shows an underlined
 * eye label for private photos, and shows a reward banner while an unclaimed reward is still
 * unexpired. showData starts a coroutine job for that reward and keeps it in myJob, so recycled
 * can cancel it. While attached to a window, a holder bound to a private photo listens on
 * EventBus. A VIP refresh event from the private-photo scene fetches the chat's message ids and
 * hands them to a closure launched in the current activity's lifecycle scope.
 */
package com.obvovik.app.feature.chat.viewholder.receive

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.audio.LinkSpanUtils
import app.avatar.drawee.AvatarBinder
import app.chat.holder.ChatReceiveSendHolder
import app.chat.message.PrivatePhotoMessage
import app.click.setTag
import app.engine.AppEngine
import app.util2.ViewUtils
import app.chat.click.PrivatePhotoLongClickListener
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.event.user.UserOpenVipRefreshEvent
import com.obvovik.app.feature.chat.data.MessageListData
import com.obvovik.app.feature.chat.handler.ChatMessageImageItemClickHandler
import com.obvovik.app.util.extension.dp
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.heyo.R
import io.reactivex.Single
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatMessageReceiveImageViewHolder : ChatReceiveSendHolder<PrivatePhotoMessage>() {

    private var eyeText: TextView? = null
    private var chatImageView: SimpleDraweeView? = null

    /**
     * Fallback scope, used only when the item view's context is not a FragmentActivity.
     */
    private val scope = MainScope()
    /**
     * Reward job from the latest showData that showed a reward; recycled cancels it.
     */
    var myJob: Job? = null
    var rewardLayout: View? = null
    private var rewardDesc: TextView? = null
    override fun getViewType(): Int = R.layout.item_chat_receive_image

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = super.createView(layoutInflater, parent)
        chatImageView = view.findViewById(R.id.chat_message_image)
        rewardLayout = view.findViewById(R.id.reward_layout)
        rewardDesc = view.findViewById(R.id.reward_desc)
        eyeText = view.findViewById(R.id.tvEye)
        return view
    }

    /**
     * Only private-photo items subscribe, and the isRegistered check keeps the same holder from
     * being registered twice.
     */
    override fun onViewAttackedFromWindow() {
        super.onViewAttackedFromWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            val currentData = itemData
            if(currentData.privatePhoto == true) {
                EventBus.getDefault().register(this)
            }
        }
    }

    /**
     * Unregistering on detach means off-screen holders stop receiving VIP refresh events.
     */
    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun recycled() {
        super.recycled()
        myJob?.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserOpenVipRefreshEvent) {
        // Reacts only to refreshes from the private-photo scene, and only while this holder shows
        // a private photo.
        if (event.fromScene == "privatePhoto" && itemData.privatePhoto) {
            // The id list for this chat is delivered on the main thread, which the closure below
            // needs.
            Single.just(MessageListData.instance.getMessageIds(itemData.chatSession?.chatId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != null) {
                        val holder = this
                        // Nothing is launched if the ids are null or there is no current activity.
                        AppEngine.getInstance().activity?.let { fragmentActivity ->
                            fragmentActivity.lifecycleScope.launchWhenCreated(
                                ChatMessageReceiveImageViewHolderOnEventClosure1x1x1x1(fragmentActivity, holder, it)
                            )
                        }
                    }
                }
        }
    }

    override fun showData(position: Int, itemData: PrivatePhotoMessage) {
        val data = itemData
        bindData(position, data)

        val rewardInfo = data.rewardInfo
        // A banner needs both a positive reward and a non-empty description.
        val showReward = (rewardInfo.reward > 0 && rewardInfo.desc.isNotEmpty())
        val now = System.currentTimeMillis()

        // Negative means not yet expired; with expiredTime 10000 and now 4000, delay is -6000 and
        // the banner shows.
        val delay = now - rewardInfo.expiredTime
        val hasReceived = rewardInfo.hasReceived
        // Unclaimed reward that has not expired yet
        if (showReward && delay < 0 && !hasReceived) {
            // The previous job is captured before myJob is replaced and is passed to the new
            // closure with the delay.
            val inProgressJob = myJob
            // The activity's lifecycle scope is preferred, so the job ends with the activity.
            val nextScope = ((mItemView?.context as? FragmentActivity)?.lifecycleScope ?: scope)
            myJob = nextScope.launchIOWithHandler(
                block = ChatMessageReceiveImageViewHolderShowDataClosure(inProgressJob, delay, position, data, this)
            )
            rewardLayout?.let { ViewUtils.show(it) }
            rewardDesc?.let { it.text = LinkSpanUtils.buildLinkSpannable(it, rewardInfo.desc, 0, false) }
        } else {
            rewardLayout?.let { ViewUtils.hide(it) }
        }
        // The eye label is visible only for private photos.
        eyeText?.let { ViewUtils.setVisible(it, data.privatePhoto == true) }

        if (data.privatePhoto == true) {
            eyeText?.let {
                it.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                it.paint.isAntiAlias = true
            }
            chatImageView?.let {
                // Private photos get a fixed 130 by 160 dp frame instead of the message's own
                // size.
                it.layoutParams?.width = 130.dp
                it.layoutParams?.height = 160.dp
                AvatarBinder.applyRequest(it, data.image)
                it.requestLayout()
            }
        } else {
            chatImageView?.let {
                // Other photos use the width and height carried in the message, then relayout
                // before loading.
                it.layoutParams.width = data.width
                it.layoutParams.height = data.height
                it.requestLayout()
                AvatarBinder.applyRequest(it, data.image)
            }
        }
        // The click and long-click handlers are shared objects that find the message through the
        // tag set on the view.
        chatImageView?.let {
            it.setOnClickListener(ChatMessageImageItemClickHandler.photoRouteInstance)
            setTag(it, data)
            it.setOnLongClickListener(PrivatePhotoLongClickListener)
            setTag(it, data)
        }
    }
}
