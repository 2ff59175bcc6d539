/*
 * Holds the state of a voice room screen and is the RTC listener that CallController calls back.
 * setRoomInfo must run first: it stores roomId, fetches the room info, sets up or takes over the
 * RTC proxy and enters the chatroom. leaveRoom undoes the RTC side. Room snapshots from
 * getRoomInfo or from room messages all go through createSeatInfo, which updates the owner and
 * admin flags, the seat position and mute, and the LiveData the activity observes. Chatroom
 * traffic arrives through onMessage and the @Subscribe handlers, which drop events not tagged with
 * this room's chatroom conversation. Most requests run in viewModelScope via
 * launchWithErrorAndFinally.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import app.support.UserSession
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RequestHelper
import app.call.control.CallController
import builder.ChatMessageBuilder
import room.RoomMessage
import chatsession.ChatroomManager
import com.android.billingclient.api.AppLog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.obvovik.app.base.mvvm.BaseViewModel
import com.obvovik.app.feature.chat.data.MessageListData
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.gift.model.SendGiftForSeatsEvent
import com.obvovik.app.feature.lantaren.activity.RoomActivity
import com.obvovik.app.feature.lantaren.entity.GetInRoomCheckEvent
import com.obvovik.app.feature.lantaren.entity.chatroom.ChatRoomExitDialogEvent
import app.chatroom.RecommendDialogInfo
import com.obvovik.app.feature.lantaren.entity.Room
import com.obvovik.app.feature.lantaren.entity.RoomAdminListEvent
import com.obvovik.app.feature.lantaren.entity.RoomEnterGameEvent
import com.obvovik.app.feature.lantaren.entity.RoomEvent
import com.obvovik.app.feature.lantaren.entity.RoomSetSeatEvent
import com.obvovik.app.feature.lantaren.entity.SetRoleEvent
import com.obvovik.app.feature.lantaren.entity.message.NimLantaRenMessageFailEvent
import com.obvovik.app.feature.lantaren.entity.message.NimLantaRenMessageReceiveEvent
import com.obvovik.app.feature.lantaren.entity.message.NimLantaRenMessageSendEvent
import com.obvovik.app.feature.lantaren.entity.notice.ReceiveLantaRenNoticeInfoEvent
import com.obvovik.app.feature.lantaren.entity.notice.LantaRenNoticeInfo
import com.obvovik.app.feature.lantaren.entity.queue.ModifySetSeatEvent
import com.obvovik.app.feature.lantaren.entity.queue.RoomQueue
import com.obvovik.app.util.extension.launchWithErrorAndFinally
import com.obvovik.app.util.extension.withMainContext
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import com.obvovik.im.event.NimLantaRenReEnterEvent
import com.obvovik.lib_av.AudioStateManager
import com.obvovik.lib_av.proxy.bytedance.BytedanceAVRoomProxy
import app.engine.AppResources
import app.engine.ToastHelper
import app.config2.ApiUrls
import converter.GiftConverter
import converter.KickOffEvent
import errors.ErrorEvent
import errors.JoinRoomErrorEvent
import extra.RoomExtraInfo
import imroom.VoiceChatroom
import livedata.EventLiveData
import app.chat.message4.MessageParams
import app.diff.ListItem
import app.call.listener.CallEventListener as RoomEventListener
import app.net.request.ApiRequest
import app.net.request.await
import app.net.request.awaitResponse
import notice.BayWindowNoticeConverter
import notice.DynamicNoticeConverter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import report.ReporterHelper
import app.lantaren.entity.OnlineAudienceInfo
import app.notice.NoticeData
import status.RoomStatusInfo
import tracker.RoomMessageTracker
import app.audio.AnalyticsTracker as EventTracker
import util.SimpleToast
import java.util.Locale

/**
 * Room screen state holder; also the RTC listener installed on CallController in setRoomInfo and
 * removed again in leaveRoom.
 */
class RoomViewModel : BaseViewModel(), RoomEventListener {

    /**
     * Replaced by each getRoomInfo result, which may be null, and null until the first one
     * succeeds. createSeatInfo copies the self and down-seat info into its room, and leaveRoom
     * reads it for the exit report.
     */
    var roomEvent: RoomEvent? = null
    /**
     * Entry source given to setRoomInfo. "float" makes setRoomInfo take over the running RTC
     * proxy. It is also sent in the av_room_enter tracking event and passed to requestSetSeat.
     */
    var from: String? = null
    private var seatHeld = false
    private var roomTag: String? = null
    var lastEnterTime = 0L
    /**
     * Set by setRoomInfo. Most requests return early while it is null or empty, and several
     * launched blocks read it again with !! once they run.
     */
    var roomId: String? = null
    private var ruleText: String? = null
    private var seatRetryEnabled = true
    private var seatRetryCount = 3
    /**
     * Target of sendMessage, which sends nothing while it is null. The event handlers compare each
     * event's tag with its conversation.
     */
    var chatroom: VoiceChatroom? = null

    /** The IM chat room id of this room's chat (set when the chatroom is entered). */
    var imRoomId: String? = null

    /** The entry welcome message is still to be sent (once per room visit). */
    var needWelcome = true

    /** Entering the room's chatroom was refused by the server. */
    val failed = MutableLiveData<Boolean>()

    /** Each new line of the room chat list. */
    val messageLiveData = EventLiveData<ListItem>()

    /**
     * Last snapshot given to createSeatInfo, from getRoomInfo or from room-update messages.
     * luckGiftResult reads its seatList to map gift receivers to seat indexes.
     */
    private val _room = MutableLiveData<Room>()
    val room: LiveData<Room> = _room

    /**
     * Posted by setBusy: true while RTC reports the user as audience, false when on a mic.
     */
    private val _audienceState = EventLiveData<Boolean>()
    val audienceState: LiveData<Boolean> = _audienceState

    /**
     * Posted by setActive with the local audio mute flag.
     */
    private val _muteState = EventLiveData<Boolean>()
    val muteState: LiveData<Boolean> = _muteState

    /**
     * Posted from tabooMsg messages with their isTaboo flag, which defaults to false.
     */
    private val _tabooState = EventLiveData<Boolean>()
    val tabooState: LiveData<Boolean> = _tabooState

