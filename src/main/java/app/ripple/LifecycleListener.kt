package app.ripple

/**
 * Lifecycle callback listener.
 */
interface LifecycleListener {
    /**
     * Called when the owner is destroyed; implementations release state here.
     */
    fun onDestroy()
    fun onPause()
    fun onResume()
}
