// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun/XPopup), which no registry here serves.
// A popup is a full-window FrameLayout added to the host Activity's decor view: show() adds it,
// builds the content once (getImplLayoutId, initBind, onCreate) and animates it in; dismiss()
// animates it out, removes it and calls onDismiss; with isDestroyOnDismiss the content and the
// lifecycle are torn down (onDestroy) and the next show builds them again.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    public static final int ANIMATION_DURATION = 250;
    public static final int SHADOW_COLOR = 0x7F000000;

    private enum State { DISMISS, SHOWING, SHOW, DISMISSING }

    public PopupInfo popupInfo;

    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private State state = State.DISMISS;
    private boolean created;
    /** Holder of the implementation view; sized and placed by the subclass. */
    protected FrameLayout popupContentContainer;
    private View popupImplView;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    // ---- what subclasses provide --------------------------------------------------------------

    /** Layout of the popup's own content; 0 when {@link #onCreateImplView()} builds it in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Content built in code when there is no layout id. */
    protected View onCreateImplView() {
        return null;
    }

    /**
     * Width, height and maximum height all return 0 here unless a subclass overrides them. XPopup
     * reads them from PopupInfo, so sizes given through its Builder take effect there but not
     * here.
     */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Default animation of this kind of popup when PopupInfo names none. */
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /** Places the content container inside this full-window view. */
    protected abstract void placeContent(FrameLayout container, View implView);

    // ---- lifecycle hooks ----------------------------------------------------------------------

    /** Called once the content view exists, before {@link #onCreate()}. */
    protected void initBind() {
    }

    /** Called once per creation, after the content view exists. */
    protected void onCreate() {
    }

    /** Called when the show animation has finished. */
    protected void onShow() {
    }

    /** Called after the popup has left the window. */
    protected void onDismiss() {
    }

    /** Called when the content is torn down (dismiss with isDestroyOnDismiss, or the host finishing). */
    protected void onDestroy() {
    }

    // ---- public API ---------------------------------------------------------------------------

    public View getPopupImplView() {
        return popupImplView;
    }

    /** The window of the Activity the popup is shown in. */
    public Window getHostWindow() {
        Activity activity = hostActivityOf(getContext());
        return activity == null ? null : activity.getWindow();
    }

    public boolean isShow() {
        return state == State.SHOW || state == State.SHOWING;
    }

    public boolean isDismiss() {
        return state == State.DISMISS;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public BasePopupView show() {
        if (state == State.SHOW || state == State.SHOWING) {
            return this;
        }
        Activity activity = hostActivityOf(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        state = State.SHOWING;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The content is built once the popup is in the window, so onCreate can use the handler
        // and the host window.
        if (!created) {
            create();
        }
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? SHADOW_COLOR : Color.TRANSPARENT);
        requestFocus();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        animateIn(new Runnable() {
            @Override
            public void run() {
                if (state == State.SHOWING) {
                    state = State.SHOW;
                    onShow();
                }
            }
        });
        return this;
    }

    public void dismiss() {
        if (state == State.DISMISS || state == State.DISMISSING) {
            return;
        }
        state = State.DISMISSING;
        clearFocus();
        animateOut(new Runnable() {
            @Override
            public void run() {
                finishDismiss();
            }
        });
    }

    // ---- internals ----------------------------------------------------------------------------

    private void create() {
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            // A destroyed lifecycle cannot start again: each creation gets a fresh one.
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        removeAllViews();
        popupContentContainer = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxHeight = getMaxHeight();
                if (maxHeight > 0) {
                    int size = MeasureSpec.getSize(heightMeasureSpec);
                    int mode = MeasureSpec.getMode(heightMeasureSpec);
                    int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        popupContentContainer.setClickable(true);
        int layoutId = getImplLayoutId();
        View implView = layoutId != 0
                ? LayoutInflater.from(getContext()).inflate(layoutId, popupContentContainer, false)
                : onCreateImplView();
        popupImplView = implView;
        if (implView != null) {
            ViewGroup.LayoutParams lp = implView.getLayoutParams();
            FrameLayout.LayoutParams flp = lp == null
                    ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new FrameLayout.LayoutParams(lp);
            if (getPopupWidth() > 0) {
                flp.width = getPopupWidth();
            }
            if (getPopupHeight() > 0) {
                flp.height = getPopupHeight();
            }
            popupContentContainer.addView(implView, flp);
        }
        placeContent(popupContentContainer, implView);
        created = true;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        initBind();
        onCreate();
    }

    private void finishDismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        state = State.DISMISS;
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        // Only the subclass hooks are told here. XPopup also passes creation, show and dismiss to
        // the XPopupCallback given on its Builder, and nothing in this class calls such a
        // callback.
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    private void destroy() {
        if (!created) {
            return;
        }
        onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        removeAllViews();
        popupImplView = null;
        popupContentContainer = null;
        created = false;
    }

    private PopupAnimation animation() {
        PopupAnimation animation = popupInfo == null ? null : popupInfo.popupAnimation;
        return animation == null ? getDefaultAnimation() : animation;
    }

    private void animateIn(final Runnable end) {
        final View target = popupContentContainer;
        if (target == null) {
            end.run();
            return;
        }
        target.animate().cancel();
        switch (animation()) {
            case ScaleAlphaFromCenter:
                target.setPivotX(Float.NaN);
                target.setScaleX(0.85f);
                target.setScaleY(0.85f);
                target.setAlpha(0f);
                break;
            case ScaleAlphaFromLeftTop:
                target.setPivotX(0f);
                target.setPivotY(0f);
                target.setScaleX(0f);
                target.setScaleY(0f);
                target.setAlpha(0f);
                break;
            case TranslateAlphaFromBottom:
                target.setTranslationY(getResources().getDisplayMetrics().heightPixels / 4f);
                target.setAlpha(0f);
                break;
            case TranslateFromBottom:
                target.setTranslationY(getResources().getDisplayMetrics().heightPixels);
                break;
            case TranslateFromTop:
                target.setTranslationY(-getResources().getDisplayMetrics().heightPixels / 2f);
                break;
            // Any other PopupAnimation value shows the content at once, and animateOut likewise
            // hides it at once, while XPopup has animators for its other kinds too, such as
            // TranslateFromLeft.
            default:
                end.run();
                return;
        }
        target.animate().scaleX(1f).scaleY(1f).alpha(1f).translationY(0f)
                .setDuration(ANIMATION_DURATION).withEndAction(end).start();
    }

    private void animateOut(Runnable end) {
        View target = popupContentContainer;
        if (target == null) {
            end.run();
            return;
        }
        target.animate().cancel();
        ViewPropertyAnimator animator = target.animate().setDuration(ANIMATION_DURATION).withEndAction(end);
        switch (animation()) {
            case ScaleAlphaFromCenter:
                animator.scaleX(0.85f).scaleY(0.85f).alpha(0f);
                break;
            case ScaleAlphaFromLeftTop:
                animator.scaleX(0f).scaleY(0f).alpha(0f);
                break;
            case TranslateAlphaFromBottom:
                animator.translationY(getResources().getDisplayMetrics().heightPixels / 4f).alpha(0f);
                break;
            case TranslateFromBottom:
                animator.translationY(Math.max(target.getHeight(), 1));
                break;
            case TranslateFromTop:
                animator.translationY(-Math.max(target.getBottom(), 1));
                break;
            default:
                animator.cancel();
                end.run();
                return;
        }
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupContentContainer != null) {
            Rect rect = new Rect();
            popupContentContainer.getHitRect(rect);
            boolean outside = !rect.contains((int) event.getX(), (int) event.getY());
            if (outside && popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        }
        // The popup is modal: touches never reach the window below.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && isShow() && popupInfo != null
                    && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removed by the host going away rather than by dismiss(): end like a dismissal.
        if (state != State.DISMISS && state != State.DISMISSING) {
            state = State.DISMISS;
            Activity activity = hostActivityOf(getContext());
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                destroy();
            }
        }
    }

    /** The Activity the popup's context belongs to, or null. */
    public Activity getActivity() {
        return hostActivityOf(getContext());
    }

    protected static Activity hostActivityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    protected static FrameLayout.LayoutParams wrapContentParams(int gravity) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
    }

    protected static int popupDpToPx(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
