package taskengine

/** The task engine's default scheduler (TaskConfig.scheduler when none is set). */
class DefaultTaskScheduler
