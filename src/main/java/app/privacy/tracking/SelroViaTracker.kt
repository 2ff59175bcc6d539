/*
 * Reports a button click to analytics with a first-time flag, which MMKV keeps separately for each
 * button type.
 */
package app.privacy.tracking

import app.audio.AnalyticsTracker
import com.tencent.mmkv.MMKV

object SelroViaTracker {

    /**
     * 上报按钮点击，并标记该按钮类型是否为首次点击
     */
    fun reportButtonClick(fromScenes: String, btnType: String) {
        val kv = MMKV.defaultMMKV()
        val key = "key_first_time_privacy_media_button_click_${btnType}"
        // A missing key reads as true, so the first click on btnType "x" sends is_firstime "true"
        // and stores false, and every later click sends "false".
        val value = kv.getBoolean(key, true)
        if (value) kv.putBoolean(key, false)
        AnalyticsTracker.createEvent("all_page_btn_click").apply {
            AnalyticsTracker.putParam(this, "page_type", fromScenes)
            AnalyticsTracker.putParam(this, "btn_type", btnType)
            AnalyticsTracker.putParam(this, "is_firstime", value.toString())
        }.track()
    }
}
