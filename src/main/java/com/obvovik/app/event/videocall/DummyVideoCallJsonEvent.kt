/*
 * Wraps a dummy video call payload and reads its title, preview video, default time and sender
 * fields once, at construction. The sender's verify and VIP status are checked on demand from the
 * raw "fromUser" object.
 */
package com.obvovik.app.event.videocall

import com.srain.cube.request.JsonData
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.base.event.BaseJsonEvent
import com.obvovik.base.model.User
import java.io.Serializable

 class DummyVideoCallJsonEvent(val jsonData: JsonData) : BaseJsonEvent(Any(), jsonData),Serializable {

     val title: String = jsonData.optString("title")
     val previewVideo: String = jsonData.optString("previewVideo")
     val defaultTime = jsonData.optLong("defaultTime")
     val fromUser: JsonData = jsonData.optJson("fromUser")
     val country: String = fromUser.optString("country")

     /**
      * Parses the same "fromUser" object a second time, this time into a User model, apart from
      * the raw fromUser field.
      */
     val user: User = jsonData.optJson("fromUser").let { User.fromJson(it) }

     /**
      * Stays false unless the sender's "verify" value is exactly "success".
      */
     fun verify() :Boolean{
         var success = false
         catchErrorToString { success = fromUser.optString("verify") == "success" }
         return success
     }
     /**
      * True only when the sender's "vipType" is exactly "gold"; any other value gives false.
      */
     fun vip() :Boolean{
         var isVip = false
         catchErrorToString { isVip = fromUser.optString("vipType") == "gold" }
         return isVip
     }

     override fun toString(): String {
         return "DummyVideoCallJsonEvent(jsonData=$jsonData, title='$title', previewVideo='$previewVideo', defaultTime=$defaultTime, fromUser=$fromUser, country='$country', user=$user)"
     }

 }
