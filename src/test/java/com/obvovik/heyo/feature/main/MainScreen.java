package com.obvovik.heyo.feature.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvovik.app.feature.moment.fragment.LikesFragment;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.likes.LikeHeyoFragment;
import com.obvovik.heyo.feature.user.UserActivity;

import app.network.StandInSession;

/** The main screen of a sign-in, as the job tests of its tabs use it. */
public final class MainScreen {

    private MainScreen() {
    }

    /** Taps the bottom button and returns the tab's page of that type, its view made. */
    public static <T extends Fragment> T tab(MainActivity main, int button, Class<T> type) throws Exception {
        // The bottom buttons answer once the main screen has loaded its pages.
        StandInSession.idleUntil(() -> main.isLastFragmentLoaded() && find(main.getSupportFragmentManager(), type) != null);
        main.findViewById(button).performClick();
        return find(main.getSupportFragmentManager(), type);
    }

    /**
     * The likes tab's latest liker (a VIP member sees them): the user page that a tap on the row's
     * photo opens.
     */
    public static UserActivity likerPage(MainActivity main) throws Exception {
        tab(main, R.id.bottom_button_like, LikesFragment.class);
        StandInSession.idleUntil(() -> {
            LikeHeyoFragment likes = find(main.getSupportFragmentManager(), LikeHeyoFragment.class);
            return likes != null && likes.getViewBinding().rvList.getChildCount() > 1;
        });
        find(main.getSupportFragmentManager(), LikeHeyoFragment.class).getViewBinding().rvList
                .getChildAt(0).findViewById(R.id.imgIndex).performClick();
        return StandInSession.next(UserActivity.class);
    }

    /** The first fragment of that type below fm that has its view, or null. */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }
}
