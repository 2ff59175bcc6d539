/*
 * Stores whatever text the field holds after each edit as the mobile country code under the
 * "KEY_MOBILE_COUNTRY_CODE" key through DevelopHelper.putString2; the two earlier callbacks do
 * nothing.
 */
package app.developer.listeners

import android.text.Editable
import android.text.TextWatcher
import com.obvovik.app.feature.developer.DevelopHelper

/**
 * 自定义 TextWatcher，监听文本变化并保存手机国家码
 */
class CountryCodeTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // Kotlin's nullable toString turns a null editable into the text "null", and an empty
        // field is saved as an empty string.
        val mobileCountryCode = editable.toString()
        DevelopHelper.putString2(
            "KEY_MOBILE_COUNTRY_CODE", mobileCountryCode
        )
    }
}
