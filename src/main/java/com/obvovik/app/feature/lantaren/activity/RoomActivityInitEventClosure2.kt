/*
 * Turns room-screen EventBus events into actions on the owning RoomActivity, each handled on the
 * main thread: user popups, game setup, action icons, gifts, emoji input, room switching and
 * analytics. It keeps no state of its own. Shared state lives on the activity (roomViewModel,
 * roomId, singleGameEvent, exitAudioEvent), so handlers that need a null roomViewModel or roomId
 * skip their main action. Handlers only receive events while this object is registered on the bus.
 */
package com.obvovik.app.feature.lantaren.activity

import analytics.attach
import analytics.create
import android.net.Uri
import android.os.Bundle
import com.android.billingclient.api.AppLog
import com.srain.cube.request.JsonData
import com.obvovik.app.event.URLSpanEvent
import com.obvovik.app.event.chat.emoji.ChatEmojiCheckEvent
import com.obvovik.app.event.room.RoomSeatEvent
import com.obvovik.app.feature.gift.LantaRenGiftDialog
import com.obvovik.app.feature.gift.model.SendGiftForSeatsEvent
import com.obvovik.app.feature.lantaren.entity.ExitRoomAndEnterOtherEvent
import com.obvovik.app.feature.lantaren.entity.RoomClickDownSeatEvent
import com.obvovik.app.feature.lantaren.entity.game.GameConfig
import com.obvovik.app.feature.lantaren.entity.game.SingleGameJsonEvent
import com.obvovik.app.feature.lantaren.entity.message.OnMessageClickGameEvent
import com.obvovik.app.feature.lantaren.popup.LantaRenUserPopup
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import com.obvovik.lib_av.ExitLantaRenScreen2AudioSingleEvent
import org.greenrobot.eventbus.Subscribe
import app.avatar.drawee.ImageLoadParam
import app.avatar.drawee.AvatarBinder
import kotlin.text.ᬘᬕᬘᬙᬘᬙ
import org.greenrobot.eventbus.ThreadMode
import app.engine.ToastHelper
import ui.applyIcon
import app.completeprofile.tags.BundleHelper

