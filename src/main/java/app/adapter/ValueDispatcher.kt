/*
 * Adapts one listener to RxJava's Consumer and Predicate; test casts the listener's result to
 * Boolean, so it must return a non-null true or false, while accept drops its result.
 */
package app.adapter

public class ValueDispatcher(
    listener: (Any?) -> Any?,
    kind: Int
) : io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Predicate<Any?> {

    public val kind: Int
        get() = field

    public val listener: (Any?) -> Any?
        get() = field

    init {
        this.kind = kind
        this.listener = listener
    }

    public override fun test(t: Any): Boolean {
        return listener(t) as Boolean
    }

    public override fun accept(t: Any?) {
        // Kinds 0, 2, 3 and 4 and every other value make the same call.
        when (kind) {
            0 -> {
                listener(t)
            }
            2 -> {
                listener(t)
            }
            3 -> {
                listener(t)
            }
            4 -> {
                listener(t)
            }
            else -> {
                listener(t)
            }
        }
    }
}
