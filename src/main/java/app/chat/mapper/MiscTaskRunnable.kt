/*
 * Runs one of several small actions chosen by the integer type given at construction, casting the
 * single untyped target to whatever that action needs. Codes 0 to 8 each have their own branch,
 * and any other code treats the target as a VideoCallViewController. The type and target must be
 * paired correctly by the caller, because a mismatch only fails with a ClassCastException when run
 * is called. The push branch refreshes local conversations by one of three paths and then marks
 * the push complete.
 */
package app.chat.mapper

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import com.bytedance.realx.video.JavaI420Buffer
import com.bytedance.realx.video.SurfaceTextureHelper
import com.facebook.internal.FetchedAppSettingsManager
import com.obvovik.app.feature.developer.DevelopConsoleController
import com.obvovik.app.feature.developer.DevelopHelper
import com.obvovik.app.feature.pay.activity.DiscountProductsActivity
import com.obvovik.app.feature.pay.vm.DiscountProductsViewModel
import com.obvovik.app.feature.videocall.controller.VideoCallViewController
import com.obvovik.im.data.ConversationData
import app.engine.ToastHelper
import app.im.chat.ImReportLogger
import app.message.query2.ConversationManager
import app.push.action2.GroupChatAction
import devprefs.DevPreferences as Preferences
import app.task.executor.ExecutableFuture
import app.ui.binding.VerifyFaceCaptureBinding
import app.util5.CollectionUtils
import java.nio.ByteBuffer

/**
 * Runnable that runs one of several small tasks on [target], picked by [type].
 */
class MiscTaskRunnable(
    private val target: Any,
    private val type: Int
) : Runnable {
    override fun run() {
        // Casts are unchecked until this point, so a wrong target for the chosen type throws on
        // whatever thread runs this.
        when (type) {
            0 -> {
                (target as ExecutableFuture<*>).cancel(true)
            }

            1 -> {
                JavaI420Buffer.freePlanes(target as ByteBuffer)
            }

            2 -> {
                SurfaceTextureHelper.returnTextureFrame(target as SurfaceTextureHelper)
            }

            3 -> {
                (target as FetchedAppSettingsManager.FetchedAppSettingsCallback).onError()
            }

            4 -> {
                (target as () -> Unit).invoke()
            }

            5 -> {
                // Switch the developer host, then hand over to DevelopHelper
                with(target as DevelopConsoleController) {
                    ToastHelper.getInstance().show("正在切换到: $searchKeyword", true)
                    val editor = Preferences.getPreferences().edit()
                    editor.putString("key_dev_mode_host", searchKeyword)
                    editor.putString("key_dev_mode_neteast_key", lastQuery)
                    // commit writes synchronously, so both keys are stored before the app restart
                    // below begins.
                    editor.commit()
                    DevelopHelper.restartApp(mActivity)
                    throw NullPointerException()
                }
            }

            6 -> {
                // The lambda takes the activity as its receiver and is invoked at once; viewModel
                // is cast as nullable, so a missing view model simply skips the request.
                with(target as DiscountProductsActivity) {
                    {
                        (viewModel as DiscountProductsViewModel?)?.requestDiscountProducts()
                        Unit
                    }
                }.invoke()
            }

            7 -> {
                // Refresh conversations from push data
                val push = target as GroupChatAction
                // Only the first non-empty source is used: chatInfos win over groupIds, and
                // chatIds are read only when both are empty.
                when {
                    push.chatInfos.isNotEmpty() -> {
                        // Infos whose chatId is not already a known conversation are dropped
                        // before processing.
                        val toProcess = push.chatInfos.filter { info ->
                            ConversationManager.instance.isConversationExist(
                                info.optString("chatId")
                            )
                        }
                        ConversationData.processConversations(toProcess)
                    }

                    push.groupIds.isNotEmpty() -> {
                        val params = HashMap<String, String>()
                        // For example, groupIds 12 and 34 become the single parameter value
                        // "12,34".
                        params["groupIds"] = TextUtils.join(",", push.groupIds)
                        val conversations =
                            ConversationData.requestConversationList(params)
                        // A null or empty result counts as failure and is reported rather than
                        // processed.
                        val success = !CollectionUtils.isNullOrEmpty(conversations)
                        if (success) {
                            ConversationData.processConversations(conversations)
                        } else {
                            ImReportLogger.reportInfoFetchError(
                                "fetch_conv_by_chat_id",
                                "update conversation, jsonData=${push.jsonData}"
                            )
                        }
                        // Logged on both outcomes, with the success flag recording which one
                        // happened.
                        com.android.billingclient.api.AppLog.v(
                            "chat-transfer",
                            "success= $success, received update conversation push, jsonData=%s",
                            push.jsonData
                        )
                    }

                    else -> {
                        // Unknown chat ids are filtered out first, so a push that names only
                        // unknown chats triggers no sync at all.
                        val validChatIds = push.chatIds.filter { id ->
                            ConversationManager.instance.isConversationExist(id)
                        }
                        // An empty filtered list skips both the sync and the report; only a false
                        // result from the sync is reported.
                        if (validChatIds.isNotEmpty() &&
                            !ConversationData.syncConversationsByChatIds(
                                validChatIds
                            )
                        ) {
                            ImReportLogger.reportInfoFetchError(
                                "fetch_conv_by_chat_id",
                                "update conversation, jsonData=${push.jsonData}"
                            )
                        }
                    }
                }
                // Reached after whichever branch ran, including when nothing passed the filters.
                push.setComplete()
            }

            8 -> {
                // Cover the view with a white foreground, then clear it shortly after
                with(target as VerifyFaceCaptureBinding) {
                    {
                        root.foreground = ColorDrawable(android.graphics.Color.WHITE)
                        // postDelayed runs on the view's UI thread 50 ms later, removing the white
                        // cover so it shows only as a brief flash.
                        root.postDelayed({ root.foreground = null }, 50L)
                        Unit
                    }
                }.invoke()
            }

            else -> {
                (target as VideoCallViewController).updateVideoOrImage()
            }
        }
    }
}
