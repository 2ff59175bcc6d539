/*
 * A RecyclerView that still lays out and shows its items but does not handle touches reaching it.
 */
package com.obvovik.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class UnTouchableRecyclerView extends RecyclerView {

    public UnTouchableRecyclerView(@NonNull Context context) {
        super(context);
    }

    public UnTouchableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UnTouchableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean performClick() {
        return super.performClick();
    }
}
