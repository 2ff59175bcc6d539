package taskstorage

import android.content.Context

/** The task engine's default store, on the application context (TaskConfig.storage when none is set). */
class TaskStorage(val context: Context?)
