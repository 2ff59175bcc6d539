/*
 * Adapts a function to an RxJava Function whose result must be a non-null ObservableSource, or
 * apply throws on the cast.
 */
package app.adapter

import io.reactivex.ObservableSource

public class FunctionMapper(
    mapper: (Any?) -> Any?
) : io.reactivex.functions.Function<Any?, Any?> {

    public val mapper: (Any?) -> Any?
        get() = field

    init {
        this.mapper = mapper
    }

    override fun apply(t: Any): Any? {
        val result: Any?
        result = mapper(t) as ObservableSource<*>
        return result
    }
}
