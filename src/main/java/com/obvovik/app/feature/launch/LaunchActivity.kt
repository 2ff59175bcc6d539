/*
 * Entry activity that either closes itself at once or passes the launch Intent's data URI to
 * Router, tagged from_launch.
 */
package com.obvovik.app.feature.launch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.activity.AppForeground
import app.progress.LoadingCounter
import com.obvovik.app.router.Router

/**
 * 启动入口，把启动数据交给 Router 处理。
 */
class LaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 计数未清零且前台计数大于 1 时直接关闭，不再走启动流程
        if (LoadingCounter.pendingCount.get() > 0 && AppForeground.instance.aliveCount > 1) {
            finish()
            return
        }
        // Reached only when the early-exit check above fails, so Router never sees a launch that
        // was closed.
        Router.instance.handleAppLaunch(this, intent.data, "from_launch")
    }
}
