package app.lantaren.entity

import com.facebook.imageutils.u1b19u1b15u1b18u1b15u1b18u1b15_2
import com.srain.cube.request.JsonData

class OnlineAudienceInfo(jsonData: JsonData) {
    val downSeatMemberCount = jsonData.optInt("downSeatMemberCount")
    /**
     * Members come from the "user" key, with MemberItem's constructor passed as the factory.
     */
    val members = u1b19u1b15u1b18u1b15u1b18u1b15_2.ᬙᬕᬘᬕᬘᬕ(jsonData.optJson("user"), ::MemberItem)
}
