package taskcallback

/** The task engine's callback set at start-up (TaskConfig.callback). */
class DefaultTaskCallback
