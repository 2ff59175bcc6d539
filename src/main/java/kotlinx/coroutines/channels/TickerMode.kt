/*
 * Sets how a ticker channel spaces its ticks: fixed period or fixed delay.
 */
package kotlinx.coroutines.channels

public enum class TickerMode {
    FIXED_PERIOD,
    FIXED_DELAY
}
