/*
 * Returns a freshly built EffectHandler each time it is invoked, never a cached one.
 */
package com.cm.beauty.registry

import com.cm.beauty.effect.EffectHandler

object EffectHandlerSupplier: () -> EffectHandler {
	override fun invoke(): EffectHandler {
		return EffectHandler()
	}
}
