/*
 * Declares a single-method delegate contract that returns a value for an owner and property.
 */
package app.property

import kotlin.reflect.KProperty

fun interface ReadOnlyProperty<in T, out V> {

  fun getValue(thisRef: T, property: KProperty<*>): V
}
