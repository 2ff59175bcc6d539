package sync

/** Time (ms) of the next data sync; Long.MAX_VALUE means none is scheduled. */
class SyncTimer private constructor() {

    @Volatile
    private var nextSyncTime: Long = 0L

    fun setNextSyncTime(time: Long) {
        nextSyncTime = time
    }

    companion object {
        @JvmStatic
        val instance: SyncTimer by lazy { SyncTimer() }
    }
}
