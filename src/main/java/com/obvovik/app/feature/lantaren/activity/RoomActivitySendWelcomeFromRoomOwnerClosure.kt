/*
 * Sends a welcome chat message and, when the room owner is known, fills and shows the owner's
 * attention card.
 */
package com.obvovik.app.feature.lantaren.activity

import com.bumptech.glide.Glide

class RoomActivitySendWelcomeFromRoomOwnerClosure(
    private val activity: RoomActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel ?: return
        // A null welcomeSent fails this check just like true, so nothing is sent until it is
        // exactly false.
        if (!viewModel.isInRoom && viewModel.welcomeSent == false) {

            val content = String.format(
                "<img src='https://media-cdn.example/res/video/20240425-202702.png?width=20&height=12'/> %s",
                activity.getString(com.obvovik.heyo.R.string.chat_message_welcome_to_the_broadcast_room)
            )
            activity.viewModel?.sendMessage("html", content)
            val roomOwner = activity.viewModel?.roomEvent?.room?.ownerInfo?.user
            // Without owner info the message is still sent but no card appears; otherwise the card
            // gets the view model, owner, avatar, "@name" title and welcome text before it is
            // shown.
            if (roomOwner != null) {
                activity.binding.interactionAttentionView.apply {
                    this.viewModel = activity.viewModel
                    user = roomOwner
                    viewBinding?.run {
                        Glide.with(context).load(roomOwner.avatar).into(avatarImage)
                        titleText.text = "@" + roomOwner.name
                        contentText.setText(
                            context.getString(com.obvovik.heyo.R.string.chat_card_message_welcome_to_voice_room)
                        )
                    }
                }
                activity.binding.interactionAttentionView.showView()
                activity.lifecycle.addObserver((activity.binding.interactionAttentionView))
            }
        }
    }
}
