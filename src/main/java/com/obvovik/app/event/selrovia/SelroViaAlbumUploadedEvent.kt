/*
 * Carries an upload response tagged with the scope and media kind it concerns, eagerly collecting
 * the JSON objects under uploadList.
 */
package com.obvovik.app.event.selrovia

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import app.chat.MediaKind
import app.chat.ProfileScope
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

class SelroViaAlbumUploadedEvent(
    requestTag: Any,
    jsonData: JsonData,
    val mediaWrapperType: ProfileScope,
    val mediaType: MediaKind,
) : BaseJsonEvent(requestTag, jsonData) {
    val uploadList: List<JSONObject> = ArrayList<JSONObject>().also {
        val array = jsonData.optJson("uploadList").optArrayOrNew() ?: JSONArray()
        // Only object elements are kept, and a null array falls back to an empty one, giving an
        // empty list.
        for (index in 0 until array.length()) {
            (array.optJSONObject(index)?.let { it as JSONObject })?.also { _it ->
                it.add(_it)
            }
        }
    }
}
