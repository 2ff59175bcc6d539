/*
 * Reads whether live earnings stay hidden, which defaults to hidden, and their page address.
 */
package app.user.config

import com.srain.cube.request.JsonData

class LiveEarningsConfig(jsonData: JsonData){
    val hideLiveEarnings: Boolean = jsonData.optBoolean("hideLiveEarnings", true) // 收益是否隐藏
    val liveEarningUrl: String = jsonData.optString("liveEarningUrl") // h5地址
}
