/*
 * Reads whether point statistics are hidden, which defaults to hidden when absent, and their page
 * address.
 */
package app.user.config

import com.srain.cube.request.JsonData

class PointStatisticsConfig(jsonData: JsonData){
    val hidePointStatisticsSwitch: Boolean = jsonData.optBoolean("hidePointStatisticsSwitch", true) // 扣分统计是否隐藏
    val pointStatisticsUrl: String  = jsonData.optString("pointStatisticsUrl") // h5地址
}
