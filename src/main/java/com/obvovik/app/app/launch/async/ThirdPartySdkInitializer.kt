/*
 * Initializes third-party SDKs during app launch in three phases called through the startup
 * interfaces. warm installs a global RxJava error handler and builds the Fresco image pipeline.
 * start sets up Fresco or Facebook depending on login state and records in a shared header whether
 * traffic goes through a proxy or VPN. load configures Firebase, hands analytics data buffered in
 * the tracker to Firebase Analytics, and requests the FCM token. The initializedSdks map is the
 * shared state: whichever phase reaches Facebook or Fresco first does the setup, and later calls
 * return early.
 */
package com.obvovik.app.app.launch.async

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import com.android.billingclient.api.AppLog
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.obvovik.config.AppConfig
import java.util.concurrent.ConcurrentHashMap
import startup.ContextStarter
import startup.ContextLoader
import startup.ContextWarmer
import analytics.TrackerImpl
import account.AccountState
import app.net.ssl.HeaderProvider
import app.net.ssl.NetworkClients
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.internal.Suppliers
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.cache.DefaultBitmapMemoryCacheParamsSupplier
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.systrace.FrescoSystrace
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import io.reactivex.plugins.RxJavaPlugins
import push.FcmTokenHandler
import app.util.AnalyticsManager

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
        // Every RxJava error that reaches the global plugin is passed to the interceptor. This
        // handler is installed before initFresco runs.
        RxJavaPlugins.setErrorHandler { interceptor(it) }

        initFresco(context)
    }

    /**
     * 初始化Facebook SDK
     */
    fun initFacebook() {
        // A key that is already present means an earlier call finished or at least started the
        // setup.
        if (initializedSdks[KEY_FACEBOOK] != null) {
            return
        }
        // The key is set before any SDK call. If a later step throws, the key stays set, so later
        // calls will not retry.
        initializedSdks[KEY_FACEBOOK] = true

        // 设置日志级别
        if (!AccountState.isReleaseEnv()) {
            // Outside the release environment, debug output is enabled, and the logging behavior
            // added on the next line includes access tokens.
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
        }
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAutoInitEnabled(true)
        // The auto-log and auto-init flags are set before fullyInitialize. Advertiser ID
        // collection is enabled after it.
        FacebookSdk.fullyInitialize()
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
    }

    /**
     * 初始化Firebase SDK
     */
    override fun load(context: Context) {
        // Facebook is set up first; its presence guard makes this a no-op when start already did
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
        val tracker = AnalyticsManager.getInstance().tracker
        // Without a tracker, draining the buffered data is skipped. The channel, version and FCM
        // steps below still run.
        if (tracker != null) {
            val trackerImpl = tracker as TrackerImpl

            // 直接使用FirebaseAnalytics.getInstance()获取实例
            val analytics = FirebaseAnalytics.getInstance(context)
            // Once firebaseAnalytics is set, the buffered values below can be sent directly to
            // Firebase.
            trackerImpl.firebaseAnalytics = analytics

            // 处理待设置的属性
            try {
                // 处理待设置的userId
                trackerImpl.userId?.let { userIdentifier ->
                    if (!TextUtils.isEmpty(userIdentifier)) {
                        // firebaseAnalytics was assigned just above, so the id goes to setUserId.
                        val firebaseAnalytics = trackerImpl.firebaseAnalytics
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.setUserId(userIdentifier)
                        } else {
                            trackerImpl.userId = userIdentifier
                        }
                    }
                    // The buffered id is cleared after handling so it is not sent again.
                    trackerImpl.userId = null
                }

                // 处理待设置的用户属性
                trackerImpl.userProperties?.let { props ->
                    for (key in props.keys) {
                        // Each value is read back from the buffered map by its key and forwarded
                        // as a Firebase user property. The map is then cleared.
                        val value = trackerImpl.userProperties.get(key)
                        trackerImpl.firebaseAnalytics.setUserProperty(key, value)
                    }
                    trackerImpl.userProperties = null
                }

                // 处理待处理的事件
                trackerImpl.pendingEvents?.let { events ->
                    for (eventName in events.keys) {
                        // Each buffered event name is logged with its stored Bundle. The buffer is
                        // then set to null.
                        val bundle = trackerImpl.pendingEvents.get(eventName)
                        trackerImpl.firebaseAnalytics.logEvent(eventName, bundle)
                    }
                    trackerImpl.pendingEvents = null
                }
            } catch (e: Exception) {
                // An exception stops the rest of the draining. Any buffer not yet cleared keeps
                // its data, and load continues.
                AppLog.warn("DataTrack", "initFirebase: %s", e.toString())
            }
        }

        // 初始化埋点管理器
        val firebaseTracker: AnalyticsManager
        // getInstance is called under the AnalyticsManager class lock so singleton creation does
        // not race with other callers using that lock.
        synchronized(AnalyticsManager::class.java) {
            firebaseTracker = AnalyticsManager.getInstance()
        }
        // The channel: the same "default" the sync ThirdPartySdkInitializer gives the manager.
        firebaseTracker.channel = "default"
        // The version is read from the app's own package info.
        firebaseTracker.version = context.packageManager.getPackageInfo(context.packageName, 0).versionName

        // 异步处理FCM token
        try {
            val firebaseMessaging = FirebaseMessaging.getInstance()
            // The token arrives asynchronously in FcmTokenHandler.listener. Any Throwable from
            // getting the messaging instance or adding the listener is swallowed, so load still
            // finishes.
            firebaseMessaging.token.addOnCompleteListener(FcmTokenHandler.listener)
        } catch (e: Throwable) {
        }
    }

    override fun start(context: Context) {
        val isLogin = AccountState.isLoggedIn()
        // Logged-in users get the image pipeline here. Others get Facebook, and load runs
        // initFacebook regardless.
        if (isLogin) {
            initFresco(context)
        } else {
            initFacebook()
        }
        // 初始化工具类
        Utils.init(context as Application)
        // 设置网络代理开启-关闭
        val instance = HeaderProvider.getInstance()
        // The header is true when both proxy system properties are set. Because && binds tighter
        // than ||, the VPN check in run executes only when no such proxy is set. Utils.getApp
        // inside it depends on the Utils.init call just above.
        instance.headers.put("open-proxy",
            System.getProperty("http.proxyHost") != null &&
            System.getProperty("http.proxyPort") != null ||
            run {
                // 检查VPN或DUN网络是否连接
                val connectivityManager = Utils.getApp()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // From Android P, the VPN network is queried by its named constant. Older releases
                // query network type 4 instead. A missing network counts as false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN)?.isConnectedOrConnecting == true
                } else {
                    connectivityManager.getNetworkInfo(4)?.isConnectedOrConnecting == true
                }
            }
        )
    }

    /**
     * 初始化Fresco
     */
    fun initFresco(context: Context) {
        // Same presence guard as Facebook; warm and start (when logged in) both call this, and
        // only the first call builds the pipeline.
        if (initializedSdks[KEY_FRESCO] != null) {
            return
        }
        initializedSdks[KEY_FRESCO] = true

        // 配置网络客户端
        val okHttpClient = NetworkClients.defaultClient

        // 配置磁盘缓存
        val cacheDirectory = context.applicationContext.cacheDir
        val configBuilder = DiskCacheConfig.newBuilder(context)
        configBuilder.setBaseDirectoryPathSupplier(Suppliers.of(cacheDirectory))
        configBuilder.setBaseDirectoryName("frescoSmallDiskCache")
        // 128L shl 20 = 128 × 1,048,576 = 134,217,728 bytes. The low-space limits are 64 and 24 MB
        // (67,108,864 and 25,165,824 bytes).
        configBuilder.setMaxCacheSize(128L shl 20) // 128mb
        configBuilder.setMaxCacheSizeOnLowDiskSpace(64L shl 20)
        configBuilder.setMaxCacheSizeOnVeryLowDiskSpace(24L shl 20)
        val smallCacheConfig = configBuilder.build()

        // The main cache uses the same limits and base directory as the small cache. Only the
        // subdirectory name differs, so the two caches are stored separately.
        val builder = DiskCacheConfig.newBuilder(context)
        builder.setBaseDirectoryPathSupplier(Suppliers.of(context.applicationContext.cacheDir))
        builder.setBaseDirectoryName("frescoMainDiskCache")
        builder.setMaxCacheSize(128L shl 20) // 128mb
        builder.setMaxCacheSizeOnLowDiskSpace(64L shl 20)
        builder.setMaxCacheSizeOnVeryLowDiskSpace(24L shl 20)
        val mainCacheConfig = builder.build()

        // 网络请求fetcher
        val networkFetcher = OkHttpNetworkFetcher(okHttpClient)

        // 配置图片管线
        val config = ImagePipelineConfig.newBuilder(context)
        config.setNetworkFetcher(networkFetcher)
        //Bitmap在堆上的配置
        config.setBitmapsConfig(Bitmap.Config.RGB_565)
        //内存缓存参数
        config.setBitmapMemoryCacheParamsSupplier(DefaultBitmapMemoryCacheParamsSupplier(
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        ))
        config.setSmallImageDiskCacheConfig(smallCacheConfig)//小图磁盘缓存
        config.setMainDiskCacheConfig(mainCacheConfig)// 主磁盘缓存
        // 开启降采样
        config.setDownsampleEnabled(true)

        val imagePipelineConfig = config.build()
        FrescoSystrace.isTracing()
        // 初始化Fresco
        Fresco.initialize(context, imagePipelineConfig)
        FrescoSystrace.isTracing()
        FrescoSystrace.isTracing()
    }
}
