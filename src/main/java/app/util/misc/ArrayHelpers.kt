/*
 * Top-level helpers for copying iterables and collections into arrays, blending two ARGB colors
 * channel by channel, and storing and reading a view tag under one fixed key. Also checks the
 * device maker and whether a main looper exists, null-checks elements and formats an identity
 * string. copyToArray calls newArray and then fillArray. setTagValue and getTagOfType use the same
 * tag key, so what one stores is what the other reads back.
 */
@file:JvmName("ArrayHelpers")

package app.util.misc

import android.graphics.Color
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.RtcAppIds
import com.google.common.primitives.Doubles
import java.lang.reflect.InvocationTargetException
import java.util.Locale

@JvmField
var title: String? = null

@JvmField
var binding: String? = null

@JvmField
var presenter: String? = null

@JvmField
var flag: Boolean = false

// Copies the iterable's elements into the array in iteration order.
fun fillArray(iterable: Iterable<*>, array: Array<Any?>): Array<Any?> {
    val iterator = iterable.iterator()
    // Writes start at index 0 and the array is never grown here, so the caller must pass an array
    // at least as long as the iterable.
    var index = 0
    while (iterator.hasNext()) {
        array[index] = iterator.next()
        index++
    }
    return array
}

// Interpolates each ARGB channel from start toward end by the adjusted fraction.
fun blendColors(start: Int, end: Int, fraction: Float): Int {
    // The fraction goes through RtcAppIds.ᬕᬘᬙᬘᬘ first. Each channel is then start + (end - start)
    // * adjusted, truncated toward zero. Example: alpha 0 to 255 with adjusted 0.5 gives (255 *
    // 0.5).toInt() + 0 = 127.
    val adjusted = RtcAppIds.ᬕᬘᬙᬘᬘ(fraction)
    val alpha = Color.alpha(start)
    val blendedAlpha = ((Color.alpha(end) - alpha) * adjusted).toInt() + alpha
    val red = Color.red(start)
    val blendedRed = ((Color.red(end) - red) * adjusted).toInt() + red
    val green = Color.green(start)
    val blendedGreen = ((Color.green(end) - green) * adjusted).toInt() + green
    val blue = Color.blue(start)
    return Color.argb(blendedAlpha, blendedRed, blendedGreen, ((Color.blue(end) - blue) * adjusted).toInt() + blue)
}

fun newArray(reference: Array<Any?>, size: Int): Array<Any?> {
    // The new array has the same runtime component type as reference, so a String[] yields a
    // String[] of the given size. None of reference's contents are copied.
    val newInstance = java.lang.reflect.Array.newInstance(reference.javaClass.componentType, size)
    @Suppress("UNCHECKED_CAST")
    return newInstance as Array<Any?>
}

// Same contract as Collection.toArray(T[]): grows the array if needed and null-terminates a larger one.
fun copyToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    var result = array
    val size = collection.size
    // Only a too-short array is replaced; one of exactly size slots is reused and filled in place.
    if (result.size < size) {
        result = newArray(result, size)
    }
    fillArray(collection, result)
    // Example: copying a 2-element collection into a 5-slot array nulls slot 2 and leaves slots 3
    // and 4 as they were.
    if (result.size > size) {
        result[size] = null
    }
    return result
}

fun getTagOfType(
    view: View?,
    type: Class<*>
): Any? {
    // A null view, a missing tag or a tag of another class all yield null.
    val any = view?.getTag(503316480)
    if (any != null && type.isInstance(any)) {
        return any
    } else {
        return null
    }
}

/**
 * Build.MANUFACTURER is lowercased with the English locale and must equal lge or samsung exactly,
 * not just start with them.
 */
val activity2: Boolean
    get() = (Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "lge"
            || (Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "samsung"))

val hasMainLooper: Boolean
    get() {
        try {
            // Looper.getMainLooper is reached by reflection, so a missing class or method, or a
            // failed call, returns false instead of throwing. A null main looper also gives false.
            val looperClass: Class<*> = Class.forName("android.os.Looper")
            return looperClass.getDeclaredMethod("getMainLooper").invoke(null) != null
        } catch (e: ClassNotFoundException) {
            return false
        } catch (e: NoSuchMethodException) {
            return false
        } catch (e: IllegalAccessException) {
            return false
        } catch (e: InvocationTargetException) {
            return false
        }
    }

fun requireElementAt(elements: Any?, index: Int): Any {
    // A null argument throws NullPointerException with a message built from the index. Otherwise
    // the same object is returned, typed as non-null.
    if (elements == null) {
        throw NullPointerException(
            android.support.v4.media.u1b19u1b15u1b18u1b15u1b18u1b15_2.ᬙᬕᬘᬕᬘᬘ(
                20,
                "at index ",
                index
            )
        )
    }
    return elements
}

fun preferNonNaN(left: Double, right: Double): Double {
    // If the predicate holds for left, right is returned unchanged, and the same applies the other
    // way round. If it holds for neither, equal values pass through and unequal ones give NaN:
    // (2.0, 2.0) gives 2.0, while (2.0, 3.0) gives NaN.
    if (Doubles.ᬙᬕᬙᬘᬙᬕ(left)) {
        return right
    }
    if (Doubles.ᬙᬕᬙᬘᬙᬕ(right)) {
        return left
    }
    return if (left == right) left else Double.NaN
}

// Appends the simple class name (or the name after the last '.'), '{' and the identity hash in hex.
fun appendIdentity(value: Any?, builder: StringBuilder) {
    if (value == null) {
        builder.append("null")
    } else {
        var simpleName = value.javaClass.simpleName
        // Anonymous classes have an empty simple name, so the binary name is used with everything
        // up to the last dot dropped. For example, app.util.misc.Foo$1 becomes Foo$1.
        if (simpleName.length <= 0) {
            simpleName = value.javaClass.name
            val lastIndexOf = simpleName.lastIndexOf('.')
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1)
            }
        }

        builder.append(simpleName)
        builder.append('{')
        // System.identityHashCode ignores any hashCode override, so equal objects still print
        // different hashes.
        builder.append(
            java.lang.Integer.toHexString(
                java.lang.System.identityHashCode(value)
            )
        )
    }
}

fun checkElementsNotNull(array: Array<out Any?>, size: Int): Array<out Any?> {
    var index = 0
    // Only indices 0 until size are checked, not the whole array. The first null element throws
    // with its index.
    while ((index < size)) {
        requireElementAt(array[index], index)
        index = (index + 1)
    }
    return array
}

/**
 * A null view is ignored. A null value stores null under the key getTagOfType reads.
 */
fun setTagValue(view: View?, value: Any?) {
    if (view == null) {
        return
    }
    view.setTag(503316480, value)
}
