/*
 * In the main process only, startup wires up the global holders and the session start time, then
 * builds a fixed list of components. Each component is filed into the shared InitState under
 * starters, components or loaders, by whether it implements ContextStarter, ContextWarmer or
 * ContextLoader. Under a lock on InitState, the state then becomes 2, every starter runs on the
 * calling thread in list order, and InitState passes to an AsyncInitializer on TaskExecutor's
 * pool. A configuration change reports the user locale again, also only in the main process.
 */
package app.launcher

import android.content.res.Configuration
import android.os.SystemClock
import app.anim.EnvConfigStarter
import app.anim.CrashHandlerInstaller
import app.base.PushInitializer
import app.init2.AppInitializer
import app.adapter.NotificationChannelInitializer
import app.config2.ApiUrls
import app.engine.AppEngine
import app.engine.AsyncInitializer
import app.engine.InitState
import app.holder.AppHolder
import app.init.AppStartupInitializer
import app.locale.reportUserLocale
import com.android.billingclient.api.AnalyticsLogger
import app.newtips.NewTipManager
import app.progress.LoadingCounter
import session.SessionStart
import app.support.AppCacheManager
import app.threadmonitor.ExecutorTask
import app.threadmonitor.TaskExecutor
import app.threadmonitor.ThreadMonitor
import com.obvovik.app.app.launch.async.ThirdPartySdkInitializer as LaunchAsyncInitializer
import com.obvovik.app.app.launch.sync.SDKInitSyncProcessor
import com.obvovik.app.app.launch.sync.ThirdPartySdkInitializer
import com.obvovik.app.data.AppStateData
import com.obvovik.app.data.ConfigManager
import com.obvovik.base.remoteconfig.RemoteConfigClient
import startup.ContextLoader
import startup.ContextStarter
import startup.ContextWarmer
import java.util.concurrent.ThreadPoolExecutor

open class StartupApplication : app.dialog2.BaseApplication() {
    final override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        // Other processes skip the locale report.
        if (!isMainProcess()) {
            return
        }
        // 配置变化后重新上报用户语言
        reportUserLocale()
    }

    final override fun onCreate() {
        super.onCreate()
        if (isMainProcess()) {
            // Assigned before any component is created or started.
            AppHolder.instance = AppHolder(this)

            // elapsedRealtime is monotonic, so the recorded start is unaffected by wall-clock
            // changes.
            SessionStart.getCurrent().startTime = SystemClock.elapsedRealtime()
            val engine = AppEngine.getInstance()
            engine.handler = this
            engine.context = this

            LoadingCounter.init(this)

            val initState = InitState.getInstance()
            // 2、3 表示已进入同步/异步初始化阶段
            val state = initState.state
            // An early return here registers nothing and starts nothing for a second call once
            // initialization has begun.
            if (state == 2 || state == 3) {
                return
            }
            // List order is the order in which starters later run. EnvConfigStarter runs first if
            // it is a starter, and NotificationChannelInitializer runs last.
            val components: MutableList<Any> = java.util.ArrayList()
            components.add(EnvConfigStarter())
            components.add(ThirdPartySdkInitializer())
            components.add(AppStartupInitializer())
            components.add(SDKInitSyncProcessor())
            components.add(LaunchAsyncInitializer())
            components.add(AppCacheManager.getInstance())
            // Both URLs are set on the loader before the client is registered, so they are in
            // place whenever it starts.
            RemoteConfigClient.instance.loader.configUrl = ApiUrls.remoteConfigsUrl
            RemoteConfigClient.instance.loader.ossInfoUrl = ApiUrls.ossInfoUrl
            components.add(RemoteConfigClient.instance)
            components.add(PushInitializer())
            components.add(ConfigManager.getInstance())
            components.add(AppStateData.instance)
            components.add(NewTipManager.instance)

            components.add(CrashHandlerInstaller())

            components.add(AppInitializer())
            components.add(NotificationChannelInitializer())

            // 按类型登记组件，只允许在初始状态（1）下添加
            for (component in components) {
                // The three checks are independent ifs, not else-ifs. An object implementing two
                // of the interfaces lands in both lists. A state other than 1 throws and aborts
                // the rest of onCreate.
                if (component is ContextStarter) {
                    synchronized(initState) {
                        if (initState.state != 1) {
                            throw IllegalStateException("You can not add component when the state is not STATE_INIT: $component")
                        }
                        initState.starters.add(component)
                    }
                }
                if (component is ContextWarmer) {
                    synchronized(initState) {
                        if (initState.state != 1) {
                            throw IllegalStateException("You can not add component when the state is not STATE_INIT: $component")
                        }
                        initState.components.add(component)
                    }
                }
                if (component is ContextLoader) {
                    synchronized(initState) {
                        if (initState.state != 1) {
                            throw IllegalStateException("You can not add component when the state is not STATE_INIT: $component")
                        }
                        initState.loaders.add(component)
                    }
                }
            }

            // 先同步启动已登记的组件，其余工作交给线程池异步完成
            synchronized(initState) {
                // The state is read again under the lock because it may have changed since the
                // unlocked read above. Only the caller that sees neither 2 nor 3 runs the
                // starters.
                val current = initState.state
                if (current != 2 && current != 3) {
                    initState.state = 2
                    initState.tracer.start("init-sync")
                    for (starter in initState.starters) {
                        AnalyticsLogger.d("AppEngine", "initSync %s", starter)
                        // Each start call runs while the InitState lock is held, so other threads
                        // locking on it wait for all starters to finish.
                        starter.start(this)
                    }
                    // Clearing stops a starter from running twice and drops the references to
                    // them.
                    initState.starters.clear()
                    initState.tracer.end("init-sync")
                    val asyncInitializer = AsyncInitializer(initState, this)
                    val executor: ThreadPoolExecutor = TaskExecutor.executor
                    executor.execute(ExecutorTask(asyncInitializer))
                    // The pool's status is reported under the given name prefix right after
                    // submission.
                    ThreadMonitor.reportPoolStatus(executor, "cp-init-executor-")
                }
            }
        }
    }
}
