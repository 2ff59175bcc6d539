package app.register

import app.message.AppMessage
import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2
import com.obvovik.app.event.user.label.LabelsEvent

object RegisterInfo{
    var sex = ""
    var presenter = ""
    var giftQueue = ""
    var animating : String? = null
    var extraInfo : String? = null
    var activity = ""
    var viewBinding = ArrayList<Any>()
    var selectedTags: List<LabelsEvent.TextLabel> = ArrayList()
    var pendingTags: List<LabelsEvent.TextLabel> = ArrayList()
    var agreed = false
    var callParams = false
    var weeklyVipActive = false
    /**
     * Ready only once all four required fields are non-empty; animating and extraInfo are not
     * required.
     */
    val isComplete: Boolean
        get() {
            val sexIsNotEmpty = sex.isNotEmpty()
            val nameIsNotEmpty = presenter.isNotEmpty()
            val birthdayIsNotEmpty = giftQueue.isNotEmpty()
            val photoIsNotEmpty = activity.isNotEmpty()
            // Logs the current field values on every read of isComplete.
            u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬘᬙᬘᬙ(
                "RegisterInfoHelper",
                "sex," + sex + " name," + presenter + " birthday," + giftQueue + " photo" + activity
            )
            return (
                    sexIsNotEmpty
                            && nameIsNotEmpty
                            && birthdayIsNotEmpty
                            && photoIsNotEmpty)
        }
    fun getDefaultAvatarUrl(): String {
        // Any sex value other than "MAN", including empty, gets the second avatar.
        return if ("MAN" == sex) {
            "https://avatar-cdn.example/res/awsprod/defaultAvatar/man.png"
        } else {
            "https://avatar-cdn.example/res/awsprod/defaultAvatar/woman.png"
        }
    }
    val isReady: Boolean
        get() {
            // Both the local flag and AppMessage must report ready.
            val ready = agreed && AppMessage.isReady()
            return ready
        }
}
