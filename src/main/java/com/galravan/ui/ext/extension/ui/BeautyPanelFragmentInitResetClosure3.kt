/*
 * Passes the beauty type on to beautyListener, the same forwarding as the other BeautyType
 * closure, and skips it while null.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.BeautyType

internal class BeautyPanelFragmentInitResetClosure3(private val fragment: BeautyPanelFragment) : (BeautyType) -> Unit {
    override fun invoke(it: BeautyType) {
        fragment.beautyListener?.invoke(it)
    }
}
