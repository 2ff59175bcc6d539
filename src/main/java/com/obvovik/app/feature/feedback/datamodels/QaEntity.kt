/*
 * Fastjson model for a QA list held under the data key.
 */
package com.obvovik.app.feature.feedback.datamodels

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import java.util.ArrayList

/**
 * QA解析
 */
@Keep
data class QaEntity(
	@JSONField(name = "data")
	val data: ArrayList<Data>
) {
	/**
	 * Title and content are nullable, so either may be null when absent from the JSON.
	 */
	@Keep
	data class Data(
		@JSONField(name = "title")
		val title: String?,
		@JSONField(name = "content")
		val content: String?
	)
}
