package com.obvovik.app.base.mvvm.sample

import com.obvovik.app.base.mvvm.BaseViewModel

/** The sample screen's view model: only what BaseViewModel gives (loading state, event bus). */
class MVVMSampleViewModel : BaseViewModel()
