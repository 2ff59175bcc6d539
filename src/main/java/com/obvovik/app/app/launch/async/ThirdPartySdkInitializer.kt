package com.obvovik.app.app.launch.async

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.obvovik.config.AppConfig
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentHashMap
import startup.ContextStarter
import startup.ContextLoader
import startup.ContextWarmer
import analytics.TrackerImpl
import binding.BindingConfig
import cache.DiskCacheSettings
import callbacks.CallbackAdapter
import callbacks.DefaultEventListener
import channel.ChannelInfo
import drawee.DraweeInitState
import drawee.DraweeSupplier
import fetch.FetcherHolder
import fetch.HttpNetworkFetcher
import handlers.DefaultHandler
import hooks.HookRegistry
import impl.DefaultServiceImpl
import logging.LogHelper
import logsetup.LoggerHolder
import memory.MemoryTrimmerFactory
import nativelib.SystemLoadDelegate
import network.ClientProvider
import app.net.ssl.NetworkClients
import pipeline.PipelineConfig
import pipeline.PipelineFactory
import provider.ConstantProvider
import push.FcmTokenHandler
import registry.ImplClassHolder
import runtime.RuntimeEnv
import rx.RxHooks
import app.util.AnalyticsManager
import sync.TrackerLock
import target.TargetComponent
import trace.TraceState
import tracker.AnalyticsTracker
import tracking.TrackerRegistry
import user.UserStatus

class ThirdPartySdkInitializer : ContextStarter, ContextWarmer, ContextLoader {

    @JvmField
    val initializedSdks = ConcurrentHashMap<String, Boolean>()

    companion object {
        private const val KEY_FACEBOOK = "facebook"
        private const val KEY_FRESCO = "fresco"
    }

    override fun warm(context: Context) {
        // RxJava 全局错误处理
        val interceptor = SDKInitAsyncProcessorInitRxJavaClosure
        RxHooks.errorHandler = CallbackAdapter(interceptor, 0)

        ImplClassHolder.implClass = DefaultServiceImpl::class.java
        BindingConfig.targetClass = TargetComponent::class.java
        HookRegistry.handler = DefaultHandler()

        initFresco(context)
    }

