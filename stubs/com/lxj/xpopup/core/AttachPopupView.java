// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// A popup next to its anchor (PopupInfo.atView): below it, or above it with PopupPosition.Top,
// shifted by offsetX / offsetY and kept inside the window. Without an anchor it sits centred.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(final FrameLayout container, View implView) {
        final View anchor = popupInfo == null ? null : popupInfo.atView;
        // Without an anchor the popup is centred here, while XPopup's AttachPopupView throws when
        // neither atView nor watchView was set before show.
        if (anchor == null) {
            addView(container, wrapContentParams(Gravity.CENTER));
            return;
        }
        FrameLayout.LayoutParams lp = wrapContentParams(Gravity.TOP | Gravity.START);
        addView(container, lp);
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                position(container, anchor);
            }
        });
    }

    private void position(FrameLayout container, View anchor) {
        int[] anchorLoc = new int[2];
        anchor.getLocationInWindow(anchorLoc);
        int[] selfLoc = new int[2];
        getLocationInWindow(selfLoc);
        int left = anchorLoc[0] - selfLoc[0] + (anchor.getWidth() - container.getWidth()) / 2 + popupInfo.offsetX;
        int top;
        if (popupInfo.popupPosition == PopupPosition.Top) {
            top = anchorLoc[1] - selfLoc[1] - container.getHeight() - popupInfo.offsetY;
        } else {
            top = anchorLoc[1] - selfLoc[1] + anchor.getHeight() + popupInfo.offsetY;
        }
        left = Math.max(0, Math.min(left, getWidth() - container.getWidth()));
        top = Math.max(0, Math.min(top, getHeight() - container.getHeight()));
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
        lp.leftMargin = left;
        lp.topMargin = top;
        container.setLayoutParams(lp);
    }
}
