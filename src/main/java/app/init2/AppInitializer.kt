/*
 * Runs app startup in three phases behind the ContextLoader, ContextStarter and ContextWarmer
 * interfaces. load sets up the OSS upload client and notification channel data. start wires the
 * account session, the IM message services and NIM SDK observers, and emoji support. warm fills
 * the shared HTTP headers and builds the network, task and request-queue components. Each phase
 * times its steps with one LogEvent and reports it at its end, and initRtcEngine is reached from
 * load when the session token is invalid and from warm when it is valid.
 */
package app.init2

import account.AccountState
import app.support.UserSession
import accountdata.AccountDataStore
import actionloader.ActionLoader
import app.analytics.LogEvent
import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.widget.SessionChatResolver
import androidx.appcompat.widget.DebugLog
import app.chat.callbacks2.ChatCallbackHandler
import androidx.core.util.Consumer
import app.net.request.NetworkErrorProcessor
import app.net.ssl.HeaderProvider
import app.dns.DefaultEventListener
import app.network.HttpDnsResolver
import app.net.ssl.NetworkClients
import app.network.JsonResponseHandler
import com.srain.cube.request.RequestBase
import com.srain.cube.request.RequestExecutor
import app.config2.ApiUrls
import appobserver.ApplicationObserver
import appstate.ApplicationStateListener
import broadcast.BroadcastMessageHandler
import app.call.control.CallManager
import callbacks.CallbackRegistry
import app.im.messaging.BaseImClient
import chathandler.ChatActionHandler
import conversation.message.ChatMessageHandler
import chatroomreceive.ChatRoomReceiveCallback
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.android.billingclient.api.AppLog
import com.google.firebase.remoteconfig.NoOpReadTimeConsumer
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.ss.bytertc.engine.RTCVideo
import com.ss.bytertc.engine.VideoEncoderConfig
import com.ss.bytertc.engine.data.AudioRoute
import com.ss.bytertc.engine.type.AudioScenarioType
import com.obvovik.app.common.config.HeaderConfig
import com.obvovik.app.feature.chat.data.MessageListData
import com.obvovik.app.feature.developer.DevelopHelper
import com.obvovik.app.feature.voicecall.listener.CallLifecycleListener
import com.obvovik.app.log.NetworkLogClient
import com.obvovik.app.net.ErrorCodeRouter
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.log.AppPerformanceLogClient
import com.obvovik.base.net.token.TokenRefresher
import com.obvovik.base.utils.upload.AliOSSUploadManager
import com.obvovik.config.AppConfig
import com.obvovik.im.client.proxy.nim.CustomAttachment
import com.obvovik.lib_av.log.AVLogClient
import com.obvovik.lib_av.proxy.bytedance.BytedanceCallProxy
import com.obvovik.lib_av.proxy.bytedance.BytedanceRtcManager as BytedanceManager
import com.obvovik.net.log.NetworkLogClientProxy
import customnotify.CustomNotificationHandler
import devprefs.DevPreferences
import app.config2.FontLoader as EmojiConfig
import androidx.emoji2.text.EmojiCompat
import app.engine.AppEngine
import app.engine.AppResources
import app.threadmonitor.TaskExecutor
import giftwall.CallNotificationChannels
import imcallback.DataProviderCallback
import imclient.ImClient
import app.interceptor.DefaultInterceptor
import app.locale.reportUserLocale
import app.util.AnalyticsManager
import messagedata.MessageActionRegistry
import msgreceive.ReceiveMessageCallback
import obreria.BroadcastMessageObserver
import obreria.CustomNotificationObserver
import obreria.ChatRoomMessageObserver as ChatRoomMsgStatusObserver
import obreria.ReceiveMessageListObserver as ChatRoomReceiveMessageObserver
import obreria.LoginSyncObserver as LoginSyncStatusObserver
import obreria.MessageReceiptObserver
import obreria.MessageStatusObserver as MsgStatusObserver
import obreria.BackgroundTask
import obreria.OnlineStatusObserver
import obreria.ReceiveMessageObserver
import obreria.RevokeMessageObserver
import receipt.MessageReceiptHandler
import revoke.RevokeMessageHandler
import rtclogin.RtcLoginCallbacks
import services.ConversationServiceImpl
import services.GroupServiceImpl
import services.MessageServiceImpl
import services.SettingServiceImpl
import services.UserServiceImpl
import startup.ContextLoader
import startup.ContextStarter
import startup.ContextWarmer
import taskcallback.DefaultTaskCallback
import taskclient.TaskClient
import taskconfig.TaskConfig
import taskengine.DefaultTaskScheduler
import taskengine.TaskEngine
import tasknet.TaskHttpClient
import taskstorage.TaskStorage
import app.voicecall.logging.VoiceCallRequestLogger
import trackingimpl.DefaultTracker
import util.AppUtils
import app.jobs.RequestJobFactory
import app.jobqueue.JobManagerStarter
import com.birbit.android.jobqueue.config.Configuration
import java.net.URLEncoder
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * 应用初始化实现类。
 * 包含三个接口实现：
 * - [ContextLoader]: 单向异步初始化（阿里云OSS、未登录时的RTC引擎、通知数据等）
 * - [ContextStarter]: 同步初始化（用户数据、IM SDK、表情等）
 * - [ContextWarmer]: 异步初始化（用户数据、请求头与网络组件、已登录时的RTC引擎）
 */
