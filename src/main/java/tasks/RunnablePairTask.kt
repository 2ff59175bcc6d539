package tasks

/**
 * A Runnable by kind (kind 2 in AppHelper.waitIMLogout, kind 3 as the pair of logout
 * callbacks in afterLogoutWithCallbacks): runs [first], then [second];
 * either may be null.
 */
class RunnablePairTask(
    @JvmField val first: Runnable?,
    @JvmField val second: Runnable?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        first?.run()
        second?.run()
    }
}
