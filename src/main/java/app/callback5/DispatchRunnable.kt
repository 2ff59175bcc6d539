/*
 * Executes one deferred action picked by kind, casting first and second to the types that branch
 * expects. The actions are finishing a scheduler job, loading an SVGA animation config into a
 * cache, filling VIP plan prices and tags in a dialog from store SKU details, filling call-charge
 * prices in a bottom sheet, and sizing an onboarding guide view. Both billing branches match each
 * adapter product to the SkuDetails whose sku equals its productCode, then turn the micro-unit
 * price into a symbol-prefixed string. No branch keeps state of its own, so a caller must pair
 * kind with values of the matching types or the casts throw.
 */
package app.callback5

import android.app.job.JobParameters
import android.text.TextUtils
import android.view.View
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.AppLog
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.srain.cube.request.JsonData
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.app.feature.videocall.dialog.CallChargeBottomSheetDialog
import com.obvovik.heyo.R
import app.adapter.SvgaAnimCache
import app.engine.AppResources
import app.ui.girlguide.QuickReplyOnboardingBinding
import app.anim.AnimDownloadHolder
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale

// Runs one of several deferred tasks, chosen by kind, on the two captured values.
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        // Kind 2, and any value other than 1, 3, 4 and 5, falls to the else branch, which expects
        // an onboarding binding and an onboarding event.
        when (kind) {
            // Tells the job service that the job with these parameters is done; false asks the
            // system not to reschedule it.
            1 -> {
                (first as JobInfoSchedulerService).jobFinished(second as JobParameters?, false)
            }
            3 -> {
                val data = first as JsonData
                val cache = second as SvgaAnimCache
                // optMapOrNew gives the object form of the data. Its keys drive the loop below,
                // and each value is read back through optJson by the same key.
                val json = data.optMapOrNew()
                val iterator = json.keys()
                AppLog.i(
                    SvgaAnimCache.TAG,
                    "prepareSvga completed svgaList size:" + json.length()
                )
                // Register every SVGA entry of the config under its key.
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val item = data.optJson(key)
                    cache.infos.put(key, SvgaAnimCache.AnimInfo(key, item))
                }
                // The download holder is built and run while holding the cache's monitor, so other
                // code that locks on the cache waits until it returns. By then every entry from
                // the loop above is already registered.
                synchronized(cache) {
                    AnimDownloadHolder(cache).get()
                }
            }
            4 -> {
                (first as AmoPrivilegeOpenVipDialog).let {
                    (second as List<SkuDetails>?).let { detailsList ->
                        val vipProductAdapter = it.productAdapter
                        // If the adapter is null or its product list is empty, this returns from
                        // run altogether, so no prices, tags, refresh or setProducts happen. The
                        // first product's code decides which SKU becomes the dialog's selection.
                        val firstOrNull = vipProductAdapter?.productList
                            ?.takeIf(List<ProductBean>::isNotEmpty)
                            ?.first()
                            ?: return
                        vipProductAdapter.productList.forEachIndexed { index, googleProduct ->
                            val monthCount = if (index == 0) 1 else index * 6
                            // The pattern 0.## prints at most two decimals and drops trailing
                            // zeros: 4.5 prints 4.5, 10.0 prints 10 and 0.16664 prints 0.17.
                            val formatedNum = DecimalFormat("0.##")
                            detailsList!!.forEachIndexed { detailIndex, detail ->
                                if (firstOrNull.productCode == detailsList[detailIndex].sku) {
                                    it.selectedSkuDetails = detailsList[detailIndex]
                                }
                                if (googleProduct.productCode == detailsList[detailIndex].sku) {
                                    // priceAmountMicros is the price times one million, so
                                    // 59990000 gives 59.99.
                                    val monthPrice =
                                        1.0f * detailsList[detailIndex].priceAmountMicros / 1000000f
                                    // Price per day over the whole plan period.
                                    val average = monthPrice / (monthCount * 30f)
                                    val currency =
                                        Currency.getInstance(detailsList[detailIndex].priceCurrencyCode)
                                    // The symbol is taken as shown in Locale.US whatever the
                                    // device locale is; for USD it is $.
                                    val symbol = currency.getSymbol(Locale.US)
                                    with(vipProductAdapter) {
                                        // The full plan price goes to priceInternational, for
                                        // example $59.99. With index 2 the average is 59.99 / 360,
                                        // about 0.1666, which the tags below print as 0.17.
                                        productList[index].priceInternational =
                                            "$symbol${formatedNum.format(monthPrice.toDouble())}"
                                        val defaultLocale = Locale.getDefault()
                                        // In a right-to-left default locale the tag is a fixed
                                        // label plus the symbol and per-day average. return@with
                                        // then leaves the with block, so the discount branches
                                        // below are skipped for this product.
                                        if (
                                            TextUtils.getLayoutDirectionFromLocale(defaultLocale)
                                            == View.LAYOUT_DIRECTION_RTL
                                        ) {
                                            productList[index].tagText =
                                                "/\u0627\u0644\u064a\u0648\u0645$symbol${
                                                    formatedNum.format(average.toDouble())
                                                }"
                                            return@with
                                        }
                                        val app = it.productData
                                        // With the weekly discount on, three known product codes
                                        // get a tag for their own period instead of a per-day tag.
                                        if (app != null && app.isDiscountWeekVipOpen) {
                                            val productCode = googleProduct.productCode
                                            // The branch is picked by the code's hashCode and then
                                            // confirmed by string equality. A hash match with a
                                            // different string, or any other code, gets the
                                            // per-day tag.
                                            productList[index].tagText =
                                                when (productCode.hashCode()) {
                                                    -278641840 -> {
                                                        // The 6-month code shows its price per month: 59.99
                                                        // / 6 = 9.998, printed as 10.
                                                        if (productCode == "heyo_member_android_6_month_10") {
                                                            "${symbol}${formatedNum.format((monthPrice / 6f).toDouble())}" + "/" + AppResources.getStringRes(
                                                                R.string.mo_string
                                                            )
                                                        } else {
                                                            "${symbol}${formatedNum.format(average.toDouble())}" + "/" + AppResources.getStringRes(
                                                                R.string.day_string
                                                            )
                                                        }
                                                    }
                                                    703925685 -> {
                                                        // The 1-month code shows its full price per month.
                                                        if (productCode == "heyo_member_android_1_month_10") {
                                                            "${symbol}${
                                                                formatedNum.format(
                                                                    monthPrice.toDouble()
                                                                )
                                                            }" + "/" + AppResources.getStringRes(
                                                                R.string.mo_string
                                                            )
                                                        } else {
                                                            "${symbol}${formatedNum.format(average.toDouble())}" + "/${
                                                                AppResources.getStringRes(
                                                                    R.string.day_string
                                                                )
                                                            }"
                                                        }
                                                    }
                                                    2026423827 -> {
                                                        // The 7-day code shows its full price per week.
                                                        if (productCode == "heyo_member_android_7_day_10") {
                                                            "${symbol}${
                                                                formatedNum.format(
                                                                    monthPrice.toDouble()
                                                                )
                                                            }" + "/" + AppResources.getStringRes(
                                                                R.string.week_string
                                                            )
                                                        } else {
                                                            "${symbol}${formatedNum.format(average.toDouble())}" + "/${
                                                                AppResources.getStringRes(
                                                                    R.string.day_string
                                                                )
                                                            }"
                                                        }
                                                    }
                                                    else -> {
                                                        "${symbol}${formatedNum.format(average.toDouble())}" + "/${
                                                            AppResources.getStringRes(
                                                                R.string.day_string
                                                            )
                                                        }"
                                                    }
                                                }
                                        } else {
                                            val app2 = it.productData
                                            // With the general VIP discount on, the existing tag
                                            // text is kept and padded with two spaces on each
                                            // side. A blank tag is left as it is.
                                            if (app2 != null && app2.isVipDiscountOpen) {
                                                val tagText = productList[index].tagText
                                                if (tagText.isNotBlank()) {
                                                    productList[index].tagText = "  $tagText  "
                                                }
                                            } else {
                                                // With neither discount on, every matched product
                                                // gets the per-day tag.
                                                productList[index].tagText =
                                                    "${symbol}${formatedNum.format(average.toDouble())}" + "/" + AppResources.getStringRes(
                                                        R.string.day_string
                                                    )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The adapter refreshes once, after all products are updated. The dialog
                        // then receives a new list that holds the same product objects.
                        vipProductAdapter.refresh()
                        it.setProducts(vipProductAdapter.productList.toMutableList())
                    }
                }
            }
            5 -> {
                (first as CallChargeBottomSheetDialog).let {
                    (second as List<SkuDetails>?).let { detailsList ->
                        val chargeListAdapter = it.chargeEvent
                        // The first product's matching detail becomes the dialog's skuDetails. If
                        // detailsList is null, no prices change, but the pay button text below is
                        // still rewritten.
                        val googleProduct = chargeListAdapter?.productList?.first()
                        it.chargeEvent?.productList?.forEachIndexed { index, googleProduct2 ->
                            if (detailsList != null) {
                                detailsList.forEachIndexed { detailIndex, detail ->
                                    if (googleProduct?.productCode == detailsList[detailIndex].sku) {
                                        it.skuDetails = detailsList[detailIndex]
                                    }
                                    if (googleProduct2.productCode == detailsList[detailIndex].sku) {
                                        val formatedNum = DecimalFormat("0.##")
                                        val monthPrice =
                                            1.0f * detailsList[detailIndex].priceAmountMicros / 1000000f
                                        val symbol =
                                            Currency.getInstance(detailsList[detailIndex].priceCurrencyCode)
                                                .getSymbol(Locale.US)
                                        // Writes through the list by index, which reaches the same
                                        // object as googleProduct2.
                                        it.chargeEvent?.productList?.get(index)?.priceInternational =
                                            "$symbol${formatedNum.format(monthPrice.toDouble())}"
                                    }
                                }
                            }
                        }
                        // The pay button shows the just string, a space, and the selected
                        // product's priceInternational as filled in above.
                        it.viewBinding.tvPay.text =
                            "${AppResources.getStringRes(R.string.just)} ${
                                it.chargeEvent?.let { g ->
                                    g.selectedProduct?.let { videoProduct ->
                                        videoProduct.priceInternational
                                    }
                                }
                            }"
                        // Redraws the list so the rows show the new prices.
                        it.chargeEvent?.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                val view = first as QuickReplyOnboardingBinding
                val data = second as AbstractOnboardingViewEvent
                with(view) {
                    guideView.apply {
                        val layoutParams = layoutParams
                        val firstRect = data.firstRect()
                        // The guide view's height becomes the first rect's height; for example,
                        // top 120 and bottom 300 give 180 pixels.
                        layoutParams.height = firstRect.bottom - firstRect.top
                        // Setting the same params object back through setLayoutParams makes the
                        // view request a new layout, which changing the field alone does not do.
                        setLayoutParams(layoutParams)
                    }
                }
            }
        }
    }

}