    /**
     * Only filled from updateSeatQueue messages, and only while the user is owner or admin.
     * Internal, like the other internal fields here, so code elsewhere in the module can post to
     * it.
     */
    internal val _roomQueue = MutableLiveData<RoomQueue>()
    val roomQueue: LiveData<RoomQueue> = _roomQueue

    private val _extraInfo = MutableLiveData<RoomExtraInfo>()
    val extraInfo: LiveData<RoomExtraInfo> = _extraInfo

    /**
     * Set to true once the kickOutRoom request yields a non-null event.
     */
    private val _kickedOut = EventLiveData<Boolean>()
    val kickedOut: LiveData<Boolean> = _kickedOut

    /**
     * Set to true when RTC leaves the channel or kicks the user off, when token renewal fails, and
     * on kickOutRoom and forceCloseRoom messages.
     */
    private val _callEnded = EventLiveData<Boolean>()
    val callEnded: LiveData<Boolean> = _callEnded

    /**
     * Posted by createSeatInfo and by updateDownSeatList messages.
     */
    private val _downSeatInfo = MutableLiveData<OnlineAudienceInfo>()
    val downSeatInfo: LiveData<OnlineAudienceInfo> = _downSeatInfo

    /**
     * Pairs of a user id and that user's follow flag.
     */
    internal val _followStatus = EventLiveData<Pair<String, Boolean>>()
    val followStatus: LiveData<Pair<String, Boolean>> = _followStatus

    /**
     * Posted by createSeatInfo from roomInfo.micMode.
     */
    internal val _micMode = EventLiveData<String>()
    val micMode: LiveData<String> = _micMode

    private val _speakerOn = EventLiveData<Boolean>()
    val speakerOn: LiveData<Boolean> = _speakerOn

    /**
     * Posted from system "gift" messages that carry a giftInfo object, built as NormalGift(0,
     * giftInfo).
     */
    private val _gift = MutableLiveData<NormalGift>()
    val gift: LiveData<NormalGift> = _gift

    /**
     * Posted by luckGiftDynamic messages.
     */
    private val _dynamicList = MutableLiveData<List<NoticeData>>()
    val dynamicList: LiveData<List<NoticeData>> = _dynamicList

    /**
     * Posted by luckGiftBayWindow messages, parsed with BayWindowNoticeConverter.
     */
    private val _noticeList = MutableLiveData<List<NoticeData>>()
    val noticeList: LiveData<List<NoticeData>> = _noticeList

    /**
     * Posted by gameGainDiamonds messages; they are parsed with the same converter as the dynamic
     * list.
     */
    private val _luckGiftList = MutableLiveData<List<NoticeData>>()
    val luckGiftList: LiveData<List<NoticeData>> = _luckGiftList

    private val _enterGame = MutableLiveData<RoomEnterGameEvent>()
    val enterGame: LiveData<RoomEnterGameEvent> = _enterGame

    internal val _admins = MutableLiveData<RoomAdminListEvent>()
    val admins: LiveData<RoomAdminListEvent> = _admins

    /**
     * Set to "" on inviteSetSeat messages for the current user, so only the update itself matters,
     * not the value.
     */
    internal val _inviteSetSeat = MutableLiveData<Any>()
    val inviteSetSeat: LiveData<Any> = _inviteSetSeat

    /**
     * Public and writable; loadingDialog is the same object exposed read-only.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val loadingDialog: LiveData<Boolean> = loadingLiveData

    private val _statusInfo = MutableLiveData<RoomStatusInfo>()
    val statusInfo: LiveData<RoomStatusInfo> = _statusInfo

    /**
     * Nothing is posted when the request yields null.
     */
    private val _exitDialog = EventLiveData<RecommendDialogInfo>()
    /** What the exit dialog shows (exit-room-dialog), asked for by [exitRoomDialog]. */
    val exitDialog: LiveData<RecommendDialogInfo> = _exitDialog

    internal val _getInRoomCheck = MutableLiveData<GetInRoomCheckEvent>()
    val getInRoomCheck: LiveData<GetInRoomCheckEvent> = _getInRoomCheck

    internal var ownerFollowed = false

    /**
     * setRoomInfo passes its current value to CallController.updateJoinState. leaveRoom calls
     * updateJoinState(false) only while it is true, and clears it first.
     */
    private var rtcJoined = false
    /**
     * Set by createSeatInfo by comparing the owner uid with the current user. Together with
     * isRoomAdmin, it decides whether updateSeatQueue messages are kept.
     */
    var isRoomOwner = false

    /** The room's sound is switched off from the tools popup (CallController mute). */
    var isMuted = false

    /** When the set-seat request last put the user on a seat; the mic-exit event reports the time since. */
    var microphoneApplyTime = 0L

    /** The room info has been fetched (getRoomInfo succeeded). */
    val isLoaded: Boolean get() = roomEvent != null

    /** The user is in the room's mic wait queue. */
    val isSelfWaiting: Boolean get() = roomEvent?.room?.selfInfo?.position == "wait_queue"

    /** Set when a set-seat request put the user into the wait queue (the queue should be shown). */
    val micQueueLiveData = EventLiveData<Boolean>()

    /** True while the room plays a gift effect (user popups close when one starts). */
    val giftPlaying = MutableLiveData<Boolean>()
    /**
     * True when the room snapshot's selfInfo.role is "administrator". It is set by getRoomInfo and
     * by the admin grant and cancel messages, and it also picks the role sent with chat lines.
     */
    var isRoomAdmin = false
    /**
     * Owner uid from the last createSeatInfo call whose snapshot had a non-empty owner uid.
     */
    internal var ownerUid: String? = null

    /**
     * Returns before launching anything if roomId is empty or userId is null; the `?: return` runs
     * before the launch. operateUserVoice calls it with mute = muteStatus || banVoiceStatus.
     */
    fun muteSelfVoice(isMute: Boolean, userId: String?) {
        val roomId = roomId
        if (roomId.isNullOrEmpty()) return
        launchWithErrorAndFinally(viewModelScope, RoomViewModelMuteSelfVoiceClosure(userId ?: return, this@RoomViewModel, isMute))
    }

