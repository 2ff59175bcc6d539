/*
 * Bridges a Kotlin function to an RxJava Consumer, so a lambda can go where a Consumer is
 * required; the listener's return value is dropped.
 */
package app.adapter

public class DecorationKindConsumer(
    listener: (Any?) -> Any?,
    kind: Int
) : io.reactivex.functions.Consumer<Any?> {

    public val kind: Int
        get() = field

    public val listener: (Any?) -> Any?
        get() = field

    init {
        this.kind = kind
        this.listener = listener
    }

    public override fun accept(t: Any?) {
        // All five branches call the listener the same way, so kind never changes the outcome.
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
