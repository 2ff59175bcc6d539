// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, yyued/SVGAPlayer-Android), which no
// registry here serves. No renderer is rebuilt: files are read for their size, frame rate, frame
// count, sprites and audios; playing runs a frame clock that reports to the callbacks.
// An ImageView that plays the SVGADrawable set on it: a frame clock runs from frame 0 to the last
// frame at the movie's frame rate, `loops` times (0: without end), stepping the drawable and
// reporting onStep / onRepeat / onFinished to the callback. XML attributes
// read by name: loopCount, autoPlay, clearsAfterStop, source (asset).
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Plays the movie as a frame clock only: the drawable draws nothing and no sound is played, while
 * the library renders each frame and plays the movie's audio. XML attributes are matched by their
 * plain names, so fillMode and antiAlias are ignored, and a finished run always either clears or
 * keeps the current frame rather than following a fill mode.
 */
public class SVGAImageView extends ImageView {

    private int loops;
    private boolean clearsAfterStop = true;
    private boolean autoPlay = true;
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) {
            return;
        }
        String source = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("loopCount".equals(name)) {
                loops = attrs.getAttributeIntValue(i, 0);
            } else if ("autoPlay".equals(name)) {
                autoPlay = attrs.getAttributeBooleanValue(i, true);
            } else if ("clearsAfterStop".equals(name)) {
                clearsAfterStop = attrs.getAttributeBooleanValue(i, true);
            } else if ("source".equals(name)) {
                source = attrs.getAttributeValue(i);
            }
        }
        if (source != null && !source.isEmpty() && !isInEditMode()) {
            SVGAParser parser = new SVGAParser(context);
            parser.decodeFromAssets(source, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    setImageDrawable(new SVGADrawable(videoItem));
                    if (autoPlay) {
                        startAnimation();
                    }
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        stopAnimation(false);
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        final SVGADrawable svga = (SVGADrawable) drawable;
        final SVGAVideoEntity video = svga.getVideoItem();
        final int lastFrame = Math.max(video.frames - 1, 0);
        svga.setCleared(false);
        ValueAnimator clock = ValueAnimator.ofInt(0, lastFrame);
        clock.setInterpolator(new LinearInterpolator());
        clock.setDuration(Math.max(video.getDurationMillis(), 1));
        clock.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        clock.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (Integer) animation.getAnimatedValue();
                svga.setCurrentFrame(frame);
                if (callback != null) {
                    callback.onStep(frame, (frame + 1) / (double) (lastFrame + 1));
                }
            }
        });
        clock.addListener(new Animator.AnimatorListener() {
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                animator = null;
                if (clearsAfterStop) {
                    svga.setCleared(true);
                }
                if (callback != null) {
                    callback.onFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }
        });
        animator = clock;
        clock.start();
    }

    public void pauseAnimation() {
        stopAnimation(false);
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
            running.removeAllListeners();
            running.removeAllUpdateListeners();
        }
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).setCleared(clear);
        }
    }

    /** Stops and lets go of the movie. */
    public void clear() {
        stopAnimation(true);
        setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterStop);
    }
}
