package notification

/**
 * Process-wide flags set from the user's extended info.
 */
object ClNotification {
    /** Set once the server reports the user as a guild member; never cleared in the process. */
    @JvmField
    var hasGuildMember = false
}
