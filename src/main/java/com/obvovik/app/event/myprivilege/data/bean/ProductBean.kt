/*
 * Extends CoinProductItem with subscription-length fields, read from the same JsonData after the
 * parent constructor runs. isSelect is not parsed from JSON and starts false.
 */
package com.obvovik.app.event.myprivilege.data.bean

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.coin.model.CoinProductItem

class ProductBean(jsonData: JsonData) : CoinProductItem(jsonData) {
	var monthNum: Int

	var duration: String

	var durationUnit: String

	val topLabelDesc: String
	var tagText: String

	var isSelect = false

    init {
        monthNum = jsonData.optInt("monthNum")
        duration = jsonData.optString("duration")
        durationUnit = jsonData.optString("durationUnit")
        topLabelDesc = jsonData.optString("topLabelDesc")
        tagText = jsonData.optString("tagText")
    }
}
