package com.obvovik.app.feature.selrovia.fragment

import com.netease.nimlib.AppMessage

internal object SelroViaFragmentInitViewClosure1x1x3 : () -> Unit {
    override fun invoke() {
        // Tracks that the upload rules popup was shown
        AppMessage.logEvent(
            "all_popup_show",
            "from_scenes",
            "upload_rules_popup",
        )
    }
}
