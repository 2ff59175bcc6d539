/*
 * Builds call-signalling messages from CallParams and sends each one through the RTC engine as a
 * binary user message outside any room. Each public method logs, wraps the params JSON and a type
 * string into an RtsCallMessage, and passes it to sendOutsideRoomMessage2. That method's message
 * id is what each public method returns.
 */
package app.rtc

import app.rtc.RtsCallMessage
import com.android.billingclient.api.AppLog
import com.ss.bytertc.engine.RTCVideo
import com.ss.bytertc.engine.type.MessageConfig
import com.obvovik.lib_av.datamodel.CallParams

/**
 * 字节 RTS 消息发送器, 用于在房间外发送呼叫消息
 */
object RtsMessenger {

    /**
     * 通知对端呼叫失败
     */
    fun tryNoticeFailCall(rtcVideo: RTCVideo, params: CallParams): Long {
        // These locals only feed the log line; the message below reads the same fields from params
        // again.
        val uniqueId = params.channelId
        val callerUid = params.fromUser.uid
        val receiverUid = params.toUser.uid
        AppLog.logInfo("call BytedanceRtsManager", "字节 RTS: tryNoticeFailCall, channelId: $uniqueId, callerUid: $callerUid, receiverUid: $receiverUid")
        // The caller is the sender and the callee the receiver, so this notice goes to
        // params.toUser.
        val msg = RtsCallMessage(
            params.channelId,
            params.fromUser.uid,
            params.toUser.uid,
            "tryNoticeFailCall",
            params.toJson().toString()
        )
        return sendOutsideRoomMessage2(rtcVideo, msg, msg.receiverUid)
    }

    /**
     * 尝试呼叫, 用于主动呼叫
     */
    fun tryCall(rtcVideo: RTCVideo, params: CallParams): Long {
        val uniqueId = params.channelId
        val callerUid = params.fromUser.uid
        val receiverUid = params.toUser.uid
        AppLog.logInfo("call BytedanceRtsManager", "字节 RTS: tryCall, channelId: $uniqueId, callerUid: $callerUid, receiverUid: $receiverUid")
        val msg = RtsCallMessage(
            params.channelId,
            params.fromUser.uid,
            params.toUser.uid,
            "tryCall",
            params.toJson().toString()
        )
        // Both public senders build the same RtsCallMessage shape and differ only in the type string,
        // which the receiver uses to tell them apart.
        return sendOutsideRoomMessage2(rtcVideo, msg, msg.receiverUid)
    }

    /**
     * 接听: tells the caller (the other side of the call) that the call is accepted.
     */
    fun acceptCall(rtcVideo: RTCVideo, params: CallParams): Long {
        // fuid is the peer to notify, and the sender is whichever of fromUser or toUser is not
        // that peer. Example: fromUser=A, toUser=B, fuid=A gives sender B and receiver A. If fuid
        // matches neither, the sender falls back to fromUser.
        val receiverUid = params.fuid
        val senderUid = if (params.fromUser.uid == receiverUid) params.toUser.uid else params.fromUser.uid
        AppLog.logInfo("call BytedanceRtsManager", "字节 RTS: acceptCall, channelId: ${params.channelId}, receiverUid: $receiverUid")
        val msg = RtsCallMessage(params.channelId, senderUid, receiverUid, "acceptCall", params.toJson().toString())
        return sendOutsideRoomMessage2(rtcVideo, msg, msg.receiverUid)
    }

    /**
     * 拒接: tells the caller the call is refused, with the reason ("normal" or "busy_line").
     */
    fun refuseCall(rtcVideo: RTCVideo, reason: String, params: CallParams): Long {
        val receiverUid = params.fuid
        val senderUid = if (params.fromUser.uid == receiverUid) params.toUser.uid else params.fromUser.uid
        AppLog.logInfo("call BytedanceRtsManager", "字节 RTS: refuseCall, channelId: ${params.channelId}, receiverUid: $receiverUid, reason: $reason")
        // The reason is added to the JSON from toJson() before it is serialised, so the peer
        // receives it alongside the usual call fields.
        val attrs = params.toJson().put("reason", reason)
        val msg = RtsCallMessage(params.channelId, senderUid, receiverUid, "refuseCall", attrs.toString())
        return sendOutsideRoomMessage2(rtcVideo, msg, msg.receiverUid)
    }

    /**
     * Delivery targets fuid, not the message's own receiver; every caller here passes
     * msg.receiverUid.
     */
    fun sendOutsideRoomMessage2(rtcVideo1: RTCVideo, msg: RtsCallMessage, fuid: String): Long {
        // The whole message is serialised with toString() and sent as unreliable, unordered bytes,
        // so this layer guarantees neither delivery nor order.
        val msgId = rtcVideo1.sendUserBinaryMessageOutsideRoom(
            fuid,
            msg.toString().toByteArray(),
            MessageConfig.MessageConfigUnreliableUnordered
        )
        AppLog.logInfo(
            "call BytedanceRtsManager",
            "sendOutsideRoomMessage(), msgId: $msgId, fuid: $fuid"
        )
        return msgId
    }
}
