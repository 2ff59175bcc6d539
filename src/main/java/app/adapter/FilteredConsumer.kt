/*
 * Lets one listener act as both an RxJava Predicate and a Consumer; test needs a non-null Boolean
 * from it, while accept ignores its result.
 */
package app.adapter

public class FilteredConsumer(
    listener: (Any?) -> Any?
) : io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Predicate<Any?> {

    public val listener: (Any?) -> Any?
        get() = field

    init {
        this.listener = listener
    }

    public override fun test(t: Any): Boolean {
        return listener(t) as Boolean
    }

    public override fun accept(t: Any?) {
        listener(t)
    }
}
