package com.galravan.ui.ext.extension.ui

import app.beauty.manager.BeautyPanelController

/**
 * Stateless factory that returns a freshly constructed BeautyPanelController each time it is
 * invoked.
 */
internal object BeautyPanelFragmentResetManagerClosure2 : () -> BeautyPanelController {
    override fun invoke(): BeautyPanelController = BeautyPanelController()
}
