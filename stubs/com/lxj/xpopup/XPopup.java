// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// Entry point: XPopup.Builder(context).asCustom(popup) hands the popup its PopupInfo.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {

    private static int primaryColor = Color.parseColor("#121212");

    /** Accent colour used by the built-in popups (input underline, buttons). */
    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
