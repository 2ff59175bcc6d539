/*
 * Central navigation helper: each method builds an Intent for one screen, fills its extras and
 * starts it, or hands the work to AppNavigator's main, user, setting or register navigators.
 * Callers share one Router through the companion object's instance. Some methods use the Context
 * the caller passes in, while others take the foreground activity from AppEngine and do nothing
 * when there is none. Chat entry is gated twice: a non-blank sign status from BundleWrapper is
 * saved to DefaultKvStore instead of opening chat, and gotoChat may first check with the server
 * and then call itself again. Launch routing reads MMKV flags and UserSession to pick the main
 * screen or login.
 */
package com.obvovik.app.router

import app.support.UserSession
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import app.config2.ApiUrls
import app.chat.ChatKind
import app.chat.isChatKind
import com.android.billingclient.api.AppLog
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.feature.setting.activity.AccountManageActivity
import com.obvovik.app.feature.setting.activity.DeleteAccountActivity
import com.obvovik.app.feature.setting.activity.InviteCodeEditActivity
import com.obvovik.app.feature.setting.activity.SettingBeautyActivity
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.feature.chat.activity.BDRPayActivity
import com.obvovik.app.feature.chat.activity.ChatActivity
import com.obvovik.app.feature.chat.activity.ReachIntimacyActivity
import com.obvovik.app.feature.chat.data.ChatDataCheckCreateChatClosure
import com.obvovik.app.feature.completeprofile.activity.CompleteProfileActivity
import com.obvovik.app.feature.developer.DevelopActivity
import com.obvovik.app.feature.gift.activity.GiftWallActivity
import com.obvovik.app.feature.gift.activity.MyBackpackActivity
import com.obvovik.app.feature.login.activity.LoginActivity
import com.obvovik.app.feature.chat.activity.AssociatedMessageActivity
import com.obvovik.app.feature.login.activity.LoginUnRegisterActivity
import com.obvovik.app.feature.moment.activity.UserLockPayActivity
import com.obvovik.app.feature.myprivilege.activity.PayWebViewActivity
import com.obvovik.app.feature.pay.activity.DiscountProductsActivity
import com.obvovik.app.feature.photo.PhotoActivity
import com.obvovik.app.feature.selrovia.activity.SelroViaActivity
import com.obvovik.app.feature.profile.activity.UpdatePersonalLabelActivity
import com.obvovik.app.feature.report.activity.ReportActivity
import com.obvovik.app.feature.verify.activity.AuthenticationActivity
import com.obvovik.app.feature.verify.activity.VerifyFaceCaptureActivity
import com.obvovik.app.feature.verify.activity.PartyVerifyHumanActivity
import com.obvovik.app.feature.video.VideoPlayActivity
import com.obvovik.app.feature.lantaren.activity.CreatePartyActivity
import com.obvovik.app.feature.lantaren.activity.PartyLobbyActivity
import com.obvovik.app.feature.web.activity.Web2Activity
import com.obvovik.app.user.signin.GalriDexActivity
import com.obvovik.base.model.User
import com.obvovik.lib_av.AudioStateManager
import com.obvovik.lib_av.datamodel.CallParams
import account.AccountState
import engine.DefaultKvStore
import app.engine.AppResources as AppContext
import app.engine.AppEngine
import app.navigation.AppNavigator
import navigation.AudioCallCallback
import app.net.request.ApiRequest
import navigation.AudioCallCallback as CallStartCallback
import app.login.tracking.LoginTracker
import app.audio.AnalyticsTracker
import app.audio.BundleWrapper
import java.util.ArrayList
import com.obvovik.app.exceptions.GooglePayException
import com.obvovik.app.feature.pay.activity.PaymentFailedSolutionActivity

/**
 * Keeps no fields, so every call depends only on its arguments and on global state such as
 * AppEngine's current activity, MMKV and UserSession.
 */
