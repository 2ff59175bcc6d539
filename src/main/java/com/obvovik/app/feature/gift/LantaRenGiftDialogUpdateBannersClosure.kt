/*
 * Handles a gift banner click. When the dialog has a context and the banner's backgroundUrl is
 * non-empty, it routes that URL as a deep link. It then tracks an all_banner_btn_click event
 * carrying the scene, the button type and the URL.
 */
package com.obvovik.app.feature.gift

import android.view.View
import com.obvovik.app.feature.gift.model.Gift
import app.deeplink.DeepLinkRouter
import app.audio.createEvent
import app.audio.putParam

internal class LantaRenGiftDialogUpdateBannersClosure(private val dialog:LantaRenGiftDialog,private val jalleRa:Gift.Banners)
  :(View)->Unit {

  override fun invoke(it:View){
    dialog.context?.let {c ->
      jalleRa.takeIf {
        it.backgroundUrl.isNotEmpty()
      }?.let {banner ->
        DeepLinkRouter.instance.route(c, banner.backgroundUrl)
        val event=createEvent("all_banner_btn_click")
        event.putParam("from_scenes","voice_room")
        event.putParam("btn_type","gift_banner")
        event.putParam("router",banner.backgroundUrl)
        event.track()
      }
    }
  }
}
