/*
 * No-argument callback that simulates a tap on the fragment's imgSet view, running any click
 * listener set on it.
 */
package com.obvovik.app.feature.main.mine

internal class MineFragmentTriggerSystemAccountGuideClosure1x1x1(
    private val fragment: MineFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewBinding.imgSet.performClick()
    }
}
