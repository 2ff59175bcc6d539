/*
 * Calls onStart with 1 and then onDone with (1, 1), but only when onDone is set.
 */
package app.beauty.manager

class EffectInitManager {
    var onStart: ((Int) -> Unit)? = null

    var onDone: ((Int, Int) -> Unit)? = null

    fun runInit() {
        val done = this.onDone
        if (done != null) {
            val start = this.onStart
            start?.invoke(1)
            done.invoke(1, 1)
        }
    }
}
