/*
 * Returns the direct superclass's generic argument at position; a non-parameterized superclass
 * throws ClassCastException.
 */
package app.mvvm.helper

import java.lang.reflect.ParameterizedType

/**
 * 获取Super类的范型实际参数
 */
fun <T> superTypeArgument(clazz: Class<*>, position: Int): Class<T> {
    val type = (clazz.genericSuperclass as ParameterizedType).actualTypeArguments[position]
    return type as Class<T>
}
