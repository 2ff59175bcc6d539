/*
 * A bottom-sheet dialog base class that logs each lifecycle callback while a debug flag is set,
 * passes visibility and destroy events to a container of lifecycle components, and reports
 * view-created, hidden, pause, resume and visible-hint changes to the analytics tracking helper.
 * For create, view-created, start and resume, the framework step runs at once. A subclass hook
 * then runs right away if app initialization is done, or is handed to InitState.runAfterInit to
 * run later. Start and resume counters tell those hooks whether this is the first call. Calling
 * show on a sheet that is already added dismisses it instead.
 */
package app.dialog2

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.android.billingclient.api.AppLog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kotlin.text.Regex

import app.activity.ComponentContainer2
import app.activity.ComponentHost
import app.activity.LifecycleComponent

import app.engine.InitState

import app.util2.clearFields

/**
 * BottomSheetDialog
 */
open class BaseSheetFragment : BottomSheetDialogFragment(), ComponentHost {

    companion object {

        /**
         * Gates the showStatus call in each lifecycle override; it starts as true.
         */
        private var DEBUG = true

        /**
         * Runs when the class is first initialized, so vector compat from resources is turned on
         * before any instance inflates a view.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * Told about resume, pause, stop and destroy; components join it through addComponent.
     */
    private val componentContainer = ComponentContainer2()

    /**
     * Holds the container given to onCreateView, which is null when the framework passes none.
     */
    var mBindContainer: ViewGroup? = null
    /**
     * Called from onDismiss after the framework's own dismiss handling.
     */
    private var mOnClickListener: DialogInterface.OnDismissListener? = null

    /**
     * Counts onResume calls; only the call that sees 0 is reported as the first resume.
     */
    private var mResumeTime = 0
    private var mStartTime = 0

    /**
     * Replaces any earlier listener, and null clears it; returns this so calls can be chained.
     */
    open fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): BaseSheetFragment {
        mOnClickListener = listener
        return this as BaseSheetFragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (DEBUG) {
            showStatus("onActivityCreated")
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (DEBUG) {
            showStatus("onActivityResult")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        if (DEBUG) {
            showStatus("onAttachFragment")
        }
        super.onAttachFragment(childFragment)
    }

    private fun doOnCreateAfterAppFinishInit(savedInstanceState: Bundle?) {
        if (DEBUG) {
            showStatus("onCreateSafelyAfterAppFinishInit")
        }
        onCreateSafelyAfterAppFinishInit(savedInstanceState)
    }

    /**
     * The saved bundle is captured in the deferred lambda, so a hook that runs late still gets the
     * same bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (DEBUG) {
            showStatus("onCreate")
        }
        super.onCreate(savedInstanceState)
        if (InitState.getInstance().isInitDone()) {
            doOnCreateAfterAppFinishInit(savedInstanceState);
        } else {
            InitState.getInstance()
                    .runAfterInit { doOnCreateAfterAppFinishInit(savedInstanceState) }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        if (DEBUG) {
            showStatus("onCreateView")
        }
        // Records the parent before the sheet's view is built.
        mBindContainer = container
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Components hear of the destroy before this.clearFields() runs and before the framework's
     * onDestroy.
     */
    override fun onDestroy() {
        componentContainer.notifyDestroy()
        if (DEBUG) {
            showStatus("onDestroy")
        }
        this.clearFields()
        super.onDestroy()
    }

    /**
     * The framework dismiss runs first, so the listener sees a sheet that is already dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (null != mOnClickListener) {
            mOnClickListener!!.onDismiss(dialog)
        }
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        if (DEBUG) {
            showStatus("onHiddenChanged  $hidden")
        }
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // Components are told before super.onPause, while onResume tells them after
        // super.onResume.
        componentContainer.notifyBecomesPartiallyInvisible()
        if (DEBUG) {
            showStatus("onPause")
        }
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        if (DEBUG) {
            showStatus("onResume")
        }
        super.onResume()
        componentContainer.notifyBecomesVisible()
        // The flag is computed now, not in the deferred lambda. Example: on the first resume the
        // counter is 0, so the flag is true and the counter becomes 1. On the second resume the
        // flag is false.
        val isFirstResume = mResumeTime++ == 0
        if (InitState.getInstance().isInitDone()) {
            doOnResumeAfterAppFinishInit(isFirstResume)
        } else {
            InitState.getInstance().runAfterInit {
                doOnResumeAfterAppFinishInit(
                    isFirstResume
                )
            }
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    private fun doOnResumeAfterAppFinishInit(isFirstResume: Boolean) {
        if (DEBUG) {
            showStatus("onResumeSafelyAfterAppFinishInit")
        }
        onResumeSafelyAfterAppFinishInit(isFirstResume)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (DEBUG) {
            showStatus("onSaveInstanceState")
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        if (DEBUG) {
            showStatus("onStart")
        }
        super.onStart()
        // Same pattern as onResume. The first onStart sees 0, so it gets true and the counter
        // becomes 1. Later starts get false.
        val isFirstStart = mStartTime++ == 0
        if (InitState.getInstance().isInitDone()) {
            doOnStartAfterAppFinishInit(isFirstStart)
        } else {
            InitState.getInstance().runAfterInit {
                doOnStartAfterAppFinishInit(
                    isFirstStart
                )
            }
        }
    }

    private fun doOnStartAfterAppFinishInit(isFirstStart: Boolean) {
        if (DEBUG) {
            showStatus("onStartSafelyAfterAppFinishInit")
        }
        onStartSafelyAfterAppFinishInit(isFirstStart)
    }

    override fun onStop() {
        // Components are told before the framework stops the fragment.
        componentContainer.notifyBecomesTotallyInvisible()
        if (DEBUG) {
            showStatus("onStop")
        }
        super.onStop()
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (DEBUG) {
            showStatus("onViewCreated")
        }
        super.onViewCreated(view, savedInstanceState)
        // The view is captured along with the bundle, so a deferred hook still gets this view.
        if (InitState.getInstance().isInitDone()) {
            doOnViewCreatedAfterAppFinishInit(view, savedInstanceState)
        } else {
            InitState.getInstance()
                    .runAfterInit { doOnViewCreatedAfterAppFinishInit(view, savedInstanceState) }
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun doOnViewCreatedAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        if (DEBUG) {
            showStatus("doOnViewCreatedAfterAppFinishInit")
        }
        onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (DEBUG) {
            showStatus("onViewStateRestored")
        }
        super.onViewStateRestored(savedInstanceState)
    }

    open fun onViewCreatedSafelyAfterAppFinishInit(view: View, bundle: Bundle?) {

    }

    fun onCreateSafelyAfterAppFinishInit(bundle: Bundle?) {

    }

    open fun onResumeSafelyAfterAppFinishInit(isFirstResume: Boolean) {

    }

    /**
     * 设置透明背景
     */
    open fun setTransparentBackground() {
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (DEBUG) {
            showStatus("setUserVisibleHint  $isVisibleToUser")
        }
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    fun onStartSafelyAfterAppFinishInit(isFirstStart: Boolean) {

    }

    /**
     * Acts as a toggle: if the sheet is already added it is dismissed, and no second instance is
     * added.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (this.isAdded) {
            dismiss()
        } else {
            super.show(manager, tag)
        }
    }

    /**
     * Returns -1 when it dismisses instead of showing, since no transaction is committed in that
     * case.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return if (this.isAdded) {
            dismiss()
            -1
        } else {
            super.show(transaction, tag)
        }
    }

    /**
     * Splits the class name on dots and keeps the last part. For example,
     * "app.dialog2.BaseSheetFragment" gives "BaseSheetFragment", and the log line reads
     * "BaseSheetFragment onResume" followed by this fragment's toString, under the tag
     * "cp-lifecycle".
     */
    fun showStatus(status: String) {
        val clsAbsName = this.javaClass.name
        val clsSimpleName = clsAbsName.split(Regex("\\.")).toTypedArray()
        val msg = String.format(
            "%s %s %s",
            clsSimpleName[clsSimpleName.size - 1],
            status,
            this
        )
        AppLog.d("cp-lifecycle", msg)
    }

    /**
     * Components added here receive the container's resume, pause, stop and destroy notifications
     * that follow.
     */
    override fun addComponent(component: LifecycleComponent) {
        componentContainer.addComponent(component)
    }
}
