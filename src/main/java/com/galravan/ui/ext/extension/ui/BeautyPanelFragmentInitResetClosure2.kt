/*
 * Forwards a selected beauty type to the fragment's beautyListener, and the call does nothing when
 * that listener is null.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.BeautyType

internal class BeautyPanelFragmentInitResetClosure2(private val fragment: BeautyPanelFragment) : (BeautyType) -> Unit {
    override fun invoke(it: BeautyType) {
        fragment.beautyListener?.invoke(it)
    }
}
