/*
 * Reads the stored IM token for one vendor from the session key-value store. It falls back to
 * ImTokenInfo.EMPTY when no store is available.
 */
package app.im

import token.ImTokenInfo
import app.session.SessionHolder
import com.srain.cube.request.JsonData

object ImTokenProvider {

    private const val KEY_TOKEN_PREFIX = "im_token_"

    fun getImToken(vendorType: String): ImTokenInfo {
        val mmkvKey = "$KEY_TOKEN_PREFIX$vendorType"
        return SessionHolder.mmkv()?.let {
            ImTokenInfo.fromJson(JsonData.create(it.getString(mmkvKey, "")))
        } ?: ImTokenInfo.EMPTY
    }
}
