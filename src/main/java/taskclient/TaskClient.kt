package taskclient

import taskengine.TaskEngine

/** The one task client; start-up (app.init2.AppInitializer.warm) builds its engine under its lock. */
class TaskClient {
    var engine: TaskEngine? = null

    companion object {
        private val instance = TaskClient()

        @JvmStatic
        fun getInstance(): TaskClient = instance
    }
}
