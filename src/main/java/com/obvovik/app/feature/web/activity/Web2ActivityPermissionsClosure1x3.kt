/*
 * Callback that takes a String, ignores it, and shows a toast asking the user to enable this app's
 * permissions in settings.
 */
package com.obvovik.app.feature.web.activity

import app.engine.ToastHelper

internal object Web2ActivityPermissionsClosure1x3 : (String) -> Unit {
    override operator fun invoke(it: String) {
        ToastHelper.getInstance()
            .show("请在 设置-应用管理 中开启此应用的授权", true)
    }
}
