/*
 * Parses a user card payload in its init block. It reads the nested user and, when photos are
 * present, turns each photo URL into a MomentInfo tagged with that user's uid. TextItem and
 * MomentInfo report view types 0 and 1, so one list can hold both.
 */
package com.obvovik.app.feature.chat.model.relationship

import android.text.TextUtils
import com.srain.cube.request.JsonData
import com.obvovik.base.model.User
import app.diff.ListItem
import java.io.Serializable
import app.util5.CollectionUtils

public class UserCard(public val jsonData: JsonData) {
    /**
     * Set once in init from User.fromJson, and may be null.
     */
    public val user: User?

    public var moments: List<MomentInfo>? = null

    init {
        // 是否隐藏用户资料介绍
        val hide = jsonData.optBoolean("hide", true)

        jsonData.optJson("user").apply {
            //用户的国旗图标URL
            val nationalFlag: String = optString("nationalFlag")
            //用户所在的国家
            val country: String = optString("country")
            //用户信息
            user = User.fromJson(this)
            //是否通过认证
            val isVerfy = optString("verify") == "success"
        }
        val basicInfoDesc: String = jsonData.optString("basicInfoDesc")
        val infoList = jsonData.optJson("infoList").asList<String?>()
        val textItem = infoList.map { TextItem(it!!) }
        //创建聊天次数
        val creatChatTimes = jsonData.optLong("creatChatTimes")

        // When the photos value reads as an empty string, moments stays null; otherwise each
        // MomentInfo gets an empty uid if user is null.
        if (!TextUtils.isEmpty(jsonData.optString("photos"))) {
            val photos = jsonData.optJson("photos")
            moments = CollectionUtils.mapToList(photos.asList<String>()) { photo ->
                MomentInfo(photo, user?.uid.orEmpty())
            }
        }
    }

    public class TextItem(text: String) : ListItem {
        override fun getViewType(): Int = 0
    }

    public class MomentInfo(
        public val imageUrl: String,
        public val uid: String
    ) : ListItem, Serializable {
        override fun getViewType(): Int = 1
    }
}
