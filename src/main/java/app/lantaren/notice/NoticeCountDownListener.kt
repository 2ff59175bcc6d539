/*
 * Starts the coin box holder's animator set when a countdown finishes, skipping it if null.
 */
package app.lantaren.notice

import com.obvovik.app.feature.lantaren.viewholder.LantaRenGoldCoinBoxViewHolder
import com.obvovik.app.widget.CountDownView

/**
 * 倒计时回调接口实现类
 */
class NoticeCountDownListener(private val coinBoxHolder: LantaRenGoldCoinBoxViewHolder) : CountDownView.CountDownCallback {
    override fun onCountdownFinished() {
        coinBoxHolder.animatorSet?.start()
    }
}
