/*
 * Drives a page that converts one of two balances into the other. A toggle picks which balance in
 * a CoinChargeEvent is the source. Percent shortcuts and a text watcher keep the typed amount
 * within that source balance, and the exchange button launches a coroutine with the amount. The
 * toggle, the watcher, the percent buttons and updateBalanceText all read the shared chargeEvent
 * and showingDiamonds fields, and each does little while chargeEvent is null. An event handler
 * given the fragment itself is bound to the app event bus when the view is set up.
 */
package com.obvovik.app.feature.lantaren.popup.recharge

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.audio.AnalyticsEvent
import app.audio.NumberFormatUtils
import app.audio.of
import app.audio.putParam
import app.fragment.base.BaseFragment
import app.click.setClickAction
import app.dispatch.TextViewUtils
import app.ui.binding.RoomExchangeFragmentBinding
import com.obvovik.app.event.coin.CoinChargeEvent
import com.obvovik.app.feature.lantaren.popup.LantaRenDiamondDetailsPopup
import com.obvovik.app.message.RoomExchangeListeners
import com.obvovik.app.message.RoomExchangeEventHandler
import com.lxj.xpopup.core.PopupInfo
import com.obvovik.app.util.extension.launchWithErrorAndFinally
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R

class RoomExchangeFragment : BaseFragment() {

