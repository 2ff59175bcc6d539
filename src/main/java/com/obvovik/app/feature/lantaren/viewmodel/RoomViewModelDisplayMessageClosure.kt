/*
 * Picks a concrete message class from the incoming message's type, and from its action when the
 * type is "system", building each one from the raw data. The result is published through
 * messageLiveData. Awaiting the sender's user info comes first, so any conversion happens only
 * after that suspension finishes. Unknown system actions become an HTML placeholder, while unknown
 * top-level types produce nothing and leave messageLiveData unchanged.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import chatmessage.BaseRoomMessage
import chatmessage.RedPaperMessage
import chatmessage.TextMessage
import com.srain.cube.request.JsonData
import com.obvovik.base.data.UserInfoDataProvider
import kotlinx.coroutines.CoroutineScope
import room.RoomMessage
import systemmessage.GiftMessage
import systemmessage.HtmlMessage
import systemmessage.RoomAnnouncementMessage
import systemmessage.TabooMessage
import systemmessage.WelcomeMessage

/**
 * Suspending block that turns an incoming RoomMessage into a room message and posts it for display.
 */
internal class RoomViewModelDisplayMessageClosure(
    private val message: RoomMessage,
    private val viewModel: RoomViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Its return value is discarded, so the call is kept only for its effect and for ordering
        // before the conversion.
        UserInfoDataProvider.ensureAndGetUser(message.uid)
        val roomMessage : BaseRoomMessage? = when (message.type) {
            "text" -> {
                TextMessage(message.data)
            }

            "red_paper" -> {
                RedPaperMessage(message.data)
            }

            "system" -> {
                when (message.action) {
                    "welcome" -> {
                        WelcomeMessage(message.data)
                    }

                    "gift" -> {
                        GiftMessage(message.data)
                    }

                    "roomAnnouncement" -> {
                        RoomAnnouncementMessage(message.data)
                    }

                    "tabooMsg" -> {
                        TabooMessage(message.data)
                    }

                    "html" -> {
                        HtmlMessage(message.data)
                    }

                    else -> {
                        // Unknown system sub-types are shown as an "unsupported message" placeholder
                        val dt = JsonData.newMap().apply {
                            this.put("uid", "")
                            this.put("type", message.type)
                            this.put("subType", message.action)
                            this.put("text", "【该版本不支持该消息】")
                            this.put("role", "")
                            this.put("imRoomId", "")
                            this.put("roomId", viewModel.roomId)
                        }
                        HtmlMessage(dt)
                    }
                }
            }

            else -> {
                // Any type other than text, red_paper or system yields null, so nothing is posted.
                null
            }
        }
        roomMessage?.let {
            viewModel.messageLiveData.value = it
        }
    }
}
