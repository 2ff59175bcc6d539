/*
 * Extends the read-only delegate contract with setValue, so a delegate can also accept writes.
 */
package app.property

import kotlin.reflect.KProperty

interface ReadWriteProperty<in T, V> : ReadOnlyProperty<T, V> {
  override fun getValue(thisRef: T, property: KProperty<*>): V
  fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
