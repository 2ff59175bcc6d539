/*
 * Reads ten fields from a JsonData by name and discards every value, so an instance keeps no state
 * from the record.
 */
package app.network

import com.srain.cube.request.JsonData

/**
 * 从 JsonData 依次读取各字段，读取结果不保存。
 */
class IgnoredJsonRecord(jsonData: JsonData) {
    init {
        jsonData.optLong("createTime")
        jsonData.optString("hexString")
        jsonData.optInt("appId")
        jsonData.optString("description")
        jsonData.optLong("updateTime")
        jsonData.optLong("id")
        jsonData.optBoolean("ban")
        jsonData.optLong("longValue")
        jsonData.optString("url")
        jsonData.optString("status")
    }
}
