/*
 * Tracks a single current audio activity (a family voice session, a voice room, or a one-to-one
 * call that is waiting or ongoing) and uses it to decide whether a new call or a room entry may go
 * ahead. The state lives in a queue of capacity one. updateCurrentAudioState replaces or clears
 * it, and the other methods read it with peek, which does not remove it. The two transition
 * methods branch on the stored source. Depending on that source, they run the caller's nextAction,
 * answer the incoming call as busy, show a toast, or open a dialog whose listener is handed
 * nextAction.
 */
package com.obvovik.lib_av

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.call.control.CallManager
import app.call.dialog.BusyLineRespondListener
import app.call.dialog.ExitLantaRenListener as CallConfirmListener
import app.call.dialog.IncomingCallClickListener
import app.call.dialog.LantaRenStartListener as LeaveMicConfirmListener
import app.engine.AppEngine
import app.engine.AppResources
import app.engine.ToastHelper
import app.support.UserSession
import com.android.billingclient.api.AnalyticsLogger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.srain.cube.request.JsonData
import com.obvovik.lib_av.datamodel.CallParams
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue

object AudioStateManager {
    /**
     * Pairs a source tag, which the transition methods switch on, with a JSON map payload that
     * holds keys such as channelId and on_mic.
     */
    class AudioState {
        var source: String = ""
        var payload: JsonData = JsonData.newMap()

        /**
         * Each pair is written into the payload under its first value as the key.
         */
        constructor(source: String, vararg params: Pair<String, Any>) {
            this.source = source
            params.forEach {
                payload.put(it.first, it.second)
            }
        }

        /**
         * Always tags the state as audio_single_waiting, and copies each top-level key found in
         * data's map view into the payload.
         */
        constructor(data: JsonData) {
            this.source = "audio_single_waiting"
            data.optMapOrNew().keys().forEach {
                this.payload.put(it, data[it])
            }
        }
    }

    /**
     * With capacity one, offer adds nothing while an entry is present, so every replacement must
     * poll the old entry first.
     */
    @JvmField
    var queue = LinkedBlockingQueue<AudioState>(1)


    fun log(msg: String) {
        queue.peek()?.apply {
            AnalyticsLogger.d("AudioStateManager", "$msg==> source: $source,payload: $payload")
        } ?: AnalyticsLogger.d("AudioStateManager", "$msg==> queue is empty.")
    }

    /**
     * A null argument clears the current state. Otherwise the old entry is removed before the new
     * one is offered, so the offer finds room.
     */
    fun updateCurrentAudioState(audioState: AudioState?) {
        log("updateCurrentAudioState-start")
        if (audioState == null) {
            queue.poll()
        } else {
            queue.poll()
            queue.offer(audioState)
        }

        log("updateCurrentAudioState-end")
    }

    fun hasOngoingChannel(): Boolean {
        val state = queue.peek()
        // Only one-to-one call states count. For example, a voice_room state with channelId "a"
        // gives false, and an audio_single_waiting state with a blank channelId also gives false.
        val channelId = if (state?.source == "audio_single_ongoing" || state?.source == "audio_single_waiting") state?.payload?.optString("channelId").orEmpty() else ""
        return !channelId.isBlank()
    }