    /**
     * An empty userId is ignored. The request itself is made by the launched closure.
     */
    fun followUser(userId: String, follow: Boolean, source: String?) {
        if (userId.isEmpty()) return
        launchWithErrorAndFinally(viewModelScope, RoomViewModelFollowUserClosure(userId, follow, source, this@RoomViewModel))
    }

    /**
     * Each call returns a fresh LiveData that both closures receive. The second closure is the
     * block that, in the other calls here, gets the thrown error.
     */
    fun inviteSetSeat(roomId: String, userId: String): LiveData<Any?> {
        val liveData = MutableLiveData<Any?>()
        launchWithErrorAndFinally(viewModelScope, RoomViewModelInviteSetSeatClosure(roomId, userId, liveData), RoomViewModelInviteSetSeatClosure2(liveData))
        return liveData
    }

    /**
     * The guard checks the captured roomId, but the launched block reads the field again with !!,
     * so it uses whatever value the field holds when the block runs.
     */
    fun kickOutRoom(userId: String) {
        val roomId = roomId
        if (roomId.isNullOrEmpty() || userId.isEmpty()) return
        launchWithErrorAndFinally(viewModelScope, {
            val currentRoomId = this@RoomViewModel.roomId!!
            val request = ApiRequest(Any(), NoReceiverJsonEvent::class.java)
            request.requestData.setRequestUrl(ApiUrls.kickOutRoomUrl)
            request.requestData.addQueryData("roomId", currentRoomId)
            request.requestData.addQueryData("userId", userId)
            // Only a non-null result posts kickedOut.
            val event = request.await()
            if (event != null) {
                _kickedOut.value = true
                withMainContext {
                }
            }
        })
    }

    // 音频监听
    override fun onResult(channelId: String, uid: Int) {
        // Logged as onJoinChannelSuccess. It publishes a voice_room audio state with the channel
        // id; setBusy later republishes it with on_mic.
        AppLog.logInfo(
            "RoomViewModel", "onJoinChannelSuccess channelId : $channelId ; uid : $uid "
        )
        AudioStateManager.updateCurrentAudioState(
            AudioStateManager.AudioState(
                "voice_room",
                    "channelId" to channelId,
            )
        )
    }

    /**
     * Logged as onTokenPrivilegeWillExpire, and does nothing until room info has loaded. If the
     * launched work throws, the error block leaves the room and posts callEnded.
     */
    override fun onStop() {
        AppLog.logInfo("RoomViewModel", "onTokenPrivilegeWillExpire")
        val roomId = roomEvent?.room?.roomInfo?.roomId ?: return
        launchWithErrorAndFinally(viewModelScope, {
        }, {
            it.printStackTrace()
            leaveRoom()
            _callEnded.value = true
        })
    }

    override fun onProgress(state: Int, reason: Int) {
        AppLog.logInfo(
            "RoomViewModel",
            "onConnectionStateChanged state : $state ; reason : $reason "
        )
    }

    /**
     * Logged as the local audio mute change; the flag goes straight to muteState.
     */
    override fun setActive(mute: Boolean) {
        AppLog.logInfo("RoomViewModel", "onLocalAudioMuteStatusChanged mute : $mute")
        _muteState.value = mute
    }

    override fun setEnabled(mute: Boolean) {
        AppLog.logInfo("RoomViewModel", "onAllRemoteAudioMuteStatusChanged mute : $mute")
    }

    /**
     * Logged as a position change. The audio state is republished only when room info has loaded.
     * Example: audience = false gives on_mic = true.
     */
    override fun setBusy(audience: Boolean) {
        AppLog.logInfo("RoomViewModel", "onPositionChange isAudience : $audience ")
        _audienceState.value = audience
        val roomInfo = roomEvent?.room?.roomInfo
        if (roomInfo != null) {
            AudioStateManager.updateCurrentAudioState(
                AudioStateManager.AudioState(
                    "voice_room",
                        "channelId" to roomInfo.channelId,
                        "on_mic" to !audience
                )
            )
        }

    }

    /**
     * Logged as onLeaveChannel. It clears the audio state and posts callEnded, but unlike onStart
     * it does not call leaveRoom.
     */
    override fun onReady() {
        AppLog.logInfo("RoomViewModel", "onLeaveChannel")
        AudioStateManager.updateCurrentAudioState(null)
        _callEnded.value = true
    }

    override fun onUsers(audioVolumeIndicatorMap: Set<String>) {
        AppLog.logInfo(
            "RoomViewModel", "onAudioVolumeChange audioVolumeIndicatorMap : $audioVolumeIndicatorMap"
        )
    }

    /**
     * Logged as an RTC error. It clears the audio state without ending the call.
     */
    override fun setLevel(err: Int) {
        AppLog.logInfo("RoomViewModel", "onError code : $err")
        AudioStateManager.updateCurrentAudioState(null)
    }

    override fun setVisible(headphones: Boolean) {
        AppLog.logInfo("RoomViewModel", "onAudioDeviceChanged headset : $headphones")
    }

    /**
     * leaveRoom runs before callEnded is set, so the proxy and presenter are already cleared when
     * observers react.
     */
    override fun onStart() {
        AppLog.logInfo("RoomViewModel", "onKickOff")
        ReporterHelper.report(KickOffEvent.INSTANCE)
        leaveRoom()
        _callEnded.value = true
    }

    /**
     * Refetches the room info only when the announcer who left is the current user; without a
     * roomId nothing happens.
     */
    override fun onError(targetUid: String) {
        AppLog.logInfo("RoomViewModel", "onAnnouncerLeave targetUid : $targetUid")
        if (UserSession.instance.isCurrentUser(targetUid)) {
            roomId?.run {
                getRoomInfo(this)
            }
        }
    }

    /**
     * The same refetch as onError, for the current user joining as announcer.
     */
    override fun onToken(fuid: String) {
        AppLog.logInfo("RoomViewModel", "onAnnouncerJoin fuid : $fuid ")
        if (UserSession.instance.isCurrentUser(fuid)) {
            roomId?.run {
                getRoomInfo(this)
            }
        }
    }

