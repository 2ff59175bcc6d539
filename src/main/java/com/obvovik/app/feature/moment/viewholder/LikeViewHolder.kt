/*
 * Binds one UserCardData entry into a like-list item and handles taps on its hi button. createView
 * inflates the binding and wires the clicks. showData fills in the avatar, the online or distance
 * line, the hi icon and the seen count, then tags the avatar and hi views with the entry. The hi
 * click reads the entry back from that tag. Hidden entries go through WhoLikesMeHandler before hi,
 * and all others call hi directly, which logs an event and opens the chat. viewBinding is
 * lateinit, so createView must run before showData or hi.
 */
package com.obvovik.app.feature.moment.viewholder

import app.audio.AnalyticsTracker
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.ChatKind
import app.click.getTag
import app.click.setClickAction
import app.click.setClickListener
import app.click.setTag
import com.obvovik.app.feature.likes.WhoLikesMeHandler
import com.obvovik.app.router.Router
import com.obvovik.heyo.R
import app.ui.binding.ItemLikeBinding
import app.diff.BaseItemHolder
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import app.engine.AppResources
import app.engine.AppEngine
import app.avatar.drawee.ImageLoadParam
import app.avatar.drawee.AvatarBinder
import app.usercard.UserCardData
import app.util2.hide
import com.obvovik.app.widget.AmoOnlineView
import app.util2.setVisible

class LikeViewHolder : BaseItemHolder<UserCardData>() {
    lateinit var viewBinding: ItemLikeBinding

    private val clickSource: LikeItemClickListener = LikeItemClickListener.likeAction

    /**
     * The entry comes from the view tag set in showData rather than a stored field, so a recycled
     * view acts on the entry it currently shows. A view with no tag ignores the click.
     */
    private val onHiClickListener = View.OnClickListener { view ->
        val data = getTag(view) as UserCardData?
        if (data == null) {
            return@OnClickListener
        }

        // Hidden entries go through the who-likes-me check before saying hi
        if (data.hideView) {
            // If AppEngine has no current activity, the click is dropped.
            val activity = AppEngine.getInstance().activity ?: return@OnClickListener
            WhoLikesMeHandler.handleItemClick2(activity, data.user.uid, "likes", LikeViewHolderOnHiClickListenerClosure1x1(data, this, view))
        } else {
            hi(data, view)
        }
    }

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding =  ItemLikeBinding.inflate(layoutInflater,parent,false)
        viewBinding.imgIndex.setClickListener(clickSource)
        setClickAction(viewBinding.imgHi) {
            onHiClickListener.onClick(it)
        }
        return viewBinding.root
    }

    override fun showData(position: Int, itemData: UserCardData) {
        AvatarBinder.applyRequest(viewBinding.imgIndex , ImageLoadParam.Builder().apply {
            radius = 16f
            width = 167
            height = 240
            // Hidden entries get an IterativeBoxBlurPostProcessor set as the placeholder. Visible
            // entries leave the placeholder unset.
            if (itemData.hideView) {
                placeholder = IterativeBoxBlurPostProcessor(6, 12)
            }

        }.url(itemData.user.avatar).build())
        // The online view and the distance text share one slot. Online users show only the online
        // view. Otherwise the distance shows only when it is non-empty, so an empty or null
        // distance leaves both hidden.
        if (itemData.onlineInfo.online) {
            viewBinding.tvLocationDesc.hide();
            AmoOnlineView.bindOnlineInfo(viewBinding.onlineView, itemData.onlineInfo)
        } else {
            viewBinding.onlineView.hide()
            val tvLocationDesc = viewBinding.tvLocationDesc
            val text = itemData.distance;
            if (!TextUtils.isEmpty(text))  {
                tvLocationDesc.visibility = View.VISIBLE;
                tvLocationDesc.text =text
            }else {
                tvLocationDesc.visibility = View.GONE;
            }
        }

        if (itemData.accost) {
            viewBinding.imgHi.setImageResource(R.drawable.hi_man_ic)
        } else {
            viewBinding.imgHi.setImageResource(R.drawable.like_list_message_ic)
        }
        // Hidden entries keep the hi button clickable but dimmed to 0.2 alpha.
        viewBinding.imgHi.alpha = if (itemData.hideView) 0.2f else 1f

        viewBinding.tvSawTime.setVisible(itemData.isShowSee)
        viewBinding.tvSawTime.text = AppResources.getFormattedString(R.string.saw_you_times, itemData.seeCount)
        viewBinding.imgNewLike.setVisible(itemData.newLike)

        setTag(viewBinding.imgIndex, itemData)
        setTag(viewBinding.imgHi, itemData)
    }

     fun hi(data: UserCardData, view: View) {
         val event = AnalyticsTracker.of("say_hi_click")
         event.putString("from", "likes")
         event.putString("toUid", data.user.uid)
         event.track()

         // Accost entries open the chat through gotoChat with a success callback. Others first
         // switch the icon to the message icon and then call openChat.
         if (data.accost) {
             Router.instance.gotoChat(data.user.uid, ChatKind.ChatWhoLikeMe,
                 onSuccess = LikeViewHolderOnHiClickListenerHiClosure1x1(this, data))
         } else {
             viewBinding.imgHi.setImageResource(R.drawable.like_list_message_ic)
             Router.instance.openChat(data.user.uid, "", "whoLikesMe", null);
         }

         // Re-tags the tapped view with the same entry after the chat call.
         setTag(view, data)
     }

}
