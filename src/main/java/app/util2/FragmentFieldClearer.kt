/*
 * Uses reflection to null every field declared directly on the fragment's own class that holds a
 * ViewBinding. Each field's accessibility flag is restored afterwards, and superclass fields are
 * not visited.
 */
package app.util2

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

// 通过反射将 Fragment 中该类型的字段置空
fun Fragment.clearFields() {
    val fields = this.javaClass.declaredFields;
    fields.forEach { field ->
        val accessible = field.isAccessible
        field.isAccessible = true
        if (field.get(this) is ViewBinding) {
            field.set(this, null)
        }
        field.isAccessible = accessible
    }
};