    override fun onMessage(message: RoomMessage) {
        AppLog.logInfo("RoomViewModel", "onMessageReceive message : $message ")
        // Action messages pass through two when blocks. The first handles gift and notice actions
        // and returns. All other actions are logged and go to the second block. System and other
        // message types end in showGiftMessage.
        when (message.type) {
            "action" -> {
                when (message.action) {
                    // 房间消息
                    "luckGiftBayWindow" -> {
                        // A missing data object or noticeList drops the message.
                        val noticeList =
                            message.data?.optJson("noticeList")?.asList(BayWindowNoticeConverter.INSTANCE) ?: return
                        _noticeList.value = noticeList
                        return
                    }
                    "ROOM_NOTICE_UPDATE" -> {
                        // Wraps the raw data in LantaRenNoticeInfo and posts it as an event
                        // instead of updating LiveData here.
                        val data = message.data ?: return
                        val noticeInfo = LantaRenNoticeInfo(data)
                        val reEvent = ReceiveLantaRenNoticeInfoEvent(noticeInfo)
                        reEvent.post()
                        return
                    }
                    "luckGiftResult" -> {
                        // For each seat in order, each gift whose toUid matches that seat's user
                        // adds the seat index. Example: seats [A, B, C] and gifts to C then A give
                        // [0, 2]; two gifts to A would add 0 twice. The icon comes from the first
                        // gift. If _room has no value, an empty index list is still posted.
                        val giftsList =
                            message.data?.optJson("resultList")?.asList(GiftConverter.INSTANCE) ?: return
                        if (giftsList.isNotEmpty()) {
                            val seatsList = ArrayList<Int>()
                            _room.value?.let { room ->
                                // 处理礼物接受对象，记录麦的序号
                                room.seatList?.forEachIndexed { index, seatInfo ->
                                    for (normalGift in giftsList) {
                                        if (normalGift.toUid == seatInfo.user.uid) {
                                            seatsList.add(index)
                                        }
                                    }
                                }
                            }
                            // 抛出事件，展示麦上
                            SendGiftForSeatsEvent(
                                seatsList, giftsList[0].icon
                            ).post()
                        }
                        return
                    }
                    "luckGiftDynamic" -> {
                        // Same parsing path as gameGainDiamonds, posted to the dynamic list.
                        val dataList =
                            message.data?.optJson("noticeList")?.asList(DynamicNoticeConverter.INSTANCE) ?: return
                        _dynamicList.value = dataList
                        return
                    }
                    "gameGainDiamonds" -> {
                        val luckGiftList = message.data?.optJson("noticeList")
                            ?.asList(DynamicNoticeConverter.INSTANCE)
                            ?: return
                        _luckGiftList.value = luckGiftList
                        return
                    }
                }
                // 以下为通用事件消息接收，【注意】如要添加相关消息处理逻辑，请放在前面已处理过的消息之后前面拦截器拦截 不分发
                AppLog.logInfo(
                    "RoomViewModel",
                    "processActionMessage-> ${message.action} context- ${message.requestTag()}"
                )
                // The first group of actions is matched only so that nothing is done for them.
                // Actions that match no branch also fall through silently.
                when (message.action) {
                    "roomEnterRidingAnim", "popupGiftPacket", "roomRedPacket", "updateFamilyInfo",
                    "auctionInviteSetSeat", "roomEntrySpecialEffectOrMount", "topRankUpdate",
                    "auctionAddPrice" -> {
                    }
                    // 观众端麦序队列
                    "updateSeatQueue" -> {
                        // Other users ignore the queue update, so roomQueue keeps its old value
                        // for them.
                        if (isRoomOwner || isRoomAdmin) {
                            val queue =
                                message.data?.optJson("waitQueue") ?: return  // json formate
                            _roomQueue.value = RoomQueue(queue)
                        }
                    }
                    // 禁麦
                    "operateUserVoice" -> {
                        // The message carries a room snapshot. Example: muteStatus false and
                        // banVoiceStatus true mutes the voice, and the toast is then the
                        // disable-voice text.
                        val room = message.data?.optJson("room") ?: return
                        if (UserSession.instance.isCurrentUser(message.uid)) {
                            val roomVer1 = Room(room)
                            val mute =
                                roomVer1.selfInfo.muteStatus || roomVer1.selfInfo.banVoiceStatus
                            muteSelfVoice(mute, UserSession.instance.uid)
                            ToastHelper.getInstance()
                                .showResId(if (roomVer1.selfInfo.banVoiceStatus) R.string.voice_room_action_disable_user_voice_toast else R.string.voice_room_action_enable_user_voice_toast)
                        }
                    }
                    // 禁言事件
                    "tabooMsg" -> {
                        // Needs loaded room info with ownerInfo set and a message aimed at the
                        // current user. The taboo flag is posted before the text check, so a
                        // message without text still updates tabooState.
                        val data = message.data ?: return
                        val room = roomEvent?.room ?: return
                        if (room.ownerInfo != null && UserSession.instance.isCurrentUser(
                                message.uid
                            )
                        ) {
                            _tabooState.value = data.optBoolean("isTaboo", false)
                            val text = message.text ?: return
                            sendSystemMessage(
                                "tabooMsg", text
                            )
                        }
                    }
                    // 房主发言
                    "roomOwnerMessage" -> {
                        // Shown locally as an html system line when the message is addressed to
                        // the current user.
                        val ownerData = message.data ?: return
                        if (UserSession.instance.isCurrentUser(message.uid)) {
                            val string = ownerData.optString("text")
                            sendSystemMessage("html", string)
                        }
                    }
                    // 管理员关闭或者打开房间
                    "operateRoom" -> {
                        // A room opened or closed by an admin is picked up by refetching the whole
                        // room info.
                        getRoomInfo(roomId ?: return)
                    }
                    // 底部看后列表更新
                    "updateDownSeatList" -> {
                        // The log compares the reported audience count with the size of the member
                        // list received.
                        val downSeatInfo =
                            message.data?.optJson("downSeatInfo") ?: return  // json formate
                        val info = OnlineAudienceInfo(downSeatInfo)
                        AppLog.logInfo(
                            "room",
                            "updateDownSeatInfo Online Audience : ${info.downSeatMemberCount} users : ${info.members.size}"
                        )
                        _downSeatInfo.value = info
                    }
                    // 观众端麦序队列
                    "modifySetSeatQueue" -> {
                        // Puts the current user on a seat through setSeat with no seat index.
                        if (!UserSession.instance.isCurrentUser(message.uid)) return
                        onSeatAction(roomId = roomId ?: return, isSeat = true)
                    }
                    //邀请上麦
                    "inviteSetSeat" -> {
                        if (!UserSession.instance.isCurrentUser(message.uid)) return
                        _inviteSetSeat.value = ""
                    }
                    // 麦序被拒绝
                    "rejectSetSeatQueue" -> {
                        // Only a toast is shown; no state changes.
                        if (!UserSession.instance.isCurrentUser(message.uid) || roomId == null) return
                        SimpleToast.show(AppResources.getContext().getString(R.string.voice_room_your_application_has_been_rejected))
                    }
                    // 下麦
                    "auctionInviteDownSeat",
                    "kickOutSeat" -> {
                        // Both actions take the current user off the seat through downSeat.
                        if (!UserSession.instance.isCurrentUser(message.uid)) return
                        onSeatAction(roomId = roomId ?: return, isSeat = false)
                    }
                    // 踢出房间
                    "kickOutRoom" -> {
                        // Only posts callEnded; RTC teardown is left to whoever observes it.
                        if (!UserSession.instance.isCurrentUser(message.uid) || roomId == null) return
                        _callEnded.value = true
                    }
                    // 强制关闭房间
                    "forceCloseRoom" -> {
                        // The message map is keyed by role in upper case: role "administrator"
                        // looks up "ADMINISTRATOR", with the room-closed string as the default.
                        // Without a message map the toast gets null text. The room is then left
                        // and callEnded posted.
                        val messageData = message.data?.optJson("message")?.optMapOrNew()
                        val toastHelper = ToastHelper.getInstance()
                        var messageText: String? = null
                        if (messageData != null) {
                            messageText = roomEvent?.room?.selfInfo?.role?.uppercase(Locale.getDefault())
                            messageText = messageData.optString(
                                messageText,
                                AppResources.getStringRes(R.string.voice_room_the_room_is_closed)
                            )
                        }
                        toastHelper.show(
                            messageText, true
                        )
                        leaveRoom()
                        _callEnded.value = true
                    }
                    "updateRoomInfo" -> {
                        // The pushed snapshot is applied exactly like a fetched one, including a
                        // new av_room_enter event.
                        val data = message.data?.optJson("room") ?: return  // json formate
                        createSeatInfo(Room(data))
                    }
                    // 管理员身份
                    "modifyRoomAdministration" -> {
                        // isRoomAdmin changes only when the snapshot's selfInfo belongs to the
                        // current user; the seat info is refreshed either way.
                        val data = message.data?.optJson("room") ?: return  // json formate
                        val room = Room(data)
                        if (UserSession.instance.isCurrentUser(room.selfInfo.user?.uid)) {
                            isRoomAdmin =
                                Room(data).selfInfo.role == "administrator"
                        }
                        createSeatInfo(room)
                    }
                    // 管理员身份取消
                    "cancelRoomAdministration" -> {
                        // Same handling as the grant; the role in the snapshot decides the flag in
                        // both cases.
                        val data = message.data?.optJson("room") ?: return  // json formate
                        val room = Room(data)
                        if (UserSession.instance.isCurrentUser(room.selfInfo.user?.uid)) {
                            isRoomAdmin =
                                Room(data).selfInfo.role == "administrator"
                        }
                        createSeatInfo(room)
                    }
                }
            }

            "system" -> {
                // Gift lines are filtered by two ids. Both empty: shown. onlyShowUid equal to my
                // uid: shown. notShowUid set to another user: shown. notShowUid equal to my uid,
                // or only onlyShowUid set to another user: nothing happens. When shown, the
                // giftInfo (if any) also goes to gift.
                if (message.action == "gift") {
                    val uidData = message.data?.optString("onlyShowUid")
                    val notShowUid = message.data?.optString("notShowUid")
                    if (uidData.isNullOrEmpty() && notShowUid.isNullOrEmpty()) {
                        message.data?.optJson("giftInfo")?.let { giftInfo ->
                            val normalGift = NormalGift(0, giftInfo)
                            _gift.value = normalGift
                        }
                        showGiftMessage(message)
                    } else if (!uidData.isNullOrEmpty() && uidData == UserSession.instance.uid) {
                        message.data?.optJson("giftInfo")?.let { giftInfo1 ->
                            val normalGift1 = NormalGift(0, giftInfo1)
                            _gift.value = normalGift1
                        }
                        showGiftMessage(message)
                    } else if (!notShowUid.isNullOrEmpty() && notShowUid != UserSession.instance.uid) {
                        message.data?.optJson("giftInfo")?.let { giftInfo2 ->
                            val normalGift2 = NormalGift(0, giftInfo2)
                            _gift.value = normalGift2
                        }
                        showGiftMessage(message)
                    }
                } else {
                    // Non-gift system lines skip the id filters and only pass showGiftMessage's
                    // sender check.
                    showGiftMessage(message)
                }
            }

            else -> {
                showGiftMessage(message)
            }
        }
    }

