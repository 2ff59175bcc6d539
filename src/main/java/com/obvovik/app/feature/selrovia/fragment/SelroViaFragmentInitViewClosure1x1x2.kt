/*
 * Handles a tap on the upload rules popup's button by tracking an all_popup_btn_click event with
 * its scene and button type, then opening the fragment's media selector.
 */
package com.obvovik.app.feature.selrovia.fragment

import app.audio.newEvent
import app.audio.putParam

internal class SelroViaFragmentInitViewClosure1x1x2(
    private val fragment: SelroViaFragment,
) : () -> Unit {
    override fun invoke() {
        newEvent("all_popup_btn_click").apply {
            putParam("from_scenes", "upload_rules_popup")
            putParam("btn_type", "upload_rules_popup_isee_click")
        }.track()
        fragment.showMediaSelectorDialog()
    }
}
