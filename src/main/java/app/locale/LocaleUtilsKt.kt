/*
 * Works out the user's country and language, writes them into the shared request headers, and
 * reports them to the server when the session token is valid. The country comes from simCountry,
 * which falls back from the SIM to the app locale and then to "US". getAppLocale reads a per-user
 * stored language choice and otherwise defers to getSystemLocale, which maps the device language
 * onto a fixed set of supported locales and defaults to English.
 */
package app.locale

import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.telephony.TelephonyManager
import android.text.TextUtils
import account.AccountState
import app.config2.ApiUrls
import app.engine.AppEngine
import app.net.ssl.HeaderProvider
import app.support.UserSession
import com.srain.cube.request.RequestFinishHandler
import com.tencent.mmkv.MMKV
import com.obvovik.app.feature.developer.DevelopHelper
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import java.util.Locale

fun reportUserLocale() {
    var locale: Locale = Locale.getDefault()
    var country = simCountry
    var upperCaseCountry: String? = null
    // Both checks must pass. A stored code such as "gb" becomes "GB" and replaces the reported
    // country. If nothing is stored, toString() turns the null into the text "null".
    if (AccountState.isDebugEnabled() && DevelopHelper.getDevelopConfig()
        .getBoolean("KEY_SWITCH_LOCATION", false)
    ) {
        // Developer override of the reported country
        upperCaseCountry =
            DevelopHelper.getString2("KEY_LOCATION_COUNTY")?.uppercase(Locale.getDefault())
        locale = Locale(Locale.getDefault().language, upperCaseCountry.toString())
        country = upperCaseCountry.toString()
    }
    // Only the country can differ from the default locale here, so the language header always
    // equals Locale.getDefault().language.
    HeaderProvider.getInstance().headers.apply {
        put("User-country", country)
        put("User-language", locale.language)
    }
    val requestTag = Any()
    val language = Locale.getDefault().language
    // The server is told only for a valid session. The empty finish handler means the response is
    // ignored.
    if (UserSession.instance.isTokenValid) {
        JsonEventRequest(requestTag, NoReceiverJsonEvent::class.java).also {
            it.requestData.apply {
                requestUrl = ApiUrls.settingUserLanguageUrl
            }
            it.setRequestFinishHandler(RequestFinishHandler<NoReceiverJsonEvent> { })
            it.requestData.addQueryData("language", language)
            it.requestData.addQueryData("country", country)
        }.enqueue()
    }
}

fun getSystemLocale(): Locale {
    // From Android N the first entry of the user's language list is used.
    val systemLocal: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        LocaleList.getDefault()[0]
    } else {
        Locale.getDefault()
    }

    // Matching is on the language code alone, so "fr-CA" gives Locale("fr"), all Chinese variants
    // give "zh", Filipino ("fil") gives English, and an unlisted one such as "ja" gives English.
    return when (systemLocal.language) {
        Locale.CHINA.language,
        Locale.CHINESE.language,
        Locale.SIMPLIFIED_CHINESE.language -> Locale("zh")
        Locale.ENGLISH.language, Locale.forLanguageTag("fil").language -> {
            Locale("en")
        }
        Locale.forLanguageTag("com").language -> Locale("com")
        Locale.forLanguageTag("fr").language -> Locale("fr")
        Locale.forLanguageTag("de").language -> Locale("de")
        Locale.forLanguageTag("es").language -> Locale("es")
        Locale.forLanguageTag("pt").language -> Locale("pt")
        Locale.forLanguageTag("ar").language -> Locale("ar")
        else -> Locale("en")
    }
}

val simCountry: String
    get() {
        // Each locale built in this file has only a language, so its country is empty. An empty
        // SIM ISO therefore ends at "US".
        var country = (AppEngine.getInstance().application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
        if (TextUtils.isEmpty(country)) {
            country = getAppLocale().country
        }
        if (TextUtils.isEmpty(country)) {
            country = "US"
        }
        // For example, "gb" from the SIM becomes "GB".
        return country.uppercase(Locale.US)
    }

fun getAppLocale(): Locale {
    var mmkv: MMKV? = null
    // Without a valid session there is no store, value stays null, and the system locale is used.
    if (UserSession.instance.isTokenValid) {
        val userId: String? = UserSession.instance.uid
        mmkv = MMKV.mmkvWithID(userId)
    }
    val value = mmkv?.getInt("key_app_language_key", -1)
    // The nested checks decode the stored value: -1 or null gives the system locale, 0 gives "en",
    // 1 gives "zh", 2 gives "com", and any other number gives the system locale.
    return when {
        value == null || value != -1 -> {
            when {
                value == null || value != 0 -> {
                    when {
                        value == null || value != 1 -> {
                            when {
                                value == null || value != 2 -> {
                                    getSystemLocale()
                                }
                                else -> {
                                    Locale("com")
                                }
                            }
                        }
                        else -> {
                            Locale("zh")
                        }
                    }
                }
                else -> {
                    Locale("en")
                }
            }
        }
        else -> {
            getSystemLocale()
        }
    }
}
