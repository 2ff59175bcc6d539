/*
 * Defers one of three unrelated jobs behind a single Runnable, using three untyped arguments whose
 * meaning depends on taskType. Type 0 renders a video frame, type 1 fills in localized gift prices
 * and then initializes a fragment's adapter, and any other value converts an IM message and
 * reports the result to a callback. The arguments are cast only when run executes, so a wrong type
 * shows up as a ClassCastException at that point.
 */
package app.gift.task

import com.android.billingclient.api.SkuDetails
import com.bytedance.realx.video.VideoFrame
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.ss.bytertc.engine.mediaio.CountDownLatchI420Buffer
import com.ss.bytertc.engine.mediaio.TextureEglRenderer
import com.obvovik.app.feature.gift.fragment.backpack.MallGiftFragment
import com.obvovik.app.feature.gift.model.MyPackageGift
import com.obvovik.im.datamodel.exception.IMException
import app.im.bridge.ImMessageConverter
import app.im.chat.ImReportLogger
import app.im.chat.ResultCallback
import java.util.Currency
import java.util.Locale

/**
 * Runs one of several deferred tasks, chosen by [taskType].
 */
class TaskRunnable(
    private val target: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val taskType: Int) : Runnable {

    /**
     * Any taskType other than 0 or 1 falls through to run2.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                renderFrame()
            }
            1 -> {
                run1()
            }
            else -> {
                run2()
            }
        }
    }

    /**
     * Each argument is cast to a nullable type and handed to the static
     * TextureEglRenderer.renderFrame.
     */
    private fun renderFrame() {
        TextureEglRenderer.renderFrame(
            target as TextureEglRenderer?,
            payload as VideoFrame?,
            extra as CountDownLatchI420Buffer?
        )
    }

    private fun run1() {
        val listIndex: List<MyPackageGift> = target as List<MyPackageGift>
        val fragment: MallGiftFragment = payload as MallGiftFragment
        val listSku: List<SkuDetails>? = extra as List<SkuDetails>?

        try {
            // Every gift is compared against every SKU. On a match of productCode with sku,
            // priceAmountMicros is divided by one million, so 1990000 becomes 1.99. The currency
            // symbol for Locale.US is then prepended, giving "$1.99" for USD.
            listIndex.forEachIndexed { index1: Int, myPackageGift: MyPackageGift ->
                listSku!!.forEachIndexed { index: Int, skuDetails: SkuDetails ->
                    if (myPackageGift.giftInfo.productInfo.productCode == skuDetails.sku) {
                        val price = (listSku.get(index).priceAmountMicros.toFloat()) / 1000000.0f
                        myPackageGift.priceInternational =
                            "" +
                                Currency.getInstance(listSku.get(index).priceCurrencyCode)
                                    .getSymbol(Locale.US) + price
                    }
                }
            }
        } catch (e: Exception) {
        } finally {
            // Runs even when pricing throws, including a null listSku failing at !!, so the
            // fragment's adapter is always initialized.
            fragment.initAdapter(listIndex, fragment.otherGifts)
        }
    }

    private fun run2() {
        val converter: ImMessageConverter = target as ImMessageConverter
        val callback: ResultCallback<Any?> = payload as ResultCallback<Any?>
        val message: IMMessage = extra as IMMessage

        try {
            // If onResult itself throws here, the catch below calls the callback a second time
            // with failure.
            callback.onResult(
                true,
                converter.toChatMessage(message),
                null
            )
        } catch (e: Throwable) {
            // Catches any Throwable, logs it under "send" with the message, and reports failure
            // wrapped in an IMException.
            ImReportLogger.reportMessageError("send", message, e)
            callback.onResult(false, null, IMException(e))
        }
    }
}
