package com.obvovik.app.feature.setting;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainActivity;
import com.obvovik.heyo.feature.mine.MineFragment;
import com.obvovik.heyo.feature.setting.CupiSettingActivity;

import app.network.StandInSession;

/** The main screen's mine tab and the settings screen its settings entry opens, as a user reaches them. */
public final class MineTab {

    private MineTab() {
    }

    /** Taps the mine tab's button; returns the mine page, once it shows. */
    public static MineFragment open(MainActivity main) throws Exception {
        StandInSession.idleUntil(main::isLastFragmentLoaded);
        main.findViewById(R.id.bottom_button_mine).performClick();
        MineFragment[] mine = new MineFragment[1];
        StandInSession.idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null && f.getView().isShown()) mine[0] = (MineFragment) f;
            }
            return mine[0] != null;
        });
        return mine[0];
    }

    /** The mine page's view with id, once the page shows. */
    public static View view(MainActivity main, int id) throws Exception {
        return open(main).requireView().findViewById(id);
    }

    /** The settings screen, opened from the mine tab's settings entry. */
    public static CupiSettingActivity settings(MainActivity main) throws Exception {
        view(main, R.id.tvSet).performClick();
        return StandInSession.next(CupiSettingActivity.class);
    }
}
