/*
 * Sample activity on BaseViewBindingActivity with its layout's generated binding; setup only
 * defers to the base class.
 */
package com.obvovik.app.base.mvvm.sample

import com.obvovik.app.base.mvvm.BaseViewBindingActivity
import com.obvovik.base.event.SimpleEventHandler

class MVVMSampleViewBindingActivity : BaseViewBindingActivity<
        ActivityMvvmSampleViewbindingBinding>() {
    override fun setup() {
        super.setup()
    }

    /**
     * The anonymous handler overrides nothing from SimpleEventHandler.
     */
    override fun setupEventHandler(): SimpleEventHandler = object : SimpleEventHandler() {

    }
}
