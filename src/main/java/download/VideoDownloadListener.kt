package download

/**
 * The video match player's download listener type (VideoPlayController.downloadListener). No caller
 * invokes a member on it, so it declares none.
 */
interface VideoDownloadListener
