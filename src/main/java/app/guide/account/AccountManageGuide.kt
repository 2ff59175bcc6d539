/*
 * Supplies the account-manage guide bubble from its own layout. Its placement values match the
 * login guide in X offset (32), but it uses padding 2 and a positive Y offset of 26.
 */
package app.guide.account

import android.view.LayoutInflater
import android.view.View
import com.obvovik.app.widget.guideview.GuideViewProvider
import com.obvovik.heyo.R

class AccountManageGuide : GuideViewProvider {

    override fun createView(inflater: LayoutInflater): View {
        // With a null root, the inflated layout root's layout_ attributes are not applied.
        return inflater.inflate(R.layout.view_guide_system_account_manage, null)
    }

    override fun getOffsetX(): Int = 32

    override fun getPadding(): Int = 2

    override fun getOffsetY(): Int = 26

    override fun getExtraOffset(): Int = 0
}
