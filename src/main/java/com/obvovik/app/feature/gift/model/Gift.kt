/*
 * Abstract gift list item whose display, price, badge and payload fields are all read from
 * JsonData once, at construction. Nested Banners, BottomLeftIcon and Payload classes parse
 * sub-objects in the same way. Selection and lock state are mutable and are set after parsing, and
 * validity is derived from the lock flag. Empty is a placeholder subclass exposed as the shared
 * EMPTY_GIFT instance.
 */
package com.obvovik.app.feature.gift.model

import app.integration.JsonParsers
import com.srain.cube.request.JsonData
import com.srain.cube.views.list.ListPositionedItemBase
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import java.io.Serializable

/**
 * The type is forwarded to ListPositionedItemBase, and subclasses must also supply getGiftType and
 * getViewType.
 */
abstract class Gift(type: Int, jsonData: JsonData) : ListPositionedItemBase(type) {

    companion object {
        @JvmField
        val EMPTY_GIFT = Empty()

        const val TYPE_NORMAL = "normal"
        const val TYPE_EMPTY = "empty"

        const val TYPE_PACKET = "packet"

        const val PAYLOAD_TYPE_TIPS = "tips"
        const val PAYLOAD_TYPE_TEXT = "text"
        const val PAYLOAD_TYPE_IMAGE = "image"
    }

    var isSelected = false
    private val id: String = jsonData.optString("id")
    open fun getId(): String = id

    abstract fun getGiftType(): String

    val icon: String = jsonData.optString("icon")
    val name: String = jsonData.optString("name")

    val banners = Banners(jsonData.optJson("giftProductBanner"))

    val coin = jsonData.optInt("coin")

    /**
     * Validity is only the negation of locked: a gift stays valid until some caller sets locked to
     * true.
     */
    val isValid: Boolean
        get() = !locked

    val topLeftIcon = BottomLeftIcon(jsonData.optJson("topLeftBadgeIcon"))

    val bottomRightIcon = BottomLeftIcon(jsonData.optJson("bottomRightBadgeIcon"))

    val giftWallMark: String = jsonData.optString("giftWallMark")

    val canGive = jsonData.optBoolean("canGive")
    val canSendMore = jsonData.optBoolean("canSendMore")

    /**
     * Each element of the "payload" array becomes one Payload.
     */
    val payloads = JsonParsers.parseList(jsonData.optJson("payload")) { Payload(it) }

    val productInfo = ProductBean(jsonData.optJson("productInfo"))

    var productDesc: String = jsonData.optString("priceDesc")
    val discountType: String = jsonData.optString("discountType")

    var priceId: String = jsonData.optString("priceId")
    val relationId: String = jsonData.optString("relationId")

    var locked = false
    var lockedTips = ""
    var lockedToast = ""

    /**
     * The count is open, so subclasses may replace the "availableNum" default.
     */
    open val num: Int = jsonData.optInt("availableNum")

    override fun toString(): String {
        return "Gift(id='${getId()}', icon='$icon', name='$name', isSelected=$isSelected, banners=$banners, " +
                "coin=$coin, topLeftIcon=$topLeftIcon, bottomRightIcon=$bottomRightIcon, giftWallMark='$giftWallMark', " +
                "canGive=$canGive, canSendMore=$canSendMore, payloads=$payloads, productInfo=$productInfo, productDesc='$productDesc', " +
                "discountType='$discountType', priceId='$priceId', relationId='$relationId', locked=$locked, " +
                "lockedTips='$lockedTips', lockedToast='$lockedToast', num=$num)"
    }

    abstract override fun getViewType(): Int

    class Banners(jsonData: JsonData) : Serializable {
        val backgroundImg: String = jsonData.optString("backgroundImg")
        val backgroundUrl: String = jsonData.optString("backgroundUrl")
        /**
         * The elvis fallback turns a null result into an empty string.
         */
        val type: String = jsonData.optString("type") ?: ""
        val giftsBanners = JsonParsers.parseList(jsonData.optJson("gifts")) { Banner(it) }
        /**
         * This checks backgroundImg alone; a banner with only backgroundUrl or gift entries still
         * counts as having none.
         */
        fun hasBanners(): Boolean {
            return backgroundImg.isNotEmpty()
        }

        fun isLuckOrSurprise(): Boolean{
            // Only these two exact, case-sensitive type strings match.
            return type == "lucky_blind_box" || type == "surprise_blind_box"
        }

        fun isNewUserExclusiveLottery(): Boolean{
            return type == "ZQXY_XRZX_GIFT"
        }

        class Banner(jsonData: JsonData) : Serializable {
            val giftIcon: String = jsonData.optString("giftIcon")
            val linkUrl: String = jsonData.optString("url")
        }
    }

    class BottomLeftIcon(jsonData: JsonData) : Serializable {
        val backgroundImage: String = jsonData.optString("backgroundImage")
        val text: String = jsonData.optString("text")

        /**
         * Both fields must be non-blank, so text made only of spaces counts as absent. For
         * example, text " " with any image gives false.
         */
        val isValid
            get() = text.isNotBlank() && backgroundImage.isNotBlank()
    }

    class Payload(jsonData: JsonData) : Serializable {
        val type: String = jsonData.optString("type")
        val value: String = jsonData.optString("value")
        val key: String = jsonData.optString("key")
        /**
         * Both defaults are strings ("14" and "#ffffff") and apply when the key is missing.
         */
        val textSize: String = jsonData.optString("textSize", "14")
        val textColor: String = jsonData.optString("textColor", "#ffffff")
    }

    /**
     * The placeholder uses -2 both as its list item type and as its view type.
     */
    class Empty : Gift(-2, JsonData.create(Any())) {
        override fun getGiftType(): String {
            return TYPE_EMPTY
        }

        override fun getViewType(): Int {
            return -2
        }

        override fun toString(): String {
            return "EmptyGift()"
        }
    }
}
