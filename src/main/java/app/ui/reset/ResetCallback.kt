package app.ui.reset

/**
 * Callback interface for view reset events.
 */
interface ResetCallback {

    /**
     * Called when view has been reset.
     */
    fun onReset()
}
