/*
 * A custom View that stores a RecordGestureListener passed to its setter and hands every touch
 * event to View's default handling, whose return value it returns unchanged.
 */
package com.obvovik.app.widget.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public class AudioRecordButton extends View {

    public RecordGestureListener recordGestureListener;

    /**
     * The two shorter constructors chain to the three-argument one, giving null attributes and a
     * default style attribute of 0.
     */
    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * The interface declares no methods, so a stored listener offers no callbacks to invoke.
     */
    public interface RecordGestureListener {
    }

}