class AppInitializer : ContextLoader, ContextStarter, ContextWarmer {

    /**
     * 初始化字节跳动 RTC 引擎（音视频通话能力）。
     * 创建 RTCVideo 实例并配置音视频参数，随后设置通话管理器。
     */
    fun initRtcEngine(application: Application) {
        // The manager singleton and the login runnable are read before the try, so the token fetch
        // task is still assigned and run even when engine creation fails.
        val bytedanceManager = BytedanceManager.INSTANCE
        val loginRunnable = RtcLoginCallbacks.loginRunnable
        try {
            // A null context throws here and is handled by the catch below like any other creation
            // failure, leaving the manager's rtcVideo unset.
            val context = AppResources.getContext()!!
            val rtcId = BytedanceManager.roomType
            // The attempt is logged before creation, so a launch that then fails still has both an
            // attempt event and a failure event.
            val createEvent = LogEvent("tryCreateRtcEngine")
            createEvent.put("rtcType", "bytedance")
            createEvent.put("context", context)
            createEvent.put("rtcId", rtcId)
            AVLogClient.instance.onLogEvent(createEvent)
            // The engine takes the manager's own video event listener; the result is stored even
            // if null, which is why the calls below use null-safe access.
            val rtcVideo = RTCVideo.createRTCVideo(context, rtcId, bytedanceManager.videoEventListener, null, null)
            bytedanceManager.rtcVideo = rtcVideo
            rtcVideo?.setAudioScenario(AudioScenarioType.AUDIO_SCENARIO_HIGHQUALITY_CHAT)
            bytedanceManager.rtcVideo?.setDefaultAudioRoute(AudioRoute.AUDIO_ROUTE_SPEAKERPHONE)
            // The encoder settings are fixed literals and only reach an engine that was stored
            // above; with no engine they are dropped silently.
            val encoderConfig = VideoEncoderConfig(480, 840, 15, 1000, 0)
            bytedanceManager.rtcVideo?.setVideoEncoderConfig(encoderConfig)
        } catch (t: Throwable) {
            // 上报创建失败，上报本身的异常被忽略
            try {
                // The full stack trace is sent, not just the message; if reporting itself throws,
                // the inner catch swallows it so setup continues with the call wiring below.
                val failureEvent = LogEvent("tryCreateRtcEngineFailure")
                failureEvent.put("rtcType", "bytedance")
                failureEvent.put("errorMessage", Log.getStackTraceString(t))
                AVLogClient.instance.onLogEvent(failureEvent)
                AppLog.e("call BytedanceManager", "createRtcVideo ERROR, message: " + t.message)
            } catch (ignored: Throwable) {
            }
        }
        // The task is attached after the try, so it exists whether or not an engine was created;
        // the run call below reads it back through the singleton.
        bytedanceManager.tokenFetchTask = loginRunnable

        // 创建应用状态观察者
        ApplicationObserver(application, ApplicationStateListener(application))

        // The task runs synchronously on the calling thread, after the application state observer
        // is created; the null-safe call skips it when the login runnable was null.
        BytedanceManager.INSTANCE.tokenFetchTask?.run()

        val callManager = CallManager.instance
        val callLifecycleListener = CallLifecycleListener.instance
        // One new proxy object is stored on the call manager and then handed to the RTC manager as
        // its outside-room handler holder, so both refer to the same instance.
        callManager.bytedanceCallProxy = BytedanceCallProxy()
        bytedanceManager.outsideRoomHandlerHolder = callManager.bytedanceCallProxy
        callManager.applicationCallLifecycleListener = callLifecycleListener
    }

