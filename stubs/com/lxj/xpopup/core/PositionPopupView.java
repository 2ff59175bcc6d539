// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// A popup placed at the top (PopupPosition.Top, default) or bottom of the window, centred
// horizontally and moved by PopupInfo.offsetX / offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.TranslateFromTop;
    }

    @Override
    protected void placeContent(FrameLayout container, View implView) {
        boolean bottom = popupInfo != null && popupInfo.popupPosition == PopupPosition.Bottom;
        FrameLayout.LayoutParams lp = wrapContentParams(Gravity.CENTER_HORIZONTAL | (bottom ? Gravity.BOTTOM : Gravity.TOP));
        if (getPopupWidth() > 0) {
            lp.width = getPopupWidth();
        }
        if (popupInfo != null) {
            lp.leftMargin = popupInfo.offsetX;
            if (bottom) {
                lp.bottomMargin = popupInfo.offsetY;
            } else {
                lp.topMargin = popupInfo.offsetY;
            }
        }
        addView(container, lp);
    }
}
