// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// A bottom sheet listing the rows of `data` on the caller's layouts: the sheet layout's title view
// (id name tv_title), list container (recyclerView: a RecyclerView or any ViewGroup) and cancel
// view (tv_cancel); each row is the item layout, its text in tv_text and icon in iv_image.
// checkedPosition marks one row as selected (-1: none); picking a row calls selectListener and closes.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {

    protected final int bindLayoutId;
    protected final int bindItemLayoutId;

    public CharSequence title;
    public String[] data;
    public int[] iconIds;
    public int checkedPosition = -1;
    public OnSelectListener selectListener;

    public BottomListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    /**
     * Returns bindLayoutId as it is, even when it is 0. XPopup falls back to its own bottom-list
     * layout when the id is 0.
     */
    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View root = getPopupImplView();
        if (root == null) {
            return;
        }
        TextView titleView = root.findViewById(idOf("tv_title"));
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        View cancel = root.findViewById(idOf("tv_cancel"));
        if (cancel != null) {
            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        View list = root.findViewById(idOf("recyclerView"));
        if (list instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) list;
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(bindItemLayoutId, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    bindRow(holder.itemView, holder.getBindingAdapterPosition());
                }

                @Override
                public int getItemCount() {
                    return data == null ? 0 : data.length;
                }
            });
        } else if (list instanceof ViewGroup && data != null) {
            ViewGroup group = (ViewGroup) list;
            for (int i = 0; i < data.length; i++) {
                View row = LayoutInflater.from(getContext()).inflate(bindItemLayoutId, group, false);
                bindRow(row, i);
                group.addView(row);
            }
        }
    }

    private void bindRow(View row, final int position) {
        final String text = data[position];
        TextView textView = row.findViewById(idOf("tv_text"));
        if (textView != null) {
            textView.setText(text);
        }
        ImageView imageView = row.findViewById(idOf("iv_image"));
        if (imageView != null) {
            if (iconIds != null && position < iconIds.length) {
                imageView.setVisibility(VISIBLE);
                imageView.setImageResource(iconIds[position]);
            } else {
                imageView.setVisibility(GONE);
            }
        }
        row.setSelected(position == checkedPosition);
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onSelect(position, text);
                }
                // Here only the field changes, so rows already bound keep their old selected
                // state. XPopup also refreshes the list adapter at this point.
                if (checkedPosition != -1) {
                    checkedPosition = position;
                }
                if (popupInfo == null || Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                    dismiss();
                }
            }
        });
    }
}