    /**
     * Acts only when the id equals the current roomId. isSeat asks for a seat with no index;
     * otherwise the user goes down from the seat.
     */
    private fun onSeatAction(roomId: String, isSeat: Boolean) {
        if (this.roomId == roomId) {
            if (isSeat) {
                setSeat(null, null)
            } else downSeat()
        }
    }

    // Messages sent by other users are only shown when they carry no sender id
    fun showGiftMessage(message: RoomMessage) {
        if (!UserSession.instance.isCurrentUser(message.uid) && !message.uid.isNullOrBlank()) return
        displayMessage(message)
    }

    /**
     * The line is built locally and goes through displayMessage, not sendMessage, so only this
     * screen's list gets it.
     */
    fun sendSystemMessage(subtype: String, text: String) {
        val builder = ChatMessageBuilder()
        builder.type = "system"
        builder.action = subtype
        builder.text = text
        displayMessage(builder.buildPayload())
    }

    /**
     * Same as sendSystemMessage with subtype "html".
     */
    fun sendHtmlMessage(text: String) {
        val builder = ChatMessageBuilder()
        builder.type = "system"
        builder.action = "html"
        builder.text = text
        displayMessage(builder.buildPayload())
    }

    /**
     * Does nothing without a roomId. Failures are printed and reported as an ErrorEvent with this
     * ViewModel.
     */
    fun onResume() {
        val roomId = roomId ?: return
        launchWithErrorAndFinally(viewModelScope, {
        }, {
            it.printStackTrace()
            ReporterHelper.report(ErrorEvent(it, this@RoomViewModel))
        })
    }