    /**
     * 单向异步初始化。
     * 包括阿里云OSS配置、RTC引擎初始化（未登录时）、通知数据加载。
     */
    override fun load(context: Context) {
        // The event name marks this as the one-way async phase; every sub-span is started and
        // ended inside total-time.
        val event = LogEvent("init-async-one-way")
        event.start("total-time")

        event.start("init-alioss")
        // OSS SDK logging follows the app's logging flag, so release builds keep it off.
        val autoLog: Boolean = AppUtils.isLoggingEnabled()
        if (autoLog) {
            OSSLog.enableLog()
        } else {
            OSSLog.disableLog()
        }

        // Timeouts are 60 * 1000 = 60000 ms each, with up to 15 concurrent requests, up to 10
        // retries and HTTP DNS off.
        val conf = ClientConfiguration()
        conf.connectionTimeout = 60 * 1000
        conf.socketTimeout = 60 * 1000
        conf.maxConcurrentRequest = 15
        conf.isHttpDnsEnable = false
        conf.maxErrorRetry = 10
        val credentialProvider = OssCredentialProvider()
        val endpoint: String = AppConfig.aliyunOssEndpoint()
        // The client is kept in the upload manager's static field, where later uploads pick it up;
        // it must be set before any upload starts.
        AliOSSUploadManager.ossClient = OSSClient(context, endpoint, credentialProvider, conf)

        // 同步 OSS 配置到 AWS 客户端配置
        val awsConfig = com.amazonaws.ClientConfiguration()
        // The AWS config is stored on the manager first and then filled through that stored
        // reference, copying the OSS values: 60000 ms socket and connection timeouts, 15 max
        // connections, 10 retries.
        AliOSSUploadManager.clientConfiguration = awsConfig
        awsConfig.socketTimeout = conf.socketTimeout
        AliOSSUploadManager.clientConfiguration?.connectionTimeout = conf.connectionTimeout
        AliOSSUploadManager.clientConfiguration?.maxConnections = conf.maxConcurrentRequest
        AliOSSUploadManager.clientConfiguration?.maxErrorRetry = conf.maxErrorRetry

        event.end("init-alioss")
        // The RTC engine is created on exactly one path per launch: here only when logged out, and
        // in warm only when logged in. Both check the login token at call time, so a login state
        // that changes between load and warm could run it twice or not at all.
        if (!UserSession.instance.isTokenValid) {
            event.start("init-rtc")
            // The cast requires the caller to pass an Application context; any other Context
            // throws here, outside the RTC try block.
            initRtcEngine(context as Application)
            event.end("init-rtc")
        }

        event.start("init-notification-data")
        CallNotificationChannels.first.load(context)
        event.end("init-notification-data")

        event.end("total-time")
        // The event is reported only after total-time ends, so the report holds every span's
        // duration.
        AppPerformanceLogClient.instance.onLogEvent(event)
    }

