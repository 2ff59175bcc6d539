package app.chat.action

import app.promotion.PromotingImageModel as PromotingImage
import app.support.UserSession
import com.srain.cube.request.JsonData
import com.obvovik.base.data.UserInfoDataProvider

/**
 * The key is a uid when mode is 0; in any other mode it is the JSON text of the promoting image.
 */
class CacheUpdateTask(val key: String, val mode: Int = 0) : Runnable {

    override fun run() {
        when(mode) {
            // Mode 0 refreshes the user with this uid; any other mode stores the value as the promoting image.
            0->{
                UserInfoDataProvider.instance.syncUsersFromServer(listOf(key))
            }
            else->{
                val data = JsonData.create(key)
                UserSession.instance.saveUserKV("promoting_image", data)
                // Reads the value back from the store after saving, so the image is built from the
                // stored copy.
                val user = UserSession.instance.kvStore.get("promoting_image")
                PromotingImage(user)
            }
        }
    }

}
