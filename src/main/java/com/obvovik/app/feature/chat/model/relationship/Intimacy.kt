/*
 * Holds a chat pair's intimacy level, its progress toward the next level, and the rule, unlock,
 * icon and lottery texts shown with it. Each field is read once in the constructor, and toJson
 * builds a new map from part of them.
 */
package com.obvovik.app.feature.chat.model.relationship

import com.srain.cube.request.JsonData
import java.io.Serializable

public class Intimacy(jsonData: JsonData) : Serializable {
    public val level: Int = jsonData.optInt("level")

    /**
     * [level]下总聊天选项次数
     */
    public val totalNum: Double = jsonData.optDouble("totalNum", 0.0)

    /**
     * 提升至下一等级需要的亲密度
     */
    public val needIntimacy: Int = jsonData.optInt("needIntimacy", 0)

    /**
     * Falls back to 0 when absent, as needIntimacy does.
     */
    public val nextIntimacy: Int = jsonData.optInt("nextIntimacy", 0)

    /**
     * 当前[Intimacy.level]下聊天选项次数进度
     */
    public val curProgress: Int = jsonData.optInt("curProgress")

    /**
     * 亲密度规则标题
     */
    public val ruleTitle: String = jsonData.optString("ruleTitle")

    /**
     * 亲密度规则介绍
     */
    public val ruleDesc: String = jsonData.optString("ruleDesc")

    /**
     * 解锁标题
     */
    public val unlockTitle: String = jsonData.optString("unlockTitle")

    /**
     * 解锁介绍
     */
    public val unlockDesc: String = jsonData.optString("unlockDesc")

    /**
     * 亲密度等级图标
     */
    public val levelIcon: String = jsonData.optString("levelIcon")

    /**
     * 亲密度等级背景
     */
    public val levelBg: String = jsonData.optString("levelBg")

    /**
     * 亲密度等级子标签
     */
    public val labelUrl: String = jsonData.optString("labelUrl")

    /**
     * 亲密度抽奖券提示
     */
    public val intimacyLottery: String = jsonData.optString("addLotteryNeedIntimacyDesc")

    public companion object {}

    /**
     * Writes only level, totalNum, curProgress and the rule and unlock texts into a fresh map, so
     * parsing that map again gives needIntimacy, nextIntimacy and the icon, label and lottery
     * fields their fallbacks.
     */
    public fun toJson(): JsonData {
        val jsonData = JsonData.newMap()
        jsonData.put("level", level)
        jsonData.put("totalNum", totalNum)
        jsonData.put("curProgress", curProgress)
        jsonData.put("ruleTitle", ruleTitle)
        jsonData.put("ruleDesc", ruleDesc)
        jsonData.put("unlockTitle", unlockTitle)
        jsonData.put("unlockDesc", unlockDesc)
        return jsonData
    }
}
