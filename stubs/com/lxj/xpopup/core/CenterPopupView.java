// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// A popup whose content sits in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout container, View implView) {
        FrameLayout.LayoutParams lp = wrapContentParams(Gravity.CENTER);
        if (getPopupWidth() > 0) {
            lp.width = getPopupWidth();
        }
        addView(container, lp);
    }
}
