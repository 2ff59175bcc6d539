/*
 * Base bottom sheet that builds its view by reflectively calling the static inflate method of its
 * VB binding class. It keeps that binding only between onCreateView and onDestroyView. In
 * onViewCreated it runs a fixed sequence: the UI setup hooks, event bus binding, the arguments,
 * the host activity's intent, and finally the onAfterViewCreated hook.
 */
package com.obvovik.app.base.mvvm

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvovik.app.base.BaseLoadingBottomSheetDialogFragment
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import app.mvvm.helper.SampleEmptyEventHandler
import app.mvvm.helper.superTypeArgument
import androidx.viewbinding.ViewBinding
import com.obvovik.app.base.mvvm.BaseUiSetup.UiSetupHelper

abstract class BaseViewBindingBottomSheetDialogFragment<VB : ViewBinding> :
    BaseLoadingBottomSheetDialogFragment(), BaseUiSetup {

    protected var binding: VB? = null

    /**
     * Non-null accessor; requireNotNull throws if it is read before onCreateView or after
     * onDestroyView.
     */
    val _binding: VB get() = requireNotNull(binding)

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        //Kotlin T::class.createType().java <=> Java Foo.class
        val inflaterMethod = superTypeArgument<VB>(javaClass, 0)
            .getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java,
            )
        // The receiver is null because inflate is static; false keeps inflate from attaching the
        // view to container, since the fragment framework adds the returned view itself.
        binding = inflaterMethod.invoke(
            null,
            LayoutInflater.from(requireContext()),
            container,
            false
        ) as VB
        return requireNotNull(binding).root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runUiSetup()
        AppEventBus.bindContainerAndHandler(this, createEventHandler())

        handleArguments(arguments)
        handleIntent(activity?.intent)
        onAfterViewCreated()
    }

    open fun onAfterViewCreated() {

    }

    open fun createEventHandler(): SimpleEventHandler {
        return SampleEmptyEventHandler()
    }

    open fun runUiSetup(){
        UiSetupHelper.setupAll(this)
    }

    open fun handleIntent(intent: Intent?) {}
    open fun handleArguments(intent: Bundle?) {}

    override fun onResume() {
        super.onResume()

    }

    /**
     * Final and empty, so among the setup hooks subclasses can only customise recycler views and
     * click listeners.
     */
    final override fun setupToolBar() {

    }

    final override fun setupViewsBindWithObservable() {

    }

    override fun setupRecyclerViews() {

    }

    override fun setupViewsClickListener() {

    }
}
