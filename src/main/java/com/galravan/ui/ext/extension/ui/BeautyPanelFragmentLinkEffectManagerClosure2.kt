package com.galravan.ui.ext.extension.ui

import app.beauty.manager.DefaultValueResetter

/**
 * Each call builds a new resetter; no instance is shared between calls.
 */
internal object BeautyPanelFragmentLinkEffectManagerClosure2 : () -> DefaultValueResetter {
    override fun invoke(): DefaultValueResetter = DefaultValueResetter()
}
