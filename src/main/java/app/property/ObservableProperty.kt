/*
 * Holds one value behind a delegated property and lets subclasses veto or react to writes:
 * setValue asks beforeChange first, stores the new value only on true, then calls afterChange.
 */
package app.property

import kotlin.reflect.KProperty

abstract class ObservableProperty<V> (initialValue: V) : ReadWriteProperty<Any?, V> {

  private var value = initialValue

  open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

  open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

  override fun getValue(thisRef: Any?, property: KProperty<*>): V =
      value

  override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
    val oldValue = this.value
    // A false result keeps the old value and skips afterChange.
    if (!beforeChange(property, oldValue, value)) {
      return
    }
    this.value = value
    afterChange(property, oldValue, value)
  }

  override fun toString(): String =
      "ObservableProperty(value=$value)"

}
