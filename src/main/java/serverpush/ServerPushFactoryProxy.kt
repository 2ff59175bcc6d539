/*
 * Turns one server push message, held as JsonData, into the PushAction that will handle it, and
 * records the message before choosing. The single createAction override reads "key" to pick the
 * action and reads "id" only for the analytics record. Every call logs the raw JSON, sends a
 * LogEvent to the app log client and passes the JSON to the push watcher before dispatching, so
 * these side effects happen even for keys that map to nothing. The chosen action is built from the
 * whole JsonData rather than a sub-field, so each action class reads its own fields, and no state
 * is kept between calls.
 */
package serverpush

import app.analytics.LogEvent
import android.support.v4.media.BasePushParser
import com.android.billingclient.api.AppLog
import com.srain.cube.request.JsonData
import com.obvovik.app.event.videocall.DummyReceiveVideoMatch
import com.obvovik.app.feature.developer.ServerPushWatcher
import com.obvovik.app.feature.serverpush.event.CommonWebDialogPush
import com.obvovik.app.feature.serverpush.event.CompletedRoundsOfChatNotificationPush
import com.obvovik.app.feature.serverpush.event.GetRewardDialogPush
import com.obvovik.app.feature.serverpush.event.GuideActivityStartPush
import com.obvovik.app.feature.serverpush.event.GuideUserMissionPush
import com.obvovik.app.feature.serverpush.event.GuildTrainingStartPush
import com.obvovik.app.feature.serverpush.event.InputAboutMePush
import com.obvovik.app.feature.serverpush.event.LanlingCommonDialogPush
import com.obvovik.app.feature.serverpush.event.LockConversationPush
import com.obvovik.app.feature.serverpush.event.MatchPush
import com.obvovik.app.feature.serverpush.event.MissionRewardPush
import com.obvovik.app.feature.serverpush.event.OJAccountExpirationReminderPush
import com.obvovik.app.feature.serverpush.event.ReceptionistOnlineRewardNoticeServerPush
import com.obvovik.app.feature.serverpush.event.ReceptionistOnlineRewardWinningServerPush
import com.obvovik.app.feature.serverpush.event.ShowBroadcastDialogPush
import com.obvovik.app.feature.serverpush.event.ShowGiftShardsDialogPush
import com.obvovik.app.feature.serverpush.event.ShowReportDialogPush
import com.obvovik.app.feature.serverpush.event.UnionUserMessagePush
import com.obvovik.app.log.AppLogClient
import app.task.gift.GiftSuccessTask
import app.push.action.PushPauseAction as NewGirlGuideStepAction
import app.push.PushAction
import app.push.action3.RegisterGuideAction
import app.push.action3.ToastAction as ShowToastAction
import app.push.action3.UserBuyChatsAction as UserBuyVipAction
import app.push.action2.AccessMorePhotosAction
import app.push.action2.AllChannelMessagePush as AllChannelMessageAction
import app.push.action2.AppBasicUserUpdatePush
import app.push.action2.UserExtraUpdateAction as AppUserConfigUpdatePush
import app.push.action2.UserUidsAction as AppUserInfoUpdatedAction
import app.push.action2.UserUpdateAction as AppUserUpdatePush
import app.push.action2.VoiceUpdatePushAction as AppVoiceUpdatePush
import app.push.action2.AvatarDecorationUpdatePush
import app.push.action2.BoostGuideTask
import app.push.action2.CardSwipeRemindAction as CardSwipeRemindRestrictPush
import app.push.action2.ReceptionistRewardTask
import app.push.action2.ChatInfoRefreshAction
import app.push.action2.ChatIntimacyAction as ChatIntimacyChangePush
import app.push.action2.ChatReachDepthRelationPush
import app.push.action2.ChatReceiveStatementsPush
import app.push.action2.ChatTimeAction as ChatTimesChangePush
import app.push.action2.CloseDiscountPageAction
import app.push.action2.DeleteConversationAction as ConversationDeletePush
import app.push.action2.GroupChatAction as ConversationListUpdatePush
import app.push.action2.NoticeCountAction as FeedNoticeInfoPush
import app.push.action2.FeedbackDialogAction
import app.push.action2.RefreshDiscountProductAction as FirstChargeDiscountReceivePush
import app.push.action2.LikeReplyDialogAction as FirstUserLikesNoticePush
import app.push.action2.ReplyDialogAction as FirstUserReplyNoticePush
import app.push.action2.GirlPassedTask
import app.push.action2.GoldBuyPopupAction
import app.push.action2.GuildRewardAction
import app.push.action2.MatchSuccessPushAction as MatchChatPopPush
import app.push.action2.MatchNotificationAction
import app.push.action2.OrderPaySuccessPushAction as OrderPaySuccessPush
import app.push.action2.ProfileFillTipsTask as ProfileCompletionPush
import app.push.action2.RecommendVideoMatchPushAction as RecommendVideoMatchSexPush
import app.push.action2.PrivateContentRefreshTask as RefreshPrivateContentPush
import app.push.action2.RelationshipAction
import app.push.action2.WeightingPacketAction
import app.push.action2.SessionFlagTask
import app.push.action2.ShowLikesGuideAction as SwipeGuideLikePush
import app.push.action2.ChatIdListAction as TransferCleanChatPush
import app.push.action2.UnlockUserChatAction
import app.push.action2.UserExtendUpdateTask as UpdateUserExtendPush
import app.push.action2.GrabTransferOrderAction as UserOrderNotificationPush
import pushevent.VideoEvaluatePush
import app.push.action2.ViolationFeedbackAction

