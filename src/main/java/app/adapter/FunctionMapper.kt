package app.adapter

import reactive.Source

public class FunctionMapper(
    mapper: (Any?) -> Any?
) : functions.Function {

    public val mapper: (Any?) -> Any?
        get() = field

    init {
        this.mapper = mapper
    }

    override fun apply(t: Any?): Any? {
        val result: Any?
        result = mapper(t) as Source
        return result
    }
}
