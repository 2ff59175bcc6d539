/*
 * Holds one coin product read from a JsonData payload and formats its prices for display. All
 * fields are read at construction. The two convert methods can later overwrite price and
 * originPrice, and their "$" default symbols, with values from Play Billing SkuDetails.
 * getPriceText and getOriginPriceText join whichever symbol and amount are current, so call the
 * convert methods first if the text should show the billing-provided prices.
 */
package com.obvovik.app.feature.coin.model

import com.android.billingclient.api.SkuDetails
import com.srain.cube.request.JsonData
import util.asPriceFromCurrency
import app.diff.ListItem
import java.io.Serializable
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale

open class CoinProductItem(jsonData: JsonData) : ListItem, Serializable {

    val jsonData = jsonData

    val productId: String = jsonData.optString("productId") // 商品Id
    val productCode: String = jsonData.optString("productCode")
    val priceId: String = jsonData.optString("priceId") // 计费id
    val subject: String = jsonData.optString("subject")
    var price: String = jsonData.optString("price") //价格
    val priceDesc: String = jsonData.optString("priceDesc") // 价格描述
    /**
     * Set once from the payload price; later conversions change price but never refresh this
     * value.
     */
    var priceInternational: String = if (price.isEmpty()) "" else "$".asPriceFromCurrency(price)    // 计算出来的国际版要展示的价格

    val chargeTag: String = jsonData.optString("chargeTag") // 价格角标
    val saveDesc: String = jsonData.optString("saveDesc")  // 节省描述
    val giveDesc: String = jsonData.optString("giveDesc") //赠送描述
    val firstRecharge: Boolean = jsonData.optBoolean("firstRecharge")  // 是否首充
    val chargeCoinTag: String = jsonData.optString("chargeCoinTag") //  首充标签
    val privilegeDesc: String = jsonData.optString("privilegeDesc") // 特权描述

    //产品折扣
    val discountDesc: String = jsonData.optString("discountDesc")

    // 划线价格
    var originPrice: String = jsonData.optString("originPrice")
    val originProductCode: String = jsonData.optString("originProductCode")

    // 当前价格的货币类型 本地默认货币 如 $
    var currency: String = "$"

    // 划线价格的货币类型 本地默认货币 如 $
    var originCurrency: String = "$"

    var selected = false

    /**
     * Overwrites price and currency as a side effect as well as returning the text.
     */
    fun convertPriceFieldToGlobalWidthGoogleSku(skuDetails: SkuDetails?): String {
        //如果没有 处理好，使用原来的
        val product = skuDetails ?: return price

        //国际化
        val decimalFormat = DecimalFormat("0.##")
        // The amount is priceAmountMicros divided by one million, so 4990000 micros gives 4.99. A
        // null sku returns early and leaves price and currency unchanged.
        val originPrice1 = product.priceAmountMicros / 1000000f
        val originCurrencyCode = product.priceCurrencyCode
        // The symbol is resolved in the US locale from the ISO code; Currency.getInstance throws
        // for a code it does not recognise.
        val symbol: String = Currency.getInstance(originCurrencyCode).getSymbol(Locale.US)

        currency = symbol
        //四舍五入到两位小数
        val costDisplay = decimalFormat.format(originPrice1)
        // The "0.##" pattern drops trailing zeros, so 5000000 micros shows as "5" and 4500000 as
        // "4.5".
        price = costDisplay
        return costDisplay
    }

    /**
     * Does the same conversion as for price, but writes originPrice and originCurrency instead.
     */
    fun convertOriginPriceFieldToGlobalWidthGoogleSku(skuDetails: SkuDetails?): String {
        //如果没有 处理好，使用原来的
        val product = skuDetails ?: return originPrice

        //国际化
        val decimalFormat = DecimalFormat("0.##")
        val originPrice1 = product.priceAmountMicros / 1000000f
        val originCurrencyCode = product.priceCurrencyCode
        val symbol: String = Currency.getInstance(originCurrencyCode).getSymbol(Locale.US)

        originCurrency = symbol
        //四舍五入到两位小数
        val costDisplay = decimalFormat.format(originPrice1)
        originPrice = costDisplay
        return costDisplay
    }

    /**
     * 获取带有货币的字符串
     */
    fun getPriceText(cur: String = currency): String {
        // The default argument uses the currency left by the latest conversion, or "$" if no
        // conversion has run.
        return cur.asPriceFromCurrency(price)
    }

    /**
     * 获取带有货币的字符串
     */
    fun getOriginPriceText(cur: String = originCurrency): String {
        return cur.asPriceFromCurrency(originPrice)
    }

    override fun toString(): String {
        return "CoinProductItem(productId='$productId', productCode='$productCode', subject='$subject', price='$price', " +
                "chargeTag='$chargeTag', saveDesc='$saveDesc', giveDesc='$giveDesc', firstRecharge=$firstRecharge, " +
                "chargeCoinTag='$chargeCoinTag', discountDesc='$discountDesc', selected=$selected)"
    }

    /**
     * Returns 0 for every instance, so all coin products share one view type.
     */
    override fun getViewType(): Int {
        return 0
    }
}
