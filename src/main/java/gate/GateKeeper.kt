/*
 * An immutable named boolean flag; the data class gives value-based equality and copy.
 */
package gate

data class GateKeeper(
    val name: String,
    val value: Boolean
)
