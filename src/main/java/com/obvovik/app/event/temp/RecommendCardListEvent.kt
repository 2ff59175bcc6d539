package com.obvovik.app.event.temp

import app.util5.ChatTypeChecker
import com.srain.cube.request.JsonData
import com.obvovik.app.event.user.BaseUserInfoEvent
import com.obvovik.base.event.BaseJsonEvent
import app.diff.ListItem

class RecommendCardListEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    /**
     * An absent "list" key should give an empty card list.
     */
    val list = ChatTypeChecker.mapToList(jsonData.optJson("list").toList()) {
        RecommendCard(requestTag, it)
    }

    /**
     * 用户当日滑动次数。
     */
    val slipTimes = jsonData.optInt("slipTimes", 0)

    /**
     * 用户当日可滑动最大次数。-1:不限,其他大于0正整数的表示对应次数。
     */
    val maxSlipTimes = jsonData.optInt("maxSlipTimes", -1)

    class RecommendCard(
        requestTag: Any,
        jsonData: JsonData
    ) : BaseUserInfoEvent(requestTag, jsonData), ListItem {
        /**
         * 新用户标签。
         */
        val newLabel: Boolean = jsonData.optJson("user").optBoolean("newLabel")

        /**
         * 是否需要申请
         */
        val needRequest = jsonData.optBoolean("needRequest")

        // Every card reports the same view type, so all use one item layout.
        override fun getViewType(): Int = 0

        override fun toString(): String {
            // Appends the base event's own string after these two fields.
            return "RecommendCard(newLabel=$newLabel, needRequest=$needRequest)${super.toString()}"
        }
    }

    class IndicatorBean(var isSelect: Boolean)
}
