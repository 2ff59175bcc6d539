/*
 * Shows a centered popup built from a JSON payload's title, HTML content and drop count. It logs a
 * show analytics event when the popup is created, and a click event when its button is pressed,
 * just before the popup closes. The JSON is read once at construction. The binding is set in
 * onCreate, so the views can only be reached from then on.
 */
package com.obvovik.app.feature.gift.dialog

import android.content.Context
import app.audio.HtmlUtils
import app.click.setClickAction
import app.ui.binding.DialogGiftShardsBinding
import com.alibaba.fastjson.asm.ClickLogger
import com.lxj.xpopup.core.CenterPopupView
import com.srain.cube.request.JsonData
import com.obvovik.heyo.R

class GiftShardsDialog(
    context: Context,
    jsonData: JsonData
): CenterPopupView(context) {

    private val title: String = jsonData.optString("title")
    private val content: String = jsonData.optString("content")
    /**
     * Shown as "+ n", so a dropCount of 3 displays "+ 3".
     */
    private val dropCount = jsonData.optInt("dropCount")

    private lateinit var mBinding: DialogGiftShardsBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift_shards
    }

    override fun onCreate() {
        // This must come before the apply block, because mBinding is lateinit and would throw if
        // read unassigned.
        mBinding = DialogGiftShardsBinding.bind(popupImplView)
        com.netease.nimlib.AnalyticsEvents.track("all_popup_show", "from_scenes", "lucky_box")
        mBinding.apply {
            tvTitle.text = title
            // Content is converted from HTML, so markup in the payload appears as styled text.
            tvDesc.text = HtmlUtils.toSpanned(content)
            tvCount.text = "+ $dropCount"
            ivButton.setClickAction {
                ClickLogger.logClick(
                    it,
                    "it",
                    "all_popup_btn_click",
                    "from_scenes", "lucky_box",
                    "btn_type", "backpack"
                )
                // The click is logged first, so it is recorded before the popup closes.
                dismiss()
            }
        }
    }

    companion object {
        /** The popup for a gift-shards push's info (ShowGiftShardsDialogPush shows it). */
        fun xPopup(context: Context, jsonData: JsonData): GiftShardsDialog = GiftShardsDialog(context, jsonData)
    }
}
