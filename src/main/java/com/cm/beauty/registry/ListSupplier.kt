/*
 * Hands out a new, empty CopyOnWriteArrayList of strings on each invocation.
 */
package com.cm.beauty.registry

import java.util.concurrent.CopyOnWriteArrayList

object ListSupplier: () -> CopyOnWriteArrayList<String> {
	override fun invoke(): CopyOnWriteArrayList<String> {
		return CopyOnWriteArrayList()
	}
}
