/*
 * One diamond coin record, held as four ready-to-show strings.
 */
package app.lantaren.adapter2

interface DiamondCoinItem {
    val change: String
    val itemName: String
    val time: String
    val balance: String
}
