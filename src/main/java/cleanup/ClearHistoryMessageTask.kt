package cleanup

import history.HistoryMessageMerge

/** Clears the local history messages when the login answer says "clearHistoryMessage". */
class ClearHistoryMessageTask private constructor() : Runnable {

    override fun run() {
        HistoryMessageMerge.instance.clear()
    }

    companion object {
        @JvmField
        val INSTANCE = ClearHistoryMessageTask()
    }
}
