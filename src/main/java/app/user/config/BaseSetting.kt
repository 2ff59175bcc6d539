/*
 * Reads account feature switches and two nested config objects from one JSON settings payload.
 */
package app.user.config

import com.srain.cube.request.JsonData

class BaseSetting(jsonData: JsonData) {
    var cupidAndAccostSwitch: Boolean // 答题和搭讪
    var showOnTV: Boolean // 电视端推荐
    var avMatchPush: Boolean // 匹配推送
    var appInnerNoticeSwitch: Boolean // app内弹窗通知
    var pointStatisticsConfig: PointStatisticsConfig
    var liveEarningsConfig: LiveEarningsConfig

    init {
        cupidAndAccostSwitch = jsonData.optBoolean("cupidAndAccostSwitch")
        showOnTV = jsonData.optBoolean("showOnTV")
        // This is the only switch here given an explicit default of true when its key is missing.
        avMatchPush = jsonData.optBoolean("avMatchPush", true)
        appInnerNoticeSwitch = jsonData.optBoolean("appInnerNoticeSwitch")
        pointStatisticsConfig =
            PointStatisticsConfig(jsonData.optJson("pointStatisticsConfig"))
        // Reads the nested object from the key liveEarnings, not liveEarningsConfig.
        liveEarningsConfig =
            LiveEarningsConfig(jsonData.optJson("liveEarnings"))
    }
}
