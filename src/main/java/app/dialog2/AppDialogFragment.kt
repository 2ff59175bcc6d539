package app.dialog2

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.activity.ComponentContainer2
import app.activity.ComponentHost
import app.activity.LifecycleComponent
import app.engine.InitState
import com.android.billingclient.api.AppLog

/**
 * Base of the app's centred dialogs (the bottom-sheet ones use BaseSheetFragment). Subclasses
 * build their views in onViewCreatedSafelyAfterAppFinishInit, which runs once app init is done:
 * at once when it already is, otherwise when InitState reports it. Event handlers bound to it
 * (AppEventBus.bindContainerAndHandler) follow its lifecycle, as with BaseSheetFragment.
 */
open class AppDialogFragment : DialogFragment(), ComponentHost {

    private val componentContainer = ComponentContainer2()

    override fun addComponent(component: LifecycleComponent) {
        componentContainer.addComponent(component)
    }

    private var resumeCount = 0

    override fun onResume() {
        super.onResume()
        componentContainer.notifyBecomesVisible()
        val isFirstResume = resumeCount++ == 0
        if (InitState.getInstance().isInitDone()) {
            onResumeSafelyAfterAppFinishInit(isFirstResume)
        } else {
            InitState.getInstance().runAfterInit { onResumeSafelyAfterAppFinishInit(isFirstResume) }
        }
    }

    /** Called on every resume once the app has finished its init (as BaseSheetFragment's). */
    open fun onResumeSafelyAfterAppFinishInit(isFirstResume: Boolean) {
    }

    override fun onPause() {
        super.onPause()
        componentContainer.notifyBecomesPartiallyInvisible()
    }

    override fun onStop() {
        super.onStop()
        componentContainer.notifyBecomesTotallyInvisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        componentContainer.notifyDestroy()
    }

    private var onDismissListener: DialogInterface.OnDismissListener? = null

    /** Told when this dialog is dismissed (after the fragment's own handling); null clears it. */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        onDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    /** The parent passed to onCreateView (may be null), for inflating bindings. */
    var mBindContainer: ViewGroup? = null

    /** The same parent, under the name the dialogs' lazily inflated bindings read (as BaseFragment's). */
    val container: ViewGroup?
        get() = mBindContainer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBindContainer = container
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (InitState.getInstance().isInitDone()) {
            onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        } else {
            InitState.getInstance().runAfterInit { onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState) }
        }
    }

    open fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * 设置透明背景: the dialog window draws no background of its own, so the layout's shape shows.
     */
    open fun setTransparentBackground() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Logs the simple class name, the lifecycle status and the instance (as BaseSheetFragment does). */
    fun showStatus(status: String) {
        val names = javaClass.name.split(Regex("\\.")).toTypedArray()
        AppLog.d("cp-lifecycle", String.format("%s %s %s", names[names.size - 1], status, this))
    }
}
