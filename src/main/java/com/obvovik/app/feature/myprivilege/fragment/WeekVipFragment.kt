/*
 * Shows a paid offer popup: it logs a show event, loads the extra gift image, wires the close and
 * continue buttons, and runs a countdown on the binding's countdown view. User actions and the
 * countdown's end go to the parent fragment through ParentCallback, which is looked up once and
 * then cached. The timer starts in onViewCreatedSafelyAfterAppFinishInit and is cancelled in
 * onDestroyView.
 */
package com.obvovik.app.feature.myprivilege.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FragmentWeekVipBinding
import app.audio.AnalyticsTracker
import app.fragment.base.BaseFragment
import app.click.setClickAction
import com.bumptech.glide.Glide
import com.obvovik.app.event.myprivilege.PrivilegeProductExtraInfo
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import app.support.UserSession
import ui.WeekVipCountdownTimer

class WeekVipFragment(
    val from: String,
    val extraInfo: PrivilegeProductExtraInfo
) : BaseFragment() {

    /**
     * The hosting parent fragment must implement this; if it does not, every callback below is
     * skipped.
     */
    interface ParentCallback {
        fun onCloseClicked(countdownValue: Int?)
        fun onPurchase(product: ProductBean)
        fun onCountdownFinished()
    }

    /**
     * Inflated on first access, which is binding.root in onCreateView.
     */
    private val viewBindingLazy = lazy { FragmentWeekVipBinding.inflate(layoutInflater, container, false) }
    private val binding: FragmentWeekVipBinding by viewBindingLazy
    /**
     * Checked only once, so a parent that changes later is not seen.
     */
    private val parentProxyLazy: Lazy<ParentCallback?> = lazy {
        parentFragment.let { if (it is ParentCallback) it else null }
    }
    private val parentProxy: ParentCallback? get() = parentProxyLazy.value

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(binding.countdownView) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        val uid = UserSession.instance.uid
        // Remaining time is the gap between the two stamps: an expiry of 1000 and a timestamp of
        // 400 give 600, in whatever unit both share.
        val countdownTime = extraInfo.expireTimestamp - extraInfo.timestamp
        AnalyticsTracker.create("all_popup_show").apply {
            AnalyticsTracker.putString(this, "from_scenes", "7day_member_card")
            AnalyticsTracker.putString(this, "from_entrance", from)
            AnalyticsTracker.putString(this, "uid", uid)
        }.track()
        Glide.with(binding.ivExtraGift).load(extraInfo.extraGift).into(binding.ivExtraGift)

        binding.ivClose.setClickAction {
            // Passes the view's current countdownValue, which may be null, so the parent can act
            // on the time left.
            parentProxy?.onCloseClicked(binding.countdownView.countdownValue)
        }
        binding.tvContinue.setClickAction {
            AnalyticsTracker.create("all_popup_btn_click").apply {
                AnalyticsTracker.putString(this, "from_scenes", "7day_member_card")
                AnalyticsTracker.putString(this, "btn_type", "pay_7day_member_card")
                AnalyticsTracker.putString(this, "uid", uid)
            }.track()
            parentProxy?.onPurchase(extraInfo.product)
        }

        // Restart the countdown, cancelling any timer that is still running.
        val countdownView = binding.countdownView
        // Cancelling first keeps two timers from driving the same view if this runs again.
        countdownView.countDownTimer?.cancel()
        countdownView.countDownTimer = WeekVipCountdownTimer(countdownTime, countdownView) {
            parentProxy?.onCountdownFinished()
        }.start()
    }

    companion object {
        const val defaultIndex = 0
    }
}
