/*
 * Fragment base that inflates its ViewBinding by reflection in onCreateView and clears it in
 * onDestroyView, so the binding lives only as long as the view. Once the view exists,
 * onViewCreated runs setup in a fixed order: views, event-bus handler, arguments, the host
 * activity's intent, then launchRequest. A lazily created main-thread Handler backs postDelayed2
 * and removeCallbacks2.
 */
package com.obvovik.app.base.mvvm

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mvvm.helper.SampleEmptyEventHandler
import app.mvvm.helper.superTypeArgument
import com.obvovik.app.base.BaseLoadingFragment
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<VB : ViewBinding> : BaseLoadingFragment(), BaseUiSetup {

    var binding: VB? = null
    /**
     * Because this is lazy, no Handler exists until postDelayed2 or removeCallbacks2 first runs.
     */
    private val handler: Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * This is final and empty, so fragments built on this base never set up a toolbar through this
     * hook.
     */
    final override fun setupToolBar() {
    }

    override fun setupViewsBindWithObservable() {
        /** 不做任何操作 */
    }

    open fun processArguments(bundle: Bundle?) {
        /** 不做任何操作 */
    }

    override fun setupViewsClickListener() {
        /** 不做任何操作 */
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingClass = superTypeArgument<VB>(javaClass, 0)
        // Looks up the three-argument inflate(LayoutInflater, ViewGroup, boolean);
        // Boolean::class.java is the primitive boolean type, which matches the generated
        // signature.
        val bindingInflateMethod =
            bindingClass.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
        this.binding =
            bindingInflateMethod.invoke(null, LayoutInflater.from(requireContext()), container, false) as VB
        return requireNotNull(binding).root
    }

    /**
     * Throws IllegalArgumentException before onCreateView or after onDestroyView; the nullable
     * binding property serves checks outside that window.
     */
    fun getViewBinding(): VB {
        return requireNotNull(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun setupRecyclerViews() {
        /** 不做任何操作 */
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        AppEventBus.bindContainerAndHandler(this, setupEventHandler())
        processArguments(arguments)
        // The intent comes from the host activity and is null when the fragment has no activity.
        processIntentData(activity?.intent)
        launchRequest()
    }

    open fun launchRequest() {
        /** 不做任何操作 */
    }

    fun removeCallbacks2(runnable: Runnable) {
        handler.value.removeCallbacks(runnable)
    }

    fun postDelayed2(r: Runnable, delayMillis: Long) {
        handler.value.postDelayed(r, delayMillis)
    }

    open fun processIntentData(intent: Intent?) {
        /** 不做任何操作 */
    }

    override fun onResume() {
        super.onResume()
    }

    open fun setupViews() {
        BaseUiSetup.UiSetupHelper.setupAll(this)
    }

    open fun setupEventHandler(): SimpleEventHandler {
        return SampleEmptyEventHandler()
    }
}
