/*
 * Sample activity on BaseViewModelActivity, typed by its generated binding and
 * MVVMSampleViewModel; setup only calls the base.
 */
package com.obvovik.app.base.mvvm.sample

import com.obvovik.app.base.mvvm.BaseViewModelActivity
import com.obvovik.base.event.SimpleEventHandler

class MVVMSampleViewModelActivity : BaseViewModelActivity<
        ActivityMvvmSampleViewmodelBinding,
        MVVMSampleViewModel>() {
    override fun setup() {
        super.setup()
    }

    /**
     * The returned handler adds no overrides to SimpleEventHandler.
     */
    override fun setupEventHandler(): SimpleEventHandler = object : SimpleEventHandler() {

    }
}
