package com.galravan.ui.ext.extension.ui

import app.beauty.manager.BeautyTabController

/**
 * Each call returns a new BeautyTabController, never a shared one.
 */
object NewBeautyPanelFragmentLinkEffectManagerClosure2 : () -> BeautyTabController{
    override fun invoke(): BeautyTabController {
       return BeautyTabController()
    }

}