    /**
     * 初始化Facebook SDK
     */
    fun initFacebook() {
        // Presence, not value, marks the SDK as done: any entry under the key, even false, skips
        // the whole setup. The check and the put are separate steps, so two threads arriving
        // together can both pass the check.
        if (initializedSdks[KEY_FACEBOOK] != null) {
            return
        }
        initializedSdks[KEY_FACEBOOK] = true

        // 设置日志级别
        if (!RuntimeEnv.isReleaseBuild()) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
        }
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
    }

    /**
     * 初始化Firebase SDK
     */
    override fun load(context: Context) {
        // Facebook is set up first; its presence guard makes this a no-op when start2 already did
        // it.
        initFacebook()

        // 构建 Firebase Options
        val builder = FirebaseOptions.Builder()
            .setApplicationId(AppConfig.firebaseApplicationId())
            .setApiKey(AppConfig.firebaseApiKey())
            .setProjectId(AppConfig.firebaseProjectId())
            .setStorageBucket(AppConfig.firebaseStorageBucket())

        val options = builder.build()

        // 初始化 Firebase App
        FirebaseApp.initializeApp(context, options)

        // Initialize Firebase Analytics
        val tracker = TrackerRegistry.getInstance().tracker
        if (tracker != null) {
            // The registry's tracker is cast to TrackerImpl; any other implementation would throw
            // ClassCastException here, outside the try block below.
            val trackerImpl = tracker as TrackerImpl

            // 直接使用FirebaseAnalytics.getInstance()获取实例
            val analytics = FirebaseAnalytics.getInstance(context)
            trackerImpl.firebaseAnalytics = analytics

            // 处理待设置的属性
            try {
                // 处理待设置的userId
                trackerImpl.userId?.let { userIdentifier ->
                    if (!TextUtils.isEmpty(userIdentifier)) {
                        val firebaseAnalytics = trackerImpl.firebaseAnalytics
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.setUserId(userIdentifier)
                        } else {
                            trackerImpl.userId = userIdentifier
                        }
                    }
                    trackerImpl.userId = null
                }

                // 处理待设置的用户属性
                trackerImpl.userProperties?.let { props ->
                    for (key in props.keys) {
                        // Values are read back through the field rather than the captured map;
                        // failures are caught below and logged, and any leftover pending maps are
                        // then kept, not cleared.
                        val value = trackerImpl.userProperties.get(key)
                        trackerImpl.firebaseAnalytics.setUserProperty(key, value)
                    }
                    trackerImpl.userProperties = null
                }

                // 处理待处理的事件
                trackerImpl.pendingEvents?.let { events ->
                    for (eventName in events.keys) {
                        val bundle = trackerImpl.pendingEvents.get(eventName)
                        trackerImpl.firebaseAnalytics.logEvent(eventName, bundle)
                    }
                    trackerImpl.pendingEvents = null
                }
            } catch (e: Exception) {
                u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬙᬘᬙ("DataTrack", "initFirebase: %s", e.toString())
            }
        }

        // 初始化埋点管理器
        val firebaseTracker: AnalyticsTracker
        // getInstance is called under the TrackerLock class lock so singleton creation does not
        // race with other callers using that lock.
        synchronized(TrackerLock::class.java) {
            firebaseTracker = AnalyticsTracker.getInstance()
        }
        firebaseTracker.channel = ChannelInfo.getChannel()
        firebaseTracker.version(context)

        // 异步处理FCM token
        try {
            // Any failure in obtaining the token request, such as Firebase not being ready, is
            // swallowed so startup continues; the token arrives asynchronously in
            // FcmTokenHandler.listener.
            val firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.token.addOnCompleteListener(FcmTokenHandler.listener)
        } catch (e: Throwable) {
        }

        LoggerHolder.logger = LogHelper()

        // 设置用户ID和追踪器
        AnalyticsManager.userId = RuntimeEnv.getUserId()
        AnalyticsManager.tracker = DefaultEventListener()
    }

    /**
     * Logged-in users get the image pipeline here; others get Facebook, which is otherwise started
     * from initFirebase.
     */
    override fun start2(context: Context) {
        val isLogin = UserStatus.instance.isLoggedIn()
        if (isLogin) {
            initFresco(context)
        } else {
            initFacebook()
        }
        // 初始化工具类
        Utils.init(context as Application)
        // 设置网络代理开启-关闭
        val instance = NetworkClients.getInstance()
        // isOpen is read but not used; the proxy flag below is computed on its own.
        val isOpen = NetworkUtils.ᬙᬕᬘᬕᬘᬙ
        // && binds tighter than ||, so the flag is true when both proxy properties are set, or
        // otherwise when a VPN network is connected or connecting. The run block is only evaluated
        // when the property check is false.
        instance.setFlag("open-proxy",
            System.getProperty("http.proxyHost") != null &&
            System.getProperty("http.proxyPort") != null ||
            run {
                // 检查VPN或DUN网络是否连接
                val connectivityManager = Utils.getApp()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN)?.isConnectedOrConnecting == true
                } else {
                    // The raw type 4 is passed here while the P-and-above branch uses the named
                    // TYPE_VPN constant; both branches look up a network by type and treat a
                    // missing one as not connected.
                    connectivityManager.getNetworkInfo(4)?.isConnectedOrConnecting == true
                }
            }
        )
    }

    /**
     * 初始化Fresco
     */
    fun initFresco(context: Context) {
        // Same presence guard as Facebook; warm and start2 (when logged in) both call this, and
        // only the first call builds the pipeline.
        if (initializedSdks[KEY_FRESCO] != null) {
            return
        }
        initializedSdks[KEY_FRESCO] = true

        // 配置网络客户端
        val okHttpClient = ClientProvider.defaultClient

        // 配置磁盘缓存
        val cacheDirectory = context.applicationContext.cacheDir
        val configBuilder = DiskCacheSettings.Builder(context)
        configBuilder.baseDirectoryPath = ConstantProvider(cacheDirectory)
        configBuilder.baseDirectoryName = "frescoSmallDiskCache"
        // shl 20 multiplies by 1,048,576, so 128L shl 20 is 134,217,728 bytes; the low and
        // very-low disk limits are 64 MB and 24 MB. The Long literal keeps the shift from
        // overflowing Int.
        configBuilder.maxCacheSize = 128L shl 20 // 128mb
        configBuilder.maxCacheSizeOnLowDiskSpace = 64L shl 20
        configBuilder.maxCacheSizeOnVeryLowDiskSpace = 24L shl 20
        val smallCacheConfig = DiskCacheSettings(configBuilder)

        val builder = DiskCacheSettings.Builder(context)
        builder.baseDirectoryPath = ConstantProvider(context.applicationContext.cacheDir)
        builder.baseDirectoryName = "frescoMainDiskCache"
        builder.maxCacheSize = 128L shl 20 // 128mb
        builder.maxCacheSizeOnLowDiskSpace = 64L shl 20
        builder.maxCacheSizeOnVeryLowDiskSpace = 24L shl 20
        val mainCacheConfig = DiskCacheSettings(builder)

        // 网络请求fetcher
        FetcherHolder.networkFetcher = HttpNetworkFetcher(okHttpClient)

        // 配置图片管线
        val config = PipelineConfig.Builder(context)
        config.networkFetcher = FetcherHolder.networkFetcher
        //Bitmap在堆上的配置
        config.bitmapConfig = Bitmap.Config.RGB_565
        //内存缓存参数
        config.memoryTrimmer = MemoryTrimmerFactory(
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        )
        config.smallImageDiskCache = smallCacheConfig//小图磁盘缓存
        config.mainDiskCache = mainCacheConfig// 主磁盘缓存
        config.experimentEnabled = true

        val imagePipelineConfig = PipelineConfig(config)
        TraceState.isTracing()
        // 初始化Fresco
        if (DraweeInitState.initialized) {
            LogHelper.warn(
                DraweeInitState::class.java,
                "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!"
            )
        } else {
            DraweeInitState.initialized = true
        }
        com.facebook.imageutils.u1b19u1b15u1b18u1b15u1b18u1b15_2.ᬙᬕᬘᬕᬘᬙ = true

        // 初始化Native库
        val isInit = synchronized(RuntimeEnv::class.java) {
            RuntimeEnv.loaderDelegate != null
        }
        if (!isInit) {
            TraceState.isTracing()
            // The native initializer is called by reflection; if the class or method cannot be
            // found or the call fails, the system loader delegate is installed instead, so the
            // native loader is set either way. Other exception types are not caught.
            try {
                val nativeCInitializerClass = NativeCodeInitializer::class.java
                val method = nativeCInitializerClass.getMethod("init", Context::class.java)
                method.invoke(null, context)
            } catch (e: ClassNotFoundException) {
                RuntimeEnv.initLoader(SystemLoadDelegate())
            } catch (e: IllegalAccessException) {
                RuntimeEnv.initLoader(SystemLoadDelegate())
            } catch (e: InvocationTargetException) {
                RuntimeEnv.initLoader(SystemLoadDelegate())
            } catch (e: NoSuchMethodException) {
                RuntimeEnv.initLoader(SystemLoadDelegate())
            } finally {
                TraceState.isTracing()
            }
        }

        val imageContext = context.applicationContext
        PipelineFactory.initialize(imagePipelineConfig)
        TraceState.isTracing()

        // 设置Drawee控制器构建器
        val supplier = DraweeSupplier(imageContext)
        DraweeInitState.controllerBuilderSupplier = supplier
        SimpleDraweeView.ᬕᬙᬘᬙ = supplier
        TraceState.isTracing()
        TraceState.isTracing()
    }
}
