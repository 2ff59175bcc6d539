package app.flags

/**
 * Process-wide UI flags. verifyDialogInProgress: a verify-your-profile prompt is on its way; the
 * dialog clears it once its view is up. needVerifyHuman: a verify-you-are-human prompt is owed; the
 * chat screen posts it (DelayShowVerifyHumanDialogEvent) when it closes.
 */
object AppFlags {
    @JvmField
    var verifyDialogInProgress: Boolean = false

    @JvmField
    var needVerifyHuman: Boolean = false
}
