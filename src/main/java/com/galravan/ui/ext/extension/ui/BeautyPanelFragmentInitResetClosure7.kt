package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.LookupType

/**
 * Forwards a chosen lookup type to the fragment's lookupListener, and nothing happens while that
 * listener is null.
 */
internal class BeautyPanelFragmentInitResetClosure7(private val fragment: BeautyPanelFragment) : (LookupType) -> Unit {
    override fun invoke(it: LookupType) {
        fragment.lookupListener?.invoke(it)
    }
}
