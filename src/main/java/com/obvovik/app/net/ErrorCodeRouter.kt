/*
 * Turns network error codes into app reactions: a logout, a deferred action on the current
 * activity, or a coin-shortage prompt. handleNetworkError is the entry point. It checks a few
 * fixed codes first; otherwise it looks the code up in two code-to-page maps and passes the page
 * name to showCoinNotEnoughTips. That method tracks an analytics event, logs, and opens a charge
 * sheet or a recharge popup depending on the page. The maps and both methods sit in the companion
 * object, so callers need no instance, and @JvmField exposes the maps to Java as static fields.
 */
package com.obvovik.app.net

import app.audio.of as event
import app.audio.putParam
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AppLog
import com.srain.cube.request.CustomNetworkException
import com.obvovik.app.app.AppHelper
import com.obvovik.app.feature.videocall.dialog.CallChargeBottomSheetDialog
import com.obvovik.app.feature.lantaren.popup.RoomRechargeAndExchangePopup
import app.engine.AppEngine
import session.SessionCallbacks

class ErrorCodeRouter {

    companion object ErrorHandler {

        // Error codes reporting a coin shortage, mapped to the page they came from.
        @JvmField
        val codePagesPrimary: LinkedHashMap<Int, String> = linkedMapOf(
            110001 to "voice_match",
            110002 to "video_match",
            110003 to "voice_call",
            110004 to "video_call",
            110005 to "user",
            110006 to "video_match",
            110007 to "video_call",
            110008 to "chat",
            110009 to "guard_list",
            110010 to "greet",
            110011 to "chat",
            110012 to "family",
            110013 to "family",
            1100134 to "room",
            110014 to "room",
            110015 to "live_room",
            110017 to "room_auction",
            110020 to "user_gift_wall",
            110021 to "user_gift_wall",
            700002 to "greet",
        )

        /**
         * Second table of codes to page names, consulted only when the code is absent from
         * codePagesPrimary; its keys do not overlap with that map's, so lookup order does not
         * change the result.
         */
        @JvmField
        val codePagesSecondary: LinkedHashMap<Int, String> = linkedMapOf(
            120001 to "voice_match",
            120002 to "video_match",
            120003 to "voice_call",
            120004 to "video_call",
            120005 to "user",
            120006 to "video_match",
            120007 to "video_call",
            120008 to "chat",
            120009 to "guard_list",
            120010 to "greet",
            120011 to "chat",
            120012 to "family",
            120013 to "family",
            120014 to "room",
            120015 to "live_room",
            120017 to "room_auction",
            120020 to "user_gift_wall",
            120021 to "user_gift_wall",
            700009 to "greet",
        )

        /**
         * Only "voice_call", "video_call" and "room" lead to a tracked event and a UI prompt; any
         * other page name, such as "chat" from code 110008, is only written to the debug log.
         */
        fun showCoinNotEnoughTips(pageName: String) {
            AppLog.d("processCoinNotEnough", "processCoinNotEnough $pageName")
            when (pageName) {
                "voice_call" -> {
                    val pageShowEvent = event("voice_call_process_page_show")
                    pageShowEvent.putParam(
                        "page_name",
                        "voice_call_not_oncall_pay_tips_popup"
                    )
                    pageShowEvent.track()
                    AppLog.logInfo(
                        "call VoiceCallLogger",
                        "voice_call_process_page_show, page_name: voice_call_not_oncall_pay_tips_popup"
                    )
                    CallChargeBottomSheetDialog.show(
                        "voiceCall",
                        "chat",
                        "",
                        "coinNotEnough",
                        "voice_call_not_oncall_pay_tips_popup"
                    )
                }

                "video_call" -> {
                    val pageShowEvent = event("voice_call_process_page_show")
                    pageShowEvent.putParam(
                        "page_name",
                        "video_call_not_oncall_pay_tips_popup"
                    )
                    pageShowEvent.track()
                    AppLog.logInfo(
                        "call VoiceCallLogger",
                        "voice_call_process_page_show, page_name: video_call_not_oncall_pay_tips_popup"
                    )
                    CallChargeBottomSheetDialog.show(
                        "videoCall",
                        "chat",
                        "",
                        "coinNotEnough",
                        "voice_call_not_oncall_pay_tips_popup"
                    )
                }

                "room" -> {
                    // A live activity is needed to host the popup; when AppEngine has none, the
                    // whole branch is skipped, including the analytics event.
                    val activity = AppEngine.getInstance().activity
                    if (activity != null) {
                        val pageShowEvent = event("voice_call_process_page_show")
                        pageShowEvent.putParam(
                            "page_name",
                            "voice_room_not_oncall_pay_tips_popup"
                        )
                        pageShowEvent.track()
                        AppLog.logInfo(
                            "call VoiceCallLogger",
                            "voice_call_process_page_show, page_name: voice_room_not_oncall_pay_tips_popup"
                        )
                        RoomRechargeAndExchangePopup.create(
                            activity,
                            roomId = "",
                            type = ""
                        )
                    }
                }

            }

        }

        /**
         * Dispatches on error.code; a code that matches no branch and is found in neither map,
         * such as 500, is ignored without logging.
         */
        fun handleNetworkError(error: CustomNetworkException) {
            when (error.code) {
                100010, 800067 -> {
                    // No action for these codes.
                }

                // Codes 1000 and 1001 both end the session through AppHelper.afterLogout with the
                // shared SessionCallbacks.logoutAction.
                1001 -> {
                    AppHelper.afterLogout(SessionCallbacks.logoutAction)
                }

                1000 -> {
                    AppHelper.afterLogout(SessionCallbacks.logoutAction)
                }

                100014 -> {
                    // launchWhenResumed holds the closure until the activity's lifecycle is at
                    // least RESUMED, so it does not run while the activity is in the background;
                    // without a current activity the code is dropped.
                    val activity = AppEngine.getInstance().activity
                    if (activity != null) {
                        activity.lifecycleScope.launchWhenResumed(
                            CustomNetworkErrorProcessorCompanionShowBlockedDialogClosure(activity)
                        )
                    }
                }

                else -> {
                    // Example: code 110014 is found in codePagesPrimary as "room" and shows the
                    // room recharge popup; 120003 misses the first map, hits the second as
                    // "voice_call" and opens the voice call sheet.
                    if (codePagesPrimary.containsKey(error.code)) {
                        showCoinNotEnoughTips(codePagesPrimary[error.code] ?: "greet")
                    } else if (codePagesSecondary.containsKey(error.code)) {
                        showCoinNotEnoughTips(codePagesSecondary[error.code] ?: "greet")
                    }
                }
            }
        }
    }

}
