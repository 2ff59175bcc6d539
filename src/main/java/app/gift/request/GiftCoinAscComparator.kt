/*
 * Orders gifts by their coin count, smallest first, for sorting gift lists.
 */
package app.gift.request

import com.obvovik.app.feature.gift.model.Gift

/**
 * 按照金币数升序
 *
 */
class GiftCoinAscComparator : Comparator<Gift> {
    override fun compare(a: Gift, b: Gift) = compareValues(a.coin, b.coin)
}
