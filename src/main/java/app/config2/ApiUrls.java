package app.config2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.fragment.app.u1b15u1b19u1b18u1b19_2;

import com.obvovik.config.AppConfig;

import devprefs.DevPreferences;


import account.AccountState;

/**
 * Holds every server endpoint the app calls, each built once from a single base address when the
 * class is first loaded. Because every URL is a static final field set in the static block, any
 * access to any field runs the whole block. That includes reading the preferences and the account
 * state. After that, every URL stays fixed for the life of the process.
 */
public final class ApiUrls {
    /**
     * The host chosen in the static block. It is the only non-final field, but writing it later
     * rebuilds nothing: every URL below was already concatenated from the value it held during
     * class initialisation. Code that needs a different server must restart the process rather
     * than reassign this field.
     */
    public  static String host;
    /**
     * A host pinned for this run; when set it wins over the one ConfigManager picks from the
     * config's api_hosts. Nothing pins one by default.
     */
    public static String fixedHost;
    /**
     * Root shared by every other URL: the scheme, the host, then "/api". The other fields are all
     * derived from it, so it must be assigned before any of them in the static block.
     */
    public  static final String baseApiUrl;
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
    public  static final String remoteConfigsUrl;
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
    public  static final String CHECK_VIEW_PERMISSION_URL;
    public  static final String PRIVILEGE_CANCEL;
    public  static final String pointRewardUrl;
    public  static final String LANLING_REMOTE_CONFIG_GET_REMOTE_CONFIGS;
    public  static final String LANLING_REMOTE_CONFIG_GET_OSS_INFO;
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
        // The stored host override is read during class initialisation. A value saved under
        // "key_dev_mode_host" therefore only takes effect the next time the class loads, normally
        // in a new process.
        SharedPreferences appPrefs = DevPreferences.getPreferences();
        // When the preferences object is null, the override is treated as the empty string. The
        // empty string fails the isEmpty test below, so the configured host is used instead. The
        // same holds when the key is absent, because the default passed to getString is also the
        // empty string.
        String sp = (appPrefs == null) ? "" : DevPreferences.getPreferences().getString("key_dev_mode_host", "");
        // The stored host override is only honoured in dev mode; otherwise the configured host is used.
        if(AccountState.conversationModel() && !TextUtils.isEmpty(sp)) {
            // The override is used verbatim as the host. It must be a bare host, optionally with a
            // port, and contain no scheme or path, because the scheme and "/api" are added around
            // it.
            host = sp;
        }else{
            // The normal path, taken whenever the override is empty or the dev-mode check is
            // false.
            host = AppConfig.host();
        }

        baseApiUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(String.format("%s://%s", "https", host),"/api");
        // Push endpoints sit directly under "/api/push", not under "/polaris". The later FCM URLs
        // follow the same layout.
        setUserClientIdUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/push/set-user-client-id");
        // Most endpoints below are built with the three-argument helper. It takes the base, the
        // "/polaris" service segment and the endpoint path, in that order. Keep the service
        // segment as the second argument so that it stays separate from the endpoint path.
        setPhotosUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/set-photos");
        userProfileUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user-profile");
        allPersonalityLabelUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user/all-personality-label");
        setProfileUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/set-profile");
        getLocationDbUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user/get-location-db");
        onlineStateUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/online-state");
        userConfigUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user-config");
        blackUserUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/black-user");
        homePageUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/home-page");
        appHeartUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/app-heart");
        quickStatementFrequencyUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/quick-statement-frequency");
        overseasCellphoneLoginUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/overseas-cellphone-login");
        // The endpoint path strings are matched by the server exactly as written, including
        // hyphens, case and underscores. Changing the spelling of one changes which server route
        // is called.
        overseasThirdPartyLoginUrl =  u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/overseas-third-party-login");
        quickLoginV2Url =  u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/union-user/quick-login/v2");
        unionUserLogoutUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/union-user/logout");
        logoutUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/logout");
        verifyResultUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/verify-result");
        userAuthCheckUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user-auth-check");
        userAuthCheckV2Url = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user-auth-check/v2");
        settingUserLanguageUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user/setting-user-language");
        payTypeUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/get-pay-type");
        payInfoUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/get-pay-info");
        thirdPayUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/pay/third-pay");
        payResultUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/pay-result");
        // Unlike the hyphenated paths around it, this path segment is in camel case. It must stay
        // exactly as written to reach the same route.
        googlePayFailUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/handlerGooglePayFailByAndroidPush");
        googleProductPurchaseUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/pay/googleProductPurchase");
        submitFeedbackUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/feedback/submit-feedback");
        playGiftAnimationUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/play-gift-animation");
        notPlayedGiftAnimationUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/get-not-played-gift-animation");
        myTabUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/my-tab");
        myVisitorUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/my-visitor");
        myVisitorTopUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/my-visitor-top");
        buyCardListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/rtc/buy-card-list");
        establishConnectionUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/establish-connection");
        hangupUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/hangup");
        getCallParamUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/get-call-param");
        volcanoTokenUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/volcano/get-token");
        videoEstablishConnectionUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/video/establish-connection");
        videoCallHangupUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/video-call/hangup");
        videoCallParamsUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/video-call/get-parameters");
        remoteConfigsUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/remote-config/get-remote-configs");
        ossInfoUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/remote-config/get-oss-info");
        checkOrderStatusUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/check-order-status");
        membershipProductListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/membership/product-list");
        goldWeeklyInfoUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/gold-weekly/info");
        recommendCardListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/recommend-card-list");
        userRelationModifyUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/card/user-relation-modify");
        cardLikeListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/card/like-list");
        getUserExtendUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/get-user-extend");
        guildSayHiCountUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/guild-say-hi-count");
        userQuickStatementsUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user-quick-statements");
        membershipProductListTotalUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/membership/product-list-total");
        getLiveLocationUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/get-live-location");
        chatMixTopListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/chat/mix-top-list");
        userChatInformationUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user-chat-information");
        depthWishRecommendUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/depth/wish-recommend");
        depthAfterSendGiftUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/depth/after-send-gift");
        depthProductListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/depth/product-list");
        setUniqueNameUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/set-unique-name");
        appRiskControlUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/app/risk-control");
        accountCancellationUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/account/cancellation");
        feedbackInfoUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/feedback/info");
        // The "/open-api" paths under "/polaris" are listed with the other endpoints. The shown
        // code builds them the same way, on the same host and base.
        noLoginEmailFeedbackUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/open-api/feedback/no-login-email");
        userFeedbackDetailsUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user-feedback-details");
        submitViolationFeedbackUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/submit-violation-feedback");
        enterCustomerChatUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/enter-customer-chat");
        autoRecruitUpdateStatusUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/auto-recruit/update-status");
        girlApplySubmitGuildInvitationCodeUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/girl-apply/submit-guild-invitation-code");
        girlApplyGiftIconInfoUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/girl-apply/gift-icon-info");
        userReportUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user/report");
        reportRewardInfoUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/report-reward/info");
        userCancelPayUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user-cancel-pay");
        guideReviewUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/guide-review");
        markActionUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/mark-action");
        uploadActionUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/upload-action");
        videoCallEvokeVideoSuccessUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/video-call/evoke-video-success");
        guideMissionListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/guide/mission-list");
        guideUserPopUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/guide-user-pop");
        getUserPhotosUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/get-user-photos");
        getUserTabsUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/get-user-tabs");
        simpleGiveGiftUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/simple/give-gift");
        // The segment "av-evluate" is spelled exactly as the server path. The field name uses a
        // different spelling from the path, so searching by field name will not find the path
        // text.
        avEvaluateMarkStarUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/av-evluate/mark-star");
        avEvaluateChooseTagUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/av-evluate/choose-tag");
        useWeightingPacketUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/use-weighting-packet");
        timePointRewardAddCupidInfoUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/time-point-reward/add-cupid-info");
        timePointRewardAddCupidUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/time-point-reward/add-cupid");
        inviteCodeBindUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/invite-code-bind");
        userTrackPopCancelUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user-track-pop-cancel");
        recommendUserIntroductionUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/recommend/user-introduction");
        modifyTranslateUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/translate/modify-translate");
        doTranslateUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/translate/do-translate");
        payWayListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/pay/pay-way-list");
        thirdPayV2Url = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/pay/third-pay-v2");
        quickHiMsgUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/quick-hi-msg");
        firstChargeInfoUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/product-discount/first-charge-info");
        firstChargePreviewUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/product-discount/first-charge-preview");
        membershipShowPopUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/membership/product/show-pop");
        queryUserFilterPreferenceUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/query-user-filter-preference");
        updateUserFilterPreferenceUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/update-user-filter-preference");
        unreadMessageV2Url = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/union-user/unread-message/v2");
        listUnionUserV2Url = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/union-user/list-union-user/v2");
        // This is the longest path in the list. It is still passed to the helper as a single
        // endpoint argument after "/polaris".
        attrAdjustUploadUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/open-api/attr/adjust/user/event/upload");
        supportLanguageListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/translate/support-language-list");
        orderPlunderActionUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/order-plunder-action");
        updateGiftingProfileStatusUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/gifting-profile/update-gifting-profile-status");
        operationRoomUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/operation-room");
        checkJoinRoomPermissionUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/check-join-room-permission");
        getAllRoomInfoUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/get-all-room-info");
        enterChatroomUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/enter-chatroom");
        roomInteractionEnterMessageUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room-interaction/get-enter-message");
        roomInteractionInviteSeatPopUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room-interaction/get-enter-invite-seat-pop");
        exitRoomDialogUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/exit-room-dialog/show-dialog");
        setSeatUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/set-seat");
        downSeatUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/down-seat");
        waitRoomQueueUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/wait-room-queue");
        modifySetSeatQueueUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/modify-set-seat-queue");
        exitRoomUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/exit-room");
        roomWithTokenUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/room-with-token");
        muteSelfVoiceUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/mute-self-voice");
        kickOutRoomUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/kick-out-room");
        focusOnUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room-focus-on/focus-on");
        cancelFocusUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room-focus-on/cancel-focus");
        focusStatusUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room-focus-on/focus-status");
        coinProductListAndBalanceUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/coin-product-list-and-balance");
        gameCoinExchangeUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/game-coin/exchange");
        focusOnListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room-focus-on/focus-on-list");
        roomListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/room-list");
        roomTagUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/room-tag");
        roomMessageUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/room-message");
        queryAllAdminUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/query-all-admin");
        setupRoomRoleUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/setup-room-role");
        inviteSetSeatUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/invite-set-seat");
        confirmInviteSetSeatUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/confirm-invite-set-seat");
        refuseInviteSetSeatUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room/refuse-invite-set-seat");
        roomAvatarUploadUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room-avatar/upload");
        roomAvatarGetUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room-avatar/get-avatar");
        selfResearchRealVerifyUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user-verify/self-research-real-verify");
        userVerifyResultUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user-verify/get-result");
        dynamicGetAllWithFlagUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/dynamic/get-all-with-flag");
        dynamicGetUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/dynamic/get-dynamic");
        listGameUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/baishun-game/list-game");
        singleGameUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/baishun-game/single-game");
        userCustomQuickStatementsUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user-custom-quick-statements");
        setAiRecommendSwitchUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/set-ai-recommend-switch");
        setCustomQuickStatementsUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/set-custom-quick-statements");
        sortCustomQuickStatementsUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/sort-custom-quick-statements");
        checkCreateChatUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/check-create-chat");
        payedUserUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/user/payed-user");
        guildMsgShowUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/guild-msg-show");
        myPackageUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/my-package");
        myPackageMallUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/my-package/mall");
        giftListTopBannerDetailUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/gift-list/top-banner-detail");
        giftWallDetailUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/gift-wall-detail");
        // This path mixes underscores and hyphens. It is sent exactly as written.
        giftBlindBoxExchangeUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/gift-blind-box/exchange_lucky_box-by-shards");
        privatePhotoUploadUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/private-photo/upload");
        privatePhotoListV2Url = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/private-photo/list-v2");
        privatePhotoDisableUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/private-photo/disable");
        privatePhotoSendUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/private-photo/send");
        privatePhotoDeleteUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/private-photo/delete");
        CHECK_VIEW_PERMISSION_URL = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/private-photo/check-view-permission");
        PRIVILEGE_CANCEL = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/membership/product/cancel-pop");
        pointRewardUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/point-reward");
        LANLING_REMOTE_CONFIG_GET_REMOTE_CONFIGS = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/remote-config/get-remote-configs");
        LANLING_REMOTE_CONFIG_GET_OSS_INFO = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/remote-config/get-oss-info");
        // From here several endpoints are built with ApiRequest.join and a path that already
        // contains "/polaris", instead of the three-argument helper. When adding a similar
        // endpoint, follow whichever form its neighbours use, so the resulting strings are
        // produced the same way as the existing ones.
        recommendVideoMatchUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris/recommend-video-match");
        videoSlipReportUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris/video-slip-report");
        missedMatchListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris/missed-match-list");
        videoMatchInformationUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris/video-match-information");
        setMatchSexUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris/set-match-sex");
        smallRedDotAllUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris/small-red-dot/all");
        // This block switches back to the three-argument helper for the gift and coin endpoints.
        // The match endpoints just above it use the joined single-path form.
        batchGiveGiftUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/batch-give-gift");
        getCoinGiftListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/get-coin-gift-list");
        // Built with the single-path join, like the other match endpoints.
        matchUserMsgUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris/match-user-msg");
        gameCoinPageRecordUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/game-coin/page-record");
        coinLogUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/coin-log");
        roomGameShowIndexPopUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room-game/show-index-pop");
        roomGameEnterLantaRenListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room-game/enter-voiceroomlist-from-indexpop");
        roomGameEnterRoomGameUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room-game/enter-room-game");
        lantarenCoinBoxInitUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/lantaren-coin-box/init-box");
        lantarenCoinBoxOpenUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/lantaren-coin-box/open-box");
        roomNoticeResourceListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room-notice/resource-list");
        roomNoticeSetUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room-notice/set-notice");
        roomRecommendCardUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/room-recommend/recommend-card");
        lantaRenShareFriendListUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/voice-room-share/share-friend-list");
        lantaRenShareToFriendUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/voice-room-share/share-to-friend");
        lantaRenShareQueryUserUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/voice-room-share/query-user-in-lantaren");
        alvoRixCheckStatusUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/new-girl/check-status");
        verifyStatusUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/verify/verify-status");
        // This endpoint lives under "/api/app", outside the "/polaris" service, so it is built
        // with a plain join rather than the three-argument helper.
        bindUserSmsUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/app/bind-user-sms");
        bindCellphoneUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/bind-user-cellphone/bind-cellphone");
        whoLikesMeShowUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/who-likes-me/show");
        intimacyInfoUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/depth/intimacy/info");
        interactPopSendMessageUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/interact-pop-message/send-message");
        videoMatchStartUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/video-match/start-match");
        infoPackageGetPageUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/info-package/get-page");
        infoPackageUseInfoUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/info-package/use-info");
        setCustomRecommendSwitchUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/set-custom-recommend-switch");
        storeReviewsFeedbackChooseUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/store-reviews/feedback-choose");
        storeReviewsSubmitRatingUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/store-reviews/submit-rating");
        storeReviewsGoogleCallbackUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/store-reviews/google-review-inner-callback");
        feedbackEvaluateUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/feedback/feedback-evaluate");
        onlineChatUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/online-chat/get-online-chat");
        showFeedbackUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/show-feedback");
        // The FCM endpoints share the "/api/push" prefix with the client id endpoint at the top of
        // the block. The segment "registrationToken" keeps its camel case, as the server route is
        // spelled.
        fcmSetRegistrationTokenUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/push/fcm-set-user-registrationToken");
        fcmUnbindUserTokenUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/push/fcm-unbindUserToken");
        fcmCallbackProcessUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/push/fcm/callback/process-callback");
        msgStateActionUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/msg-state-action");
        ojAccountVerifyInfoUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/oj-account/verify-info");
        // This is the last assignment. Every static final field declared above must be assigned
        // exactly once in this block, or the class will not compile. A newly added URL field
        // therefore needs its own line here.
        upgradeCheckUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(baseApiUrl, "/polaris", "/upgrade/check-upgrade");
    }
}