    fun getRoomWelcomeMessage(roomId: String) {
        launchWithErrorAndFinally(viewModelScope, {

        }, {
            it.printStackTrace()
        })
    }

    /**
     * Errors are only printed.
     */
    fun getRoomInvite(roomId: String) {
        launchWithErrorAndFinally(viewModelScope, RoomViewModelGetRoomInviteClosure(roomId, this@RoomViewModel), {
            it.printStackTrace()
        })
    }

    /**
     * Fields are stored first. A null roomId stops here. Otherwise room info and the room game are
     * requested asynchronously, so the RTC setup below runs before the room info arrives.
     */
    fun setRoomInfo(
        from: String?,
        roomId: String?,
        channelId: String?,
        rtcToken: String?,
        ruleText: String?
    ) {
        this.from = from
        this.roomId = roomId
        this.ruleText = ruleText
        if (roomId != null) {
            getRoomInfo(roomId)
            enterRoomGame(roomId)

            val manager = CallController.instance
            // Reopened from the floating window ("float"): the kept room's RTC connection still
            // runs, so it is taken over, not joined again.
            if (from == "float" && manager.proxy != null) {
                // Only the presenter is reattached and the chatroom entered; channelId and
                // rtcToken are not used on this path.
                manager.presenter = this
                enterChatroom()
                return
            }
            val proxy: BytedanceAVRoomProxy
            if (seatRetryCount == 3) {
                AppLog.logInfo("AVRoomManager", "create bytedance RTC proxy")
                proxy = BytedanceAVRoomProxy()
            } else {
                AppLog.logInfo("AVRoomManager", "create bytedance RTC proxy")
                proxy = BytedanceAVRoomProxy()
            }
            // The new proxy replaces whatever CallController held.
            manager.proxy = proxy
            proxy.setCallType("AVRoomManager")
            manager.presenter = this

            // Without a channelId no RTC join is made, but the join state is still updated and the
            // chatroom entered.
            if (channelId != null) {
                manager.proxy?.joinRoom2(channelId, rtcToken)
            }
            manager.updateJoinState(rtcJoined)
            enterChatroom()
        }
    }

    /**
     * Also run again from the re-enter event handler after the old chatroom is dropped.
     */
    fun enterChatroom() {
        val roomId = roomId ?: return
        launchWithErrorAndFinally(viewModelScope, RoomViewModelEnterChatroomClosure1x1(roomId, this@RoomViewModel))
    }

    /**
     * Needs both a roomId and loaded room info. The work is the package-level reviseMicMode, which
     * gets this ViewModel.
     */
    fun reviseMicMode(enable: Boolean) {
        val roomId = roomId
        if (roomId.isNullOrEmpty()) return
        val roomInfo = roomEvent?.room?.roomInfo ?: return
        launchWithErrorAndFinally(viewModelScope, { com.obvovik.app.feature.lantaren.viewmodel.reviseMicMode(enable, roomInfo, this@RoomViewModel) })
    }

    /**
     * Applies a room snapshot and sends av_room_enter on every call. Game mapping: SPEED_MATCH
     * gives type and room_type SPEEDDATING_GAME; AUCTION_GAME gives AUCTION_GAME for both; any
     * other game, for example "X", gives type "X" and room_type COMMON_GAME.
     */
    fun createSeatInfo(dataVer1: Room) {

        val roomId = dataVer1.roomInfo.roomId
        val roomTag = dataVer1.roomInfo.tag
        val channelId = dataVer1.roomInfo.channelId
        val from = from

        var game = dataVer1.roomInfo.roomGame
        if (game == "SPEED_MATCH") {
            game = "SPEEDDATING_GAME"
        }
        val roomType = when (dataVer1.roomInfo.roomGame) {
            "SPEED_MATCH" -> "SPEEDDATING_GAME"
            "AUCTION_GAME" -> "AUCTION_GAME"
            else -> "COMMON_GAME"
        }
        val enterEvent = EventTracker.newEvent("av_room_enter")
        EventTracker.putString(enterEvent, "room_id", roomId)
        EventTracker.putString(enterEvent, "from", from)
        EventTracker.putString(enterEvent, "type", game)
        EventTracker.putString(enterEvent, "room_model", roomTag)
        EventTracker.putString(enterEvent, "family_id", "")
        EventTracker.putString(enterEvent, "result", "success")
        EventTracker.putString(enterEvent, "channel", channelId)
        EventTracker.putString(enterEvent, "room_type", roomType)
        enterEvent.send()

        // Skipped when the owner uid is empty. A non-owner fetches the follow status of the owner.
        // An owner not already on the first seat asks for seat 0; with an empty seat list nothing
        // is asked.
        if (!dataVer1.ownerInfo.user.uid.isNullOrEmpty()) {
            ownerUid = dataVer1.ownerInfo.user.uid
            isRoomOwner = UserSession.instance.isCurrentUser(ownerUid)
            if (!isRoomOwner) {
                getFollowStatus(ownerUid!!)
            } else if (!dataVer1.seatList.isNullOrEmpty() && !dataVer1.seatList!![0].user.isSelf) {
                setSeat(0)
            }
        }

        // From getRoomInfo, roomEvent.room is this same snapshot. From a pushed message this keeps
        // the cached room's down-seat info current.
        roomEvent?.room?.downSeatInfo = dataVer1.downSeatInfo

        _micMode.value = dataVer1.roomInfo.micMode

        _downSeatInfo.value = dataVer1.downSeatInfo

        _room.value = dataVer1

        // Only a selfInfo marked as self changes the cached self info, the RTC position and the
        // RTC mute, which is on when muted or voice-banned.
        dataVer1.selfInfo.let {
            if (it.user?.isSelf == true) {
                roomEvent?.room?.selfInfo = it
                rtcPositionSet(it.positionInfo)
                val mute =
                    it.muteStatus || it.banVoiceStatus
                rtcMuteSet(mute)
            }
        }
    }

