// Stand-in for VerifyCodeView (com.github.gongw.VerifyCodeView, gongw/VerifyCodeView), which no
// registry here serves. A row of vcTextCount boxes (default 4) that takes typed characters from
// the soft keyboard; when every box is filled the listener gets the whole code.
// XML attributes read by name: vcTextCount, vcTextColor, vcTextSize, vcWrapperColor,
// vcNextWrapperColor, vcWrapperStrokeWidth, vcDividerWidth.
package com.github.gongw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * Typed characters, from the input method's commitText or from key presses, go through append,
 * which stops adding at textCount and hands the whole code to the listener once that count is
 * reached. A delete removes one character, and deleteSurroundingText removes at least one.
 * setVcText replaces the code and cuts it to the box count. onMeasure asks for boxes as wide as
 * twice the text size, plus dividers between them. onDraw splits the width evenly, outlines every
 * box, marks the next empty box with nextWrapperColor and centres each character using ascent and
 * descent. Attributes are read by name: a resource reference, a "#" colour or an sp, dp, dip or px
 * size is used, and anything else keeps the default.
 */
public class VerifyCodeView extends View {

    public interface OnAllFilledListener {
        void onAllFilled(String text);
    }

    private int textCount = 4;
    private int textColor = Color.BLACK;
    private float textSize;
    private int wrapperColor = Color.GRAY;
    private int nextWrapperColor = Color.BLACK;
    private float wrapperStrokeWidth;
    private float dividerWidth;
    private final StringBuilder vcText = new StringBuilder();
    private OnAllFilledListener onAllFilledListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wrapperPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics());
        wrapperStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        dividerWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("vcTextCount".equals(name)) {
                    textCount = Math.max(1, attrs.getAttributeIntValue(i, textCount));
                } else if ("vcTextColor".equals(name)) {
                    textColor = color(attrs, i, textColor);
                } else if ("vcWrapperColor".equals(name)) {
                    wrapperColor = color(attrs, i, wrapperColor);
                } else if ("vcNextWrapperColor".equals(name)) {
                    nextWrapperColor = color(attrs, i, nextWrapperColor);
                } else if ("vcTextSize".equals(name)) {
                    textSize = dimension(attrs, i, textSize);
                } else if ("vcWrapperStrokeWidth".equals(name)) {
                    wrapperStrokeWidth = dimension(attrs, i, wrapperStrokeWidth);
                } else if ("vcDividerWidth".equals(name)) {
                    dividerWidth = dimension(attrs, i, dividerWidth);
                }
            }
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        wrapperPaint.setStyle(Paint.Style.STROKE);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    private int color(AttributeSet attrs, int index, int fallback) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return getResources().getColor(res, getContext().getTheme());
        }
        String value = attrs.getAttributeValue(index);
        try {
            return value != null && value.startsWith("#") ? Color.parseColor(value) : attrs.getAttributeIntValue(index, fallback);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private float dimension(AttributeSet attrs, int index, float fallback) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return getResources().getDimension(res);
        }
        String value = attrs.getAttributeValue(index);
        if (value == null) {
            return fallback;
        }
        int unit;
        String number;
        if (value.endsWith("sp")) {
            unit = TypedValue.COMPLEX_UNIT_SP;
            number = value.substring(0, value.length() - 2);
        } else if (value.endsWith("dip")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
            number = value.substring(0, value.length() - 3);
        } else if (value.endsWith("dp")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
            number = value.substring(0, value.length() - 2);
        } else if (value.endsWith("px")) {
            unit = TypedValue.COMPLEX_UNIT_PX;
            number = value.substring(0, value.length() - 2);
        } else {
            return fallback;
        }
        try {
            return TypedValue.applyDimension(unit, Float.parseFloat(number), getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public void setOnAllFilledListener(OnAllFilledListener listener) {
        onAllFilledListener = listener;
    }

    public String getVcText() {
        return vcText.toString();
    }

    /** Shows the given code, cut to the box count; a full code reaches the listener. */
    public void setVcText(String text) {
        vcText.setLength(0);
        if (text != null) {
            vcText.append(text, 0, Math.min(text.length(), textCount));
        }
        invalidate();
        notifyIfFilled();
    }

    private void append(CharSequence text) {
        boolean changed = false;
        for (int i = 0; i < text.length() && vcText.length() < textCount; i++) {
            vcText.append(text.charAt(i));
            changed = true;
        }
        if (changed) {
            invalidate();
            notifyIfFilled();
        }
    }

    private void deleteLast() {
        if (vcText.length() > 0) {
            vcText.setLength(vcText.length() - 1);
            invalidate();
        }
    }

    private void notifyIfFilled() {
        if (vcText.length() == textCount && onAllFilledListener != null) {
            onAllFilledListener.onAllFilled(vcText.toString());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                append(text);
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                for (int i = 0; i < Math.max(beforeLength, 1); i++) {
                    deleteLast();
                }
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteLast();
            return true;
        }
        int ch = event.getUnicodeChar();
        if (ch != 0 && !Character.isISOControl(ch)) {
            append(String.valueOf((char) ch));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (textSize * 2);
        int width = resolveSize((int) (defaultHeight * textCount + dividerWidth * (textCount - 1)), widthMeasureSpec);
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float boxWidth = (getWidth() - dividerWidth * (textCount - 1)) / textCount;
        float half = wrapperStrokeWidth / 2;
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        wrapperPaint.setStrokeWidth(wrapperStrokeWidth);
        for (int i = 0; i < textCount; i++) {
            float left = i * (boxWidth + dividerWidth);
            box.set(left + half, half, left + boxWidth - half, getHeight() - half);
            wrapperPaint.setColor(i == vcText.length() ? nextWrapperColor : wrapperColor);
            canvas.drawRect(box, wrapperPaint);
            if (i < vcText.length()) {
                float y = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(String.valueOf(vcText.charAt(i)), box.centerX(), y, textPaint);
            }
        }
    }
}
