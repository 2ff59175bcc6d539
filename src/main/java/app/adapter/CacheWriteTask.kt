package app.adapter

import download.DownloadListener

/**
 * Guarda la información bajo su clave cuando la tarea notifica el estado 1.
 */
public class CacheWriteTask(
    outer: SvgaAnimCache,
    key: String,
    info: SvgaAnimCache.AnimInfo
) : DownloadListener {

    private val key: String = key
    private val info: SvgaAnimCache.AnimInfo = info
    private val outer: SvgaAnimCache = outer
    override fun onDownloadResult(status: Int) {
        // Only status 1 stores the info. A later write for the same key replaces the earlier
        // entry.
        if (status == 1) {
            outer.infos.put(key, info)
        }
    }

    /**
     * Intentionally empty. The work happens in onStatus.
     */
    public override fun onFinish() {
    }
}
