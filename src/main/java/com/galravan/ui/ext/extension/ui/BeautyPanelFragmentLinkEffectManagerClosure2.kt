package com.galravan.ui.ext.extension.ui

import app.beauty.manager.BeautyTabController

/**
 * Stateless factory that builds a new BeautyTabController on every invocation.
 */
internal object BeautyPanelFragmentLinkEffectManagerClosure2 : () -> BeautyTabController {
    override fun invoke(): BeautyTabController = BeautyTabController()
}
