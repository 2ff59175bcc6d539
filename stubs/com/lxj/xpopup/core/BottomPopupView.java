// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// A sheet whose content fills the window's width at the bottom, capped by getMaxHeight().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    /**
     * A boolean the tree's search sheets override with true; its meaning is not known from the
     * callers. This stand-in has no drag handling, so the answer changes nothing.
     */
    protected boolean ᬕᬘᬙᬙᬘ() {
        return false;
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.TranslateFromBottom;
    }

    @Override
    protected void placeContent(FrameLayout container, View implView) {
        if (implView != null) {
            ViewGroup.LayoutParams lp = implView.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            implView.setLayoutParams(lp);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(container, lp);
    }
}
