/*
 * Shows the image for one conversation message in a list row. createView inflates the row and
 * keeps its drawee view, so it must run before showData, which uses that view. When the message's
 * viewBinding is "image", showData loads data.activity at data.width by data.height, or
 * data.fallbackUrl once data.adapter reports expired. Otherwise it hides the view.
 */
package com.obvovik.app.feature.conversation.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

import app.diff.BaseItemHolder;
import app.avatar.drawee.AvatarBinder;
import app.avatar.drawee.ImageLoadParam;
import message.AppMessage;

@Keep
public class ConversationSymbolViewHolder extends BaseItemHolder<AppMessage> {
    private SimpleDraweeView mSymbolView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.item_conversation_symbol, container, false);
        mSymbolView = (SimpleDraweeView) view.findViewById(R.id.card_symbol);
        return view;
    }

    @Override
    public void showData(int position, AppMessage data) {
        // TextUtils.equals returns false for a null viewBinding, so such messages reach the else
        // branch and are hidden.
        if (TextUtils.equals(data.viewBinding, "image") && !data.adapter.isExpired()) {
            ImageLoadParam.Builder builder = new ImageLoadParam.Builder().setUrl(data.activity);
            builder.setWidth(data.width);
            builder.setHeight(data.height);
            AvatarBinder.INSTANCE.applyRequest(mSymbolView, builder.build());
            mSymbolView.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(data.viewBinding, "image") && data.adapter.isExpired() && !TextUtils.isEmpty(data.fallbackUrl)) {
            ImageLoadParam.Builder builder = new ImageLoadParam.Builder().setUrl(data.fallbackUrl);
            builder.setWidth(data.width);
            builder.setHeight(data.height);
            AvatarBinder.INSTANCE.applyRequest(mSymbolView, builder.build());
            mSymbolView.setVisibility(View.VISIBLE);
        } else {
            // Every branch sets visibility explicitly, so a bind never depends on what an earlier
            // showData call left on this view.
            mSymbolView.setVisibility(View.GONE);
        }
    }
}
