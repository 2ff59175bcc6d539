/*
 * Counts the model keys BeautyFuncProxy returns, fetched afresh on each call.
 */
package com.cm.beauty.registry

import com.cm.beauty.feature.BeautyFuncProxy

object CountSupplier: () -> Int {

	override fun invoke(): Int {
		return BeautyFuncProxy.getModelKeys().size
	}
}
