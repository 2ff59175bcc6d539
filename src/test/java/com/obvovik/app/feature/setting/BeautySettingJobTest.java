package com.obvovik.app.feature.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.ui.ext.extension.ui.BeautyPanelFragment;
import com.galravan.ui.ext.extension.ui.NewBeautyPanelFragment;
import com.obvovik.app.feature.setting.activity.SettingBeautyActivity;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.setting.CupiSettingActivity;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;


import app.beauty.keys.BeautyKeys;
import app.network.StandInSession;

/**
 * Beauty settings (job 34): the settings screen's beauty entry opens SettingBeautyActivity, which
 * shows the beauty panel from the panel config the app ships; dragging the slider of the "smooth"
 * item stores its value in the app's MMKV store, and the screen opened again shows the item at that
 * value. The beauty button switches to the tabbed panel, whose
 * beauty bar keeps a drag as the chosen item's value.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BeautySettingJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void aSliderChangeIsStoredAndShownAgain() throws Exception {
        session.signIn("beauty-");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CupiSettingActivity settings = MineTab.settings(session.main);

        NewBeautyPanelFragment panel = openPanel(settings);
        tapItem(panel, 1);
        SeekBar bar = panel.getBinding().beautySeekBar;
        assertEquals(60, bar.getProgress());
        // A user drag reports through the bar's change listener with fromUser set.
        bar.setProgress(73);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 73, true);
        assertEquals(0.73f, MMKV.defaultMMKV().getFloat(BeautyKeys.beautyKey1002, -1f), 0.0001f);

        NewBeautyPanelFragment again = openPanel(settings);
        tapItem(again, 1);
        assertEquals(73, again.getBinding().beautySeekBar.getProgress());

        // The beauty button opens the tabbed panel (wired to the beauty loader): in its beauty tab a
        // drag of the beauty bar is kept as the chosen item's value and shown beside the bar.
        Fragment host = again.getParentFragment();
        host.requireView().findViewById(R.id.beauty).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BeautyPanelFragment tabbed = null;
        for (Fragment child : host.getChildFragmentManager().getFragments()) {
            if (child instanceof BeautyPanelFragment && child.getView() != null) tabbed = (BeautyPanelFragment) child;
        }
        assertNotNull(tabbed);
        tap(tabbed.getBinding().tabRecyclerView, 1);
        tap(tabbed.getBinding().dataRecyclerView, 1);
        SeekBar beautyBar = tabbed.getBinding().beautySeekBar;
        beautyBar.setProgress(40);
        shadowOf(beautyBar).getOnSeekBarChangeListener().onProgressChanged(beautyBar, 40, true);
        assertEquals(0.40f, tabbed.getTabDataMap().get(1).level1List().get(1).values[0], 0.0001f);
        assertEquals("40", tabbed.getBinding().beautySeekBarProgress.getText().toString());
    }

    /** The beauty settings, from the settings screen's beauty entry: the panel the app shows there. */
    private static NewBeautyPanelFragment openPanel(CupiSettingActivity settings) throws Exception {
        // The entry takes one tap in half a second (a user's pace on coming back).
        Thread.sleep(600);
        settings.findViewById(R.id.tvBeauty).performClick();
        SettingBeautyActivity page = StandInSession.next(SettingBeautyActivity.class);
        NewBeautyPanelFragment[] found = new NewBeautyPanelFragment[1];
        StandInSession.idleUntil(() -> {
            Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.beauty_fragment_container);
            if (host == null) return false;
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                if (child instanceof NewBeautyPanelFragment && child.getView() != null) found[0] = (NewBeautyPanelFragment) child;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void tapItem(NewBeautyPanelFragment panel, int position) throws Exception {
        tap(panel.getBinding().dataRecyclerView, position);
    }

    private static void tap(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        StandInSession.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        assertNotNull(list.findViewHolderForAdapterPosition(position));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
