/*
 * Builds, once at class initialization, the full set of HTTPS endpoint strings that other code
 * reads when it sends API requests. The static initializer first settles the host. A non-empty
 * value stored under key_dev_mode_host in the DevPreferences store is used only while
 * AccountState.conversationModel() returns true; otherwise AppConfig.host() supplies it. From that
 * host it forms baseApiUrl, then builds every other constant by passing baseApiUrl and one or more
 * path segments to UrlJoiner.join, most of them under the /polaris prefix. Because the constants
 * are final and computed only once, the host choice is fixed for the life of the loaded class, and
 * nothing here recomputes them.
 */
package app.config2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.fragment.app.UrlJoiner;

import com.obvovik.config.AppConfig;

import devprefs.DevPreferences;


import account.AccountState;

/**
 * Holds only static state. Every URL field is filled by the static block below the declarations,
 * so the first read of any member triggers the host lookup and all the joins. The JVM runs that
 * block at most once per class loader and makes any other thread that touches the class meanwhile
 * wait until it finishes.
 */
public final class ApiUrls {
    /**
     * Records the host picked by the static block. It is not final, so code may reassign it later,
     * but a new value reaches none of the URL constants: they are final and were already built
     * from the value held during initialization.
     */
    public  static String host;
    /**
     * A host pinned for this run; when set it wins over the one ConfigManager picks from the
     * config's api_hosts. Nothing pins one by default.
     */
    public static String fixedHost;
    /**
     * Root that every other endpoint is joined onto. The static block must assign it before any
     * other constant, because each of those joins reads it, and reading a blank static final by
     * simple name before its assignment does not compile.
     */
    public  static final String baseApiUrl;
    /**
     * From here on every field is a blank final, so the static block must assign each exactly
     * once. Declaring a field without its join, or assigning one twice, is a compile error rather
     * than a runtime surprise.
     */
    public  static final String setUserClientIdUrl;
    public  static final String setPhotosUrl;
    public  static final String userProfileUrl;
    public  static final String setProfileUrl;
    public  static final String allPersonalityLabelUrl;
    public  static final String getLocationDbUrl;
    public  static final String onlineStateUrl;
    public  static final String userConfigUrl;
    public  static final String blackUserUrl;
    public  static final String homePageUrl;
    public  static final String appHeartUrl;
    public  static final String quickStatementFrequencyUrl;
    public  static final String overseasCellphoneLoginUrl;
    public  static final String overseasThirdPartyLoginUrl;
    public  static final String quickLoginV2Url;
    public  static final String unionUserLogoutUrl;
    public  static final String logoutUrl;
    public  static final String verifyResultUrl;
    public  static final String userAuthCheckUrl;
    public  static final String userAuthCheckV2Url;
    public  static final String settingUserLanguageUrl;
    public  static final String payTypeUrl;
    public  static final String payInfoUrl;
    public  static final String thirdPayUrl;
    public  static final String payResultUrl;
    public  static final String googlePayFailUrl;
    public  static final String googleProductPurchaseUrl;
    public  static final String submitFeedbackUrl;
    public  static final String playGiftAnimationUrl;
    public  static final String notPlayedGiftAnimationUrl;
    public  static final String myTabUrl;
    public  static final String myVisitorUrl;
    public  static final String myVisitorTopUrl;
    public  static final String buyCardListUrl;
    public  static final String establishConnectionUrl;
    public  static final String hangupUrl;
    public  static final String getCallParamUrl;
    public  static final String volcanoTokenUrl;
    public  static final String videoEstablishConnectionUrl;
    public  static final String videoCallHangupUrl;
    public  static final String videoCallParamsUrl;
    /**
     * Built from exactly the same segments as LANLING_REMOTE_CONFIG_GET_REMOTE_CONFIGS further
     * down, so the two hold equal strings only while both joins are edited together.
     */
    public  static final String remoteConfigsUrl;
    /**
     * Shares its segments with LANLING_REMOTE_CONFIG_GET_OSS_INFO in the same way as
     * remoteConfigsUrl shares its segments with its upper-case counterpart.
     */
    public  static final String ossInfoUrl;
    public  static final String checkOrderStatusUrl;
    public  static final String membershipProductListUrl;
    public  static final String goldWeeklyInfoUrl;
    public  static final String recommendCardListUrl;
    public  static final String userRelationModifyUrl;
    public  static final String cardLikeListUrl;
    public  static final String getUserExtendUrl;
    public  static final String guildSayHiCountUrl;
    public  static final String userQuickStatementsUrl;
    public  static final String membershipProductListTotalUrl;
    public  static final String getLiveLocationUrl;
    public  static final String chatMixTopListUrl;
    public  static final String userChatInformationUrl;
    public  static final String depthWishRecommendUrl;
    public  static final String depthAfterSendGiftUrl;
    public  static final String depthProductListUrl;
    public  static final String setUniqueNameUrl;
    public  static final String appRiskControlUrl;
    public  static final String accountCancellationUrl;
    public  static final String feedbackInfoUrl;
    public  static final String noLoginEmailFeedbackUrl;
    public  static final String userFeedbackDetailsUrl;
    public  static final String submitViolationFeedbackUrl;
    public  static final String enterCustomerChatUrl;
    public  static final String autoRecruitUpdateStatusUrl;
    public  static final String girlApplySubmitGuildInvitationCodeUrl;
    public  static final String girlApplyGiftIconInfoUrl;
    public  static final String userReportUrl;
    public  static final String reportRewardInfoUrl;
    public  static final String userCancelPayUrl;
    public  static final String guideReviewUrl;
    public  static final String markActionUrl;
    public  static final String uploadActionUrl;
    public  static final String videoCallEvokeVideoSuccessUrl;
    public  static final String guideMissionListUrl;
    public  static final String guideUserPopUrl;
    public  static final String getUserPhotosUrl;
    public  static final String getUserTabsUrl;
    public  static final String simpleGiveGiftUrl;
    public  static final String avEvaluateMarkStarUrl;
    public  static final String avEvaluateChooseTagUrl;
    public  static final String useWeightingPacketUrl;
    public  static final String timePointRewardAddCupidInfoUrl;
    public  static final String timePointRewardAddCupidUrl;
    public  static final String inviteCodeBindUrl;
    public  static final String userTrackPopCancelUrl;
    public  static final String recommendUserIntroductionUrl;
    public  static final String modifyTranslateUrl;
    public  static final String doTranslateUrl;
    public  static final String payWayListUrl;
    public  static final String thirdPayV2Url;
    public  static final String quickHiMsgUrl;
    public  static final String firstChargeInfoUrl;
    public  static final String firstChargePreviewUrl;
    public  static final String membershipShowPopUrl;
    public  static final String queryUserFilterPreferenceUrl;
    public  static final String updateUserFilterPreferenceUrl;
    public  static final String unreadMessageV2Url;
    public  static final String listUnionUserV2Url;
    public  static final String attrAdjustUploadUrl;
    public  static final String supportLanguageListUrl;
    public  static final String orderPlunderActionUrl;
    public  static final String updateGiftingProfileStatusUrl;
    public  static final String operationRoomUrl;
    public  static final String checkJoinRoomPermissionUrl;
    public  static final String getAllRoomInfoUrl;
    public  static final String enterChatroomUrl;
    public  static final String roomInteractionEnterMessageUrl;
    public  static final String roomInteractionInviteSeatPopUrl;
    public  static final String exitRoomDialogUrl;
    public  static final String setSeatUrl;
    public  static final String downSeatUrl;
    public  static final String waitRoomQueueUrl;
    public  static final String modifySetSeatQueueUrl;
    public  static final String exitRoomUrl;
    public  static final String roomWithTokenUrl;
    public  static final String muteSelfVoiceUrl;
    public  static final String kickOutRoomUrl;
    public  static final String focusOnUrl;
    public  static final String cancelFocusUrl;
    public  static final String focusStatusUrl;
    public  static final String coinProductListAndBalanceUrl;
    public  static final String gameCoinExchangeUrl;
    public  static final String focusOnListUrl;
    public  static final String roomListUrl;
    public  static final String roomTagUrl;
    public  static final String roomMessageUrl;
    public  static final String queryAllAdminUrl;
    public  static final String setupRoomRoleUrl;
    public  static final String inviteSetSeatUrl;
    public  static final String confirmInviteSetSeatUrl;
    public  static final String refuseInviteSetSeatUrl;
    public  static final String roomAvatarUploadUrl;
    public  static final String roomAvatarGetUrl;
    public  static final String selfResearchRealVerifyUrl;
    public  static final String userVerifyResultUrl;
    public  static final String dynamicGetAllWithFlagUrl;
    public  static final String dynamicGetUrl;
    public  static final String listGameUrl;
    public  static final String singleGameUrl;
    public  static final String userCustomQuickStatementsUrl;
    public  static final String setAiRecommendSwitchUrl;
    public  static final String setCustomQuickStatementsUrl;
    public  static final String sortCustomQuickStatementsUrl;
    public  static final String checkCreateChatUrl;
    public  static final String payedUserUrl;
    public  static final String guildMsgShowUrl;
    public  static final String myPackageUrl;
    public  static final String myPackageMallUrl;
    public  static final String giftListTopBannerDetailUrl;
    public  static final String giftWallDetailUrl;
    public  static final String giftBlindBoxExchangeUrl;
    public  static final String privatePhotoUploadUrl;
    public  static final String privatePhotoListV2Url;
    public  static final String privatePhotoDisableUrl;
    public  static final String privatePhotoSendUrl;
    public  static final String privatePhotoDeleteUrl;
    /**
     * The upper-case names mark no difference in kind. These fields are declared and assigned
     * exactly like the camel-case ones around them.
     */
    public  static final String CHECK_VIEW_PERMISSION_URL;
    public  static final String PRIVILEGE_CANCEL;
    public  static final String pointRewardUrl;
    public  static final String LANLING_REMOTE_CONFIG_GET_REMOTE_CONFIGS;
    public  static final String LANLING_REMOTE_CONFIG_GET_OSS_INFO;
    /**
     * The values of this group and of matchUserMsgUrl are built by passing /polaris and the leaf
     * as one combined segment instead of two separate ones.
     */
    public  static final String recommendVideoMatchUrl;
    public  static final String videoSlipReportUrl;
    public  static final String missedMatchListUrl;
    public  static final String videoMatchInformationUrl;
    public  static final String setMatchSexUrl;
    public  static final String smallRedDotAllUrl;
    public  static final String batchGiveGiftUrl;
    public  static final String getCoinGiftListUrl;
    public  static final String matchUserMsgUrl;
    public  static final String gameCoinPageRecordUrl;
    public  static final String coinLogUrl;
    public  static final String roomGameShowIndexPopUrl;
    public  static final String roomGameEnterLantaRenListUrl;
    public  static final String roomGameEnterRoomGameUrl;
    public  static final String lantarenCoinBoxInitUrl;
    public  static final String lantarenCoinBoxOpenUrl;
    public  static final String roomNoticeResourceListUrl;
    public  static final String roomNoticeSetUrl;
    public  static final String roomRecommendCardUrl;
    public  static final String lantaRenShareFriendListUrl;
    public  static final String lantaRenShareToFriendUrl;
    public  static final String lantaRenShareQueryUserUrl;
    public  static final String alvoRixCheckStatusUrl;
    public  static final String verifyStatusUrl;
    public  static final String bindUserSmsUrl;
    public  static final String bindCellphoneUrl;
    public  static final String whoLikesMeShowUrl;
    public  static final String intimacyInfoUrl;
    public  static final String interactPopSendMessageUrl;
    public  static final String videoMatchStartUrl;
    public  static final String infoPackageGetPageUrl;
    public  static final String infoPackageUseInfoUrl;
    public  static final String setCustomRecommendSwitchUrl;
    public  static final String storeReviewsFeedbackChooseUrl;
    public  static final String storeReviewsSubmitRatingUrl;
    public  static final String storeReviewsGoogleCallbackUrl;
    public  static final String feedbackEvaluateUrl;
    public  static final String onlineChatUrl;
    public  static final String showFeedbackUrl;
    public  static final String fcmSetRegistrationTokenUrl;
    public  static final String fcmUnbindUserTokenUrl;
    public  static final String fcmCallbackProcessUrl;
    public  static final String msgStateActionUrl;
    public  static final String ojAccountVerifyInfoUrl;
    public  static final String upgradeCheckUrl;

