package com.obvovik.heyo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.obvovik.app.feature.login.activity.LoginActivity;
import com.obvovik.app.feature.login.activity.LoginCellphoneActivity;
import com.obvovik.app.user.signin.SignInInfoDialog;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainActivity;
import com.obvovik.heyo.feature.setting.CupiSettingActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Map;

import app.network.StandInSession;
import server.StandInServer;
import server.Store;

/**
 * The way in on a phone of 360 by 740 dp, by touch from the first screen: the login page's phone
 * button, the number page, the code page, the main screen with the day's sign-in reward over it (closed
 * by its close button), its four tab buttons, and the mine tab's settings entry. On each screen
 * every control that shows has a size, lies on the screen (or in a list or pager that scrolls it
 * there), and each one tapped is the one a touch at its centre reaches. Prints each control's size
 * and place.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneScreenWalkJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void eachControlOnTheWayInShowsAndTakesATouch() throws Exception {
        String phone = StandInServer.get().store.users.get(StandInSession.peer("walk-")).cellphone;
        LoginActivity login = (LoginActivity) new ScreenWalk(null, 2).launch(null).get(1).activity;
        check(login);
        touch(login, login.findViewById(R.id.flMobileLogin));

        LoginCellphoneActivity page = StandInSession.next(LoginCellphoneActivity.class);
        check(page);
        ((EditText) page.findViewById(R.id.edit_text)).setText(phone);
        touch(page, page.findViewById(R.id.tvContinue));
        ViewPager pages = page.findViewById(R.id.view_pager);
        StandInSession.idleUntil(() -> pages.getCurrentItem() == 1 && codeInput(pages) != null);
        frames(page);
        assertTrue("the code page is not on the screen", onScreen(codeInput(pages)));
        check(page);
        View input = codeInput(pages);
        input.requestFocus();
        for (char c : smsCode(phone).toCharArray()) {
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (c - '0')));
        }

        MainActivity main = StandInSession.next(MainActivity.class);
        ViewPager tabs = main.findViewById(R.id.main_view_pager);
        StandInSession.idleUntil(main::isLastFragmentLoaded);
        // The day's sign-in reward pops up over the main screen; its close button takes it away.
        StandInSession.idleUntil(() -> reward(main) != null);
        for (SignInInfoDialog reward = reward(main); reward != null; reward = reward(main)) {
            View window = reward.requireDialog().getWindow().getDecorView();
            check(window, "SignInInfoDialog");
            touch(window, window.findViewById(R.id.iv_close));
            SignInInfoDialog closed = reward;
            StandInSession.idleUntil(() -> !closed.isAdded());
        }
        int[] buttons = {R.id.bottom_button_like, R.id.bottom_button_message, R.id.bottom_button_mine, R.id.bottom_button_temp};
        int[] pagesOf = {1, 2, 3, 0};
        for (int i = 0; i < buttons.length; i++) {
            touch(main, main.findViewById(buttons[i]));
            int tab = pagesOf[i];
            StandInSession.idleUntil(() -> tabs.getCurrentItem() == tab);
            frames(main);
            check(main);
        }

        // The mine tab's settings entry opens the settings screen.
        touch(main, main.findViewById(R.id.bottom_button_mine));
        StandInSession.idleUntil(() -> tabs.getCurrentItem() == 3);
        frames(main);
        touch(main, main.findViewById(R.id.tvSet));
        check(StandInSession.next(CupiSettingActivity.class));
    }

    /** The sign-in reward dialog on top, if one shows. */
    private static SignInInfoDialog reward(MainActivity main) {
        SignInInfoDialog top = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SignInInfoDialog && ((SignInInfoDialog) f).getDialog() != null) top = (SignInInfoDialog) f;
        }
        return top;
    }

    /** A second of the screen's frames, drawn as the phone draws them (a pager scrolls in its draw). */
    private static void frames(Activity screen) {
        View root = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /** The code page's input (the second edit_text, not an EditText), once that page shows. */
    private static View codeInput(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View v = pages.getChildAt(i).findViewById(R.id.edit_text);
            if (v != null && !(v instanceof EditText)) return v;
        }
        return null;
    }

    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0] >= 0 && at[0] + view.getWidth() <= view.getResources().getDisplayMetrics().widthPixels;
    }

    private static String smsCode(String phone) {
        for (Map.Entry<String, Store.SmsCode> e : StandInServer.get().store.smsCodes.entrySet()) {
            if (e.getKey().endsWith(":" + phone)) return e.getValue().code;
        }
        throw new AssertionError("no code sent to " + phone);
    }

    /** Taps target at its centre, as a finger does, after checking that the touch reaches it. */
    private static void touch(Activity screen, View target) {
        touch(screen.getWindow().getDecorView(), target);
    }

    private static void touch(View root, View target) {
        // A control below the fold is scrolled up first, as a finger does.
        target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        View reached = reached(root, x, y);
        assertEquals("a touch at the centre of " + name(target) + " reaches " + name(reached), target, reached);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view a touch at (x, y) in the window goes to: the topmost shown clickable one there. */
    private static View reached(View view, float x, float y) {
        if (!view.isShown() || !contains(view, x, y)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = reached(group.getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean contains(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return x >= at[0] && x < at[0] + view.getWidth() && y >= at[1] && y < at[1] + view.getHeight();
    }

    /**
     * Every clickable view that shows on the screen has a size and lies on the screen, unless a
     * scrolling list or pager holds it, which brings it there.
     */
    private static void check(Activity screen) {
        check(screen.findViewById(android.R.id.content), screen.getClass().getSimpleName());
    }

    private static void check(View content, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = content.getRootView();
        android.util.DisplayMetrics metrics = root.getResources().getDisplayMetrics();
        Rect display = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        System.out.println("== " + name);
        check(content, display, false);
    }

    private static void check(View view, Rect display, boolean scrolled) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.isClickable() && view.getAlpha() > 0) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            System.out.println("   " + name(view) + " " + place.toShortString());
            assertTrue(name(view) + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(name(view) + " is off the screen: " + place.toShortString(), scrolled || display.contains(place));
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = scrolled || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof RecyclerView || view instanceof AbsListView
                    || view instanceof ViewPager || view instanceof ViewPager2;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) check(group.getChildAt(i), display, scrolls);
        }
    }

    private static String name(View view) {
        if (view == null) return "nothing";
        if (view.getId() == View.NO_ID) return view.getClass().getSimpleName();
        return view.getResources().getResourceEntryName(view.getId());
    }
}
