/*
 * Ignores its string argument and shows the same fixed toast text on every call.
 */
package com.obvovik.app.feature.lantaren.activity

import app.engine.ToastHelper

object CreatePartyActivityInitViewClosure1x4 : Function1<String, Unit> {
    override fun invoke(p1: String) {
        ToastHelper.getInstance().show("哈哈哈哈哈哈", true)
    }
}
