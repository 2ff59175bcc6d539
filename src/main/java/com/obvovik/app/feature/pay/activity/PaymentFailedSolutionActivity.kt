/*
 * Shows the failed-payment screen with two buttons, each of which closes it. Contact first opens
 * the feedback screen and OK only finishes. The companion builds the launch intent, which also
 * carries the product id, the billing response code and an optional debug message.
 */
package com.obvovik.app.feature.pay.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ActivityPaymentFailedSolutionBinding
import com.obvovik.app.feature.feedback.activity.FeedbackActivity
import com.obvovik.heyo.R

/**
 * The screen shown after a Google Play payment failed (Router.showPayFailedSolutionDialog, from
 * AbstractGooglePay.showPaymentFailedDialogActivity): it tells the user the purchase did not go
 * through; "contact" opens the feedback page, "ok" closes the screen.
 */
class PaymentFailedSolutionActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which happens in onCreate before setContentView uses its root.
     */
    private val binding by lazy { ActivityPaymentFailedSolutionBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvContact.setText(R.string.payment_failed_solution_btn_support)
        binding.tvOk.setText(R.string.payment_failed_solution_btn_ok)
        // Feedback is started before finish, so the user lands on it rather than returning to the
        // purchase screen.
        binding.tvContact.setOnClickListener {
            startActivity(Intent(this, FeedbackActivity::class.java))
            finish()
        }
        binding.tvOk.setOnClickListener { finish() }
    }

    companion object {
        const val EXTRA_PRODUCT_ID = "productId"
        const val EXTRA_RESPONSE_CODE = "responseCode"
        const val EXTRA_DEBUG_MESSAGE = "debugMessage"

        /**
         * The debug message may be null; the product id and response code are always put.
         */
        fun start(context: Context, productId: String, responseCode: Int, debugMessage: String?) {
            context.startActivity(
                Intent(context, PaymentFailedSolutionActivity::class.java)
                    .putExtra(EXTRA_PRODUCT_ID, productId)
                    .putExtra(EXTRA_RESPONSE_CODE, responseCode)
                    .putExtra(EXTRA_DEBUG_MESSAGE, debugMessage)
            )
        }
    }
}
