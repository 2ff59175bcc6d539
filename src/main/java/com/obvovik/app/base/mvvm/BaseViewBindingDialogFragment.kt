/*
 * Base dialog fragment whose view binding comes from provideBinding or, when that returns null,
 * from reflectively calling the static inflate method of VB. Once the view exists, onViewCreated
 * runs the UI setup hooks, binds the event handler, and then passes the arguments and the activity
 * intent to overridable hooks. showIfNotShowing adds the dialog to an activity at most once, using
 * showRequested, which onAttach clears.
 */
package com.obvovik.app.base.mvvm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AppLog
import com.obvovik.app.base.BaseLoadingDialogFragment
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import app.mvvm.helper.SampleEmptyEventHandler
import app.mvvm.helper.superTypeArgument
import androidx.viewbinding.ViewBinding
import com.obvovik.app.base.mvvm.BaseUiSetup.UiSetupHelper

abstract class BaseViewBindingDialogFragment<VB : ViewBinding> :
    BaseLoadingDialogFragment(), BaseUiSetup {

    /**
     * Override to supply a ready binding; returning null falls back to reflective inflation.
     */
    open fun provideBinding(): VB? = null
    protected var _binding: VB? = null
    private var showRequested = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        showRequested = false
    }

    /**
     * Throws through requireNotNull outside the window between onCreateView and onDestroyView.
     */
    val binding: VB get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = provideBinding()
        //Kotlin T::class.createType().java <=> Java Foo.class
        if (_binding == null) {
            val inflaterMethod = superTypeArgument<VB>(javaClass, 0)
                .getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java,
                )
            // The receiver is null because inflate is static; false leaves attaching the view to
            // the fragment framework.
            _binding = inflaterMethod.invoke(
                null,
                LayoutInflater.from(requireContext()),
                container,
                false
            ) as VB
        }
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runUiSetup()
        AppEventBus.bindContainerAndHandler(this, createEventHandler())
        // The same arguments bundle goes to handleExtraArguments first and then to
        // handleArguments.
        handleExtraArguments(arguments)
        handleArguments(arguments)
        handleIntent(activity?.intent)
    }

    open fun handleExtraArguments(extra: Bundle?) {}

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
     * Toolbar, observable binding and recycler setup are all final and empty here, so only
     * setupViewsClickListener can be customised.
     */
    final override fun setupToolBar() {

    }

    final override fun setupViewsBindWithObservable() {

    }

    final override fun setupRecyclerViews() {

    }

    override fun setupViewsClickListener() {

    }
    fun showIfNotShowing(
        fragmentActivity: FragmentActivity,
    ) {
        val manager = fragmentActivity.supportFragmentManager
        // Guards against showing the same instance twice; a dialog that is neither showing, added
        // nor awaiting its pending show is shown under the fragment's own tag.
        if(dialog?.isShowing == true || isAdded || showRequested){
            AppLog.d("cp-lifecycle", "$this is already showing.")
            return
        } else {
            this.show(manager, this.tag)
            // Set after show because the transaction is committed asynchronously, so isAdded can
            // stay false for a moment. onAttach later clears the flag, and by then isAdded is
            // true. Once the dialog is dismissed both are false, so it can be shown again.
            showRequested = true
        }
    }
}
