/*
 * Extends Lottie's view so that a URL string set in XML is loaded through an Rx Single and handed
 * to a success consumer built around a listener that calls setComposition. The constructor starts
 * the load and keeps the observer in subscription, and onDetachedFromWindow disposes it. On older
 * platforms the view also switches to software rendering.
 */
package com.obvovik.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.RenderMode;
import com.google.firebase.remoteconfig.u1b19u1b15u1b18u1b15u1b18u1b19_2;
import com.google.firebase.u1b15u1b18u1b19u1b18u1b19_2;
import com.obvovik.heyo.R.styleable;
import com.obvovik.app.user.R;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleCreate;

import adapter.RequestFactory;

import adapter.CoroutineScope;

import rxhelper.RxUtils;

import rx.TextHighlighter;

public class XYLottieAnimationView extends LottieAnimationView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the observer of the pending load; it stays null when no URL attribute is set.
     */
    public ConsumerSingleObserver subscription;

    public XYLottieAnimationView(Context context) {
        this(context, null);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxUtils.dispose(subscription);
    }

    public XYLottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.AppTheme);
    }

    public XYLottieAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Lottie resolves the animation's image assets from the images folder under assets.
        setImageAssetsFolder("images");
        TypedArray attributes = context.obtainStyledAttributes(attrs, styleable.LottieAnimationView, defStyle, R.style.AppTheme);
        // The string at styleable index 8 is taken as the animation URL; if it is null or empty,
        // no load is started.
        String animationUrl = attributes.getString(8);
        LottieListener<LottieComposition> listener = this::setComposition;
        // Drops any earlier subscription before a new one replaces it; in a freshly built instance
        // the field is still null here.
        RxUtils.dispose(subscription);
        if (!TextUtils.isEmpty(animationUrl)) {
            CoroutineScope scope = CoroutineScope.GLOBAL;
            RequestFactory source = new RequestFactory(animationUrl);
            TextHighlighter single = new SingleCreate<>(source).ᬙᬕᬘᬕᬘᬕ();
            u1b19u1b15u1b18u1b15u1b18u1b19_2 onSuccess = new u1b19u1b15u1b18u1b15u1b18u1b19_2(listener, 3);
            u1b15u1b18u1b19u1b18u1b19_2 onError = u1b15u1b18u1b19u1b18u1b19_2.ᬕᬙᬘᬙ;
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            single.subscribe(observer);
            // Stored after subscribing so that detaching from the window can cancel a load that is
            // still running.
            subscription = observer;
        }
        // API levels up to 22 (Android 5.1) are forced to software rendering; newer levels keep
        // Lottie's default mode.
        if (Build.VERSION.SDK_INT <= 22) {
            setRenderMode(RenderMode.SOFTWARE);
        }
        // Recycled only after every attribute read, since the TypedArray must not be used
        // afterwards.
        attributes.recycle();
    }
}
