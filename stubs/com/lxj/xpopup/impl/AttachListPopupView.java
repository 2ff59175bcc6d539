// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// A list of text rows attached to an anchor; picking a row calls the select listener and closes.
// data holds the row texts, iconIds the row icons (drawable ids or null), contentGravity the text
// gravity, selectListener the select listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {

    public String[] data;
    public int[] iconIds;
    public int contentGravity = Gravity.CENTER;
    public OnSelectListener selectListener;

    public AttachListPopupView(Context context) {
        super(context);
    }

    /**
     * Builds each row in code as a TextView in a white, rounded ScrollView, and no layout is
     * inflated. XPopup instead shows its list in a RecyclerView, inside its own layout or the
     * caller's.
     */
    @Override
    protected View onCreateImplView() {
        Context context = getContext();
        ScrollView scroll = new ScrollView(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(popupDpToPx(context, 8));
        scroll.setBackground(bg);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        String[] data = this.data == null ? new String[0] : this.data;
        int padH = popupDpToPx(context, 16);
        int padV = popupDpToPx(context, 10);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            final String text = data[i];
            TextView row = new TextView(context);
            row.setText(text);
            row.setTextColor(0xFF333333);
            row.setGravity(contentGravity | Gravity.CENTER_VERTICAL);
            row.setPadding(padH, padV, padH, padV);
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(popupDpToPx(context, 8));
            }
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) {
                        selectListener.onSelect(position, text);
                    }
                    if (popupInfo == null || Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                        dismiss();
                    }
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return scroll;
    }
}
