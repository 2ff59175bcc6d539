// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// A confirm popup with a text field (layout id name et_input); the field et_input is set once the
// popup is created.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class InputConfirmPopupView extends ConfirmPopupView {

    public EditText et_input;

    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        et_input = findByName("et_input");
        if (et_input != null && !TextUtils.isEmpty(hint)) {
            et_input.setHint(hint);
        }
    }
}
