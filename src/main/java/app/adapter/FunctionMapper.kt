package app.adapter

import io.reactivex.ObservableSource as Source

public class FunctionMapper(
    mapper: (Any?) -> Any?
) : io.reactivex.functions.Function<Any?, Any?> {

    public val mapper: (Any?) -> Any?
        get() = field

    init {
        this.mapper = mapper
    }

    override fun apply(t: Any?): Any? {
        val result: Any?
        result = mapper(t) as Source<*>
        return result
    }
}
