/*
 * Marks the tab stored under key 0 as having no selection (-1), skipping it when that key is
 * absent.
 */
package com.galravan.ui.ext.extension.ui

internal class NewBeautyPanelFragmentInitLinkEffectClosure2(
    private val fragment: NewBeautyPanelFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.tabDataMap.isNotEmpty()) {
            fragment.tabDataMap[0]?.nowSelectPosition = -1
        }
    }
}
