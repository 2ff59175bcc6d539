package app.adapter

import tasks.TaskListener

/**
 * Guarda la información bajo su clave cuando la tarea notifica el estado 1.
 */
public class CacheWriteTask(
    outer: InfoCache,
    key: String,
    info: InfoCache.Info
) : TaskListener {

    private val key: String = key
    private val info: InfoCache.Info = info
    private val outer: InfoCache = outer
    override fun onStatus(status: Int) {
        // Only status 1 stores the info. A later write for the same key replaces the earlier
        // entry.
        if (status == 1) {
            outer.infos.put(key, info)
        }
    }

    /**
     * Intentionally empty. The work happens in onStatus.
     */
    public override fun run() {
    }
}
