package events

import android.widget.RadioGroup
import app.support.UserSession
import android.app.Activity
import com.obvovik.heyo.R
import com.tencent.mmkv.MMKV

/**
 * The language settings' radio-group listener: stores the picked language in the signed-in user's
 * MMKV store under "key_app_language_key" (0 English, 1 Chinese, 2 Bahasa), the value the screen
 * and app.locale.getAppLocale read back. Without a valid token nothing is stored.
 */
class LanguageCheckedListener(private val activity: Activity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val value = when (checkedId) {
            R.id.l_english -> 0
            R.id.l_chinese -> 1
            R.id.l_bahasa -> 2
            else -> return
        }
        if (!UserSession.getInstance().isTokenValid) return
        MMKV.mmkvWithID(UserSession.getInstance().uid).putInt("key_app_language_key", value)
    }
}
