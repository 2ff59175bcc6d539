/*
 * Reads feedback display data from a tagged JSON response once, in the constructor, into a flag, a
 * tip text and a nested MessageModel.
 */
package com.obvovik.app.event.chat

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import java.io.Serializable
import app.click.toList

/**
 * Keep stops shrinking tools from removing or renaming this class.
 */
@Keep
class FeedbackTipsStatusEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData), Serializable {
    // 是否显示反馈按钮
    val showFeedBack: Boolean = jsonData.optBoolean("showFeedBack");
    // 反馈文字
    val tips: String = jsonData.optString("tips");
    // 问题反馈message
    val messageModel: MessageModel = MessageModel(jsonData.optJson("systemMessageModel"));

    @Keep
    class MessageModel(val jsonData: JsonData) : Serializable {
        val id: Long = jsonData.optLong("id");
        val title: String = jsonData.optString("title");
        val content: String = jsonData.optString("content");

        /**
         * Elements are untyped, so callers must cast each one.
         */
        val list: List<*> = jsonData.optJson("list").optArrayOrNew().toList()

    }
}
