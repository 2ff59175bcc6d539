/*
 * Reserves a fixed-length array of empty slots sized once at construction; size starts at zero,
 * and a non-positive max size throws.
 */
package app.graphics

class ObjectPool<T> {
    val pool: Array<Any?>
    var size: Int = 0

    constructor(maxSize: Int) {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxSize)
    }
}
