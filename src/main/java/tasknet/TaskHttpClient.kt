package tasknet

/** The task engine's default HTTP client (TaskConfig.httpClient when none is set). */
class TaskHttpClient
