package com.obvovik.app.feature.selrovia.fragment

import androidx.recyclerview.widget.RequestFactory

internal object SelroViaFragmentInitViewClosure1x1x3 : () -> Unit {
    override fun invoke() {
        // Tracks that the upload rules popup was shown
        RequestFactory.sendPopupEvent(
            "upload_rules_popup",
            "fromScenes",
            "all_popup_show",
            "from_scenes",
            "upload_rules_popup",
        )
    }
}
