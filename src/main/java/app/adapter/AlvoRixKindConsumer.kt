/*
 * Adapts a Kotlin function to an RxJava Consumer: accept passes each item straight to the listener
 * and discards what it returns.
 */
package app.adapter

public class AlvoRixKindConsumer(
    listener: (Any?) -> Any?,
    kind: Int
) : io.reactivex.functions.Consumer<Any?> {

    public val kind: Int
        get() = field

    public val listener: (Any?) -> Any?
        get() = field

    init {
        this.listener = listener
        this.kind = kind
    }

    public override fun accept(t: Any?) {
        // Every branch, else included, makes the same call, so each kind value, even a negative
        // one, gives the same behavior.
        when (kind) {
            0 -> {
                listener(t)
            }
            1 -> {
                listener(t)
            }
            2 -> {
                listener(t)
            }
            3 -> {
                listener(t)
            }
            else -> {
                listener(t)
            }
        }
    }
}
