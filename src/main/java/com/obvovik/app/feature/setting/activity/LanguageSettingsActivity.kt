/*
 * Shows the app language as three radio buttons and preselects the one matching the signed-in
 * user's stored choice. That choice is read from an MMKV store keyed by the user's uid, and only
 * when the session token is valid; otherwise, or when nothing is stored, the preselection follows
 * the system locale's language code. LanguageCheckedListener is attached after the buttons are
 * set, so the preselection does not reach it.
 */
package com.obvovik.app.feature.setting.activity

import android.os.Bundle
import app.ui.binding.LanguageSettingsBinding
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.heyo.R
import events.LanguageCheckedListener
import app.locale.getSystemLocale
import app.support.UserSession

class LanguageSettingsActivity : AppCompatToolbarActivity() {

    lateinit var viewBinding: LanguageSettingsBinding
    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()

        viewBinding = LanguageSettingsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initToolbar()

        title = getString(R.string.language_settings)
        // With an invalid token mmkvUser is null, so the when below gets null and falls to else,
        // as it does for the -1 default of a missing key; there only the four listed codes check a
        // button, and any other system language leaves all three unchecked.
        val mmkvUser = if (UserSession.getInstance().isTokenValid) {
            MMKV.mmkvWithID(UserSession.getInstance().uid)
        } else {
            null
        }
        // saved choice: 0 English, 1 Chinese, 2 Bahasa
        when (mmkvUser?.getInt("key_app_language_key", -1)) {
            0 -> {
                // Each stored value checks one button and clears the other two, so exactly one is
                // selected.
                viewBinding.englishButton.isChecked = true
                viewBinding.chineseButton.isChecked = false
                viewBinding.bahasaButton.isChecked = false
            }

            1 -> {
                viewBinding.englishButton.isChecked = false
                viewBinding.chineseButton.isChecked = true
                viewBinding.bahasaButton.isChecked = false
            }

            2 -> {
                viewBinding.englishButton.isChecked = false
                viewBinding.chineseButton.isChecked = false
                viewBinding.bahasaButton.isChecked = true
            }

            else -> {
                // nothing saved: follow the system language
                when (getSystemLocale().language) {
                    "fil" -> {
                        viewBinding.englishButton.isChecked = true
                    }

                    "zh" -> {
                        viewBinding.chineseButton.isChecked = true
                    }

                    "com" -> {
                        viewBinding.bahasaButton.isChecked = true
                    }

                    "en" -> {
                        viewBinding.englishButton.isChecked = true
                    }

                }
            }
        }

        viewBinding.languageGroup.setOnCheckedChangeListener(LanguageCheckedListener(this))
    }
}