/**
 * Declares no fields and overrides only createAction, so each call depends on its argument alone.
 * Supporting a new push type means adding one branch to the when in createAction and, where
 * needed, an import.
 */
class ServerPushFactoryProxy : BasePushParser() {
    // Builds the action for a server push from its "key"; unknown keys give null.
    override fun createAction(jsonData: JsonData): PushAction? {
        // This value alone decides which action is built. Any value that equals none of the string
        // literals in the when, including whatever optString yields for a missing field, falls
        // through to the else branch and produces null.
        val id: String = jsonData.optString("key")
        // Used only as the eventId of the analytics record and never in dispatch. Two pushes with
        // the same key but different ids therefore produce the same kind of action.
        val logId: String = jsonData.optString("id")
        // The full payload is printed before the key is checked, so unrecognised messages still
        // show up in the debug log.
        AppLog.d("ServerPushFactoryProxy", "jsonData:$jsonData")

        // The analytics record is sent for every push, including ones that end in null. Unhandled
        // keys therefore still appear in the event log alongside handled ones.
        AppLogClient.getInstance().onLogEvent(
            LogEvent("ServerPushFactoryProxy").apply {
                // Stored as the raw key string exactly as received, with no normalising of case or
                // spelling.
                put("key", id)
                // The server's id for the message. It is carried here so a logged event can be
                // matched to a particular push.
                put("eventId", logId)
                // The whole message is stored as text, so the record keeps every field even for
                // keys this parser does not understand.
                put("jsonData", jsonData.toString())
            }
        )

        // Runs after logging and before the action is chosen, so the watcher sees every message,
        // known or not, and sees it before any action object exists.
        ServerPushWatcher.watchPush(jsonData)

        // Matching is exact, case-sensitive string equality, and the spelling must match the
        // server. Most keys are camelCase, some are snake_case, and "UserOrderNotification" starts
        // with a capital. A new action object is built for each push. "enterPayProcess" and
        // "unlockUserVideoChat" both build ChatInfoRefreshAction. Many branch names are import
        // aliases, not the classes' declared names. For example, "showToast" builds
        // ShowToastAction, which is the alias for app.push.action3.ToastAction, so check the
        // import list before renaming or adding a branch. Kotlin's when takes the first matching
        // branch. All keys here are currently distinct, but if a key were repeated, the later
        // branch would never be reached.
        return when (id) {
            "first_charge_discount_receive" -> FirstChargeDiscountReceivePush(jsonData)
            "guildActivityStart" -> GuideActivityStartPush(jsonData)
            "showToast" -> ShowToastAction(jsonData)
            "cardSwipeRemindRestrict" -> CardSwipeRemindRestrictPush(jsonData)
            "guildTrainingStart" -> GuildTrainingStartPush(jsonData)
            "video_evaluate" -> VideoEvaluatePush(jsonData)
            "appVoiceUpdate" -> AppVoiceUpdatePush(jsonData)
            "recommendVideoMatchSex" -> RecommendVideoMatchSexPush(jsonData)
            "conversationListUpdate" -> ConversationListUpdatePush(jsonData)
            "appUserUpdate" -> AppUserUpdatePush(jsonData)
            "firstUserReplyNotice" -> FirstUserReplyNoticePush(jsonData)
            "chatTimesChange" -> ChatTimesChangePush(jsonData)
            "h5dialog" -> CommonWebDialogPush(jsonData)
            "profileCompletion" -> ProfileCompletionPush(jsonData)
            "registerGuideChat" -> RegisterGuideAction(jsonData)
            "enterPayProcess" -> ChatInfoRefreshAction(jsonData)
            "UserOrderNotification" -> UserOrderNotificationPush(jsonData)
            "userBuyVipSuccess" -> UserBuyVipAction(jsonData)
            "appUserConfigUpdate" -> AppUserConfigUpdatePush(jsonData)
            "forbidUserChat" -> LockConversationPush(jsonData)
            "unlockUserChat" -> UnlockUserChatAction(jsonData)
            "polaris_order_pay_success" -> OrderPaySuccessPush(jsonData)
            "commonDialog" -> LanlingCommonDialogPush(jsonData)
            "appBasicUserUpdate" -> AppBasicUserUpdatePush(jsonData)
            "cardMatchSuccess" -> MatchPush(jsonData)
            "online_activity_reward" -> ReceptionistOnlineRewardWinningServerPush(jsonData)
            "receiveVideoMatch" -> DummyReceiveVideoMatch(jsonData)
            "updateUserExtend" -> UpdateUserExtendPush(jsonData)
            "avatarDecorationUpdate" -> AvatarDecorationUpdatePush(jsonData)
            "swipeGuideLike" -> SwipeGuideLikePush(jsonData)
            "transferCleanChat" -> TransferCleanChatPush(jsonData)
            "guildRewardPop" -> GuildRewardAction(jsonData)
            "showUserWeightingPacket" -> WeightingPacketAction(jsonData)
            "alvoRixGuideStepUpdate" -> NewGirlGuideStepAction(jsonData)
            "refreshPrivateContent" -> RefreshPrivateContentPush(jsonData)
            "showGoldBuyPopup" -> GoldBuyPopupAction(jsonData)
            "firstUserLikesNotice" -> FirstUserLikesNoticePush(jsonData)
            "union_user_message" -> UnionUserMessagePush(jsonData)
            "depthSendGiftSuccess" -> GiftSuccessTask(jsonData)
            "girl_complete_score" -> GirlPassedTask(jsonData)
            "appUserInfoUpdated" -> AppUserInfoUpdatedAction(jsonData)
            "missionRewardV2" -> MissionRewardPush(jsonData)
            "cashPrize" -> ReceptionistRewardTask(jsonData)
            "matchPushNotify" -> MatchNotificationAction(jsonData)
            "chatReceiveStatements" -> ChatReceiveStatementsPush(jsonData)
            "chatReachDepthRelation" -> ChatReachDepthRelationPush(jsonData)
            "showApplyCharMemberDialog" -> GetRewardDialogPush(jsonData)
            "guideUserMission" -> GuideUserMissionPush(jsonData)
            "chatIntimacyChange" -> ChatIntimacyChangePush(jsonData)
            "aboutMeEmpty" -> InputAboutMePush(jsonData)
            "userFeedbackCollect" -> FeedbackDialogAction(jsonData)
            "conversationDelete" -> ConversationDeletePush(jsonData)
            "multiPhoto" -> AccessMorePhotosAction(jsonData)
            "showOjAccountRecovery" -> OJAccountExpirationReminderPush(jsonData)
            "relationshipUpdate" -> RelationshipAction(jsonData)
            "activityRewards" -> ShowReportDialogPush(jsonData)
            "chatRoundProcessSuccess" -> CompletedRoundsOfChatNotificationPush(jsonData)
            "unlockUserVideoChat" -> ChatInfoRefreshAction(jsonData)
            "dropGiftShards" -> ShowGiftShardsDialogPush(jsonData)
            "allChannelMessage" -> AllChannelMessageAction(jsonData)
            "nightWorkRewardStart" -> ReceptionistOnlineRewardNoticeServerPush(jsonData)
            "feedNoticeInfo" -> FeedNoticeInfoPush(jsonData)
            "transfer_popup" -> ShowBroadcastDialogPush(jsonData)
            "boostPop" -> BoostGuideTask(jsonData)
            "first_charge_discount_close" -> CloseDiscountPageAction(jsonData)
            "violationFeedback" -> ViolationFeedbackAction(jsonData)
            "matchChatPop" -> MatchChatPopPush(jsonData)
            "showVerifyDialogV2" -> SessionFlagTask(jsonData)
            else -> null
        }
    }
}