    /**
     * Inflated on first access; onCreateView returns its root, so every listener set up later
     * attaches to these same views.
     */
    internal val binding by lazy {
        RoomExchangeFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Read from the argument written by newInstance; empty when the fragment was created without
     * arguments. Only the exchange click's analytics uses it.
     */
    private val roomId: String by lazy {
        arguments?.getString("type_room_id").orEmpty()
    }

    /**
     * Holds both balances. Nothing in this class assigns it, so the toggle, the percent shortcuts
     * and the input cap stay inert until it is set from outside.
     */
    internal var chargeEvent: CoinChargeEvent? = null
    /**
     * False makes coinBalance the source side that caps and previews the input; true makes
     * gameCoinBalance the source.
     */
    internal var showingDiamonds = false
    private var inputText = ""

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {

        binding.ivExchangeTransition.setClickAction {
            if (chargeEvent == null) {
                return@setClickAction
            }
            //切换展示 diamonds  和   coins
            showingDiamonds = !showingDiamonds
            if (showingDiamonds) {
                binding.ivIconDiamonds.setImageResource(R.drawable.voice_room_ic_diamonds)
                binding.tvCoins.text = getString(R.string.voice_room_exchange_diamonds)

                binding.ivIconCoin.setImageResource(R.drawable.voice_room_ic_coins)
                binding.tvDiamonds.text = getString(R.string.voice_room_exchange_coins)

            } else {
                binding.ivIconDiamonds.setImageResource(R.drawable.voice_room_ic_coins)
                binding.tvCoins.text = getString(R.string.voice_room_exchange_coins)

                binding.ivIconCoin.setImageResource(R.drawable.voice_room_ic_diamonds)
                binding.tvDiamonds.text = getString(R.string.voice_room_exchange_diamonds)
            }
            updateBalanceText(chargeEvent!!)
        }

        // Only one of the three shortcuts stays selected. The chosen percent fills the input,
        // which in turn runs the text watcher.
        binding.tv10Percent.setClickAction {
            binding.tv10Percent.isSelected = true
            binding.tv50Percent.isSelected = false
            binding.tv100Percent.isSelected = false
            updatePercentPreview(10)
        }
        binding.tv50Percent.setClickAction {
            binding.tv10Percent.isSelected = false
            binding.tv50Percent.isSelected = true
            binding.tv100Percent.isSelected = false
            updatePercentPreview(50)
        }
        binding.tv100Percent.setClickAction {
            binding.tv10Percent.isSelected = false
            binding.tv50Percent.isSelected = false
            binding.tv100Percent.isSelected = true
            updatePercentPreview(100)
        }

        binding.etExchangeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A non-numeric or too-long entry makes toInt throw, as does a null chargeEvent.
                // The exception is swallowed and the notice keeps its previous text.
                try {
                    if (s.toString().isEmpty()) {
                        binding.tvExchangeRateNotice.text = ""
                    } else {
                        // The cap is the source balance as an Int. When the typed amount is
                        // larger, setText re-enters this watcher once with the cap itself, which
                        // takes the else branch, and the cursor is moved to the end. For example,
                        // with a balance of 120, typing 500 leaves 120 in the field, and the
                        // notice is formatted from 120.
                        val max = if (!showingDiamonds) {
                            chargeEvent!!.coinBalance
                        } else {
                            chargeEvent!!.gameCoinBalance
                        }.toInt()
                        if (s.toString().toInt() > max) {
                            binding.etExchangeInput.setText(max.toString())
                            binding.etExchangeInput.setSelection(max.toString().length)
                            binding.tvExchangeRateNotice.text =
                                NumberFormatUtils.formatFloor2(max.toString())
                        } else {
                            binding.tvExchangeRateNotice.text =
                                NumberFormatUtils.formatFloor2(s.toString())
                        }
                    }
                } catch (e: Exception) {
                }
                if (inputText != "") {
                    binding.tv10Percent.isSelected = false
                    binding.tv50Percent.isSelected = false
                    binding.tv100Percent.isSelected = false
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.etExchangeInput.onFocusChangeListener = RoomExchangeListeners.onFocusChangeListener
        binding.tvExchange.setClickAction {
            // A value that fails to parse stays 0 and, like zero or a negative value, returns
            // before the analytics below. An empty field skips the launch but is still tracked.
            val currentValueStr = binding.etExchangeInput.text.toString().trim()
            var currentValue = 0
            if (currentValueStr.isNotEmpty()) {
                try {
                    currentValue = currentValueStr.toInt()
                } catch (e: Exception) {
                }
                if (currentValue <= 0) {
                    return@setClickAction
                }
                // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
                // destroyed. The closure receives the fragment and the parsed amount.
                lifecycleScope.launchWithErrorAndFinally(
                    RoomExchangeFragmentOnViewCreatedSafelyAfterAppFinishInitClosure7x1(
                        this@RoomExchangeFragment,
                        currentValue
                    )
                )
            }

            val clickEvent: AnalyticsEvent = of("all_page_btn_click")
            clickEvent.putParam("page_type", "exchange")
            clickEvent.putParam("btn_type", "exchange_btn")
            clickEvent.putParam("func_type", "voice_room_share")
            clickEvent.putParam("room_id", roomId)
            clickEvent.track()
        }

        binding.tvDiamondDetails.setClickAction {
            // Returns without showing anything when the fragment is not attached to a context.
            val context = this.context ?: return@setClickAction
            val popup = LantaRenDiamondDetailsPopup(context).apply {
                popupInfo = PopupInfo().apply {
                    hasShadowBg = true
                    isDestroyOnDismiss = false
                    isDarkTheme = false
                }
            }
            popup.show()
        }

        // Registers, with this fragment as the container, a handler built on the fragment, giving
        // it access to the internal members above.
        AppEventBus.bindContainerAndHandler(this, RoomExchangeEventHandler(this))
    }

    internal fun updateBalanceText(it: CoinChargeEvent) {
        // The tvCoinsTitle row always shows the source balance and tvDiamondsTitle the other one,
        // so both titles swap with the mode.
        if (!showingDiamonds) {
            //展示 Coins 的 余额
            binding.tvCoinsTitle.text =
                getString(R.string.voice_room_exchange_balance_value) + NumberFormatUtils.formatFloor2(
                    it.coinBalance
                )

            TextViewUtils.setConcatenatedText(
                getString(R.string.voice_room_exchange_balance_value),
                NumberFormatUtils.formatFloor2(
                    it.gameCoinBalance
                ),
                binding.tvDiamondsTitle
            )
        } else {
            //展示 Diamonds 的 余额

            binding.tvCoinsTitle.text =
                getString(R.string.voice_room_exchange_balance_value) + NumberFormatUtils.formatFloor2(
                    it.gameCoinBalance
                )
            TextViewUtils.setConcatenatedText(
                getString(R.string.voice_room_exchange_balance_value),
                NumberFormatUtils.formatFloor2(
                    it.coinBalance
                ),
                binding.tvDiamondsTitle
            )
        }
        // Clearing the input runs the watcher, which blanks the rate notice.
        binding.etExchangeInput.setText("")
    }

    /**
     * Sets the input to percent of the source balance, truncated toward zero. For example, 50 with
     * a balance of 7 gives 0.5 * 7 = 3.5, shown as 3. A null event leaves the input untouched, and
     * a conversion failure empties it.
     */
    private fun updatePercentPreview(percent: Int) {
        if (chargeEvent != null) {
            inputText = ""
            binding.etExchangeInput.setText(
                try {
                    (percent * 0.01 *
                            (if (!showingDiamonds) {
                                chargeEvent!!.coinBalance
                            } else {
                                chargeEvent!!.gameCoinBalance
                            }).toInt()).toInt().toString()
                } catch (e: Exception) {
                    ""
                }
            )
        }
    }

    companion object {
        /** The exchange page of the room's recharge-and-exchange popup (the room id is reported with its clicks). */
        fun newInstance(roomId: String): RoomExchangeFragment = RoomExchangeFragment().apply {
            arguments = Bundle().apply { putString("type_room_id", roomId) }
        }
    }
}
