package com.obvovik.heyo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way the phone does, from its manifest: the Application (Robolectric creates
 * the one the manifest names), then the launcher Activity with an optional deep-link URI, then
 * every screen that each screen starts, in turn. Prints what each screen shows and can save a PNG
 * of each. Used by the start (StartApp) and by the start tests.
 */
public final class ScreenWalk {

    /** One screen reached: its Activity and the text it shows. */
    public static final class Screen {
        public final Activity activity;
        public final List<String> texts;

        Screen(Activity activity, List<String> texts) {
            this.activity = activity;
            this.texts = texts;
        }

        public String name() {
            return activity.getClass().getName();
        }
    }

    private final File out;
    private final int maxScreens;

    /** out: folder for the PNGs, or null for none. */
    public ScreenWalk(File out, int maxScreens) {
        this.out = out;
        this.maxScreens = maxScreens;
    }

    /** The launcher Activity of the manifest (MAIN/LAUNCHER of this package). */
    public static ComponentName launcher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        return new ComponentName(app.getPackageName(), found.get(0).activityInfo.name);
    }

    /** Launches the app (with uri as intent data when not null) and follows the screens it opens. */
    public List<Screen> launch(Uri uri) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(launcher());
        if (uri != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(uri);
        }
        List<Screen> screens = new ArrayList<>();
        Intent next = intent;
        while (next != null && screens.size() < maxScreens) {
            Activity activity = start(next);
            Screen screen = show(activity, screens.size() + 1);
            screens.add(screen);
            // The next screen is the first Activity of the app that this one started (system screens
            // such as settings pages, started by action only, are passed over).
            next = null;
            for (Intent started = shadowOf(app).getNextStartedActivity(); started != null;
                    started = shadowOf(app).getNextStartedActivity()) {
                if (next == null && started.getComponent() != null) {
                    next = started;
                }
            }
        }
        return screens;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>)
                Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private Screen show(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== screen " + index + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        Intent intent = activity.getIntent();
        if (intent != null && intent.getData() != null) {
            System.out.println("   data: " + intent.getData());
        }
        if (intent != null && intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                System.out.println("   extra " + key + " = " + intent.getExtras().get(key));
            }
        }
        for (String text : texts) {
            System.out.println("   " + text);
        }
        if (out != null) {
            File png = new File(out, String.format("%02d-%s.png", index, activity.getClass().getSimpleName()));
            save(root, png);
            System.out.println("   saved " + png);
        }
        return new Screen(activity, texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(idName(view) + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return view.getClass().getSimpleName();
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }

    private static void save(View root, File png) throws Exception {
        int width = root.getWidth();
        int height = root.getHeight();
        if (width <= 0 || height <= 0) {
            android.util.DisplayMetrics metrics = root.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
