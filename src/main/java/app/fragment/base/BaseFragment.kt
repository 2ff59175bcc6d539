/*
 * Base fragment that logs each lifecycle callback, passes lifecycle changes to its
 * ComponentContainer2 and to the analytics helper, and offers overridable hooks that run only once
 * InitState reports init done. While init is pending, onStart, onResume and onViewCreated queue
 * their hook through runAfterInit, with the first-start and first-resume flags computed from
 * counters beforehand. Visibility is tracked in isUserVisible from resume, pause and hidden
 * changes, and subclasses learn of each flip through onUserVisibleChanged.
 */
package app.fragment.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import app.activity.ComponentContainer2
import app.activity.ComponentHost
import app.activity.LifecycleComponent
import app.engine.InitState
import app.util2.clearFields
import com.android.billingclient.api.AppLog
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 记录各生命周期回调的日志；应用初始化完成后才回调 *SafelyAfterAppFinishInit 系列方法。
 */
open class BaseFragment : Fragment, ComponentHost {

    /**
     * Gets components through addComponent and is told of visible, partially invisible, totally
     * invisible and destroy transitions by onResume, onPause, onStop and onDestroy.
     */
    val componentManager = ComponentContainer2()

    /**
     * Holds the parent passed to onCreateView; it is null before then, or when no parent was
     * given.
     */
    var container: ViewGroup? = null
    /**
     * Counts onResume calls over this instance's life; only the value START_INDEX + 1, which is 1,
     * marks the first resume.
     */
    var resumeCount = 0
    var startCount = 0

    constructor() : super() {}

    fun showStatus(methodName: String) {
        val clazz = javaClass.name
        // Splits the qualified name on dots and keeps the last piece, so
        // app.fragment.base.BaseFragment logs as BaseFragment; a name without dots is kept whole.
        val splits = clazz.split("\\.".toRegex()).toTypedArray()
        AppLog.v("cp-lifecycle", "%s %s %s", splits[splits.size - 1], methodName, this)
    }

    final override fun addComponent(component: LifecycleComponent) {
        componentManager.addComponent(component)
    }

    /**
     * Final, so subclasses cannot change this sequence and override
     * onStartSafelyAfterAppFinishInit instead.
     */
    final override fun onStart() {
        showStatus("onStart")
        super.onStart()
        startCount++


        // 参数表示是否为第一次 start
        if (InitState.instance.isInitDone) {
            showStatus("onStartSafelyAfterAppFinishInit")

            // With START_INDEX 0, the first onStart raises startCount to 1 and passes true; the
            // second raises it to 2 and passes false.
            onStartSafelyAfterAppFinishInit(startCount == START_INDEX + 1)
        } else {
            // Computed now rather than inside the lambda, because a later onStart could raise
            // startCount before the queued block runs, and the block would then see false.
            val isFirstStart = startCount == START_INDEX + 1
            InitState.instance.runAfterInit {
                showStatus("onStartSafelyAfterAppFinishInit")
                onStartSafelyAfterAppFinishInit(isFirstStart)
            }
        }
    }