class RoomActivityInitEventClosure2(val activity: RoomActivity) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RoomClickDownSeatEvent) {
        val roomViewModel = activity.roomViewModel
        // There is no popup without a view model, for an empty seat, or for the user's own seat.
        if(roomViewModel == null || event.user.isNobody || event.user.isSelf) return
        LantaRenUserPopup.show(activity,roomViewModel,event.user)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event2Single: ExitLantaRenScreen2AudioSingleEvent) {
        // The event is stored on the activity before exitRoomAudio runs, so it is already in place
        // during that call.
        activity.exitAudioEvent = event2Single
        activity.exitRoomAudio()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GameConfig) {
        // The room id is written into the config before binding, and the closure receives that
        // same instance.
        event.roomId = activity.roomId
        activity.bindGameConfig(event, RoomActivityInitEventOnEventClosure2x2(event))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SingleGameJsonEvent) {

        // The same icon source is applied to all three action views.
        activity.viewBinding.actionBinding.ivActionSlots.applyIcon(
            ᬘᬕᬘᬙᬘᬙ(event.icon)
        )

        activity.viewBinding.actionBinding.ivActionGame.applyIcon(
            ᬘᬕᬘᬙᬘᬙ(event.icon)
        )
        activity.viewBinding.actionBinding.ivActionSlotsCircle.applyIcon(
            ᬘᬕᬘᬙᬘᬙ(event.icon)
        )

        // ivActionSlots also gets a second, circle-cropped load of the icon url, on top of the
        // applyIcon call above.
        val builder = ImageLoadParam.Builder()
        builder.circle = true
        AvatarBinder.applyRequest(
            activity.viewBinding.actionBinding.ivActionSlots,
            builder.url(event.icon).build()
        )

        // The config carries the room id, and the event waits in singleGameEvent for the outside game button.
        event.config.roomId = activity.roomId
        activity.singleGameEvent = event
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SendGiftForSeatsEvent) {
        // The seat index and url go straight to the coin-check observer, with no checks here.
        activity.viewBinding.coinCheckObserver.onCoinCheck(event.seatIndex, event.url)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnMessageClickGameEvent) {
        // If any of the three ids is null or empty, the game menu opens instead of a specific
        // game.
        if (event.gameAppId.isNullOrEmpty() || event.gameDownloadUrl.isNullOrEmpty() || event.gameId.isNullOrEmpty()) {
            activity.gameMenuDialog().let {
                // A dialog that was never created counts as not showing because of the != true
                // test, so it is shown; one already on screen is left alone.
                if (it.dialog?.isShowing != true) {
                    it.arguments = Bundle()
                    it.show(activity.supportFragmentManager, it.javaClass.name)
                }
            }
        } else {
            // These !! cannot fail, because the check above ruled out null for all three values.
            val appId = event.gameAppId!!
            val gameId = event.gameId!!
            val downloadUrl = event.gameDownloadUrl!!
            val data = JsonData.newMap()
            data.put("gameId", gameId)
            data.put("downloadUrl", downloadUrl)
            // gameName is not checked, so the name entry may be null.
            data.put("name", event.gameName)
            GameConfig(data, appId).run {
                this.roomId = activity.roomId
                activity.bindGameConfig(this, RoomActivityInitEventOnEventClosure2x3(this))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatEmojiCheckEvent) {
        // The emoji key goes in at selectionStart, so with a selected range it lands before the
        // selection rather than replacing it.
        val pos = activity.viewBinding.chatBinding.editText.selectionStart
        activity.viewBinding.chatBinding.editText.text?.insert(pos, event.chatEmojiGridItem.key)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RoomSeatEvent) {
        // The event's own fields are never read; receiving it only triggers the two tracking
        // calls.
        create("voice_invite_mic").apply {
            attach("become_sence","welcome_greeting")
            attach("room_id",activity.roomId)
            attach("func_type","user_in_room_interact")
        }.track()
        activity.roomViewModel?.trackInteraction(from = "interaction")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExitRoomAndEnterOtherEvent) {
        activity.joinRoom(event.roomId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: URLSpanEvent) {
        // Each query parameter is null when absent from the url.
        val uri = Uri.parse(event.url)
        val uid = uri.getQueryParameter("uid")
        val type = uri.getQueryParameter("type")
        val roomId = uri.getQueryParameter("roomId")
        AppLog.d("===>xm",type?:"哈哈哈哈")

        // A missing or unknown type matches no branch, so only the log line runs.
        when(type){
            "selectLuckyGift"->{
                // With no activity roomId the dialog is skipped, but the click below is still
                // tracked.
                activity.roomId?.apply {
                    // Gift dialog opened on the tab at index 1, without a target user
                    val bundle = BundleHelper.of("chatroom_id", this, "from", "room")
                    bundle.putSerializable("key_user", null)
                    bundle.putInt("index", 1)
                    val dialog = LantaRenGiftDialog()
                    dialog.arguments = bundle
                    dialog.show(
                        activity.supportFragmentManager,
                        LantaRenGiftDialog.Companion::class.java.simpleName
                    )
                }
                create("all_page_btn_click").apply {
                    attach("page_type","voice_room")
                    attach("btn_type","I_am_gonna_play_too")
                    attach("func_type","robot_operation")
                    attach("room_id","")
                }.track()
            }
            "gotoWatch"->{
                // This roomId comes from the url, not from the activity; without it no join
                // happens, but the click is still tracked.
                roomId?.apply {
                    activity.joinRoom(this)
                }
                create("all_page_btn_click").apply {
                    attach("page_type","voice_room")
                    attach("btn_type","gather_to_watch")
                    attach("func_type","robot_operation")
                    attach("room_id","")
                }.track()
            }

            "followback"->{
                uid?.let {
                    // The success toast is shown right after the call, not on a result, since no
                    // callback is passed.
                    activity.roomViewModel?.follow(it, true, null)
                    ToastHelper.getInstance().show(activity.getString(R.string.follow_success), true)
                }
            }
        }
    }

}
