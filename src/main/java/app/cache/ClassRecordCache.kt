/*
 * Holds in-memory string sets per class name; hasEntries needs a non-empty set.
 */
package app.cache

/**
 * 按类名记录的内存缓存
 *
 */
object ClassRecordCache {
    @JvmField
    val classSets = hashMapOf<String, HashSet<String>>()

    /**
     * 指定类名下是否有记录
     */
    @JvmStatic
    fun hasEntries(className: String) = classSets[className]?.isNotEmpty() == true
}
