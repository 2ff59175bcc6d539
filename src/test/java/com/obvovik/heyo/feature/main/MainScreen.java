package com.obvovik.heyo.feature.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvovik.app.feature.lantaren.PartySteps;
import com.obvovik.app.feature.moment.fragment.LikesFragment;
import com.obvovik.app.feature.selrovia.fragment.ProfileSelroViaFragment;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.likes.LikeHeyoFragment;
import com.obvovik.heyo.feature.main.fragment.MatchVideoFragment;
import com.obvovik.heyo.feature.pay.HeyoVideoPrivilegeOpenVipDialog;
import com.obvovik.heyo.feature.user.UserActivity;

import org.robolectric.RuntimeEnvironment;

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

    /** Taps the first (only) private photo of a user page's album, once the album shows it. */
    public static void tapPrivatePhoto(UserActivity page) throws Exception {
        StandInSession.idleUntil(() -> {
            ProfileSelroViaFragment album = find(page.getSupportFragmentManager(), ProfileSelroViaFragment.class);
            return album != null && album.getAdapter().getItemCount() == 1;
        });
        PartySteps.tap(find(page.getSupportFragmentManager(), ProfileSelroViaFragment.class).getBinding().rvPrivateContent, 0);
    }

    /**
     * The video-match tab with the camera and microphone allowed, its view made. No screen of the app
     * opens it: it is shown on the main screen.
     */
    public static MatchVideoFragment matchTab(MainActivity main) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MatchVideoFragment tab = new MatchVideoFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    /**
     * The open-VIP dialog, with its products loaded, that the match tab's start button opens for a
     * user who is not VIP and has no video matches left today (the stand-in server's day allowance set to 0).
     */
    public static HeyoVideoPrivilegeOpenVipDialog vipDialog(MainActivity main) throws Exception {
        System.setProperty("standin.matchCardTimes", "0");
        try {
            MatchVideoFragment tab = matchTab(main);
            StandInSession.idleUntil(() -> tab.getBinding().topBar.tvMatchLimit.getText().length() > 0);
            tab.getBinding().localVideoContainer.performClick();
            StandInSession.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("HeyoVideoPrivilegeOpenVipDialog") != null);
            HeyoVideoPrivilegeOpenVipDialog dialog = (HeyoVideoPrivilegeOpenVipDialog) main.getSupportFragmentManager()
                    .findFragmentByTag("HeyoVideoPrivilegeOpenVipDialog");
            StandInSession.idleUntil(() -> dialog.getDialogConfig() != null);
            return dialog;
        } finally {
            System.clearProperty("standin.matchCardTimes");
        }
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
