package gifttab

/**
 * The kind of a tab of the voice-room gift panel (LantaRenGiftDialog): the normal gift tab (its
 * title re-sorts the gifts when tapped again) and the lucky gift tab (a plain scaling title).
 */
enum class GiftTabType {
    Normal,
    Lucky,
}
