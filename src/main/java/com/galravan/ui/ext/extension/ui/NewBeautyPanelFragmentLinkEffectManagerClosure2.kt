package com.galravan.ui.ext.extension.ui

import app.beauty.manager.DefaultValueResetter

/**
 * Each call returns a new DefaultValueResetter, never a shared one.
 */
object NewBeautyPanelFragmentLinkEffectManagerClosure2 : () -> DefaultValueResetter{
    override fun invoke(): DefaultValueResetter {
       return DefaultValueResetter()
    }

}