    /**
     * When the queue is empty, or the source is not one of the listed values, nextAction runs at
     * once.
     */
    fun fromSomewhere2Single(callParams: CallParams, nextAction: Runnable) {
        log("fromSomewhere2Single-start")
        queue.peek()?.also {
            when (it.source) {
                "voice_family" -> {
                    val activity = AppEngine.getInstance().activity
                    if (activity is FragmentActivity) {
                        // The dialog is built inside the activity's lifecycleScope, and that
                        // coroutine scope is passed to both button listeners.
                        activity.lifecycleScope.launch {
                            AlertDialog.Builder(activity)
                                    .setMessage(AppResources.getStringRes(R.string.voice_room_ing))
                                    .setPositiveButton(AppResources.getStringRes(R.string.action_confirm), CallConfirmListener(this, callParams, nextAction))
                                    .setCancelable(false)
                                    .setNegativeButton(AppResources.getStringRes(R.string.action_cancel), BusyLineRespondListener(this, callParams))
                                    .show()
                        }
                    }
                }
                "voice_room" -> {
                    // If the user is off mic, they are asked to leave the room for the call. If
                    // they are on mic, the caller gets busy_line without a prompt.
                    val onMic = it.payload.optBoolean("on_mic")
                    if (!onMic) {
                        val activity = AppEngine.getInstance().activity
                        if (activity is FragmentActivity) {
                            activity.lifecycleScope.launch {
                                AlertDialog.Builder(activity)
                                        .setMessage(activity.getString(R.string.voice_room_temporarily_log_out_when_you_receive_call))
                                        .setPositiveButton(activity.getString(R.string.voice_room_sure), IncomingCallClickListener(this, callParams, nextAction))
                                        .setCancelable(false)
                                        .setNegativeButton(activity.getString(R.string.voice_room_cancel), BusyLineRespondListener(this, callParams))
                                        .show()
                            }
                        }
                    } else {
                        CallManager.instance
                            .respondCall(callParams.rtcChannel, callParams.fuid, "busy_line")
                    }
                }

                "audio_single_waiting", "audio_single_ongoing" -> {
                    // The payload is parsed into CallParams to compare its channel and calling
                    // user with the new call.
                    val channelId = CallParams.fromJson(it.payload).channelId
                    val uid = CallParams.fromJson(it.payload).fromUser.uid
                    // An ongoing call always answers busy. A waiting call on a different channel
                    // also answers busy, so only a waiting call on the same channel goes past this
                    // block.
                    if (it.source == "audio_single_ongoing") {
                        CallManager.instance
                            .respondCall(callParams.rtcChannel, callParams.fuid, "busy_line")
                        return@also
                    } else if (it.source == "audio_single_waiting") {
                        if (channelId != callParams.channelId) {
                            CallManager.instance
                                .respondCall(callParams.rtcChannel, callParams.fuid, "busy_line")
                            return@also
                        }
                    }
                    //来电方是当前用户，提示通话进行中
                    if (UserSession.getInstance().isCurrentUser(uid)) {
                        ToastHelper.getInstance().show(AppResources.getStringRes(R.string.call_in_progress), true)
                        return@also
                    }

                    //同一通道的等待中通话，不做处理
                    if (it.source == "audio_single_waiting" && channelId == callParams.channelId){
                        return@also
                    }

                    //语音（视频）通话使用中，不能重复使用，示忙
                    CallManager.instance
                        .respondCall(callParams.rtcChannel, callParams.fuid, "busy_line")
                }
                else -> nextAction.run()
            }
        } ?: let { nextAction.run() }
        log("fromSomewhere2Single-end")
    }

    /**
     * Decides whether entering the room for channelId may proceed, given the current audio state.
     */
    fun fromSomewhere2AVRoom(channelId: String, nextAction: Runnable) {
        log("fromSomewhere2AVRoom-start")
        queue.peek()?.also {
            when (it.source) {
                "voice_family" -> {
                    // Entry is handed to an exit event that carries nextAction, instead of running
                    // nextAction here.
                    ExitFamilyScreenActivityEvent(nextAction).post()
                }
                "voice_room" -> {
                    val onMic = it.payload.optBoolean("on_mic")
                    val chid = it.payload.optString("channelId")

                    // Entering the same room again runs nextAction and leaves the stored state as
                    // it is.
                    if (channelId == chid) {
                        nextAction.run()
                        return@also
                    }

                    // An on-mic user must confirm leaving the mic first. The cancel button only
                    // records the click for tracking.
                    if (onMic) {
                        val activity = AppEngine.getInstance().activity
                        if (activity is FragmentActivity) {
                            activity.lifecycleScope.launch {
                                AlertDialog.Builder(activity)
                                        .setMessage("将会自动下麦哦")
                                        .setPositiveButton("确定", LeaveMicConfirmListener(this, channelId, nextAction))
                                        .setNegativeButton("取消") { dialog, which -> SensorsDataAutoTrackHelper.trackDialog(dialog, which) }
                                        .show()
                            }
                        }
                    } else {
                        // The state is replaced with a voice_room entry that holds only the new
                        // channelId, so the old on_mic value is dropped.
                        queue.poll()
                        queue.offer(AudioState("voice_room", "channelId" to channelId))
                        nextAction.run()
                    }
                }
                "audio_single_ongoing" -> {
                    // Both one-to-one call states block entry with a toast and never run
                    // nextAction. A source not named in this when also leaves nextAction unrun.
                    ToastHelper.getInstance().show("当前正在语音（视频）通话中，请挂断后在进入聊天室", true)
                }
                "audio_single_waiting" -> {
                    ToastHelper.getInstance().show("当前正在语音（视频）通话中，请挂断后在进入聊天室", true)
                }
            }
        } ?: let { nextAction.run() }

        log("fromSomewhere2AVRoom-end")
    }
}
