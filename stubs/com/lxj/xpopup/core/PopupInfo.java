// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// The settings of one popup: BasePopupView reads them when it shows, animates and dismisses.
// The tree also names this class popup.PopupConfig / popup.PopupInfo / popupinfo.PopupConfig /
// app.popup.PopupConfig / popup.BaseFragment; those imports point here.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    /** Closes the popup on the back key. */
    public Boolean isDismissOnBackPressed = true;
    /** Closes the popup on a touch outside its content. */
    public Boolean isDismissOnTouchOutside = true;
    /** Confirm/cancel buttons close the popup after calling their listener. */
    public Boolean autoDismiss = true;
    /** Dims the window behind the popup. */
    public Boolean hasShadowBg = true;
    public Boolean hasBlurBg = false;
    public Boolean hasStatusBarShadow = false;
    public Boolean hasNavigationBarShadow = false;
    public Boolean isDarkStatusBar = false;
    public Boolean isViewMode = false;
    public boolean isDarkTheme = false;
    public Boolean enableDrag = true;
    /** After dismiss the popup's content and lifecycle are torn down; the next show creates them again. */
    public boolean isDestroyOnDismiss = false;
    /** The anchor of an attached popup. */
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public int offsetX;
    public int offsetY;
    public int priority;
    public int popupType;

    public Boolean getDismissOnBackPressed() {
        return isDismissOnBackPressed;
    }

    public void setDismissOnBackPressed(Boolean value) {
        isDismissOnBackPressed = value;
    }

    public Boolean getDismissOnTouchOutside() {
        return isDismissOnTouchOutside;
    }

    public void setDismissOnTouchOutside(Boolean value) {
        isDismissOnTouchOutside = value;
    }

    public boolean getDestroyOnDismiss() {
        return isDestroyOnDismiss;
    }

    public void setDestroyOnDismiss(boolean value) {
        isDestroyOnDismiss = value;
    }

    public boolean isHasShadowBg() {
        return hasShadowBg != null && hasShadowBg;
    }

    public void setHasShadowBg(boolean value) {
        hasShadowBg = value;
    }
}
