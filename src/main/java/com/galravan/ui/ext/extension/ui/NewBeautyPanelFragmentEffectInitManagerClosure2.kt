/*
 * Supplies a new EffectInitManager on each call and keeps no state.
 */
package com.galravan.ui.ext.extension.ui

import app.beauty.manager.EffectInitManager

internal object NewBeautyPanelFragmentEffectInitManagerClosure2 : () -> EffectInitManager {
    override fun invoke(): EffectInitManager = EffectInitManager()
}
