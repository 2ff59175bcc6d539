/*
 * Declares four UI setup hooks, and UiSetupHelper.setupAll calls them on one object in a fixed
 * order: toolbar, recycler views, click listeners, then observable bindings.
 */
package com.obvovik.app.base.mvvm

interface BaseUiSetup {

    fun setupToolBar()

    fun setupViewsBindWithObservable()

    fun setupRecyclerViews()

    fun setupViewsClickListener()

    object UiSetupHelper {
        fun setupAll(uiSetup: BaseUiSetup) {
            uiSetup.setupToolBar()
            //渲染UI与可观察对象绑定需要放到点击事件的绑定之后
            uiSetup.setupRecyclerViews()
            uiSetup.setupViewsClickListener()
            uiSetup.setupViewsBindWithObservable()
        }
    }
}
