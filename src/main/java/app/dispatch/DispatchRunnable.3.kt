package app.dispatch

import android.hardware.SensorEvent
import android.text.TextUtils
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.UseCase
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.chat.callbacks2.PaymentTask
import app.engine.AppResources
import app.message.query.SurfaceRequestListener
import com.android.billingclient.api.SkuDetails
import com.appsflyer.internal.AFf1dSDK
import com.bytedance.realx.video.VideoFrame
import com.galravan.xeengine.cv.bean.XECartoonFaceInfo
import com.galravan.xeengine.lightningrender.LightningRenderImpl
import com.galravan.xeengine.xnative.XEEventDispatcher
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.ss.bytertc.engine.handler.RTCVideoProcessor
import com.obvovik.heyo.R
import com.obvovik.heyo.feature.pay.HeyoVideoPrivilegeOpenVipDialog
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale

// Runs one deferred call, picked by type, on the two captured objects.
class DispatchRunnable(val target: Any?, val argument: Any?, val type: Int) : Runnable {
    override fun run() {
        // Each branch casts target and argument to the types of its own call, so the type value
        // must match the pair the runnable was built with, or the cast throws.
        when (this.type) {
            0 -> {
                val camera2CameraImpl = this.target as Camera2CameraImpl
                val useCase = this.argument as UseCase
                camera2CameraImpl.ᬕᬘᬙᬙᬘ(
                    "Use case " + useCase + " INACTIVE", null
                )
                // The key is the use case's name string followed by its hash code.
                camera2CameraImpl.ᬕᬘᬙᬘᬙ.ᬕᬘᬙᬘᬕ(
                    useCase.ᬕᬘᬙᬘᬕ() + useCase.hashCode()
                )
                camera2CameraImpl.ᬘᬙᬙ()
            }
            1 -> {
                (this.target as PaymentTask).attach(this.argument as CallbackToFutureAdapter.u1b19u1b15u1b18u1b15u1b18u1b19_2?)
            }
            2 -> {
                val listener = this.target as SurfaceRequest.u1b18u1b15u1b18u1b19u1b18u1b15_2?
                val info = this.argument as SurfaceRequest.u1b15u1b18u1b19u1b18u1b15_2?
                (listener as SurfaceRequestListener).onSurfaceUpdate(info)
            }
            3 -> {
                AFf1dSDK.ᬙᬕᬘᬕᬘᬙ(this.target as AFf1dSDK?, this.argument as SensorEvent?)
            }
            4 -> {
                LightningRenderImpl.ᬘᬕᬘᬙᬘᬕ(this.target as LightningRenderImpl?, this.argument as String?)
            }
            5 -> {
                XEEventDispatcher.ᬘᬕᬘᬙᬘᬕ(this.target as XEEventDispatcher?, this.argument as XECartoonFaceInfo?)
            }
            6 -> {
                FirebaseMessaging.ᬕᬙᬘᬕ(this.target as FirebaseMessaging?, this.argument as TaskCompletionSource<*>?)
            }
            7 -> {
                RTCVideoProcessor.ᬕᬘᬙᬘᬘ(this.target as RTCVideoProcessor?, this.argument as VideoFrame?)
            }
            else -> {
                // Fills in billing prices and per-day tag texts for the VIP products.
                val heyoVideoPrivilegeOpenVipDialog = this.target as HeyoVideoPrivilegeOpenVipDialog
                val list = this.argument as List<*>?
                val vipProductAdapter = heyoVideoPrivilegeOpenVipDialog.dialogConfig
                if (vipProductAdapter != null) {
                    // The first product of the list is the one whose matching SKU is stored on the
                    // dialog; first() throws if the list is empty.
                    val productBean = vipProductAdapter.productList.first()
                    var productIndex = 0
                    for (productBean2 in vipProductAdapter.productList) {
                        val nextProductIndex = productIndex + 1
                        var skuIndex = 0
                        // A null SKU list throws here, but only once the product list is not
                        // empty.
                        for (skuDetails in list!!) {
                            val nextSkuIndex = skuIndex + 1
                            // When several SKUs share the first product's code, the last one in
                            // the list is kept.
                            if (productBean.productCode == (list[skuIndex] as SkuDetails).sku) {
                                heyoVideoPrivilegeOpenVipDialog.skuDetails = list[skuIndex] as SkuDetails
                            }
                            if (productBean2.productCode == (list[skuIndex] as SkuDetails).sku) {
                                // The first product counts as 1 month and each later index as six
                                // months per step: index 1 is 6 months, index 2 is 12.
                                val months = if (productIndex == 0) 1 else productIndex * 6
                                // At most two decimals with trailing zeros dropped, so 9.90 prints
                                // as 9.9 and 5.00 as 5.
                                val decimalFormat = DecimalFormat("0.##")
                                // SkuDetails prices are in micros, so dividing by 1,000,000 gives
                                // units: 9990000 becomes 9.99.
                                val idValue = (list[skuIndex] as SkuDetails).ᬙᬕᬘᬕᬘᬙ().toFloat() / 1000000.0f
                                // A month is taken as 30 days, so 9.99 over 6 months gives 9.99 /
                                // 180, about 0.06 per day.
                                val perDayPrice = idValue / (months * 30.0f)
                                val symbol = Currency.getInstance((list[skuIndex] as SkuDetails).priceCurrencyCode)
                                    .getSymbol(Locale.US)
                                val sb = StringBuilder()
                                sb.append(symbol)
                                sb.append(decimalFormat.format(idValue))
                                vipProductAdapter.productList[productIndex].priceInternational = sb.toString()
                                val layoutDirectionFromLocale = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                                // A value of 1 is the right-to-left layout direction.
                                val isRtl = layoutDirectionFromLocale == 1
                                // In right-to-left layouts the per-day label comes before the
                                // symbol and amount; otherwise it follows them after a slash.
                                if (isRtl) {
                                    val sb2 = StringBuilder()
                                    sb2.append("/اليوم")
                                    sb2.append(symbol)
                                    sb2.append(decimalFormat.format(perDayPrice))
                                    vipProductAdapter.productList[productIndex].tagText = sb2.toString()
                                } else {
                                    val sb3 = StringBuilder()
                                    sb3.append(symbol)
                                    sb3.append(decimalFormat.format(perDayPrice))
                                    sb3.append("/")
                                    sb3.append(AppResources.getString(R.string.day_string))
                                    vipProductAdapter.productList[productIndex].tagText = sb3.toString()
                                }
                            }
                            skuIndex = nextSkuIndex
                        }
                        productIndex = nextProductIndex
                    }
                    // Refreshed once after every product has its price and tag text, rather than
                    // per match.
                    vipProductAdapter.refresh()
                    val textView = heyoVideoPrivilegeOpenVipDialog.viewBinding.adapter
                    val string = AppResources.getString(R.string.pay_string)
                    val productBean3 = vipProductAdapter.selectedProduct
                    // Uses the selected product's price, which may be null when nothing is
                    // selected.
                    ChatSyncState.setPriceText(string, productBean3?.priceInternational, textView)
                }
            }
        }
    }
}
