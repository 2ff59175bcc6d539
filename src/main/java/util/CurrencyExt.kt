package util

/**
 * The price text shown to the user: this currency symbol (or code) in front of the amount
 * ("$".asPriceFromCurrency("9.99") = "$9.99").
 */
fun String.asPriceFromCurrency(price: String): String = this + price
