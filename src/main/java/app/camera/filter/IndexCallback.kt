/*
 * Listener interface with an onIndex notification and a separate onDone.
 */
package app.camera.filter

interface IndexCallback {
    fun onIndex(index: Int)
    fun onDone()
}
