/*
 * Wraps the JSON result of a view-permission check. Every getter reads jsonData again on each
 * call, so nothing is parsed up front or cached. first and show are read as booleans and toast as
 * a string, while the private reason is seen only through predicates that each match one fixed
 * value.
 */
package com.obvovik.app.events.chat.privacy

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class CheckViewByContentIdPermissionResultJsonEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    /**
     * 是否是首次点击
     */
    val first: Boolean
        get() = jsonData.optBoolean("firstClick")

    /**
     * 是否可以查看
     */
    val show: Boolean
        get() = jsonData.optBoolean("show")

    val toast: String
        get() = jsonData.optString("toast")

    /**
     * Each predicate below compares this single string to a different literal, so at most one of
     * them returns true for a given response.
     */
    private val reason: String
        get() = jsonData.optString("reason")

    /**
     * 不足够的亲密度，显示购买亲密度的弹出框
     */
    fun showBuyDialog(): Boolean {
        return reason == "noEnoughIntimacy"
    }

    /**
     * 需要购买 pp
     */
    fun needBuyPP(): Boolean {
        return reason == "buyPP"
    }

    /**
     * 需要购买 pv
     */
    fun needBuyPV(): Boolean {
        return reason == "buyPV"
    }

    /**
     * 余额不足 要求购买 gold
     */
    fun noGold(): Boolean {
        return reason == "noGold"
    }

    fun isExpired(): Boolean {
        return reason == "expire"
    }

    fun notEnoughDepth(): Boolean {
        return reason == "noDepth"
    }

    /**
     * Read straight from jsonData, independent of show and reason.
     */
    fun getActivityRewardsPop(): Boolean {
        return jsonData.optBoolean("activityRewardsPop")
    }
}
