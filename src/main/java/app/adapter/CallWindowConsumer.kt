/*
 * Wraps one listener as an RxJava Function, Predicate and Consumer at once. Each role calls the
 * same listener and differs only in how it casts or drops the result.
 */
package app.adapter

import io.reactivex.ObservableSource

public class CallWindowConsumer(
    listener: (Any?) -> Any?,
    kind: Int
) : io.reactivex.functions.Function<Any?, Any?>, io.reactivex.functions.Predicate<Any?>, io.reactivex.functions.Consumer<Any?> {

    public val kind: Int
        get() = field

    public val listener: (Any?) -> Any?
        get() = field

    init {
        this.kind = kind
        this.listener = listener
    }

    /**
     * Used as a Function, the listener must return a non-null ObservableSource, or the cast throws.
     */
    public override fun apply(t: Any): Any? {
        return listener(t) as ObservableSource<*>
    }

    public override fun test(t: Any): Boolean {
        // The listener must return a non-null Boolean here; any other value makes the cast throw
        // inside the stream.
        return listener(t) as Boolean
    }

    public override fun accept(t: Any?) {
        when (kind) {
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
