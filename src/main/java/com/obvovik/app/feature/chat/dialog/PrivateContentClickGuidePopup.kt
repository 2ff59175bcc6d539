/*
 * An attached popup whose only customization is the content layout that getImplLayoutId returns.
 */
package com.obvovik.app.feature.chat.dialog

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.obvovik.heyo.R

class PrivateContentClickGuidePopup(context: Context) : AttachPopupView(context) {
    public override fun getImplLayoutId(): Int {
        return R.layout.layout_private_content_click_guide_popup
    }
}
