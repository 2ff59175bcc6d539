package app.lantaren.entity

import com.facebook.imageutils.JsonLists
import com.srain.cube.request.JsonData

class OnlineAudienceInfo(jsonData: JsonData) {
    val downSeatMemberCount = jsonData.optInt("downSeatMemberCount")
    /**
     * Members come from the "user" key, with MemberItem's constructor passed as the factory.
     */
    val members = JsonLists.toList(jsonData.optJson("user"), ::MemberItem)
}
