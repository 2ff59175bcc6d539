package download

/**
 * The video match player's download listener type (VideoPlayController.downloadListener). No
 * caller in the tree invokes a member on it, so it declares none.
 */
interface AppMessage
