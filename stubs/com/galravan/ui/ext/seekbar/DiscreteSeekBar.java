// Stand-in for com.galravan.ui.ext.seekbar.DiscreteSeekBar of the vendor beauty panel UI library (part of the
// beauty/CV SDK), which is not served and has no public artifact. Written from the app's callers: a plain
// android.widget.SeekBar that reports progress changes to an OnProgressChangeListener.
package com.galravan.ui.ext.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DiscreteSeekBar extends SeekBar {

    /** Told when the progress changes, and whether the user moved it. */
    public abstract static class OnProgressChangeListener {
        public abstract void onProgressChanged(int progress, boolean fromUser);

        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
        }

        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        }
    }

    private OnProgressChangeListener progressListener;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                OnProgressChangeListener l = progressListener;
                if (l != null) {
                    l.onProgressChanged(progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                OnProgressChangeListener l = progressListener;
                if (l != null) {
                    l.onStartTrackingTouch(DiscreteSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                OnProgressChangeListener l = progressListener;
                if (l != null) {
                    l.onStopTrackingTouch(DiscreteSeekBar.this);
                }
            }
        });
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        progressListener = listener;
    }
}
