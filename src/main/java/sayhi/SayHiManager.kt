package sayhi

import com.obvovik.app.feature.user.model.UserExtra
import java.util.concurrent.atomic.AtomicInteger

/**
 * Say-hi state of the video match: the say-hi count left (as the server or a push last said,
 * lowered by one for each say-hi sent) and whether the signed-in user is a VIP.
 */
object SayHiManager {
    @JvmField
    val chatTimes = AtomicInteger(0)

    @Volatile
    private var vip: Boolean? = null

    fun setChatTimes(times: Int) {
        chatTimes.set(times)
    }

    /** The VIP flag as read at the first call or at the last refresh. */
    fun isVip(): Boolean = vip ?: refresh()

    /** Re-reads the VIP flag from the user's extra info (after a VIP purchase). */
    fun refresh(): Boolean = (UserExtra.getInstance().vipInfo?.isVip == true).also { vip = it }
}
