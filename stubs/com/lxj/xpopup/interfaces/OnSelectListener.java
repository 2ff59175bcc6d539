// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// Called when a row of a list popup is picked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
