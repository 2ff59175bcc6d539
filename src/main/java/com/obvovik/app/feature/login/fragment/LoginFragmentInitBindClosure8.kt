package com.obvovik.app.feature.login.fragment

import android.view.View
import app.deeplink.DeepLinkRouter

/**
 * Handles a click by routing the fragment's activity to the privacy page through DeepLinkRouter.
 * It does nothing when the fragment has no activity.
 */
class LoginFragmentInitBindClosure8(private val fragment: LoginFragment): Function1<View, Unit> {
    override fun invoke(it: View) {
        DeepLinkRouter.instance.route(
            fragment.activity ?: return,
            "https://legal.example/protocol/privacy.html?needLogin=false"
        )
    }
}
