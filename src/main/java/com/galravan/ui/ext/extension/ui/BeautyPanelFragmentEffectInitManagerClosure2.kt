/*
 * A factory that builds a new EffectInitManager on each call.
 */
package com.galravan.ui.ext.extension.ui

import app.beauty.manager.EffectInitManager

internal object BeautyPanelFragmentEffectInitManagerClosure2 : () -> EffectInitManager {
    override fun invoke(): EffectInitManager = EffectInitManager()
}
