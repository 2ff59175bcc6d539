/*
 * Builds a new BodyLandmarkDetector on every invocation, so no instance is shared.
 */
package com.cm.beauty.registry

import app.model2.BodyLandmarkDetector

object DefaultSupplier: () -> BodyLandmarkDetector {
	override fun invoke(): BodyLandmarkDetector {
		return BodyLandmarkDetector()
	}
}
