/*
 * Shows the PayerMax payment result as a full-screen dialog that the user cannot cancel. The
 * companion show packs the result, order id, status and origin into the fragment arguments, and
 * the lazy properties read them back. Because the values live in the arguments, they come back
 * when the fragment is recreated. When the view is ready, the dialog sends a "pay_result_dialog"
 * tracking event and sets its icon and texts for either success or failure. Nothing is shown while
 * the current activity is a PayWebViewActivity.
 */
package com.obvovik.app.feature.pay.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.audio.of
import app.audio.putString
import app.dialog2.AppDialogFragment
import app.beauty.manager.FragmentClickListener
import app.engine.AppEngine
import app.engine.AppResources
import app.ui.binding.DialogPayermaxResultBinding
import com.obvovik.app.feature.myprivilege.activity.PayWebViewActivity
import com.obvovik.heyo.R

class PayermaxResultDialog : AppDialogFragment() {

    companion object {

        fun show(payResult: Boolean, orderId: String, status: String, from: String) {

            // With no current activity the call does nothing.
            AppEngine.getInstance().activity?.let { activity ->
                if (activity is PayWebViewActivity) {
                    return
                }
                // Shown from a coroutine bound to the activity's lifecycle
                activity.lifecycleScope.launchWhenResumed {

                    // launchWhenResumed holds this block until the activity is resumed, so show()
                    // does not run after its state has been saved. If the activity is destroyed
                    // first, the block is cancelled and the dialog never appears.
                    PayermaxResultDialog().apply {
                        arguments = Bundle().apply {
                            putBoolean("payResult", payResult)
                            putString("orderId", orderId)
                            putString("status", status)
                            putString("from", from)
                        }
                    }.show(activity.supportFragmentManager, PayermaxResultDialog::class.simpleName)
                }
            }
        }
    }

    /**
     * Each argument is read once, on first access. Missing arguments fall back to false or "", so
     * a dialog built without arguments shows the failure layout.
     */
    val payResult by lazy {
        arguments?.getBoolean("payResult") ?: false
    }

    val orderId by lazy {
        arguments?.getString("orderId") ?: ""
    }

    private val status by lazy {
        arguments?.getString("status")
    }

    private val from by lazy {
        arguments?.getString("from") ?: ""
    }

    /**
     * The binding is inflated once and handed back by onCreateView. Passing false leaves attaching
     * the view to the fragment framework.
     */
    private val viewBinding by lazy {
        DialogPayermaxResultBinding.inflate(layoutInflater, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set in onCreate, before the framework builds the dialog, or it does
        // not apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // With cancelable off, the back key and taps outside do not close the dialog.
        dialog?.setCancelable(false)

        viewBinding.apply {
            // The tracking event fires every time the view is created, so a recreated dialog
            // records it again.
            of("pay_result_dialog").apply {
                putBoolean("result", payResult)
                putString("from", from)
                putString("orderId", orderId)
            }.track()
            // True shows the success icon and texts; false, including a missing argument, shows
            // the failure ones.
            if (payResult) {
                //显示成功状态
                ivTop.setImageResource(R.drawable.payermax_success_ic)
                tvTitle.setText(AppResources.getStringRes(R.string.purchase_success))
                tvContent.setText(
                    AppResources.getStringRes(R.string.you_have_completed_your_purchase)
                )
                tvContinue.setText(AppResources.getStringRes(R.string.common_ok))
            } else {
                ivTop.setImageResource(R.drawable.payermax_error_ic)
                tvTitle.setText(AppResources.getStringRes(R.string.payermax_failed_dialog_title))
                tvContent.setText(AppResources.getStringRes(R.string.payermax_failed_dialog_desc))
                tvContinue.setText(AppResources.getStringRes(R.string.payermax_failed_dialog_bt_text))
            }

            viewBinding.tvContinue.setOnClickListener(FragmentClickListener(this@PayermaxResultDialog, 2))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


}
