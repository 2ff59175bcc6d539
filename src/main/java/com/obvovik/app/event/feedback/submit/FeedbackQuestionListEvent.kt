package com.obvovik.app.event.feedback.submit

import app.util5.ChatTypeChecker

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.feedback.datamodels.history.FeedbackItem
import com.obvovik.base.event.BaseJsonEvent

class FeedbackQuestionListEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val email: String = jsonData.optString("email")

    /**
     * A missing "workTime" key reads as false.
     */
    val workTime: Boolean = jsonData.optBoolean("workTime")

    //转模型操作
    val hotList = ChatTypeChecker.mapToList(jsonData.optJson("hotList").toList()) { FeedbackItem(it) }
}
