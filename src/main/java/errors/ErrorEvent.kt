package errors

/** Report of a failed room request: the throwable and the view model it happened in. */
open class ErrorEvent(@JvmField val error: Throwable, @JvmField val source: Any) {
    override fun toString(): String = "${javaClass.simpleName}(source=$source, error=$error)"
}
