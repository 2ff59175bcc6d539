package taskengine

import taskconfig.TaskConfig

/** The background task engine, built once at start-up with its settings (TaskClient.engine). */
class TaskEngine(val config: TaskConfig)