    /**
     * 同步初始化，按依赖顺序注册所有服务。
     * 包括用户数据、IM 消息数据与各类 NIM 观察者、表情。
     */
    override fun start(context: Context) {
        // Same timing pattern as load, under the name init-sync.
        val event = LogEvent("init-sync")
        event.start("total-time")

        // 初始化用户数据
        event.start("init-userdata")
        // The user provider's server sync route is set first: the account state started next and
        // the IM handlers below fetch users through this provider.
        UserInfoDataProvider.userSyncUrl = app.config5.ApiUrls.basicInfoUrl
        val accountState = UserSession.instance
        // The data store is attached before start is called, so the session starts with this
        // source in place.
        accountState.userDataSource = AccountDataStore()
        accountState.start(context)
        event.end("init-userdata")

        // 初始化 IM 相关组件
        event.start("init-im")
        // This one handler instance serves as the message list's loader and, below, as the IM
        // client's data provider, which the revoke and broadcast handlers read back.
        val messageDataProvider = ChatMessageHandler.instance
        MessageListData.instance.setMessageLoader(messageDataProvider)

        MessageActionRegistry.loader = ActionLoader()
        MessageActionRegistry.shared.actionHandler = ChatActionHandler()
        BaseImClient.dbHelper = SessionChatResolver.INSTANCE
        CallbackRegistry.secondCallback = kotlin.reflect.jvm.internal.impl.builtins.StartupCallback.INSTANCE
        CallbackRegistry.thirdCallback = DebugLog.INSTANCE
        // Five service implementations are registered here, before any NIM observer is attached.
        ServiceRegistry.messageService = MessageServiceImpl()
        ServiceRegistry.conversationService = ConversationServiceImpl()
        ServiceRegistry.userService = UserServiceImpl()
        ServiceRegistry.groupService = GroupServiceImpl()
        ServiceRegistry.settingService = SettingServiceImpl()
        // This callback is passed on to the message receipt handler further down.
        val remoteConfigCallback = NoOpReadTimeConsumer.RECEIPT_CALLBACK

        val imClient = ImClient.instance
        imClient.messageDataProvider = messageDataProvider
        // nimProxy and imClient.nimProxy read the same property; both forms are used below for the
        // observers.
        val nimProxy = imClient.nimProxy

        // The custom attachment parser is registered before any receive observer in this method.
        NIMClient.getService(MsgService::class.java)
            .registerCustomAttachmentParser(CustomAttachment.CustomAttachParser())
        // 订阅消息状态
        val msgStatusObserver = MsgStatusObserver(nimProxy)
        val chatRoomMsgStatusObserver = ChatRoomMsgStatusObserver(nimProxy)
        // Each observe call passes true to register; the observer objects are not kept in fields
        // here.
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeMsgStatus(msgStatusObserver, true)

        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeMsgStatus(chatRoomMsgStatusObserver, true)

        val loginSyncEvent = LogEvent("login-sync-status")
        // The login-sync event is handed to the observer rather than reported here, so its timing
        // is recorded by the observer.
        val loginSyncStatusObserver = LoginSyncStatusObserver(nimProxy, loginSyncEvent)
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeLoginSyncDataStatus(loginSyncStatusObserver, true)

        // Receive, chat room receive and custom notification each get their own
        // ChatCallbackHandler around the same IM client.
        val receiveCallback = ReceiveMessageCallback(imClient.nimProxy, ChatCallbackHandler(imClient))
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeReceiveMessage(ReceiveMessageObserver(receiveCallback), true)
        TaskExecutor.execute(BackgroundTask.TEAM_COUNT)

        val chatRoomReceiveCallback = ChatRoomReceiveCallback(imClient.nimProxy, ChatCallbackHandler(imClient))
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(
            ChatRoomReceiveMessageObserver(chatRoomReceiveCallback),
            true
        )

        val customNotificationHandler = CustomNotificationHandler(imClient.nimProxy, ChatCallbackHandler(imClient))
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(CustomNotificationObserver(customNotificationHandler), true)

        // The revoke handler gets its callback from the data provider assigned earlier; changing
        // that order would hand it a different provider.
        val revokeMessageHandler = RevokeMessageHandler(imClient.nimProxy, DataProviderCallback(imClient.messageDataProvider, 9))
        NIMClient.getService(MsgServiceObserve::class.java).observeRevokeMessage(
            RevokeMessageObserver(revokeMessageHandler),
            true
        )

        // The event-change observer is owned by the proxy itself, not created here.
        NIMClient.getService(EventSubscribeServiceObserver::class.java).observeEventChanged(
            imClient.nimProxy.eventObserver,
            true
        )

        //  广播消息通知
        val broadcastMessageHandler = BroadcastMessageHandler(imClient.messageDataProvider)
        NIMClient.getService(MsgServiceObserve::class.java).observeBroadcastMessage(
            BroadcastMessageObserver(broadcastMessageHandler), true
        )

        //  已读回执
        val messageReceiptHandler = MessageReceiptHandler(imClient, remoteConfigCallback)
        NIMClient.getService(MsgServiceObserve::class.java).observeMessageReceipt(
            MessageReceiptObserver(messageReceiptHandler),
            true
        )

        // Online status is the last observer registered before the proxy is marked initialized
        // below.
        val onlineStatusObserver = OnlineStatusObserver(imClient.nimProxy, OnlineStatusCallback(imClient, 6))
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(onlineStatusObserver, true)
        // The proxy's observers are registered: custom notifications are handed on from here.
        nimProxy.initialized.set(true)
        event.end("init-im")

        // 初始化 Emoji 支持（仅首次创建实例）
        event.start("init-emoji")
        // The config is built on every call even when an instance already exists, in which case it
        // is discarded (init creates the one instance under its lock, only if none exists yet).
        val emojiConfig = EmojiConfig(context)
        EmojiCompat.init(emojiConfig)
        event.end("init-emoji")

        event.end("total-time")
        AppPerformanceLogClient.instance.onLogEvent(event)
    }

