package app.flags

/**
 * Process-wide UI flags. needVerifyHuman: a verify-your-profile prompt is owed (set by the
 * showVerifyDialogV2 push, SessionFlagTask); the chat screen posts it
 * (DelayShowVerifyHumanDialogEvent) when it closes, and the dialog clears it once its view is up.
 */
object AppFlags {
    @JvmField
    var needVerifyHuman: Boolean = false
}