    /**
     * The list line is produced by the launched closure.
     */
    fun displayMessage(message: RoomMessage) {
        launchWithErrorAndFinally(viewModelScope, RoomViewModelDisplayMessageClosure(message, this@RoomViewModel))
    }

    /** Sends a line into the room's chat room: "text" as a chat line, other types as that system line. */
    fun sendMessage(type: String, content: String) {
        val chatroom = chatroom ?: return
        MessageParams().also { params ->
            if (type == "text") {
                params.type = type
            } else {
                params.type = "system"
                params.subType = type
            }
            params.content = content
            // The owner sends "member" unless also flagged as admin.
            params.role = if (isRoomAdmin) "administrator" else "member"
        }.sendMessage(imRoomId, chatroom.conversation, chatroom.typeName)
    }

    /**
     * Returns a fresh LiveData that requestSetRole receives; errors are only printed.
     */
    fun setupRole(
        roomId: String, userId: String, role: String
    ): LiveData<SetRoleEvent> {
        val data = MutableLiveData<SetRoleEvent>()
        launchWithErrorAndFinally(viewModelScope, { requestSetRole(roomId, userId, role, data) }, {
            it.printStackTrace()
        })
        return data
    }

    /**
     * The RTC join state is reset first. The proxy is then switched to audience and left, and the
     * proxy and presenter are cleared, so no further RTC callbacks reach this ViewModel.
     */
    fun leaveRoom() {
        if (rtcJoined) {
            rtcJoined = false
            CallController.instance.updateJoinState(false)
        }
        // The exit is reported only for a room whose info loaded; the RTC teardown below runs
        // either way.
        roomEvent?.room?.also { roomVer1 ->
            val roomId = roomVer1.roomInfo.roomId
            val roomTag = roomVer1.roomInfo.tag
            val exitEvent = EventTracker.newEvent("av_room_exit")
            EventTracker.putString(exitEvent, "room_id", roomId)
            EventTracker.putString(exitEvent, "room_model", roomTag)
            EventTracker.putLong(exitEvent, "duration", 0L)
            exitEvent.send()

            // The exit request carries the room id as its roomId query.
            val request = JsonEventRequest(Any(), NoReceiverJsonEvent::class.java)
            RequestHelper.sendWithQuery(
                request.requestData, ApiUrls.exitRoomUrl, "roomId", roomVer1.roomInfo.roomId, request
            )
        }

        AudioStateManager.updateCurrentAudioState(null)
        val manager = CallController.instance
        manager.proxy?.setPosition2("audience")
        manager.proxy?.leaveRoom(false)
        manager.proxy?.leaveRoom(false)
        manager.proxy = null
        manager.presenter = null
        val currentRoomId = roomEvent?.room?.roomInfo?.roomId
        // RoomActivity.currentRoomId is cleared only when it matches this room or no room info
        // loaded. Example: this room "a" while currentRoomId is "b" leaves "b" in place.
        if (currentRoomId != null && currentRoomId != RoomActivity.currentRoomId) {
            return
        }
        RoomActivity.currentRoomId = null
    }

    /**
     * Nothing happens while CallController has no proxy.
     */
    private fun rtcPositionSet(position: String) {
        CallController.instance.proxy?.setPosition2(position)
    }

    private fun rtcMuteSet(mute: Boolean) {
        CallController.instance.proxy?.setMute(mute)
    }

    /**
     * Also called after a successful modifySetSeatQueue to refresh the queue.
     */
    fun getMicQueue() {
        launchWithErrorAndFinally(viewModelScope, RoomViewModelGetMicQueueClosure(this@RoomViewModel))
    }

    fun confirmInviteSetSeat(roomId: String) {
        launchWithErrorAndFinally(viewModelScope, RoomViewModelConfirmInviteSetSeatClosure(roomId, this@RoomViewModel), {
            it.printStackTrace()
        })
    }

    /**
     * Runs the package-level refuseInviteSetSeat; errors are only printed.
     */
    fun refuseInviteSetSeat(roomId: String) {
        launchWithErrorAndFinally(viewModelScope, {
            com.obvovik.app.feature.lantaren.viewmodel.refuseInviteSetSeat(roomId)
        }, {
            it.printStackTrace()
        })
    }

    /**
     * roomEvent is set before createSeatInfo runs, so the copies into roomEvent.room there land on
     * this same snapshot. isRoomAdmin is set after it.
     */
    fun getRoomInfo(roomId: String) {
        launchWithErrorAndFinally(viewModelScope, {
            val request = ApiRequest(Any(), RoomEvent::class.java)
            request.requestData.setRequestUrl(ApiUrls.getAllRoomInfoUrl)
            request.requestData.addQueryData("roomId", roomId)
            roomEvent = request.await()
            roomEvent?.run {
                createSeatInfo(room)
                isRoomAdmin = room.selfInfo.role == "administrator"
            }
        }, {
            it.printStackTrace()
        })
    }

    fun getFollowStatus(uid: String) {
        if (uid.isEmpty()) return
        launchWithErrorAndFinally(viewModelScope, RoomViewModelGetFollowStatusClosure(uid, this@RoomViewModel))
    }

    /**
     * Returns null for an empty uid, otherwise a new LiveData per call.
     */
    fun getFollowStatusNew(uid: String): LiveData<Pair<String, Boolean>>? {
        if (uid.isEmpty()) {
            return null
        }
        val liveData = MutableLiveData<Pair<String, Boolean>>()
        launchWithErrorAndFinally(viewModelScope, {
        })

        return liveData
    }

