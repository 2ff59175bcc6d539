package app.guide.account

import android.view.LayoutInflater
import android.view.View
import com.obvovik.app.widget.guideview.GuideViewProvider
import com.obvovik.heyo.R

class AccountSettingGuide : GuideViewProvider {

    override fun createView(inflater: LayoutInflater): View {
        // No parent is given, so the inflated view stays detached until the guide system attaches
        // it.
        return inflater.inflate(R.layout.view_guide_system_account_setting, null)
    }

    override val padding: Int
        get() = 4

    /**
     * Same padding as the login guide but a larger horizontal offset and a positive vertical one.
     */
    override val offsetX: Int
        get() = 48

    override val offsetY: Int
        get() = 4

    override val extraOffset: Int
        get() = 0

}