class Router {
    /**
     * 完善相关信息
     * @param from
     */
    fun openEditInfo(activity: Activity, user: User, from: String = "default") {
        // The analytics event is built and sent before navigation, so it is recorded even when
        // userNavigator is null and no screen opens.
        val event = AnalyticsTracker.createEvent("edit_info_page_enter")
        AnalyticsTracker.addParam(event, "from", from)
        event.send()
        AppNavigator.userNavigator?.openEditInfo(activity, user, from)
    }

    fun openMainLantaRen(context: Context?) {
        val sp: MMKV = MMKV.defaultMMKV()
        sp.getBoolean("key_main_lantaren", false)
        // Tab index 2 matches the tab handleAppLaunch opens, and sub_index 0 picks the first page
        // inside that tab.
        val intent: Intent = this.createMainIntent(context, 2)
        intent.putExtra("sub_index", 0)
        // The Intent is built even for a null context; only the start is skipped.
        if (context != null) {
            context.startActivity(intent)
        }
    }

    /**
     * 主页
     * @param isNewRegister
     */
    fun openMain(context: Context?, isNewRegister: Boolean) {
        val sp: MMKV = MMKV.defaultMMKV()
        sp.getBoolean("key_main_lantaren", false)
        // Opens tab 0, unlike openMainLantaRen and handleAppLaunch, which both use tab 2.
        val intent: Intent = this.createMainIntent(context, 0)
        intent.putExtra("isNewRegister", isNewRegister)
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the main screen
        // becomes the only one left and Back leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (context != null) {
            context.startActivity(intent)
        }
    }

    /**
     * 隐私相册
     */
    fun openSelroVia(context: Context, toUid: String, openGroupId: String?) {
        val intent: Intent = Intent(context, SelroViaActivity::class.java)
        intent.putExtra("toUid", toUid)
        intent.putExtra("groupId", openGroupId)
        context.startActivity(intent)
    }

    /**
     * 充值界面
     * @param context
     * @param url
     * @param from
     */
    fun openPayWebView(context: Activity, url: String, from: String?, openGroupId: String?) {
        val intent: Intent = Intent(context, PayWebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("from", from)
        intent.putExtra("group_id", openGroupId)
        // Request code 8 is the value the calling activity's onActivityResult must match to
        // receive the payment result; openProductPay uses the same code.
        context.startActivityForResult(intent, 8)
    }

    fun createMainIntent(context: Context?, tabIndex: Int): Intent {
        // Every main-screen Intent in this class comes from here, so tab numbering is defined by
        // mainNavigator.
        return AppNavigator.mainNavigator.createMainIntent(context, tabIndex)
    }

    fun openRoute(context: Context, routePath: String?) {
        AppNavigator.mainNavigator.openRoute(context, routePath)
    }

    fun openAddAccountLogin() {
        // Uses the foreground activity, not a passed-in context, and returns without navigating
        // when no activity is in front.
        val activity = AppEngine.getInstance().getActivity() ?: return
        val intent: Intent = Intent(activity, LoginActivity::class.java)
        // This extra marks the login screen as adding a second account rather than replacing the
        // current session.
        intent.putExtra("key_login_for_add_account", true)
        activity.startActivity(intent)
    }

    fun openLoginClearTop() {
        val activity = AppEngine.getInstance().getActivity() ?: return
        val intent: Intent = Intent(activity, LoginActivity::class.java)
        // Clearing the task drops every screen behind login, so the user cannot go Back into the
        // signed-in app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    /**
     * 礼物墙
     */
    fun openGiftWall(context: Context, toUserId: String, chatUserId: String?, openGroupId: String?) {
        val intent: Intent = Intent(context, GiftWallActivity::class.java)
        intent.putExtra("toUserId", toUserId)
        intent.putExtra("chatUserId", chatUserId)
        intent.putExtra("groupId", openGroupId)
        context.startActivity(intent)
    }

    /**
     * 跳转google商城详情
     */
    fun openPlayStoreListing(context: Context) {
        val intent: Intent = Intent(Intent.ACTION_VIEW)
        // The link is built from the running app's own package name, so each build variant opens
        // its own store listing.
        intent.setData(
            Uri.parse(
                "https://play.google.com/store/apps/details?id="
                        + AppContext.getAppContext().getPackageName()
            )
        )
        // Limiting the Intent to the Play Store package means startActivity throws
        // ActivityNotFoundException on devices without that app; nothing here catches it.
        intent.setPackage("com.android.vending")
        context.startActivity(intent)
    }

    /**
     * 签到详情
     * @param context
     * @param from
     */
    fun openGalriDex(context: Context, from: String) {
        val intent: Intent = Intent(context, GalriDexActivity::class.java)
        intent.putExtra("from", from)
        context.startActivity(intent)
    }

    /**
     * 用户锁定类型
     * @param context
     * @param user
     * @param forbidUrl
     */
    fun openUserLockPay(context: Context, user: User, forbidUrl: String) {
        val intent: Intent = Intent(context, UserLockPayActivity::class.java)
        // User is put as a Parcelable or Serializable extra, so the target activity receives a
        // copy, not this instance.
        intent.putExtra("user", user)
        intent.putExtra("forbidUrl", forbidUrl)
        context.startActivity(intent)
    }

    /**
     * 打开用户详情页面
     * @param activity
     * @param user
     * @param from
     */
    fun openUserDetail(
        activity: Activity,
        user: User,
        from: String? = "default",
        traceId: String? = null
    ) {
        // from defaults to default and traceId to null; when userNavigator is null the call does
        // nothing.
        AppNavigator.userNavigator?.openUser(activity, user, from, traceId)
    }

    /**
     * 打开聊天页面
     */
    fun openChat(uid: String?, chatId: String?, from: String?, openGroupId: String?) {
        // 账号状态提示不为空时只记录该状态，不进入聊天
        val signStatus: String? = BundleWrapper.userSignStatus
        // A non-blank status ends navigation here, and the status string itself becomes the key of
        // a true flag in DefaultKvStore, for example status frozen stores frozen=true.
        if (!signStatus.isNullOrBlank()) {
            DefaultKvStore.get().putBoolean(signStatus, true)
            return
        }
        // Starts from the foreground activity; if none is present the chat is not opened and no
        // error is raised.
        val context: Activity? = AppEngine.getInstance().getActivity()
        if (context != null) {
            val intent: Intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("chat_id", chatId)
            // message_id is always sent empty, so the chat opens without jumping to a particular
            // message.
            intent.putExtra("message_id", "")
            intent.putExtra("from", from)
            intent.putExtra("group_id", openGroupId)
            // CLEAR_TOP reuses an existing ChatActivity in the back stack and removes the screens
            // above it instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * Opens a chat from a ChatKind source, optionally after a server check; onSuccess runs only on
     * the path that actually reaches the Intent step.
     */
    fun gotoChat(
        uid: String?,
        createFrom: ChatKind,
        mustPreCheck: Boolean = true,
        onSuccess: () -> Unit = RouterGotoChatActivityClosure
    ) {
        // 账号状态提示不为空时只记录该状态，不进入聊天
        val signStatus: String? = BundleWrapper.userSignStatus
        // Same sign-status gate as openChat; returning here also skips onSuccess.
        if (!signStatus.isNullOrBlank()) {
            DefaultKvStore.get().putBoolean(signStatus, true)
            return
        }
        // The server check runs only when all three hold; a blank uid or a createFrom that
        // isChatKind rejects goes straight to the Intent step without asking the server.
        if (mustPreCheck && !uid.isNullOrBlank() && isChatKind(createFrom.toString())) {
            val from: String = createFrom.toString()
            // The callback re-enters gotoChat with mustPreCheck false, so the second pass skips
            // this block and opens the chat. Whether it is called depends on
            // ChatDataCheckCreateChatClosure's handling of the response.
            val callback: () -> Unit = {
                gotoChat(
                    uid,
                    createFrom,
                    false,
                    onSuccess
                )
            }
            // 先请求服务端确认能否创建会话，通过后再进入聊天
            val request = ApiRequest.create<JsonData>(JsonData::class.java)
            // The request sends toUid and from as query parameters to checkCreateChatUrl and is
            // enqueued asynchronously, so this method returns before any answer arrives.
            request.requestData.setRequestUrl(ApiUrls.checkCreateChatUrl)
            request.requestData.addQueryData("toUid", uid)
            request.requestData.addQueryData("from", from)
            request.request.setRequestHandler(ChatDataCheckCreateChatClosure(from, callback))
            request.enqueue()
            // Returning keeps the first pass from opening the chat before the server has replied.
            return
        }

        val from: String = createFrom.toString()
        val context: Activity? = AppEngine.getInstance().getActivity()
        if (context != null) {
            val intent: Intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("uid", uid)
            // Unlike openChat, chat_id is always empty and group_id always null here, so
            // ChatActivity has only the uid and source to go on.
            intent.putExtra("chat_id", "")
            intent.putExtra("message_id", "")
            intent.putExtra("from", from)
            intent.putExtra("group_id", null as String?)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
        // onSuccess runs after the Intent step even when no foreground activity existed and
        // nothing was started.
        onSuccess()
    }

    /**
     * 语音房
     * @param context
     * @param pageIndex
     */
    fun openPartyLobby(context: Context, pageIndex: Int?) {
        val intent: Intent = Intent(context, PartyLobbyActivity::class.java)
        // pageIndex may be null, so the activity has to allow a missing or null key_page_index.
        intent.putExtra("key_page_index", pageIndex)
        context.startActivity(intent)
    }

    //    产品价格
    fun openProductPay(
        activity: Activity?,
        productItem: ProductBean,
        payWayList: PayWayListEvent.PayWayList,
        from: String,
        toUid: String,
        openGroupId: String?
    ) {
        val intent: Intent = Intent(activity, PayWebViewActivity::class.java)
        val url = payWayList.wayUrl
        val productId: String? = productItem.productId
        val productCode: String? = productItem.productCode
        val priceId: String? = productItem.priceId
        intent.putExtra(
            "url",
            url + "?productId=" + productId + "&fromScene=" + from + "&productCode=" + productCode + "&priceId=" + priceId + "&toUid=" + toUid
        )
        intent.putExtra("from", from)
        // from and group_id are also put as separate extras, as in openPayWebView, so
        // PayWebViewActivity reads them the same way from both entry points.
        intent.putExtra("group_id", openGroupId)
        if (activity != null) {
            activity.startActivityForResult(intent, 8)
        }
    }

    /**
     * @param context
     */
    fun openCreateParty(context: Context) {
        val intent: Intent = Intent(context, CreatePartyActivity::class.java)
        // An empty key_room_id starts room creation with no existing room.
        intent.putExtra("key_room_id", "")
        context.startActivity(intent)
    }

    /**
     * 打开Google通知栏设置页面
     */
    fun openNotificationSettings() {
        // Needs a foreground activity to launch from; the package name and uid come from the
        // application context instead.
        val activity = AppEngine.getInstance().getActivity() ?: return
        val intent: Intent = Intent()
        val context: Context = AppContext.getAppContext()
        try {
            // Both branches use the same action; the newer branch sets the package through
            // Settings.EXTRA_APP_PACKAGE, while the older one adds the package and uid under plain
            // string keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)

                intent.putExtra("app_package", context.getPackageName())
                intent.putExtra("app_uid", context.getApplicationInfo().uid)
            }
            activity.startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
            // The fallback reuses the same Intent, so the earlier extras go along to the general
            // Settings screen. This second start sits outside the try, so a failure here reaches
            // the caller.
            intent.setAction(Settings.ACTION_SETTINGS)
            activity.startActivity(intent)
        }
    }


    /**
     * 打开Google应用设置界面
     */
    fun openAppSettings(fragment: Fragment) {
        val intent: Intent = Intent()
        try {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // If the fragment is detached, getContext() is null and the URI becomes package:null.
            intent.setData(Uri.parse("package:" + fragment.getContext()?.getPackageName()))
            // Request code 1 is what the fragment's onActivityResult sees when the user returns
            // from the settings screen.
            fragment.startActivityForResult(intent, 1)
        } catch (e: Throwable) {
            e.printStackTrace()
            intent.setAction(Settings.ACTION_SETTINGS)
            fragment.startActivityForResult(intent, 1)
        }
    }

    /**
     * @param context
     * @param toUid
     */
    fun openBdrPay(
        context: Context,
        toUid: String,
        openGroupId: String?,
        level: Int,
        from: String? = "default"
    ) {
        // level is passed as an Int extra, so BDRPayActivity must read it with an int default.
        val intent: Intent = Intent(context, BDRPayActivity::class.java)
        intent.putExtra("toUid", toUid)
        intent.putExtra("groupId", openGroupId)
        intent.putExtra("level", level)
        intent.putExtra("from", from)
        context.startActivity(intent)
    }


    /**
     * 认证流程
     * @param context
     * @param targetUid
     */
    fun openAuthentication(context: Context, targetUid: String?) {
        val intent: Intent = Intent(context, AuthenticationActivity::class.java)
        intent.putExtra("target_uid", targetUid)
        context.startActivity(intent)
    }

    fun openWeb(context: Context, webUrl: String) {
        val intent: Intent = Intent(context, Web2Activity::class.java)
        intent.putExtra("url", webUrl)
        context.startActivity(intent)
    }

    /**
     * 视频播放页
     */
    fun openVideoPlay(context: Context, url: String, from: String) {
        val intent: Intent = Intent(context, VideoPlayActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("from", from)
        context.startActivity(intent)
    }

    /**
     * 人脸认证
     */
    /** The party-room verification page (RoomCrateNoVerifyActivity's verify entry). */
    fun openPartyVerify(context: Context) {
        // Sends no extras; the verification screen starts with only its default state.
        context.startActivity(Intent(context, PartyVerifyHumanActivity::class.java))
    }

    fun startVerifyFaceCapture(context: Context) {
        val intent: Intent = Intent(context, VerifyFaceCaptureActivity::class.java)
        // from is fixed to default, so callers cannot tell the capture screen where the flow
        // began.
        intent.putExtra("from", "default")
        context.startActivity(intent)
    }

    /**
     * 启动后进入主页或登录页
     */
    fun handleAppLaunch(activity: Activity, data: Uri?, from: String) {
        val sp: MMKV = MMKV.defaultMMKV()
        // The flag defaults to true, so first_open is tracked exactly once per install, until the
        // flag is written false or the app data is cleared.
        if (sp.getBoolean("IS_FIRST_OPEN_APP_AFTER_INSTALL", true)) {
            SensorsDataAPI.sharedInstance().track("first_open")
            val sp2: MMKV = MMKV.defaultMMKV()
            sp2.putBoolean("IS_FIRST_OPEN_APP_AFTER_INSTALL", false)
        }
        // App_start is tracked on every launch, including the first.
        SensorsDataAPI.sharedInstance().track("App_start")
        // A uid must already be set in UserSession; the !! throws NullPointerException otherwise.
        val uid: String = UserSession.getInstance().uid!!
        // key_has_profile lives in an MMKV instance named after the uid, so each account keeps its
        // own profile flag.
        val isHasProfile: Boolean = MMKV.mmkvWithID(uid).getBoolean("key_has_profile", false)
        // Both a valid token and a stored profile are needed for the main screen; a valid token
        // without a profile still leads to login.
        if (UserSession.getInstance().isTokenValid && isHasProfile) {
            val intent: Intent = this.createMainIntent(activity, 2)
            // The incoming Uri is passed on so the main screen can handle the deep link that
            // started the app.
            intent.setData(data)
            intent.putExtra("isNewRegister", false)
            intent.putExtra("from", from)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            LoginTracker.trackLoginSuccess("launch_login", "launchLogin")
            // Both branches finish the launching activity so it does not stay under the next
            // screen.
            activity.finish()
        } else {
            openLogin(activity)
            activity.finish()
        }
    }

    fun openLogin(context: Context?) {
        // A null context falls back to the foreground activity; with neither, nothing opens.
        var ctx: Context? = context
        if (ctx == null) {
            ctx = AppEngine.getInstance().getActivity()
            if (ctx == null) {
                return
            }
        }
        val intent: Intent = Intent(ctx, LoginActivity::class.java)
        ctx.startActivity(intent)
    }

    /**
     * 运营活动列表
     */
    fun openDiscountProducts(context: Context?, from: String) {
        val intent: Intent = Intent(context, DiscountProductsActivity::class.java)
        intent.putExtra("from", from)
        // The Intent is built first; only the start depends on a non-null context.
        if (context != null) {
            context.startActivity(intent)
        }
    }

    fun toBeautySetting(context: Context) {
        context.startActivity(Intent(context, SettingBeautyActivity::class.java))
    }

    fun toAccountManage(context: Context) {
        context.startActivity(Intent(context, AccountManageActivity::class.java))
    }

    fun startDeleteAccountActivity(context: Context) {
        context.startActivity(Intent(context, DeleteAccountActivity::class.java))
    }

    /** The invite-code screen shows a code passed in as read-only (InviteCodeEditActivity reads "inviteCode"). */
    fun toInviteCodeEdit(context: Context, inviteCode: String?) {
        val intent = Intent(context, InviteCodeEditActivity::class.java)
        intent.putExtra("inviteCode", inviteCode)
        context.startActivity(intent)
    }

    fun openDevelop(context: Context?) {
        // Outside debug accounts the call does nothing, so the developer screen cannot be reached
        // from release paths.
        if (AccountState.isDebug()) {
            val intent: Intent = Intent(context, DevelopActivity::class.java)
            // NEW_TASK lets this start from a non-activity context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (context != null) {
                context.startActivity(intent)
            }
        }
    }

    fun openLoginUnRegister(context: Context?, disableMessage: String) {
        val intent: Intent = Intent(context, LoginUnRegisterActivity::class.java)
        // The target activity reads the message under the uppercase DISABLE_MESSAGE key.
        intent.putExtra("DISABLE_MESSAGE", disableMessage)
        if (context != null) {
            context.startActivity(intent)
        }
    }

    fun openSinglePhoto(context: Context, imageUrl: String?) {
        // Null or blank URLs are ignored; after this check imageUrl is smart-cast to a non-null
        // String.
        if (imageUrl.isNullOrBlank()) {
            return
        }
        // A single image is shown as a one-item list with that item selected.
        openPhoto(context, imageUrl, arrayListOf(imageUrl))
    }

    fun openPhoto(context: Context, selectedImageUrl: String, imageUrlList: ArrayList<String>) {
        val intent: Intent = Intent(context, PhotoActivity::class.java)
        intent.putExtra("key_photo_selected_image_url", selectedImageUrl)
        intent.putExtra("key_photo_image_url_list", imageUrlList)
        // NEW_TASK allows any context, including the application context, to start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openReport(
        context: Context,
        type: String?,
        reportObjectId: String?,
        reason: String?,
        from: String,
        id: String?
    ) {
        val intent: Intent = Intent(context, ReportActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("from", from)
        intent.putExtra("key_report_object_id", reportObjectId)
        intent.putExtra("key_report_reason", reason)
        intent.putExtra("id", id)
        // The mute flag, chat room id and ban time type are always fixed to false and empty, so
        // this entry point only files reports that have none of these.
        intent.putExtra("is_mute", false)
        intent.putExtra("chatroom_id", "")
        intent.putExtra("ban_time_type", "")
        context.startActivity(intent)
    }

    /** The complete-profile steps (photos, tags, introduction), opened from CompleteProfileGuideDialog. */
    fun startCompleteProfileActivity(context: Context) {
        context.startActivity(Intent(context, CompleteProfileActivity::class.java))
    }

    fun warnVerifyHuman(context: Context, from: String) {
        // Only writes a debug log entry tagged cp-warning; it starts no screen.
        AppLog.d("cp-warning", "someone wants to go to verify human page from $from !!")
    }

    fun openProfileEntry(activity: Activity) {
        AppNavigator.settingNavigator?.openSettings(activity)
    }

    fun loginWithType(activity: Context, loginType: String) {
        // The context must really be an Activity or the cast throws ClassCastException; the two
        // empty strings are passed as-is with the chosen loginType.
        AppNavigator.registerNavigator
            .openRegisterInfo(activity as Activity, "", "", loginType)
    }

    fun openUpdateLabels(context: Context, type: String, labels: ArrayList<LabelsEvent.TextLabel>) {
        val intent: Intent = Intent(context, UpdatePersonalLabelActivity::class.java)
        // labels goes in as a Serializable ArrayList, so LabelsEvent.TextLabel has to stay
        // serializable for this extra to work.
        intent.putExtra("labels", labels)
        intent.putExtra("type", type)
        context.startActivity(intent)
    }

    fun goAssociatedMessageActivity(context: Context) {
        context.startActivity(Intent(context, AssociatedMessageActivity::class.java))
    }

    fun openBackpack(context: Context) {
        val intent: Intent = Intent(context, MyBackpackActivity::class.java)
        context.startActivity(intent)
    }

    fun showPayFailedSolutionDialog(context: Context, productId: String, e: GooglePayException) {
        // Only the exception's response code and debug message reach the next screen; the
        // exception itself is not passed along.
        PaymentFailedSolutionActivity.start(context, productId, e.responseCode, e.debugMessage)
    }

    /** The notification-permission guide (NotificationGuideActivity) the home card page opens while notifications are off. */
    fun showNotificationGuideActivity(context: Context) {
        context.startActivity(Intent(context, com.obvovik.app.feature.notification.NotificationGuideActivity::class.java))
    }

    /**
     * The recruit-info form (RecruitInfoActivity, in the manifest), opened from the mine page's
     * recruit icon; named by class name so the router does not wait on that screen's build.
     */
    fun openRecruitInfo(context: Context) {
        // The activity is named by string with no class reference, so a rename or removal surfaces
        // only at run time as ActivityNotFoundException.
        context.startActivity(Intent().setClassName(context, "com.obvovik.app.feature.recruit.activity.RecruitInfoActivity"))
    }


    fun openReachIntimacy(context: Context, toUid: String, chatUserId: String?) {
        val intent: Intent = Intent(context, ReachIntimacyActivity::class.java)
        intent.putExtra("toUid", toUid)
        // chatUserId is sent under the groupId key, the same key openSelroVia, openGiftWall and
        // openBdrPay use for their group id.
        intent.putExtra("groupId", chatUserId)
        context.startActivity(intent)
    }


    fun startAudioCall(
        context: Context,
        params: CallParams,
        videoUrl: String?,
        isStartCp: Boolean
    ) {
        // Passes false as the last callback argument; startCallWithFlags is the variant that lets
        // the caller set it.
        AudioStateManager.fromSomewhere2Single(
            params,
            AudioCallCallback(
                context, params, videoUrl, isStartCp, false
            )
        )
    }

    fun startCallWithFlags(
        context: Context,
        params: CallParams,
        videoUrl: String?,
        isStartCp: Boolean,
        isStartFaceCall: Boolean
    ) {
        // CallStartCallback is an import alias of AudioCallCallback, so this differs from
        // startAudioCall only in the isStartFaceCall value it passes.
        AudioStateManager.fromSomewhere2Single(
            params,
            CallStartCallback(
                context, params, videoUrl, isStartCp, isStartFaceCall
            )
        )
    }

    companion object {
        /**
         * JvmField exposes instance as a plain static field to Java, and getInstance returns the
         * same object for callers using the method form.
         */
        @JvmField
        val instance: Router = RouterCompanionInstanceClosure2()

        @JvmStatic
        fun getInstance(): Router {
            return instance
        }
    }
}
