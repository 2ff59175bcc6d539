/*
 * Names the three gift lists; GiftSelectionHelper.getStore maps each case to its own selection
 * store.
 */
package app.gift.request

/**
 * 礼物列表类型
 *
 */
sealed interface GiftListType {
    object MallListType : GiftListType

    /**
     * 背包礼物
     *
     */
    object PackageListType : GiftListType

    /**
     * 正常礼物
     *
     */
    object NormalListType : GiftListType
}
