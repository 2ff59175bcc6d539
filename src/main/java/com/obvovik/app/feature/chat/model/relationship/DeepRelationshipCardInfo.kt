/*
 * Wraps a deep-relationship card payload, reading each field once from the JsonData at
 * construction. toJson hands back that same JsonData, so it never carries later changes to
 * depthStatus.
 */
package com.obvovik.app.feature.chat.model.relationship

import com.srain.cube.request.JsonData
import java.io.Serializable

public class DeepRelationshipCardInfo(public val jsonData: JsonData) : Serializable {
    public val fromUserId: String = jsonData.optString("fromUserId")

    public val toUid: String = jsonData.optString("toUid")

    public val title: String = jsonData.optString("title")

    public val content: String = jsonData.optString("content")

    /**
     * The only mutable field; assigning it changes this object but not jsonData.
     */
    public var depthStatus: Int = jsonData.optInt("depthStatus")

    public val buttonContent: String = jsonData.optString("buttonContent")

    /**
     * Falls back to 1 when the payload has no level.
     */
    public val level: Int = jsonData.optInt("level", 1)

    public val commitmentCard: Boolean = jsonData.optBoolean("commitmentCard")

    override fun toString(): String {
        return "DeepRelationshipCardInfo(jsonData=$jsonData, fromUserId='$fromUserId', toUid='$toUid', title='$title', content='$content', depthStatus=$depthStatus, buttonContent='$buttonContent')"
    }

    public fun toJson(): JsonData {
        return jsonData
    }
}
