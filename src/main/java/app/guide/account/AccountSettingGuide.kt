/*
 * Supplies the account-setting guide bubble from its own layout. It sits furthest right of the
 * account guides (X offset 48), with a small Y offset of 4 and padding 4.
 */
package app.guide.account

import android.view.LayoutInflater
import android.view.View
import com.obvovik.app.widget.guideview.GuideViewProvider
import com.obvovik.heyo.R

class AccountSettingGuide : GuideViewProvider {

    override fun createView(inflater: LayoutInflater): View {
        // A null root returns the layout root itself.
        return inflater.inflate(R.layout.view_guide_system_account_setting, null)
    }

    override fun getPadding(): Int = 4

    override fun getOffsetX(): Int = 48

    override fun getOffsetY(): Int = 4

    override fun getExtraOffset(): Int = 0

}
