package com.obvovik.app.feature.lantaren.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.adapter.ChatNameViewHolder
import app.chat.adapter.ChatTextViewHolder
import app.chat.adapter.ChatTipViewHolder
import app.chat.adapter.NoticeHolder
import app.chat.adapter.SubtitleHolder
import app.click.setClickAction
import app.diff.MultiTypeAdapter
import app.diff.ListItem
import app.lantaren.callback.ChatInputWatcher
import app.lantaren.callback.RoomEditorActionListener
import chatmessage.BaseRoomMessage
import app.ui.binding.ActivityRoomBinding
import app.util2.ViewUtils
import app.lantaren.notice.LantaRenNoticeController
import com.obvovik.app.data.AnimRemoteData
import com.obvovik.app.base.mvvm.BaseViewModelActivity
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.lantaren.RoomFloatWindowManager
import com.obvovik.app.feature.lantaren.dialog.BaiShunGameWebViewDialog
import com.obvovik.app.feature.lantaren.dialog.GameMenuBottomSheetDialog
import com.obvovik.app.feature.lantaren.entity.game.GameConfig
import com.obvovik.app.feature.lantaren.entity.game.SingleGameJsonEvent
import com.obvovik.app.feature.lantaren.entity.queue.RoomQueue
import com.obvovik.app.feature.lantaren.popup.RoomRechargeAndExchangePopup
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The voice-room screen ("LantaRen"). Opened through [start] after the room entry check
 * (RoomActivityCompanionToRoomClosure, microphone permission in RoomEnterRunnable), which puts the
 * room id, RTC token, channel and chatroom ids into the intent. The screen hands them to
 * [RoomViewModel.setRoomInfo] (room info, RTC join, chatroom), shows the room's title, id and
 * audience count, and leaves the room when it is closed or the room ends.
 */
class RoomActivity : BaseViewModelActivity<ActivityRoomBinding, RoomViewModel>() {

    var roomId: String? = null
    var token: String? = null
    var channelId: String? = null
    var chatroomId: String? = null
    var from: String? = null

    /** Gifts waiting for their effect to be shown, one at a time (ChatTaskRunnable plays the next). */
    val giftQueue = ConcurrentLinkedQueue<NormalGift>()
    var isGiftEffectPlaying = false
    var giftAnimationPlaying = false

    val roomViewModel: RoomViewModel? get() = viewModel

    /** The room's game menu (bottom sheet), made on first use. */
    val mGameMenuBottomSheetDialog: GameMenuBottomSheetDialog by lazy(RoomActivityMGameMenuBottomSheetDialogClosure2)

    /** The room's game web view dialog, made on first use. */
    val mBaiShunGameWebViewDialog: BaiShunGameWebViewDialog by lazy(RoomActivityMBaiShunGameWebViewDialogClosure2)

    /** The room notice bubble (drag, edit, show), bound to this screen's notice view in setup. */
    val lantaRenNoticeViewHolder: LantaRenNoticeController by lazy(RoomActivityLantaRenNoticeViewHolderClosure2)

    /** The room's single game (its icon is on the action bar); opened by the outside game button. */
    var singleGameEvent: SingleGameJsonEvent? = null

    val binding: ActivityRoomBinding get() = viewBinding!!

    /** The room chat list's adapter: one row holder per line type. */
    val giftAdapter = MultiTypeAdapter<ListItem>().apply {
        registerItemType(BaseRoomMessage.TYPE_TEXT, ChatNameViewHolder::class.java, 1)
        registerItemType(BaseRoomMessage.TYPE_HTML, ChatTextViewHolder::class.java, 1)
        registerItemType(BaseRoomMessage.TYPE_TIP, ChatTipViewHolder::class.java, 1)
        registerItemType(BaseRoomMessage.TYPE_ANNOUNCEMENT, SubtitleHolder::class.java, 1)
        registerItemType(BaseRoomMessage.TYPE_NOTICE, NoticeHolder::class.java, 1)
    }

    /** A follow was asked from this screen: the next follow-state change shows the success toast. */
    var showFollowSuccess = false

    override fun processIntentData(intent: Intent?) {
        super.processIntentData(intent)
        intent ?: return
        roomId = intent.getStringExtra(KEY_ROOM_ID) ?: roomId
        token = intent.getStringExtra(KEY_ROOM_TOKEN) ?: token
        chatroomId = intent.getStringExtra(KEY_CHATROOM_ID) ?: chatroomId
        channelId = intent.getStringExtra(KEY_ROOM_CHANNEL_ID) ?: channelId
        from = intent.getStringExtra(KEY_FROM) ?: from
    }

