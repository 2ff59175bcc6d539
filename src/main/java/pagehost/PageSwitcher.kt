package pagehost

/**
 * The video-match host (MatchVideoActivity) as its pages see it: the match page and the play page
 * switch through it.
 */
interface PageSwitcher {
    /** True while none of the VIP dialogs is up over the host. */
    fun shouldShowVipDialog(): Boolean

    fun switchToVideoMatchPage2()

    fun switchToVideoPlayPage2()
}
