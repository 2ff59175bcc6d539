/*
 * Reads match filter preferences from JSON and falls back to defaults wherever keys are missing.
 */
package app.user.config

import com.srain.cube.request.JsonData
import app.support.UserSession

class UserPreference(jsonData: JsonData){
    var verify: String
    var minAge: String
    var maxAge: String
    var sex: String
    var province: String
    var city: String

    init {
        val user = UserSession.getInstance().user
        // Defaults to the opposite sex of the logged-in user: WOMAN for a male user, and MAN
        // otherwise or when there is no user.
        sex = jsonData.optString("sex", if (user != null && user.isMale) "WOMAN" else "MAN")
        verify = jsonData.optString("verify", "all")
        minAge = jsonData.optString("minAge", "18")
        maxAge = jsonData.optString("maxAge", "70")
        province = jsonData.optString("province")
        city = jsonData.optString("city")
    }
}