    fun setSeat(
        seat: Int? = null,
        uid: String? = null
    ) {
        // Set on every call, even when the roomId guard returns.
        seatHeld = true
        val roomId = this.roomId
        if (roomId.isNullOrEmpty()) return
        // Only the seat index and entry source reach the request; uid is not passed. Callers use
        // null for any seat and 0 for the owner.
        launchWithErrorAndFinally(viewModelScope, { requestSetSeat(seat, from) })
    }

    fun downSeat() {
        val roomId = roomId
        if (roomId.isNullOrEmpty()) return
        launchWithErrorAndFinally(viewModelScope, {
            val currentRoomId = this@RoomViewModel.roomId!!
            val request = ApiRequest(Any(), RoomSetSeatEvent::class.java)
            // Failures are also posted as events.
            request.request.setPostEventWhenFail(true)
            request.requestData.setRequestUrl(ApiUrls.downSeatUrl)
            request.requestData.addQueryData("roomId", currentRoomId)
            val event = request.await()
            // A non-null result is handled by the closure on the main context.
            if (event != null) {
                withMainContext {
                    RoomViewModelDownSeatClosure1x2x1(event, this@RoomViewModel)(this)
                }
            }
        })
    }

    fun getRoomAdmins(roomId: String) {
        launchWithErrorAndFinally(viewModelScope, RoomViewModelGetRoomAdminsClosure(roomId, this@RoomViewModel), {
            it.printStackTrace()
        })
    }

    /**
     * Failures are printed and reported as a JoinRoomErrorEvent.
     */
    fun joinOtherRoom(roomId: String) {
        launchWithErrorAndFinally(viewModelScope, RoomViewModelJoinOtherRoomClosure(roomId, this@RoomViewModel), {
            it.printStackTrace()
            ReporterHelper.report(JoinRoomErrorEvent(it, this@RoomViewModel))
        })

    }

    fun interactPopMessageSend(type: String) {
        launchWithErrorAndFinally(viewModelScope, {
            val roomId = this@RoomViewModel.roomId!!
            val request = ApiRequest(Any(), NoReceiverJsonEvent::class.java)
            request.requestData.setRequestUrl(ApiUrls.interactPopSendMessageUrl)
            request.requestData.addQueryData("roomId", roomId)
            request.requestData.addQueryData("type", type)
            // The response is awaited but not inspected.
            request.awaitResponse()
        })
    }

    fun modifySetSeatQueue(
        action: String,
        toUserId: String
    ) {
        launchWithErrorAndFinally(viewModelScope, {
            val roomId = this@RoomViewModel.roomId!!
            val request = ApiRequest(Any(), ModifySetSeatEvent::class.java)
            request.requestData.setRequestUrl(ApiUrls.modifySetSeatQueueUrl)
            request.requestData.addQueryData("userId", toUserId)
            request.requestData.addQueryData("roomId", roomId)
            request.requestData.addQueryData("action", action)
            // Only a non-null result triggers the queue refresh.
            val modifySetSeatEvent = request.await()
            if (modifySetSeatEvent != null) {
                getMicQueue()
            }
        })
    }

    fun exitRoomDialog(roomId: String) {
        launchWithErrorAndFinally(viewModelScope, {
            val request = ApiRequest(Any(), ChatRoomExitDialogEvent::class.java)
            request.requestData.setRequestUrl(ApiUrls.exitRoomDialogUrl)
            request.requestData.addQueryData("roomId", roomId)
            val event = request.await() ?: return@launchWithErrorAndFinally
            _exitDialog.value = event.exitInfo
        }, {
            it.printStackTrace()
        })
    }

    fun enterRoomGame(roomId: String) {
        launchWithErrorAndFinally(viewModelScope, {
        }, {
            it.printStackTrace()
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NimLantaRenMessageSendEvent) {
        // Shows the user's own sent message and tracks a successful send when a roomId is set.
        if (event.isNotFromThisRequestTag(chatroom?.conversation())) return
        displayMessage(event.parsedMessage)
        val roomId = roomId
        if (roomId != null) {
            RoomMessageTracker.trackSendMessage(roomId, UserSession.instance.uid, "success")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NimLantaRenReEnterEvent) {
        // The old conversation's messages are cleared and the conversation removed. The IM
        // chatroom is left using the imRoomId read from the chatroom data, not the imRoomId field.
        // Then the chatroom is entered again.
        if (event.isNotFromThisRequestTag(chatroom?.conversation())) return
        val currentChatroom = chatroom
        if (currentChatroom != null) {
            val chatId = currentChatroom.conversation().chatId
            MessageListData.instance.clearMessages(chatId)
            ChatroomManager.instance.removeConversation(currentChatroom.conversation())
            val data = currentChatroom.data
            if (data != null) {
                val chatroomData = data.optJson("chatroom")
                val imRoomId = chatroomData.optString("imRoomId")
                NIMClient.getService(ChatRoomService::class.java).exitChatRoom(imRoomId)
            }
        }
        enterChatroom()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NimLantaRenMessageFailEvent) {
        // Tracks a failed send with channel 2 and errorCode 0, passing the event's error message.
        // Nothing is tracked without a roomId.
        if (event.isNotFromThisRequestTag(chatroom?.conversation())) return
        val roomId = roomId ?: return
        val uid = UserSession.instance.uid
        val errorMessage = event.errorMessage
        val sendEvent = EventTracker.newEvent("av_room_send_message")
        EventTracker.putString(sendEvent, "room_id", roomId)
        EventTracker.putString(sendEvent, "uid", uid)
        EventTracker.putInt(sendEvent, "channel", 2)
        EventTracker.putString(sendEvent, "result", "fail")
        EventTracker.putInt(sendEvent, "errorCode", 0)
        EventTracker.putString(sendEvent, "errorMessage", errorMessage)
        sendEvent.send()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NimLantaRenMessageReceiveEvent) {
        // Incoming chatroom lines for this room go to the list like sent ones, without tracking.
        if (event.isNotFromThisRequestTag(chatroom?.conversation())) return
        displayMessage(event.parsedMessage)
    }

}
