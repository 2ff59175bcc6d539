/*
 * Base for custom views or components that follow an Activity or Fragment lifecycle. All six
 * DefaultLifecycleObserver callbacks are final no-ops, so subclasses cannot override them.
 */
package com.obvovik.app.base.viewinterface

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 *
 *
 * View监听基类，自定义的View或者组件可通过继承该类，来监听Activity/Fragment
 *  生命周期
 */
abstract class BaseViewInterface : DefaultLifecycleObserver {

    final override fun onCreate(owner: LifecycleOwner) = Unit

    final override fun onStop(owner: LifecycleOwner) = Unit

    final override fun onDestroy(owner: LifecycleOwner) = Unit

    final override fun onPause(owner: LifecycleOwner) = Unit

    final override fun onStart(owner: LifecycleOwner) = Unit

    final override fun onResume(owner: LifecycleOwner) = Unit
}
