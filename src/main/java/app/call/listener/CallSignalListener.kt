/*
 * Adds remote-status, remote-user and local-video-failure callbacks to CallControl.
 */
package app.call.listener

interface CallSignalListener : CallControl {
    fun onRemoteStatus(uid: String, isCancel: Boolean)
    fun onRemoteUser(uid: String)
    fun onLocalVideoFailure()
}
