package giftconfig

import java.util.concurrent.ConcurrentHashMap

/**
 * Gift keys known to be greeting-card (deep relationship) gifts: the key of every depth gift the
 * IM delivers (message type 10116, ReceiveDepthGiftEvent) is recorded here, and the chat's gift
 * player (ChatViewControllerInitBindClosure24) offers the greeting card dialog after one of these
 * finishes playing.
 */
object GiftConfig {
    @JvmField
    val cardGiftKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()
}
