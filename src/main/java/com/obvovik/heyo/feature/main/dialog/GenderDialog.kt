/*
 * Shows a gender picker as an attach popup, as wide as the screen minus 43 dp and 224 dp tall. On
 * creation it finds its four views, enables the indicator for the current gender, and binds a
 * GenderEventHandler for this dialog to the app event bus. Tapping either row sends the chosen
 * code, 1 or 2, to the match-sex endpoint in a request typed to SetGenderDataEvent.
 */
package com.obvovik.heyo.feature.main.dialog

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RequestHelper
import app.click.setClickAction
import app.config2.ApiUrls
import app.gender.handler.GenderEventHandler
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.AttachPopupView
import com.obvovik.app.util.extension.dp
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import com.obvovik.heyo.event.SetGenderDataEvent

class GenderDialog(context: Context, val gender: Int) : AttachPopupView(context) {

    private var clMale: View? = null
    private var female: View? = null
    private var enableMale: View? = null
    private var enableFemale: View? = null
    private val requestTag = Any()

    override fun getImplLayoutId(): Int = R.layout.dialog_gender

    override fun getPopupWidth(): Int {
        val windowManager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        // Screen width, or -1 when no window service is available
        val screenWidth = if (windowManager == null) {
            -1
        } else {
            val realSize = Point()
            windowManager.defaultDisplay.getRealSize(realSize)
            realSize.x
        }
        // Example: a 1080-pixel real width gives 1080 minus 43 dp; with no window service the
        // result is -1 minus 43 dp.
        return screenWidth - dp(43)
    }

    override fun getPopupHeight(): Int = dp(224)

    override fun onCreate() {
        clMale = findViewById(R.id.clMale)
        female = findViewById(R.id.female)
        enableMale = findViewById(R.id.enableMale)
        enableFemale = findViewById(R.id.enableFemale)
        // Gender 1 enables only the male indicator and 2 only the female one; any other value
        // leaves both as the layout set them.
        when (gender) {
            1 -> {
                enableMale?.isEnabled = true
                enableFemale?.isEnabled = false
            }
            2 -> {
                enableMale?.isEnabled = false
                enableFemale?.isEnabled = true
            }
        }
        clMale?.setClickAction {
            sendSetGander(1)
        }
        female?.setClickAction {
            sendSetGander(2)
        }
        AppEventBus.bindContainerAndHandler(context, GenderEventHandler(this))
    }

    private fun sendSetGander(chooseSex: Int) {
        // Each call builds a request tagged with this dialog's own tag object.
        val request = RequestHelper.checkedRequest(
            requestTag, "requestTag", requestTag, SetGenderDataEvent::class.java
        )
        request.requestData.apply {
            addQueryData("chooseSex", chooseSex)
            setRequestUrl(ApiUrls.setMatchSexUrl)
        }
        request.enqueue()
    }
}
