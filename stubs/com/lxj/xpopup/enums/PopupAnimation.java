// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// The show/dismiss animations a popup can use; BasePopupView plays them with view animators.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    ScaleAlphaFromLeftTop,
    TranslateAlphaFromBottom,
    TranslateFromTop,
    TranslateFromBottom,
    NoAnimation
}
