package app.pay

import com.srain.cube.request.RequestHandler
import android.view.View
import app.config2.ApiUrls
import app.lantaren.adapter.MicQueueAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.coin.PayMethodListEvent
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.feature.pay.data.PayApiDataRxPayMethodListClosure1x1
import com.obvovik.app.feature.lantaren.fragment.LantaRenMicQueueFragment
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.heyo.R
import com.obvovik.base.net.request.JsonEventRequest
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import callback.RequestCallback2
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * The meaning of adapter and holder depends on which interface is called: onRequest treats holder
 * as the pay type string, while onItemChildClick casts adapter to MicQueueAdapter and holder to
 * LantaRenMicQueueFragment. A wrong pairing throws ClassCastException.
 */
class PayMethodListLoader(
    val adapter: Any,
    val holder: Any
) : ObservableOnSubscribe<PayMethodListEvent>, OnItemChildClickListener {
    override fun subscribe(subscribe: ObservableEmitter<PayMethodListEvent>) {
        // Throws ClassCastException if holder is not a String.
        val payType = holder as String
        val event = JsonEventRequest<PayMethodListEvent>(
            adapter,
            PayMethodListEvent::class.java
        )
        event.requestData.addQueryData("payType", payType)
        event.requestData.requestUrl = ApiUrls.payInfoUrl
        // The handler gets the same Subscribe, so the parsed result is handed to this subscriber.
        event.setRequestHandler(PayApiDataRxPayMethodListClosure1x1(adapter, subscribe))
        event.enqueue()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The click adapter parameter shadows the field; this.adapter is the stored one, the
        // parameter is the clicked list.
        // The fragment's own mic-queue child click (LantaRenMicQueueFragment.micQueueAdapter).
        val member = (this.adapter as MicQueueAdapter).getItem(position)
        val fragment = holder as LantaRenMicQueueFragment
        when (view.id) {
            R.id.tv_yes -> fragment.roomViewModel.modifySetSeatQueue("enable", member.user.uid)
            R.id.tv_no -> fragment.roomViewModel.modifySetSeatQueue("disable", member.user.uid)
        }
    }
}

class PayWayListCallback(
    val loadingDialog: LoadingDialog,
    val needRefundView: Any
) : RequestHandler<PayWayListEvent?, JsonData> {
    /**
     * The dialog is dismissed on both success and failure so it never stays on screen after the
     * request ends.
     */
    override fun onRequestFinish(data: PayWayListEvent?) {
        loadingDialog.dismiss()
    }

    override fun onRequestFail(failData: FailData) {
        loadingDialog.dismiss()
    }

    override fun processOriginData(originData: JsonData): PayWayListEvent {
        val data = originData.optJson("data")
        // Throws NullPointerException when the response has no "data" object; the fail path is not
        // taken for that case.
        return PayWayListEvent(needRefundView, data!!)
    }
}
