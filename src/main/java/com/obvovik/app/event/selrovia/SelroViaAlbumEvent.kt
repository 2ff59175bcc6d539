/*
 * Parses an album response into upload counts, a rule text and two media lists, one read from
 * profileList and one from myList. The counts stay mutable: obtainCanUploadCountByEvent copies
 * them out into a SelroViaCanUploadCountUpdateEvent, and updateCanUploadCountByEvent copies an
 * event's two ints back in. Each SelroViaList splits its JSON into video and picture object lists
 * at construction.
 */
package com.obvovik.app.event.selrovia

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import java.io.Serializable
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

@Keep
class SelroViaAlbumEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    var canUploadPictureCount = jsonData.optInt("canUploadPictureCount")
    var canUploadVideoCount = jsonData.optInt("canUploadVideoCount")
    val uploadRule: String = jsonData.optString("uploadRule")
    val systemAccountList = SelroViaList(jsonData.optJson("profileList"))
    val personalList = SelroViaList(jsonData.optJson("myList"))

    fun obtainCanUploadCountByEvent(): SelroViaCanUploadCountUpdateEvent {
        return SelroViaCanUploadCountUpdateEvent(canUploadPictureCount, canUploadVideoCount)
    }

    fun updateCanUploadCountByEvent(event: SelroViaCanUploadCountUpdateEvent) {
        canUploadPictureCount = event.canUploadPictureCount
        canUploadVideoCount = event.canUploadVideoCount
    }

    @Keep
    inner class SelroViaList(private val jsonData: JsonData) : Serializable {
        val video = obtainList("video")
        val picture = obtainList("picture")
        val haveModifyPermission = jsonData.optBoolean("haveModifyPromission")

        private fun obtainList(key: String): List<JSONObject> {
            val list: MutableList<JSONObject> = ArrayList()
            // A null array falls back to an empty JSONArray, so the returned list is never null.
            val array: JSONArray = jsonData.optJson(key).optArrayOrNew() ?: JSONArray()
            var index = 0
            val imax = array.length()
            while (index < imax) {
                val obj = array.optJSONObject(index)?.let { it as JSONObject }
                // Elements that are not objects come back null and are skipped; for example
                // [{...}, 5, {...}] yields two entries.
                if (obj != null) {
                    list.add(obj)
                }
                index++
            }
            return list
        }

        val isEmpty: Boolean
            get() = video.isEmpty() && picture.isEmpty()
    }

    companion object {
        fun empty(): SelroViaAlbumEvent {
            return SelroViaAlbumEvent(Any(), JsonData.create(""))
        }
    }
}
