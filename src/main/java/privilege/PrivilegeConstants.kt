package privilege

/**
 * Constants of the privilege (VIP) products.
 */
object PrivilegeConstants {

    /** The vipType a privilege product list is tagged with: the server's product group names. */
    object VipType {
        const val GOLD = "gold"
        const val WHO_LIKES_ME = "whoLikesMe"
    }
}
