// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// createBitmapDrawable: an underline drawable `width` wide, a 2dp line of `color` at its bottom
// over a transparent band, used as an input field background.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

public final class XPopupUtils {

    private XPopupUtils() {
    }

    public static BitmapDrawable createBitmapDrawable(Context context, int width, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        int lineHeight = Math.max(1, (int) (2 * density + 0.5f));
        int height = Math.max(lineHeight, (int) (20 * density + 0.5f));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawRect(0, height - lineHeight, bitmap.getWidth(), height, paint);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setGravity(android.view.Gravity.BOTTOM | android.view.Gravity.FILL_HORIZONTAL);
        return drawable;
    }
}
