/*
 * JSON event that reads two counters and turns "customizeGreets" into CommonWord items.
 */
package com.obvovik.app.event.words

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class CommonWordListEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val curNum = jsonData.optInt("curNum")
    val maxNum = jsonData.optInt("maxNum")

    /**
     * Each element under "customizeGreets" is wrapped as one CommonWord.
     */
    val customizeGreets =
        jsonData.optJson("customizeGreets").asList { data -> CommonWord(data) }
}
