package com.obvovik.heyo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;


import com.obvovik.app.feature.chat.ChatSteps;
import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.heyo.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


import app.dialog.FullScreenDialog;
import app.network.StandInSession;

/**
 * Job 35, the app's own prompt (PermissionKt.Task), as the chat's voice button asks for the
 * microphone on a long press: the explanation dialog first ("not allow" denies without asking the
 * system), then the system's question, whose refusal with no rationale left is "don't ask
 * again"; once granted (in the system settings) a long press records without asking.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PermissionTaskTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void theChatsVoiceButtonAsksThroughTheExplanationThenTheSystem() throws Exception {
        ChatActivity chat = openChatWithAPeer();
        View voice = chat.findViewById(R.id.imgRecordVoice);
        String refused = chat.getString(R.string.permission_audio_record);

        answerTheExplanation(chat, voice, false);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertNull("not asked of the system", shadowOf(chat).getLastRequestedPermission());

        ShadowToast.reset();
        answerTheExplanation(chat, voice, true);
        systemDenies(chat);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());

        // Granted later (in the system settings), a long press records without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        voice.performLongClick();
        assertNull(explanationOrNull(chat));
        StandInSession.idleUntil(() -> chat.findViewById(R.id.recordView).getVisibility() == View.VISIBLE);
    }

    /** A long press on the voice button, then the explanation's "allow" or "not allow". */
    private static void answerTheExplanation(ChatActivity chat, View voice, boolean allow) throws Exception {
        voice.performLongClick();
        StandInSession.idleUntil(() -> explanationOrNull(chat) != null && explanationOrNull(chat).getView() != null);
        FullScreenDialog dialog = explanationOrNull(chat);
        (allow ? dialog.getButtonPositive() : dialog.getButtonNegative()).performClick();
        StandInSession.idleUntil(() -> explanationOrNull(chat) == null);
    }

    /** A peer writes; the message tab lists the chat and its row opens the chat screen. */
    private ChatActivity openChatWithAPeer() throws Exception {
        String peer = StandInSession.peer("peer-");
        session.signIn("asker-");
        return ChatSteps.openChat(session.main, peer);
    }

    private static FullScreenDialog explanationOrNull(ChatActivity chat) {
        for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof FullScreenDialog) return (FullScreenDialog) f;
        }
        return null;
    }

    /** The system asks for the microphone and the user refuses (no rationale left: don't ask again). */
    private static void systemDenies(ChatActivity chat) throws Exception {
        StandInSession.idleUntil(() -> shadowOf(chat).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(chat).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        chat.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