    static {
        // The null check on the next line treats a store that could not be obtained the same as
        // one with no override stored.
        SharedPreferences appPrefs = DevPreferences.getPreferences();
        // Both a null store and a missing key end up as the empty default. TextUtils.isEmpty
        // rejects that default as well as null, so either case falls through to the configured
        // host below.
        String sp = (appPrefs == null) ? "" : DevPreferences.getPreferences().getString("key_dev_mode_host", "");
        // The stored host override is only honoured in dev mode; otherwise the configured host is used.
        if(AccountState.conversationModel() && !TextUtils.isEmpty(sp)) {
            // Reached only when both conditions hold. For example, a stored value combined with
            // conversationModel() returning false is ignored, and the configured host wins. The
            // stored text is taken as it is, with no trimming or format check, so whatever was
            // saved becomes the host part of every URL built below.
            host = sp;
        }else{
            // Fallback path. If AppConfig.host() returned null, the format call on the next step
            // would write the four letters null where the host belongs, since %s renders a null
            // argument that way.
            host = AppConfig.host();
        }

        // The scheme is fixed to https and the host is inserted with nothing stripped or added, so
        // any text already in the host value, such as a scheme or a port, is kept inside the
        // authority part. For a host H the root becomes the https form of H followed by the /api
        // segment. A later join such as the one for setPhotosUrl extends it with /polaris and then
        // /set-photos.
        baseApiUrl = UrlJoiner.join(String.format("%s://%s", "https", host),"/api");
        // One of the few endpoints joined directly under /api rather than under /polaris. The
        // /push family near the end of the block follows the same pattern.
        setUserClientIdUrl = UrlJoiner.join(baseApiUrl, "/push/set-user-client-id");
        // This is the form used by most of the block. The /polaris prefix and the leaf path are
        // passed as separate segments, each with its own leading slash, and UrlJoiner.join
        // combines them after baseApiUrl in argument order.
        setPhotosUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/set-photos");
        userProfileUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user-profile");
        allPersonalityLabelUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user/all-personality-label");
        setProfileUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/set-profile");
        getLocationDbUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user/get-location-db");
        onlineStateUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/online-state");
        userConfigUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user-config");
        blackUserUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/black-user");
        homePageUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/home-page");
        appHeartUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/app-heart");
        quickStatementFrequencyUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/quick-statement-frequency");
        overseasCellphoneLoginUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/overseas-cellphone-login");
        overseasThirdPartyLoginUrl =  UrlJoiner.join(baseApiUrl, "/polaris", "/overseas-third-party-login");
        // The version is part of the leaf string here, so each version lives in its own constant,
        // as with userAuthCheckUrl beside userAuthCheckV2Url a few lines below.
        quickLoginV2Url =  UrlJoiner.join(baseApiUrl, "/polaris", "/union-user/quick-login/v2");
        unionUserLogoutUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/union-user/logout");
        logoutUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/logout");
        verifyResultUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/verify-result");
        userAuthCheckUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user-auth-check");
        userAuthCheckV2Url = UrlJoiner.join(baseApiUrl, "/polaris", "/user-auth-check/v2");
        settingUserLanguageUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user/setting-user-language");
        payTypeUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/get-pay-type");
        payInfoUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/get-pay-info");
        thirdPayUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/pay/third-pay");
        payResultUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/pay-result");
        // Leaf paths are copied verbatim, including the mixed case in this one. Altering the case
        // or spelling of any leaf changes the exact path string that callers of the constant
        // receive.
        googlePayFailUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/handlerGooglePayFailByAndroidPush");
        googleProductPurchaseUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/pay/googleProductPurchase");
        submitFeedbackUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/feedback/submit-feedback");
        playGiftAnimationUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/play-gift-animation");
        notPlayedGiftAnimationUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/get-not-played-gift-animation");
        myTabUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/my-tab");
        myVisitorUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/my-visitor");
        myVisitorTopUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/my-visitor-top");
        buyCardListUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/rtc/buy-card-list");
        establishConnectionUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/establish-connection");
        hangupUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/hangup");
        getCallParamUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/get-call-param");
        volcanoTokenUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/volcano/get-token");
        videoEstablishConnectionUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/video/establish-connection");
        videoCallHangupUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/video-call/hangup");
        videoCallParamsUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/video-call/get-parameters");
        // Shares its segments with the LANLING_REMOTE_CONFIG_GET_REMOTE_CONFIGS join near the end
        // of the block. Neither join reads the other, so each must be changed by hand.
        remoteConfigsUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/remote-config/get-remote-configs");
        ossInfoUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/remote-config/get-oss-info");
        checkOrderStatusUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/check-order-status");
        membershipProductListUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/membership/product-list");
        goldWeeklyInfoUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/gold-weekly/info");
        recommendCardListUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/recommend-card-list");
        userRelationModifyUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/card/user-relation-modify");
        cardLikeListUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/card/like-list");
        getUserExtendUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/get-user-extend");
        guildSayHiCountUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/guild-say-hi-count");
        userQuickStatementsUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user-quick-statements");
        membershipProductListTotalUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/membership/product-list-total");
        getLiveLocationUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/get-live-location");
        chatMixTopListUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/chat/mix-top-list");
        userChatInformationUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user-chat-information");
        depthWishRecommendUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/depth/wish-recommend");
        depthAfterSendGiftUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/depth/after-send-gift");
        depthProductListUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/depth/product-list");
        setUniqueNameUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/set-unique-name");
        appRiskControlUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/app/risk-control");
        accountCancellationUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/account/cancellation");
        feedbackInfoUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/feedback/info");
        // Paths under /open-api still sit beneath /polaris here. The block gives them no separate
        // root and builds them exactly like the surrounding endpoints.
        noLoginEmailFeedbackUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/open-api/feedback/no-login-email");
        userFeedbackDetailsUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user-feedback-details");
        submitViolationFeedbackUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/submit-violation-feedback");
        enterCustomerChatUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/enter-customer-chat");
        autoRecruitUpdateStatusUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/auto-recruit/update-status");
        girlApplySubmitGuildInvitationCodeUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/girl-apply/submit-guild-invitation-code");
        girlApplyGiftIconInfoUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/girl-apply/gift-icon-info");
        userReportUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user/report");
        reportRewardInfoUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/report-reward/info");
        userCancelPayUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user-cancel-pay");
        guideReviewUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/guide-review");
        markActionUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/mark-action");
        uploadActionUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/upload-action");
        videoCallEvokeVideoSuccessUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/video-call/evoke-video-success");
        guideMissionListUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/guide/mission-list");
        guideUserPopUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/guide-user-pop");
        getUserPhotosUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/get-user-photos");
        getUserTabsUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/get-user-tabs");
        simpleGiveGiftUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/simple/give-gift");
        // The leaf here is spelled differently from the field name. Only the string as written
        // ends up in the constant, so the field name cannot be used to reconstruct the path.
        avEvaluateMarkStarUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/av-evluate/mark-star");
        avEvaluateChooseTagUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/av-evluate/choose-tag");
        useWeightingPacketUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/use-weighting-packet");
        timePointRewardAddCupidInfoUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/time-point-reward/add-cupid-info");
        timePointRewardAddCupidUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/time-point-reward/add-cupid");
        inviteCodeBindUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/invite-code-bind");
        userTrackPopCancelUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user-track-pop-cancel");
        recommendUserIntroductionUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/recommend/user-introduction");
        modifyTranslateUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/translate/modify-translate");
        doTranslateUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/translate/do-translate");
        payWayListUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/pay/pay-way-list");
        thirdPayV2Url = UrlJoiner.join(baseApiUrl, "/polaris", "/pay/third-pay-v2");
        quickHiMsgUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/quick-hi-msg");
        firstChargeInfoUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/product-discount/first-charge-info");
        firstChargePreviewUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/product-discount/first-charge-preview");
        membershipShowPopUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/membership/product/show-pop");
        queryUserFilterPreferenceUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/query-user-filter-preference");
        updateUserFilterPreferenceUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/update-user-filter-preference");
        unreadMessageV2Url = UrlJoiner.join(baseApiUrl, "/polaris", "/union-user/unread-message/v2");
        listUnionUserV2Url = UrlJoiner.join(baseApiUrl, "/polaris", "/union-user/list-union-user/v2");
        attrAdjustUploadUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/open-api/attr/adjust/user/event/upload");
        supportLanguageListUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/translate/support-language-list");
        orderPlunderActionUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/order-plunder-action");
        updateGiftingProfileStatusUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/gifting-profile/update-gifting-profile-status");
        // The room endpoints use the /room, /room-interaction and /room-focus-on prefixes, but
        // each prefix is written inside the leaf string. Moving a family to another prefix
        // therefore means editing every one of its lines rather than one shared value.
        operationRoomUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/operation-room");
        checkJoinRoomPermissionUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/check-join-room-permission");
        getAllRoomInfoUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/get-all-room-info");
        enterChatroomUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/enter-chatroom");
        roomInteractionEnterMessageUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room-interaction/get-enter-message");
        roomInteractionInviteSeatPopUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room-interaction/get-enter-invite-seat-pop");
        exitRoomDialogUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/exit-room-dialog/show-dialog");
        setSeatUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/set-seat");
        downSeatUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/down-seat");
        waitRoomQueueUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/wait-room-queue");
        modifySetSeatQueueUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/modify-set-seat-queue");
        exitRoomUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/exit-room");
        roomWithTokenUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/room-with-token");
        muteSelfVoiceUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/mute-self-voice");
        kickOutRoomUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/kick-out-room");
        focusOnUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room-focus-on/focus-on");
        cancelFocusUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room-focus-on/cancel-focus");
        focusStatusUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room-focus-on/focus-status");
        coinProductListAndBalanceUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/coin-product-list-and-balance");
        gameCoinExchangeUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/game-coin/exchange");
        focusOnListUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room-focus-on/focus-on-list");
        roomListUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/room-list");
        roomTagUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/room-tag");
        roomMessageUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/room-message");
        queryAllAdminUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/query-all-admin");
        setupRoomRoleUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/setup-room-role");
        inviteSetSeatUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/invite-set-seat");
        confirmInviteSetSeatUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/confirm-invite-set-seat");
        refuseInviteSetSeatUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room/refuse-invite-set-seat");
        roomAvatarUploadUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room-avatar/upload");
        roomAvatarGetUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room-avatar/get-avatar");
        // The user-verify pair is built in the same two-segment form. Its prefix is likewise
        // written into each leaf string rather than shared.
        selfResearchRealVerifyUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user-verify/self-research-real-verify");
        userVerifyResultUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user-verify/get-result");
        dynamicGetAllWithFlagUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/dynamic/get-all-with-flag");
        dynamicGetUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/dynamic/get-dynamic");
        // This leaf prefix is used as it stands, and both game endpoints repeat it in their own
        // leaf strings.
        listGameUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/baishun-game/list-game");
        singleGameUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/baishun-game/single-game");
        userCustomQuickStatementsUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user-custom-quick-statements");
        setAiRecommendSwitchUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/set-ai-recommend-switch");
        setCustomQuickStatementsUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/set-custom-quick-statements");
        sortCustomQuickStatementsUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/sort-custom-quick-statements");
        checkCreateChatUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/check-create-chat");
        payedUserUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/user/payed-user");
        guildMsgShowUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/guild-msg-show");
        myPackageUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/my-package");
        myPackageMallUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/my-package/mall");
        giftListTopBannerDetailUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/gift-list/top-banner-detail");
        giftWallDetailUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/gift-wall-detail");
        // The leaf mixes hyphens and underscores. The string is used exactly as written, with no
        // normalization from the joiner call here.
        giftBlindBoxExchangeUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/gift-blind-box/exchange_lucky_box-by-shards");
        privatePhotoUploadUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/private-photo/upload");
        privatePhotoListV2Url = UrlJoiner.join(baseApiUrl, "/polaris", "/private-photo/list-v2");
        privatePhotoDisableUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/private-photo/disable");
        privatePhotoSendUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/private-photo/send");
        privatePhotoDeleteUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/private-photo/delete");
        // Assigned like its neighbours despite the constant-style name. Its leaf continues the
        // /private-photo family built just above.
        CHECK_VIEW_PERMISSION_URL = UrlJoiner.join(baseApiUrl, "/polaris", "/private-photo/check-view-permission");
        PRIVILEGE_CANCEL = UrlJoiner.join(baseApiUrl, "/polaris", "/membership/product/cancel-pop");
        pointRewardUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/point-reward");
        // Same segments as remoteConfigsUrl, assigned independently. The two values stay identical
        // only while both lines are edited together.
        LANLING_REMOTE_CONFIG_GET_REMOTE_CONFIGS = UrlJoiner.join(baseApiUrl, "/polaris", "/remote-config/get-remote-configs");
        // Same segments as ossInfoUrl, kept in step with it by hand in the same way as the line
        // above.
        LANLING_REMOTE_CONFIG_GET_OSS_INFO = UrlJoiner.join(baseApiUrl, "/polaris", "/remote-config/get-oss-info");
        // This group passes /polaris and the leaf as a single segment instead of two. The result
        // therefore depends on how UrlJoiner joins a different number of pieces than the
        // two-segment lines use.
        recommendVideoMatchUrl = UrlJoiner.join(baseApiUrl, "/polaris/recommend-video-match");
        videoSlipReportUrl = UrlJoiner.join(baseApiUrl, "/polaris/video-slip-report");
        missedMatchListUrl = UrlJoiner.join(baseApiUrl, "/polaris/missed-match-list");
        videoMatchInformationUrl = UrlJoiner.join(baseApiUrl, "/polaris/video-match-information");
        setMatchSexUrl = UrlJoiner.join(baseApiUrl, "/polaris/set-match-sex");
        smallRedDotAllUrl = UrlJoiner.join(baseApiUrl, "/polaris/small-red-dot/all");
        // Back to the two-segment style. The style switches line by line in this stretch, so a new
        // endpoint added nearby should be checked against whichever form its neighbours use.
        batchGiveGiftUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/batch-give-gift");
        getCoinGiftListUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/get-coin-gift-list");
        // Another single combined segment, in the same form as the video-match group that starts
        // at recommendVideoMatchUrl.
        matchUserMsgUrl = UrlJoiner.join(baseApiUrl, "/polaris/match-user-msg");
        gameCoinPageRecordUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/game-coin/page-record");
        coinLogUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/coin-log");
        roomGameShowIndexPopUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room-game/show-index-pop");
        // The field name and the path leaf use different words. Only the string value is stored,
        // so the leaf and not the field name is what callers get.
        roomGameEnterLantaRenListUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room-game/enter-voiceroomlist-from-indexpop");
        roomGameEnterRoomGameUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room-game/enter-room-game");
        lantarenCoinBoxInitUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/lantaren-coin-box/init-box");
        lantarenCoinBoxOpenUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/lantaren-coin-box/open-box");
        roomNoticeResourceListUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room-notice/resource-list");
        roomNoticeSetUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room-notice/set-notice");
        roomRecommendCardUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/room-recommend/recommend-card");
        // The share group likewise uses a leaf prefix that differs from the field names. The
        // prefix is written out in full on each of its three lines.
        lantaRenShareFriendListUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/voice-room-share/share-friend-list");
        lantaRenShareToFriendUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/voice-room-share/share-to-friend");
        lantaRenShareQueryUserUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/voice-room-share/query-user-in-lantaren");
        alvoRixCheckStatusUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/new-girl/check-status");
        verifyStatusUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/verify/verify-status");
        // Joined under /app directly below /api, skipping /polaris. By contrast, bindCellphoneUrl
        // on the next line lives under /polaris with its own nested prefix.
        bindUserSmsUrl = UrlJoiner.join(baseApiUrl, "/app/bind-user-sms");
        bindCellphoneUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/bind-user-cellphone/bind-cellphone");
        whoLikesMeShowUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/who-likes-me/show");
        intimacyInfoUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/depth/intimacy/info");
        interactPopSendMessageUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/interact-pop-message/send-message");
        videoMatchStartUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/video-match/start-match");
        infoPackageGetPageUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/info-package/get-page");
        infoPackageUseInfoUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/info-package/use-info");
        setCustomRecommendSwitchUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/set-custom-recommend-switch");
        storeReviewsFeedbackChooseUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/store-reviews/feedback-choose");
        storeReviewsSubmitRatingUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/store-reviews/submit-rating");
        storeReviewsGoogleCallbackUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/store-reviews/google-review-inner-callback");
        feedbackEvaluateUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/feedback/feedback-evaluate");
        onlineChatUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/online-chat/get-online-chat");
        showFeedbackUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/show-feedback");
        // The three push-callback endpoints join their /push paths directly onto baseApiUrl as
        // single segments, matching setUserClientIdUrl near the top of the block.
        fcmSetRegistrationTokenUrl = UrlJoiner.join(baseApiUrl, "/push/fcm-set-user-registrationToken");
        fcmUnbindUserTokenUrl = UrlJoiner.join(baseApiUrl, "/push/fcm-unbindUserToken");
        fcmCallbackProcessUrl = UrlJoiner.join(baseApiUrl, "/push/fcm/callback/process-callback");
        msgStateActionUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/msg-state-action");
        ojAccountVerifyInfoUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/oj-account/verify-info");
        // This is the last assignment, and once the block completes the class is initialized and
        // every constant is fixed. An exception thrown from any join or from the host lookup would
        // instead surface as ExceptionInInitializerError on first use. Later uses of the class
        // would then raise NoClassDefFoundError.
        upgradeCheckUrl = UrlJoiner.join(baseApiUrl, "/polaris", "/upgrade/check-upgrade");
    }
}
