/*
 * Activity base that inflates its ViewBinding by reflection after app initialization finishes,
 * then runs a fixed order: intent data, saved-state data, views, event-bus handler, and an
 * optional create-time request. Each onResume can start a second optional request, and onNewIntent
 * runs intent processing again. Subclasses customise behaviour by overriding the empty open hooks.
 * A main-thread Handler backs post and postDelayed.
 */
package com.obvovik.app.base.mvvm

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import app.mvvm.helper.SampleEmptyEventHandler
import app.mvvm.helper.superTypeArgument
import com.obvovik.app.base.BaseLoadingActivity
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseLoadingActivity(), BaseUiSetup {

    private val _handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private var _binding: VB? = null

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        // The class found here must declare a static inflate(LayoutInflater), as generated view
        // binding classes do; invoke gets null as its target because that method is static.
        val bindingClass = superTypeArgument<VB>(javaClass, 0)
        val bindingInflateMethod =
            bindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        _binding =
            bindingInflateMethod.invoke(null, LayoutInflater.from(this)) as VB
        // The content view is set before setup, so setupViews and the later hooks work on views
        // that are already inflated.
        setContentView(requireNotNull(_binding).root)
        processIntentData(intent)
        processBundleData(savedInstanceState)
        setup()
    }

    open fun requireViewBinding(): VB {
        return requireNotNull(_binding)
    }

    /**
     * Yields null before inflation and after onDestroy, whereas requireViewBinding throws in those
     * cases.
     */
    val viewBinding get() = _binding

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        processIntentData(intent = intent)
    }

    override fun onResume() {
        super.onResume()
        // This is asked on every resume; returning true skips launchRequestWhenResume for that
        // resume only.
        if (!requestInterceptLaunchRequestOnResume()) {
            launchRequestWhenResume()
        }
    }

    open fun launchRequestWhenResume() {
        /** 不做任何操作 */
    }

    open fun setup() {
        setupViews()
        setupEventBus()
        // Returning true here skips the create-time request once; the resume-time request is
        // decided separately.
        if (!requestInterceptLaunchRequestOnCreate()) {
            launchRequestWhenCreate()
        }
    }

    open fun processIntentData(intent: Intent?) {
        /** 不做任何操作 */
    }

    open fun processBundleData(savedInstanceState: Bundle?) {
        /** 不做任何操作 */
    }

    open fun requestInterceptLaunchRequestOnCreate(): Boolean {
        return false
    }

    open fun launchRequestWhenCreate() {
        /** 不做任何操作 */
    }

    open fun requestInterceptLaunchRequestOnResume(): Boolean {
        return false
    }

    open fun processArguments(arguments: Bundle?) {
        /** 不做任何操作 */
    }

    open fun setupViews() {
        BaseUiSetup.UiSetupHelper.setupAll(this)
    }

    private fun setupEventBus() {
        AppEventBus.bindContainerAndHandler(this, setupEventHandler())
    }

    open fun setupEventHandler(): SimpleEventHandler {
        return SampleEmptyEventHandler()
    }

    open fun post(r: Runnable) {
        // Posts to the main looper, so the runnable runs on the UI thread even when called from
        // another thread.
        _handler.post(r)
    }

    open fun postDelayed(runnable: Runnable, delayMillis: Long) {
        _handler.postDelayed(runnable, delayMillis)
    }

    override fun setupToolBar() {
        tryToInitToolbar();
    }

    override fun setupRecyclerViews() {
        /** 不做任何操作 */
    }

    override fun setupViewsClickListener() {
        /** 不做任何操作 */
    }

    override fun setupViewsBindWithObservable() {
        /** 不做任何操作 */
    }

    private fun tryToInitToolbar() {
        // Any Exception thrown by initToolbar is discarded and does not stop the caller.
        try {
            initToolbar()
        } catch (_: Exception) {
        }
    }
}
