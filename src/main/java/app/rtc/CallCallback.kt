/*
 * Callback contract for a call attempt: success, or failure with an integer code.
 */
package app.rtc

interface CallCallback {

    fun onSuccess()

    fun onFailure(code: Int)
}
