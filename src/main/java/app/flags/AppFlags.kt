package app.flags

/**
 * Process-wide UI flags. verifyDialogInProgress: a verify-your-profile prompt is on its way; the
 * dialog clears it once its view is up.
 */
object AppFlags {
    @JvmField
    var verifyDialogInProgress: Boolean = false
}
