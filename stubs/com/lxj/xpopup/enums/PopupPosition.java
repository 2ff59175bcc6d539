// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// Where an attached or positioned popup sits relative to its anchor.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top,
    Bottom
}
