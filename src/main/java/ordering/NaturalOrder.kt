/*
 * Singleton natural-order comparator whose reversed() returns the shared ReverseNaturalOrder
 * instance.
 */
package ordering

internal object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = ReverseNaturalOrder
}
