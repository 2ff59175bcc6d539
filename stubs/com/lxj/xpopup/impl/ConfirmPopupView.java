// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// A centred confirm popup on the caller's layout. The layout's views are found by the id names
// tv_title, tv_content, tv_cancel, tv_confirm (and et_input for InputConfirmPopupView); a name the
// layout lacks is skipped.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {

    protected final int bindLayoutId;

    public CharSequence title;
    public CharSequence content;
    public CharSequence hint;
    public CharSequence cancelText;
    public CharSequence confirmText;
    public OnCancelListener cancelListener;
    public OnConfirmListener confirmListener;
    public boolean isHideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    /**
     * Returns bindLayoutId as it is, even when it is 0. XPopup falls back to its own confirm
     * layout when the id is 0.
     */
    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    protected <T extends View> T findByName(String name) {
        View root = getPopupImplView();
        if (root == null) {
            return null;
        }
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : root.<T>findViewById(id);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = findByName("tv_title");
        TextView contentView = findByName("tv_content");
        TextView cancelView = findByName("tv_cancel");
        TextView confirmView = findByName("tv_confirm");
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (contentView != null) {
            contentView.setText(content);
            contentView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        if (cancelView != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                cancelView.setText(cancelText);
            }
            cancelView.setVisibility(isHideCancel ? GONE : VISIBLE);
            cancelView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    dismiss();
                }
            });
        }
        if (confirmView != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                confirmView.setText(confirmText);
            }
            confirmView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleConfirmClick();
                }
            });
        }
    }

    private void handleConfirmClick() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        if (popupInfo == null || Boolean.TRUE.equals(popupInfo.autoDismiss)) {
            dismiss();
        }
    }
}
