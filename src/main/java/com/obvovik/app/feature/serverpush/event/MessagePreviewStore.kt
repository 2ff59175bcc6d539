/*
 * Keeps one JSON record per uid in the MMKV instance, which must be assigned to mmkv first. set
 * stores the uid, the Base64 text and the write time, and checkKey removes that record. Both
 * return false if mmkv is null or the uid is blank.
 */
package com.obvovik.app.feature.serverpush.event

import android.util.Base64
import com.tencent.mmkv.MMKV
import com.obvovik.app.util.extension.catchErrorToString
import org.json.JSONObject

object MessagePreviewStore {
    @JvmField
    var mmkv: MMKV? = null

    // 保存该uid的消息预览（Base64编码）及修改时间
    fun set(uid: String, text: String): Boolean {
        catchErrorToString(AccountMessageManagerGetMessageRepositoryClosure)
        val storage = mmkv
        if (storage == null || uid.isBlank()) {
            return false
        }
        val modify = System.currentTimeMillis()
        val json = JSONObject()
        json.put("uid", uid)
        json.put("msg", Base64.encodeToString(text.toByteArray(), Base64.DEFAULT))
        json.put("modify", modify)
        // The record is keyed by uid, so a later set for the same uid overwrites it.
        return storage.putString(uid, json.toString()).commit()
    }

    @JvmStatic
    fun checkKey(uid: String): Boolean {
        catchErrorToString(AccountMessageManagerGetMessageRepositoryClosure)
        return mmkv?.let {
            if (uid.isNotBlank()) {
                // 清除当前uid的缓存
                it.remove(uid).commit()
            } else {
                false
            }
        } ?: false
    }

}
