package com.obvovik.app.feature.selrovia.fragment

import com.netease.nimlib.EventLogger

internal object SelroViaFragmentInitViewClosure1x1x3 : () -> Unit {
    override fun invoke() {
        // Tracks that the upload rules popup was shown
        EventLogger.logEvent(
            "all_popup_show",
            "from_scenes",
            "upload_rules_popup",
        )
    }
}
