/*
 * Wraps a function as an RxJava Consumer; accept forwards each item to the listener and ignores
 * the returned value.
 */
package app.adapter

public class VideoCallKindConsumer(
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
        // Each branch, else included, does the same thing, whatever kind holds.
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
            else -> {
                listener(t)
            }
        }
    }
}
