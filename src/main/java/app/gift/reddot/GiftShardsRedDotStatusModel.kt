/*
 * An immutable pair of a number and a status; as a data class, it compares by value.
 */
package app.gift.reddot

data class GiftShardsRedDotStatusModel(val number: Int, val status: Int)
