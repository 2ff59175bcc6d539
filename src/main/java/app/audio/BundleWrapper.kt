package app.audio

/**
 * The current account's sign status prompt (e.g. a sign-in restriction text). Router.openChat and
 * gotoChat do not open a chat while it is set; null or blank means no restriction.
 */
object BundleWrapper {
    @JvmField
    var userSignStatus: String? = null
}
