/*
 * Wraps a no-argument function as a Runnable; run invokes it once, whatever the type value.
 */
package app.chat.sync

/**
 * 函数执行器
 */
class Function0Runner(
    val action: () -> Unit,
    val type: Int): Runnable {

    override fun run() {
        if (type == 0) {
            action.invoke()
        } else {
            action.invoke()
        }
    }

}
