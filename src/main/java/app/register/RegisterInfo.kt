/*
 * Singleton that keeps sign-up answers as mutable global state any caller can read or overwrite
 * between screens. isComplete logs the current values on each read and checks the required fields,
 * getDefaultAvatarUrl picks a default picture by sex, and isReady combines the agreement flag with
 * the account's developer mode. Nothing here resets the fields, so values last for the life of the
 * process.
 */
package app.register

import account.AccountState
import com.android.billingclient.api.AppLog
import com.obvovik.app.event.user.label.LabelsEvent

object RegisterInfo{
    var sex = ""
    var name = ""
    var birthday = ""
    var email : String? = null
    var phone : String? = null
    var avatar = ""
    var selectedLabels = ArrayList<LabelsEvent.TextLabel>()
    var selectedTags: MutableList<LabelsEvent.TextLabel> = ArrayList()
    var pendingTags: MutableList<LabelsEvent.TextLabel> = ArrayList()
    var agreed = false
    var robot = false
    var weeklyVipActive = false
    /**
     * Ready only once all four required fields are non-empty; email and phone are not
     * required.
     */
    val isComplete: Boolean
        get() {
            val sexIsNotEmpty = sex.isNotEmpty()
            val nameIsNotEmpty = name.isNotEmpty()
            val birthdayIsNotEmpty = birthday.isNotEmpty()
            val photoIsNotEmpty = avatar.isNotEmpty()
            // Runs on every read of isComplete and writes the name, birthday and avatar to the
            // log.
            AppLog.d(
                "RegisterInfoHelper",
                "sex," + sex + " name," + name + " birthday," + birthday + " photo" + avatar
            )
            return (
                    sexIsNotEmpty
                            && nameIsNotEmpty
                            && birthdayIsNotEmpty
                            && photoIsNotEmpty)
        }
    fun getDefaultAvatarUrl(): String {
        // Only the exact string "MAN" picks the male picture; empty, lowercase or any other value
        // falls to the female one.
        return if ("MAN" == sex) {
            "https://avatar-cdn.example/res/awsprod/defaultAvatar/man.png"
        } else {
            "https://avatar-cdn.example/res/awsprod/defaultAvatar/woman.png"
        }
    }
    val isReady: Boolean
        get() {
            // Both the local flag and developer mode must report ready.
            val ready = agreed && AccountState.isDevMode()
            return ready
        }
}
