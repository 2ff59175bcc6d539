/*
 * Holds the showDialog flag and optional recommendList JSON; showType and focusOnUid are read but
 * not kept.
 */
package app.chatroom

import com.srain.cube.request.JsonData

class RecommendDialogInfo(jsonData: JsonData) {

    val showDialog: Boolean = jsonData.optBoolean("showDialog")
    val recommendList: JsonData?
    init {
        jsonData.optString("showType")
        jsonData.optString("focusOnUid")
        recommendList=jsonData.optJson("recommendList")
    }
}
