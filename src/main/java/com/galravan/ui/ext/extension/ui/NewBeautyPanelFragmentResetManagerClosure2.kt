/*
 * Supplies a newly built BeautyPanelController on every call, never a shared one.
 */
package com.galravan.ui.ext.extension.ui

import app.beauty.manager.BeautyPanelController

object NewBeautyPanelFragmentResetManagerClosure2 : () -> BeautyPanelController{

    override fun invoke(): BeautyPanelController {
        return BeautyPanelController()
    }
}
