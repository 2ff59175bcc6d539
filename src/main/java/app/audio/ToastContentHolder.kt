/*
 * Holds one nullable toast text as global mutable state, null until set.
 */
package app.audio

object ToastContentHolder {
    var toastContent: String? = null
}
