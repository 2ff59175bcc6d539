package taskconfig

import android.content.Context
import taskcallback.DefaultTaskCallback
import taskengine.DefaultTaskScheduler
import tasknet.TaskHttpClient
import taskstorage.TaskStorage

/**
 * Settings of the background task engine (app.init2.AppInitializer.warm fills one): how many tasks
 * run at once, per-task timeout, retries and the interval between rounds (seconds), and its parts.
 */
class TaskConfig {
    var context: Context? = null
    var callback: DefaultTaskCallback? = null
    var concurrency = 0
    var timeoutSeconds = 0
    var retryCount = 0
    var intervalSeconds = 0
    var scheduler: DefaultTaskScheduler? = null
    var storage: TaskStorage? = null
    var httpClient: TaskHttpClient? = null
}
