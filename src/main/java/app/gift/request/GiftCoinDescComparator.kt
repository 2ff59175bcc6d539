/*
 * Orders gifts by coin count, largest first, by swapping the arguments to compareValues.
 */
package app.gift.request

import com.obvovik.app.feature.gift.model.Gift

/**
 * 按照金币数降序
 *
 */
class GiftCoinDescComparator : Comparator<Gift> {
    override fun compare(a: Gift, b: Gift) = compareValues(b.coin, a.coin)
}