    override fun setup() {
        processIntentData(intent)
        // The room's own screen is open again: its floating window goes; a kept other room is left.
        val floatWindow = RoomFloatWindowManager.floatWindow
        if (floatWindow.roomId != roomId) floatWindow.leave() else floatWindow.dismiss()
        super.setup()
        currentRoomId = roomId
        lastRoomId = roomId
        viewBinding?.apply {
            ivClose.setClickAction { roomId?.let { viewModel?.exitRoomDialog(it) } }
            ivPhoto.setClickAction(RoomActivityInitViewClosure(this@RoomActivity))
            ivMicQueue.setClickAction(RoomActivityInitViewClosure7(this@RoomActivity))
            ivAudiences.setClickAction(RoomActivityInitViewClosure16(this@RoomActivity))
            tvRoomRule.setClickAction(RoomActivityInitViewClosure20(this@RoomActivity))
            flBottom.layoutAction.micButton.setClickAction(RoomActivityInitViewClosure3(this@RoomActivity))
            flBottom.layoutAction.giftIcon.setClickAction(RoomActivityInitViewClosure4(this@RoomActivity))
            flBottom.layoutAction.gameIcon.setClickAction(RoomActivityInitViewClosure21(this@RoomActivity))
            flBottom.layoutAction.slotsIcon.setClickAction(RoomActivityInitViewClosure22(this@RoomActivity))
            flBottom.layoutAction.coinsIcon.setClickAction(RoomActivityInitViewClosure18(this@RoomActivity))
            flBottom.layoutAction.optionIcon.setClickAction(RoomActivityInitViewClosure5(this@RoomActivity))
            sendJalleRaLayout.onPlayStart = RoomActivityInitViewClosure23
            channelFloatingPushLayout.onPlayStart = RoomActivityInitViewClosure24
            messageRecyclerview.layoutManager = LinearLayoutManager(this@RoomActivity)
            messageRecyclerview.adapter = giftAdapter
            inputBinding.editText.addTextChangedListener(ChatInputWatcher(this@RoomActivity))
            inputBinding.editText.setOnEditorActionListener(RoomEditorActionListener(this@RoomActivity))
            inputBinding.sendButton.setClickAction { if (inputBinding.editText.text.isNotEmpty()) sendMessage() }
        }
        lantaRenNoticeViewHolder.bind(this, binding, roomId)
        viewModel?.setRoomInfo(from, roomId, channelId, token, null)
        lifecycleScope.launch { RoomActivityInitDataClosure(this@RoomActivity)(this) }
        lifecycleScope.launch { RoomActivityInitDataClosure2(this@RoomActivity)(this) }
    }