    /**
     * 异步初始化。
     * 构建HTTP请求头（App-Key、Platform、Version-Code等），初始化网络相关组件，已登录时初始化RTC引擎。
     */
    override fun warm(context: Context) {
        // Async warm phase; user session warm-up comes first, timed as init-userdata.
        val event = LogEvent("init-async")
        event.start("total-time")

        event.start("init-userdata")
        UserSession.instance.warm(context)
        event.end("init-userdata")

        event.start("request")
        // The headers are filled in place on the provider's shared map; the same provider is
        // installed as the interceptor chain further down.
        val headers = HeaderProvider.getInstance().headers
        // carrierName stays null when the SIM operator is empty or the telephony lookup throws,
        // and that null is still put under carrier-name.
        var carrierName: String? = null
        try {
            val telephonyManager = AppEngine.getInstance().application
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (!TextUtils.isEmpty(telephonyManager.simOperator)) {
                carrierName = (AppEngine.getInstance().application.getSystemService(
                    Context.TELEPHONY_SERVICE
                ) as TelephonyManager).simOperator
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A developer-set country code can replace the SIM operator value.
        val mccCode: String? = DevelopHelper.getString2("KEY_MOBILE_COUNTRY_CODE")

        // 开发模式下可用自定义国家码覆盖运营商
        if (AppUtils.isLoggingEnabled() && mccCode != null && !mccCode.isEmpty()) {
            // The override applies only when logging is enabled and the stored value is non-empty;
            // otherwise the SIM operator value stands.
            carrierName = mccCode
        }
        headers.put("App-Key", AppConfig.appKey())
        headers.put("Platform", "android")

        headers.put("Yanhong-Channel", "heyo")
        // Version code and version name are fixed literals here, not read from the package info.
        headers.put("Version-Code", 2036)
        headers.put("Version-Name", "2.36.0")
        // When the analytics channel is null, the header falls back to "default".
        headers.put(
            "App-Channel", AnalyticsManager.getInstance().channel ?: "default"
        )
        headers.put("User-Agent", HeaderConfig.userAgent)
        // The dev header value is URL-encoded with the one-argument encode, which uses the
        // platform's default charset.
        headers.put("ali-env-mark",
            URLEncoder.encode(
                DevPreferences.get().getString("key_dev_mode_optional_header", "")
            ))
        headers.put("carrier-name", carrierName)
        // If reading the default time zone throws, the header keeps the initial value set here.
        var userTimeZone = ""
        try {
            userTimeZone = TimeZone.getDefault().id
        } catch (e: Exception) {
            e.printStackTrace()
        }
        headers.put("User-Time-Zone", userTimeZone)
        headers.put("Device-Brand",  Build.BRAND)
        // Device-Model takes its value from Build.PRODUCT.
        headers.put("Device-Model",  Build.PRODUCT)
        headers.put("os-version",  Build.VERSION.RELEASE)

        // 屏幕尺寸只计算一次并缓存
        val appMessage = AnalyticsManager.getInstance()
        // Locking on the shared AnalyticsManager ensures the metrics are measured once; later calls
        // reuse the cached value.
        val screenSize = synchronized(appMessage) {
            if (appMessage.screenSize == null) {
                val windowManager = appMessage.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getRealMetrics(metrics)
                // Real metrics are used and height comes first, so a 1080x2400 display yields
                // "2400*1080".
                appMessage.screenSize = "${metrics.heightPixels}*${metrics.widthPixels}"
            }
            appMessage.screenSize
        }
        headers.put("Device-Pixels", screenSize)

        val taskClient = TaskClient.getInstance()
        // The task engine is rebuilt under the client's lock each time warm runs, replacing any
        // earlier engine.
        synchronized(taskClient) {
            val taskCallback = DefaultTaskCallback()
            Pattern.compile("^([A-Za-z]|[0-9]|_|-)+$")
            val taskConfig = TaskConfig()
            taskConfig.context = context.applicationContext
            taskConfig.callback = taskCallback
            // Concurrency 5, a 60 second timeout, 3 retries and a 300 second interval.
            taskConfig.concurrency = 5
            taskConfig.timeoutSeconds = 60
            taskConfig.retryCount = 3
            taskConfig.intervalSeconds = 300
            // A fresh TaskConfig is filled with the default scheduler, storage and HTTP client
            // only where it has none yet; storage uses the application context set above.
            if (taskConfig.scheduler == null) {
                taskConfig.scheduler = DefaultTaskScheduler()
            }
            if (taskConfig.storage == null) {
                taskConfig.storage = TaskStorage(taskConfig.context)
            }
            if (taskConfig.httpClient == null) {
                taskConfig.httpClient = TaskHttpClient()
            }
            taskClient.engine = TaskEngine(taskConfig)
        }

        // These static assignments wire headers, DNS, the HTTP client, token refresh, error
        // routing and call logging; requests sent before this point run without them.
        DefaultInterceptor.chain = HeaderProvider.getInstance()
        DefaultEventListener.delegate = HttpDnsResolver()
        RequestExecutor.getInstance().setHttpClient(NetworkClients.defaultClient)
        TokenRefresher.refreshUrl = app.config5.ApiUrls.refreshTokenUrl
        NetworkErrorProcessor.onNetworkError = Consumer { ErrorCodeRouter.handleNetworkError(it) }
        VoiceCallRequestLogger.tracker = DefaultTracker()
        // One handler instance is both stored as JsonResponseHandler.instance and installed as the
        // default request provider.
        RequestBase.setDefaultRequestProvider(JsonResponseHandler().also { JsonResponseHandler.instance = it })
        // The request queue: RequestJobFactory hands its jobs to the job manager's loop.
        RequestJobFactory.getInstance().jobQueue = JobManagerStarter(
            Configuration.Builder(context).customLogger(AppUtils()).build()
        )
        // The network log proxy forwards to the shared log client instance.
        NetworkLogClientProxy.delegate = NetworkLogClient.instance3.value
        // The locale is reported after the request stack above is configured.
        reportUserLocale()
        event.end("request")
        // RTC is initialized here only for a logged-in session; load covers the logged-out case.
        if (UserSession.instance.isTokenValid) {
            event.start("init-rtc")
            initRtcEngine(context as Application)
            event.end("init-rtc")
        }
        event.end("total-time")
        AppPerformanceLogClient.instance.onLogEvent(event)
    }
}
