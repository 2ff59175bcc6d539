/*
 * Binds a picture or video privacy message into one included layout: showData runs bindData first,
 * then resets both media branches. It shows the branch matching isVideo with a blurred Glide
 * preview, and a viewed icon for received items. It then overlays a destroyed state and attaches a
 * click action built from the message. The destroyed flag is kept in the id_privacy_media MMKV
 * store under a per-message key, so once set it holds across later binds.
 */
package com.obvovik.app.feature.chat.viewholder

import android.view.View
import android.widget.ImageView
import app.support.UserSession
import app.chat.message6.ChatMessage
import app.click.setClickAction
import app.glide.GlideOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import app.dispatch.FileUriConverter
import app.util2.hide
import app.util2.show
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.obvovik.heyo.R

abstract class AbstractChatMessagePrivacyViewHolder<T : ChatMessage> :
    AbstractChatMessageReceiveSendViewHolder<T>() {

    override fun showData(
        position: Int,
        data: T
    ) {
        data as ChatMessage
        bindData(position, data as T)

        // True when the signed-in user sent this message; only received messages (isMe false) can
        // get the viewed icon.
        val isMe = UserSession.instance.user.uid == data.fromUid

        val selroViaLayout = mCurrentView.findViewById<View>(R.id.include_chat_receive_privacy_media)
        val pictureLayout = selroViaLayout.findViewById<View>(R.id.rl_picture)
        val pictureImageView = selroViaLayout.findViewById<ImageView>(R.id.iv_picture)
        val pictureIconView = selroViaLayout.findViewById<ImageView>(R.id.iv_picture_viewed)
        val pictureDestroyedLayout = selroViaLayout.findViewById<View>(R.id.rl_picture_destroyed)

        val videoLayout = selroViaLayout.findViewById<View>(R.id.rl_video)
        val videoImageView = selroViaLayout.findViewById<ImageView>(R.id.iv_video)
        val videoIconView = selroViaLayout.findViewById<ImageView>(R.id.iv_video_viewed)
        val videoDestroyedLayout = selroViaLayout.findViewById<View>(R.id.rl_video_destroyed)

        // Every bind starts with all four layouts hidden and both icons at their defaults, so
        // nothing set by an earlier bind of this view carries over.
        pictureLayout.hide()
        pictureDestroyedLayout.hide()

        videoLayout.hide()
        videoDestroyedLayout.hide()

        videoIconView.setImageResource(R.drawable.ic_chat_message_item_privacy_media_video)
        pictureIconView.setImageResource(R.drawable.ic_chat_message_item_privacy_media_picture)


        if (data.isVideo) {
            videoLayout.show()

            // checkAndMarkViewed is only called for received messages, because the && stops at
            // !isMe when the user is the sender.
            if (!isMe && data.checkAndMarkViewed()) {
                videoIconView.setImageResource(R.drawable.ic_chat_message_item_privacy_media_video_viewed)
            }

            // Unlike the picture branch, the video request sets dontAnimate as a default option on
            // this request manager before loading.
            Glide.with(selroViaLayout).apply {
                applyDefaultRequestOptions(GlideOptions().dontAnimate().build())
            }
                .load(data.url)
                .apply(
                    GlideOptions.bitmapTransform(
                        BlurTransformation(6, 6)
                    )
                )
                .into(videoImageView)
        } else {
            pictureLayout.show()

            if (!isMe && data.checkAndMarkViewed()) {
                pictureIconView.setImageResource(R.drawable.ic_chat_message_item_privacy_media_picture_viewed)
            }

            Glide.with(selroViaLayout)
                .load(data.url)
                .apply(
                    GlideOptions.bitmapTransform(
                        BlurTransformation(6, 6)
                    )
                )
                .into(pictureImageView)
        }

        var isDestroyed = false

        // The key is built by joinFour from the destroyed_ prefix, the receiver and sender uids
        // and the message id.
        val mmkv = MMKV.mmkvWithID("id_privacy_media")
        val key = FileUriConverter.joinFour(
            "destroyed_",
            data.toUid,
            data.fromUid,
            data.messageId
        )
        // A destroyed flag from the message attributes is persisted so it survives later binds
        mmkv.getBoolean(
            key,
            false
        ).let { destroyed ->
            if (destroyed) {
                // A stored true wins and returns early, so attrs are not read once the flag has
                // been saved.
                isDestroyed = true
                return@let
            }

            data.attrs.optBoolean("isDestroyed").apply {
                // A false attribute leaves isDestroyed false and writes nothing, so an unset
                // stored flag stays unset.
                if (!this) return@let

                isDestroyed = true

                MMKV.mmkvWithID("id_privacy_media").putBoolean(
                    key,
                    true
                )
            }
        }

        // The destroyed overlay goes only on the branch shown above, chosen by the same isVideo
        // test.
        if (isDestroyed) {
            if (data.isVideo) {
                videoDestroyedLayout.show()
            } else {
                pictureDestroyedLayout.show()
            }
        }
        selroViaLayout.setClickAction(SelroViaClickAction(data))
    }
}
