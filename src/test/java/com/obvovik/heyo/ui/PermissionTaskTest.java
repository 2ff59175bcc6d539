package com.obvovik.heyo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.standin.NimEngine;
import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.app.feature.conversation.NormalConversationFragment;
import com.obvovik.app.feature.conversation.model.MainConversationItem;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainActivity;
import com.obvovik.im.client.proxy.nim.CustomAttachment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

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
        MainActivity main = session.main;
        IMMessageImpl hello = new IMMessageImpl();
        hello.setSessionId(peer);
        hello.setSessionType(SessionTypeEnum.P2P);
        hello.setFromAccount(peer);
        hello.setMsgType(MsgTypeEnum.custom);
        hello.setAttachment(new CustomAttachment("{\"type\":1,\"text\":\"Say something\"}"));
        NimEngine.get().receiveMessage(hello);
        main.findViewById(R.id.bottom_button_message).performClick();
        View[] row = new View[1];
        StandInSession.idleUntil(() -> (row[0] = row(main, peer)) != null);
        row[0].performClick();
        return StandInSession.next(ChatActivity.class);
    }

    /** The bound row of the chat with uid in the messages tab, once the list shows it. */
    private static View row(MainActivity main, String uid) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.isAdded() ? tab.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (!(f instanceof NormalConversationFragment) || ((NormalConversationFragment) f).getBinding() == null) continue;
                NormalConversationFragment list = (NormalConversationFragment) f;
                List<?> items = list.getAdapter().getList();
                for (int i = 0; items != null && i < items.size(); i++) {
                    if (items.get(i) instanceof MainConversationItem && uid.equals(((MainConversationItem) items.get(i)).entity.toUid)) {
                        RecyclerView.ViewHolder holder = list.getBinding().recyclerView.findViewHolderForAdapterPosition(i);
                        return holder == null ? null : holder.itemView;
                    }
                }
            }
        }
        return null;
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
