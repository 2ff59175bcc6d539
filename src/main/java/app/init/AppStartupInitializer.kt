/*
 * Sets up the app at startup and migrates stored settings into per-user form. load treats the app
 * as newly installed when the first install time equals the last update time, sends an activation
 * event in that case, and hands WebView cache setup to TaskExecutor. warm copies old key-value
 * entries to keys suffixed with the user id once per storage, then points both key groups at that
 * suffix. Both methods cast the given context to Application, so they need the application
 * context.
 */
package app.init

import app.support.UserSession
import app.activity.ActivityTracker
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.obvovik.cachewebviewlib.config.CacheExtensionConfig
import event.ActivationEvent
import app.prefs.Prefs.PrefKeys as FlagKeys
import app.prefs.Prefs
import startup.ContextLoader
import startup.ContextWarmer
import app.threadmonitor.TaskExecutor
import userprefs.UserKeys
import webcache.WebViewCacheInterceptor
import webcache.WebViewCacheInterceptorInst
import webcache.WebViewPool
import webview.WebViewConfig

class AppStartupInitializer : ContextLoader, ContextWarmer {

    override fun load(context: Context) {
        var isFirstInstall = false
        try {
            // The two times are equal only before any update has been installed, so an updated app
            // does not send the activation event again.
            if (Utils.getApp().packageManager.getPackageInfo(Utils.getApp().packageName, 0).firstInstallTime ==
                Utils.getApp().packageManager.getPackageInfo(Utils.getApp().packageName, 0).lastUpdateTime
            ) {
                isFirstInstall = true
            }
        } catch (e: Exception) {
            // 取不到安装信息时按非首次安装处理
        }
        if (isFirstInstall) {
            TaskExecutor.execute(ActivationEvent("ACTIVATION", "", ""))
        }
        // The cache setup runs through TaskExecutor.executeOverheated rather than on this call, so
        // load can return before it finishes.
        TaskExecutor.executeOverheated { initCacheWebView(context as Application) }
    }

    private fun initCacheWebView(application: Application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // Android allows this suffix only before the process creates its first WebView, so
                // it must come before WebViewPool.init; any failure is printed and setup goes on.
                WebView.setDataDirectorySuffix(WebViewConfig.instance.dataDirectorySuffix)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        WebViewPool.init(application)
        val config = CacheExtensionConfig()
        WebViewCacheInterceptorInst.getInstance()
            .init(WebViewCacheInterceptor.Builder(application).setCacheExtensionConfig(config))
    }


    override fun warm(context: Context) {
        // 兼容老版本 kv 数据，迁移为按用户区分的 key
        val kv = MMKV.defaultMMKV()
        val key = "key_migrate_config_completed"
        if (!kv.getBoolean(key, false)) {
            // The flag is committed before any copying, so the migration is never tried again,
            // even if it stops partway or no user is logged in.
            kv.putBoolean(key, true)
            kv.commit()
            if (UserSession.instance.isTokenValid) {
                // Old values are copied, not removed, under a key suffixed with the user id: the
                // flags as booleans, the token, ids and name as strings.
                val id = Prefs.key("_", UserSession.instance.uid)
                arrayOf(
                    FlagKeys.isReceptionistBaoDiKey,
                    FlagKeys.backpackRedDotKey,
                    UserKeys.loggedIn, UserKeys.canAccessMorePhotoKey
                ).forEach { key ->
                    if (kv.containsKey(key)) {
                        kv.putBoolean(
                            Prefs.key(key, id),
                            kv.getBoolean(key, false)
                        )
                    }
                }
                arrayOf(
                    UserKeys.tokenInfo, UserKeys.uid,
                    UserKeys.deviceId,
                    UserKeys.userName,
                    UserKeys.userToken
                ).forEach { key ->
                    if (kv.containsKey(key)) {
                        kv.putString(
                            Prefs.key(key, id),
                            kv.getString(key, "")
                        )
                    }
                }
                kv.commit()
                // 更新当前用户的 key 后缀
                FlagKeys.userKeySuffix = id
                UserKeys.userKeySuffix = id
            }
        }
        val appContext = context as Application
        appContext.registerActivityLifecycleCallbacks(ActivityTracker())
    }
}
