package com.obvovik.app.feature.gift

import android.view.View
import app.lantaren.tracking.LantaRenTracker as AnalyticsTrackerHolder
import com.obvovik.app.feature.gift.data.GiftDataGiveAvRoomGiftClosure
import com.obvovik.app.feature.gift.model.AvroomGiveGiftAndSendMessageEvent
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.net.request.ApiRequest
import app.audio.NumberFormatUtils.showToast

/**
 * Send button handler: needs a non-empty relationId, a chosen gift and at least one selected
 * receiver, otherwise it returns.
 */
internal class LantaRenGiftDialogInitViewClosure2(private val dialog:LantaRenGiftDialog)
  :(View)->Unit {

  override fun invoke(v:View){
    AnalyticsTrackerHolder.trackPopupBtnClick("voice_gift_pop","send","voice_gift")
    val relationId=dialog.relationId?.takeIf {
      it.isNotEmpty()
    }?:run {
      return
    }
    val gift=dialog.gift?:run {
      return
    }
    val users=dialog.mReceiverAdapter.list.filter {
      it.selected
    }.also {
      if(it.isEmpty()){
        showToast("Please select a gift user")
        return
      }
    }

    // Gifts that cannot be sent in bulk always go out as a count of 1; otherwise the checked radio
    // button sets 10, 50 or 20, and any other choice means 1.
    val count=if(gift.canSendMore){
      val giftCount=1
      when(dialog.viewbinding.radioGroup.checkedRadioButtonId){
        R.id.radio_button2 ->{
          10
        }
        R.id.radio_button3 ->{
          50
        }
        R.id.radio_button4 ->{
          20
        }
        else -> giftCount
      }
    }else 1
    ApiRequest.create(AvroomGiveGiftAndSendMessageEvent::class.java).apply {
      requestData.setRequestUrl(ApiUrls.batchGiveGiftUrl)
      request.setPostEventWhenFail(true)
      // Receiver uids are sent as one comma-separated string, e.g. "a, b" for two selected
      // receivers.
      requestData.addQueryData("toUids",users.joinToString(
        transform = LantaRenGiftDialogSendGiftReceiverUids1
      ))
      requestData.addQueryData("productId",gift.id)
      requestData.addQueryData("productCount",count)
      requestData.addQueryData("relationId",relationId)
      // A null from is sent as an empty string.
      requestData.addQueryData("from",dialog.from.takeUnless {
            it.isNullOrEmpty()
          }.orEmpty())
      requestData.addQueryData("giftWay","normal")
      request.setRequestHandler(GiftDataGiveAvRoomGiftClosure(dialog.sendGiftLock, relationId))
    }.enqueue()
  }
}