    override fun setupLiveData() {
        val model = viewModel ?: return
        model.room.observe(this) { room ->
            val binding = viewBinding ?: return@observe
            binding.tvTitle.text = room.roomInfo.name
            binding.tvRoomId.text = room.roomInfo.number.toString()
            binding.tvNumber.text = room.roomInfo.currentActualNumber
        }
        model.downSeatInfo.observe(this) { info ->
            viewBinding?.tvNumber?.text = info.downSeatMemberCount.toString()
        }
        model.audienceState.observe(this, RoomActivityInitEventClosure1x2(this)::invoke)
        model.enterGame.observe(this, RoomActivityInitEventClosure1x3(this)::invoke)
        model.muteState.observe(this, RoomActivityInitEventClosure1x4(this)::invoke)
        model.followStatus.observe(this, RoomActivityInitEventClosure1x8(model, this)::invoke)
        model.micQueueLiveData.observe(this, RoomActivityInitEventClosure1x9(this)::invoke)
        model.gift.observe(this, RoomActivityInitEventClosure1x10(this)::invoke)
        model.roomQueue.observe(this, RoomActivityInitEventClosure1x14(this)::invoke)
        model.getInRoomCheck.observe(this, RoomActivityInitEventClosure1x17(this)::invoke)
        model.exitDialog.observe(this, RoomActivityInitEventClosure1x16(model, this)::invoke)
        model.messageLiveData.observe(this, RoomActivityInitEventClosure1x6(this)::invoke)
        model.callEnded.observe(this) { ended ->
            if (ended == true) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    /** Sends the chat input's text into the room chat and clears the input. */
    fun sendMessage() {
        val input = binding.inputBinding.editText
        viewModel?.sendMessage("text", input.text.toString())
        input.setText("")
    }

    /** Leaves the room (RTC, chatroom, server) and closes the screen. */
    fun exitRoom() {
        viewModel?.leaveRoom()
        finish()
    }

    /** The exit dialog was confirmed: the screen closes, leaving the room unless it is kept floating. */
    fun refreshRoomState() {
        keptFloating = roomId != null && RoomFloatWindowManager.floatWindow.roomId == roomId
        if (keptFloating) finish() else exitRoom()
    }

    /** Closed with the room kept in the floating window: the room is not left. */
    private var keptFloating = false

    override fun onDestroy() {
        if (isFinishing && !keptFloating) {
            viewModel?.leaveRoom()
        }
        lantaRenNoticeViewHolder.release()
        super.onDestroy()
    }

    /** Opens the recharge / exchange popup for this room. */
    fun showRecharge() {
        RoomRechargeAndExchangePopup.create(this, roomId, null)
    }

    fun isAlive(): Boolean = !isFinishing && !isDestroyed

    companion object {
        const val KEY_ROOM_ID = "key_room_id"
        const val KEY_ROOM_TOKEN = "key_room_token"
        const val KEY_CHATROOM_ID = "key_chatroom_id"
        const val KEY_ROOM_CHANNEL_ID = "key_room_channel_Id"
        const val KEY_FROM = "from"

        /** The room whose screen is open now; cleared when that room is left. */
        @JvmStatic
        var currentRoomId: String? = null

        /** The last room entered in this session (kept after leaving). */
        @JvmStatic
        var lastRoomId: String? = null

        /** Plays a gift's effect on the room's effect views; a failed start clears the playing flag. */
        @JvmStatic
        fun showGift(activity: RoomActivity, gift: NormalGift) {
            activity.giftAnimationPlaying = true
            val binding = activity.binding
            ViewUtils.show(binding.vapAnimationView)
            AnimRemoteData.play(
                binding.vapAnimationView, binding.svgaAnimationView, gift, activity.lifecycle,
                RoomActivityPlayGiftAnimationClosure(activity)
            )
        }

        /** Opens the game dialog for config (if not open yet), then runs onShown. */
        @JvmStatic
        fun openGame(activity: RoomActivity, config: GameConfig, onShown: () -> Unit) {
            val dialog = activity.mBaiShunGameWebViewDialog
            if (dialog.isAdded) return
            dialog.arguments = Bundle().apply { putSerializable("config", config) }
            dialog.show(activity.supportFragmentManager, "BaiShunGameWebViewDialog")
            onShown()
        }

        /** The mic queue changed: the applying mark shows while someone waits. */
        @JvmStatic
        fun updateQueue(activity: RoomActivity, queue: RoomQueue?) {
            ViewUtils.setVisible(activity.binding.ivApplying, !queue?.waitList.isNullOrEmpty())
        }

        /** Keeps the room in the floating window; a tap on it opens the room again (from). */
        @JvmStatic
        fun showFloatingRoom(activity: RoomActivity, vm: RoomViewModel, from: String) {
            val roomId = vm.roomId ?: return
            val intent = Intent(activity, RoomActivity::class.java)
                .putExtra(KEY_ROOM_ID, roomId)
                .putExtra(KEY_ROOM_TOKEN, activity.token)
                .putExtra(KEY_ROOM_CHANNEL_ID, activity.channelId)
                .putExtra(KEY_CHATROOM_ID, activity.chatroomId)
                .putExtra(KEY_FROM, from)
            RoomFloatWindowManager.floatWindow.show(intent, vm.roomEvent?.room?.roomInfo?.icon, vm)
        }

        /** Forgets the room state (on logout). */
        @JvmStatic
        fun clearState() {
            RoomFloatWindowManager.floatWindow.dismiss()
            currentRoomId = null
            lastRoomId = null
        }

        /**
         * Checks with the server whether the user may enter roomId, then (microphone permission
         * granted) opens the room screen; a refusal is told to onError and shown as a toast.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            activity: FragmentActivity,
            roomId: String,
            from: String,
            onError: ((String) -> Unit)? = null,
            successJumpCall: (() -> Unit)? = null
        ) {
            val check = RoomActivityCompanionToRoomClosure(roomId, from, onError, activity, successJumpCall)
            activity.lifecycleScope.launch { check(this) }
        }
    }
}
