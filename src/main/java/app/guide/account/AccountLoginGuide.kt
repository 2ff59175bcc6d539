/*
 * Supplies the account-login guide bubble: its layout is inflated without a parent, so the layout
 * root's layout_ attributes are not applied. Fixed placement values include a negative Y offset of
 * -30.
 */
package app.guide.account

import android.view.LayoutInflater
import android.view.View
import com.obvovik.app.widget.guideview.GuideViewProvider
import com.obvovik.heyo.R

class AccountLoginGuide : GuideViewProvider {

    override fun createView(inflater: LayoutInflater): View {
        // A null root returns the inflated layout root itself.
        return inflater.inflate(R.layout.view_guide_system_account_login, null)
    }

    override fun getOffsetX(): Int = 32

    override fun getPadding(): Int = 4

    override fun getOffsetY(): Int = -30

    override fun getExtraOffset(): Int = 0
}