    override fun onStop() {
        // Components hear of full invisibility before the framework's onStop runs.
        componentManager. notifyBecomesTotallyInvisible()
        showStatus("onStop")
        super.onStop()
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        showStatus("onHiddenChanged  $hidden")
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
        // A page that is shown while not resumed stays not visible; onResume sets it later.
        updateUserVisible(!hidden && isResumed)
    }


    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        showStatus("setUserVisibleHint  $isVisibleToUser")
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    final override fun onAttachFragment(childFragment: Fragment) {
        showStatus("onAttachFragment")
        super.onAttachFragment(childFragment)
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        showStatus("onActivityCreated")
        super.onActivityCreated(savedInstanceState)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showStatus("onCreate")
        super.onCreate(savedInstanceState)

        if (InitState.instance.isInitDone) {
            showStatus("onCreateSafelyAfterAppFinishInit")
        } else {
            // Only a log line is deferred here; onCreate calls no subclass hook.
            InitState.instance.runAfterInit { showStatus("onCreateSafelyAfterAppFinishInit") }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        showStatus("onCreateView")
        this.container = container
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    //只在需要的时候override，如果不需要，这里什么都不做就可以
    open fun onStartSafelyAfterAppFinishInit(isFirstStart: Boolean) {

    }

    @SensorsDataInstrumented
    override fun onResume() {
        showStatus("onResume")
        super.onResume()
        componentManager.notifyBecomesVisible()
        resumeCount++
        if (InitState.instance.isInitDone) {
            showStatus("onResumeSafelyAfterAppFinishInit")
            // Same rule as onStart: true only when resumeCount is 1.
            onResumeSafelyAfterAppFinishInit(resumeCount == START_INDEX + 1)

        } else {
            // The flag is fixed when the task is built, so later resumes cannot change what the
            // queued call receives.
            InitState.instance.runAfterInit(SafeResumeTask(
                    this, resumeCount == START_INDEX + 1, 0
            ))
        }
        FragmentTrackHelper.trackFragmentResume(this)
        // Resumed and not hidden counts as visible; onPause clears it again.
        updateUserVisible(!isHidden)
    }


    open fun onResumeSafelyAfterAppFinishInit(isFirstResume: Boolean) {

    }


    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showStatus("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        if (InitState.instance.isInitDone) {
            showStatus("doOnViewCreatedAfterAppFinishInit")
            onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        } else {
            InitState.instance.runAfterInit {
                showStatus("doOnViewCreatedAfterAppFinishInit")
                onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
            }
        }
        // Only the view hook waits for init; the analytics view tracking runs at once.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    open fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {

    }

    /** The pager calls these when this page becomes the selected one: first onPageStart, then setDefaultData. */
    open fun onPageStart() {}

    open fun setDefaultData() {}

    /** The main screen calls this when the tab of this page is tapped again: reload the page. */
    open fun refresh() {
        // refreshData runs only while the fragment is added; otherwise the call does nothing.
        if (isAdded) {
            refreshData()
        }
    }

    open fun refreshData() {}

    open fun showFragmentError() {}

    /** The main screen calls this when an intent selects this page (with a sub-page index). */
    open fun onSelected() {}

    /** ConversationPagerAdapter calls this on the page it switches to, so the page loads its data again. */
    open fun onReload() {}

    /** True while the fragment is resumed and not hidden (or while its pager shows it: updateUserVisible). */
    var isUserVisible = false
        /**
         * Written only through updateUserVisible, which keeps it in step with
         * onUserVisibleChanged.
         */
        private set

    /** Told each time isUserVisible flips. */
    open fun onUserVisibleChanged(isVisibleToUser: Boolean) {}

    fun updateUserVisible(visible: Boolean) {
        // A repeated value is ignored, so the callback fires only on a change, for example resume
        // gives true, hide gives false, show again gives true.
        if (visible == isUserVisible) return
        isUserVisible = visible
        onUserVisibleChanged(visible)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        showStatus("onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)
    }

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        showStatus("onViewStateRestored")

        super.onViewStateRestored(savedInstanceState)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        showStatus("onSaveInstanceState")
        super.onSaveInstanceState(outState)

    }


    @SensorsDataInstrumented
    override fun onPause() {
        // Components learn of partial invisibility before the framework pause; isUserVisible is
        // cleared after the analytics pause.
        componentManager.notifyBecomesPartiallyInvisible()
        showStatus("onPause")
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
        updateUserVisible(false)
    }

    override fun onDestroy() {
        // Components get their destroy notice first, then clearFields runs on this instance before
        // super.onDestroy.
        componentManager.notifyDestroy()
        showStatus("onDestroy")
        this.clearFields()
        super.onDestroy()
    }

    companion object {
        init {
            // Runs once when the class is first initialized, so vector resources are enabled
            // before any subclass inflates views.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Counters are compared with START_INDEX + 1 to detect the first call.
         */
        const val START_INDEX = 0
    }
}
