// Stand-in for WaveSideBar (com.gjiazhe.wavesidebar, gjiazhe/WaveSideBar), which no registry here
// serves. A vertical strip of index letters at the view's right edge; touching or dragging over it
// picks the letter under the finger, enlarges it and reports it to the listener (once per change).
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the index letters as a column centred vertically, each row 1.4 times the text size tall,
 * near the right edge. A down press left of the letters is refused. Down and move map the finger's
 * y to a row, clamped to the first or last row, and the listener hears only a change of row. The
 * picked letter is drawn at double size, black and shifted left until up or cancel clears it.
 */
public class WaveSideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private static final String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private String[] indexItems = DEFAULT_INDEX_ITEMS;
    private OnSelectIndexItemListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final float padding;
    private int currentIndex = -1;
    private float touchY;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        textSize = 12 * density;
        padding = 8 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        paint.setColor(Color.GRAY);
    }

    public void setIndexItems(String... indexItems) {
        this.indexItems = indexItems == null ? new String[0] : indexItems.clone();
        currentIndex = -1;
        requestLayout();
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return textSize * 1.4f;
    }

    private float top() {
        return (getHeight() - itemHeight() * indexItems.length) / 2f;
    }

    private float centerX() {
        return getWidth() - padding - textSize / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float top = top();
        for (int i = 0; i < indexItems.length; i++) {
            boolean selected = i == currentIndex;
            paint.setTextSize(selected ? textSize * 2 : textSize);
            paint.setColor(selected ? Color.BLACK : Color.GRAY);
            float x = selected ? centerX() - textSize * 2 : centerX();
            float y = top + itemHeight * i + itemHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(indexItems[i], x, y, paint);
        }
        paint.setTextSize(textSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < centerX() - textSize - padding) {
                    return false;
                }
                select(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                select(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(float y) {
        touchY = y;
        int index = (int) Math.floor((touchY - top()) / itemHeight());
        index = Math.max(0, Math.min(index, indexItems.length - 1));
        if (index != currentIndex) {
            currentIndex = index;
            if (listener != null) {
                listener.onSelectIndexItem(indexItems[index]);
            }
        }
        invalidate();
    }
}
