/*
 * Panel-open hook; invoking it does nothing and never uses the loader.
 */
package com.galravan.ui.beauty

internal class BeautyLoaderInitFragmentClosure(
    private val beautyLoader: BeautyLoader
) : () -> Unit {
    override fun invoke() {
    }
}
