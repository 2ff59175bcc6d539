/*
 * A custom View that keeps a RecordGestureListener set through its setter, while touch events go
 * to View's default handling and its result is returned as is.
 */
package com.obvovik.app.widget.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public class ChatAudioRecordButton extends View {

    public RecordGestureListener recordGestureListener;

    /**
     * Each shorter constructor delegates to the three-argument form, filling in null attributes
     * and style 0.
     */
    public ChatAudioRecordButton(Context context) {
        this(context, null);
    }

    public ChatAudioRecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatAudioRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void setCurrentFragment(Fragment currentFragment) {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        event.getAction();
        event.getY();
        return super.onTouchEvent(event);
    }

    public void setRecordGestureListener(RecordGestureListener recordGestureListener) {
        this.recordGestureListener = recordGestureListener;
    }

    /**
     * Declaring no methods, this interface gives the button nothing to call on a listener.
     */
    public interface RecordGestureListener {
    }

}
