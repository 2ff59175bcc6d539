package com.obvovik.app.feature.lantaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvovik.app.feature.lantaren.activity.PartyLobbyActivity;
import com.obvovik.app.feature.lantaren.activity.RoomActivity;
import com.obvovik.app.feature.lantaren.fragment.LantaRenMicQueueFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.feature.lantaren.popup.LantaRenBasicToolsPopup;
import com.obvovik.app.feature.lantaren.popup.LantaRenSharedPopup;
import com.obvovik.app.view.dialog.ExitRoomDialog;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import systemmessage.WelcomeMessage;

import app.config2.ApiUrls;
import server.PartyRoomRoutes;
import server.StandInServer;
import server.Store;
import app.network.StandInSession;
import app.ui.binding.ActivityRoomBinding;

/**
 * Party rooms (job 30), from the party lobby: the create page makes the user's room and opens it; in
 * a room the mic, tools, exit and chat buttons act on the stand-in server and IM.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CreatePartyJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void theCreatePageMakesTheRoomAndOpensIt() throws Exception {
        String me = session.signIn("host-");
        RoomActivity room = PartySteps.create(PartySteps.lobby(session.main), "Friday talk", "MUSIC");

        assertEquals("Friday talk", room.getBinding().tvTitle.getText().toString());
        PartyRoomRoutes.VoiceRoom created = StandInServer.get().store.voiceRooms.get(room.getRoomId());
        assertEquals(me, created.ownerId);
        assertEquals("MUSIC", created.tag);
        assertTrue(created.members.contains(me));
    }

    /** The room screen opens on a stand-in room; the mic button's mute reaches the server. */
    @Test
    public void roomScreenOpensAndTheMicButtonMutesOnTheServer() throws Exception {
        String me = session.signIn("host-");
        RoomActivity room = PartySteps.create(PartySteps.lobby(session.main), "Mic talk", "CHAT");
        ActivityRoomBinding binding = room.getBinding();

        binding.flBottom.layoutAction.micButton.performClick();
        assertTrue(binding.flBottom.layoutAction.micButton.isSelected());
        PartyRoomRoutes.VoiceRoom onServer = StandInServer.get().store.voiceRooms.get(room.getRoomId());
        StandInSession.idleUntil(() -> onServer.selfMuted.contains(me));
    }

    /** The mic-queue button opens the queue's pages; the system recreating the room screen (a rotation) restores them. */
    @Test
    public void theMicQueuePagesComeBackWhenTheRoomScreenIsRecreated() throws Exception {
        session.signIn("host-");
        RoomActivity room = PartySteps.create(PartySteps.lobby(session.main), "Queue talk", "CHAT");
        room.getBinding().ivMicQueue.performClick();
        StandInSession.idleUntil(() -> room.getSupportFragmentManager().findFragmentByTag("f0") instanceof LantaRenMicQueueFragment
                && room.getSupportFragmentManager().findFragmentByTag("f0").getView() != null);
        RoomActivity again = StandInSession.recreate(room);
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("f0").getView() != null);
    }

    /**
     * The room's tools button opens the tools popup; its Share opens the share row with the user's
     * friends from the server, and a tap on a friend shares the room with them on the server.
     */
    @Test
    public void toolsShareSendsTheRoomToAFriend() throws Exception {
        String me = session.signIn("host-");
        String friend = StandInSession.peer("friend-");
        // The two liked each other before.
        StandInSession.actAs(me, ApiUrls.userRelationModifyUrl, "uid", friend, "relation", "like");
        StandInSession.actAs(friend, ApiUrls.userRelationModifyUrl, "uid", me, "relation", "like");
        RoomActivity room = PartySteps.create(PartySteps.lobby(session.main), "Share talk", "CHAT");
        String roomId = room.getRoomId();
        ViewGroup decor = (ViewGroup) room.getWindow().getDecorView();

        room.getBinding().flBottom.layoutAction.optionIcon.performClick();
        StandInSession.idleUntil(() -> PartySteps.find(decor, LantaRenBasicToolsPopup.class) != null);
        PartySteps.find(decor, LantaRenBasicToolsPopup.class).getMBinding().tvShared.performClick();
        StandInSession.idleUntil(() -> PartySteps.find(decor, LantaRenSharedPopup.class) != null);
        RecyclerView row = PartySteps.find(PartySteps.find(decor, LantaRenSharedPopup.class), RecyclerView.class);
        // The contacts entry, then the one friend.
        StandInSession.idleUntil(() -> row.getAdapter() != null && row.getAdapter().getItemCount() == 2);
        PartySteps.tap(row, 1);
        Store store = StandInServer.get().store;
        StandInSession.idleUntil(() -> store.roomShares.getOrDefault(roomId + "/" + me, Collections.emptySet())
                .contains(friend));
    }

    /**
     * The host's close button asks the server what the exit dialog shows (other open rooms for
     * the owner); confirming it leaves the room on the server (the owner leaving closes it) and
     * finishes the screen.
     */
    @Test
    public void hostLeavesTheRoomThroughTheExitDialog() throws Exception {
        String me = session.signIn("host-");
        RoomActivity room = PartySteps.create(PartySteps.lobby(session.main), "Leaving talk", "CHAT");
        PartyRoomRoutes.VoiceRoom onServer = StandInServer.get().store.voiceRooms.get(room.getRoomId());
        assertTrue(onServer.members.contains(me));

        room.getBinding().ivClose.performClick();
        StandInSession.idleUntil(() -> room.getSupportFragmentManager().findFragmentByTag("ExitRoomDialog") instanceof ExitRoomDialog
                && ((ExitRoomDialog) room.getSupportFragmentManager().findFragmentByTag("ExitRoomDialog")).isResumed());
        ExitRoomDialog dialog = (ExitRoomDialog) room.getSupportFragmentManager().findFragmentByTag("ExitRoomDialog");
        assertEquals("recommend", dialog.getShowType());
        assertFalse(room.isFinishing());

        dialog.getBinding().tvConfirm.performClick();
        assertTrue(room.isFinishing());
        StandInSession.idleUntil(() -> !onServer.members.contains(me) && !onServer.open);
    }

    /**
     * A member keeps the room floating through the exit dialog (the room is not left), then opens
     * another room: the kept room is left on the server and the floating view goes.
     */
    @Test
    public void openingAnotherRoomLeavesTheFloatingRoom() throws Exception {
        String kept = hostedRoom("Kept talk");
        String next = hostedRoom("Next talk");
        String me = session.signIn("guest-");
        PartyRoomRoutes.VoiceRoom keptOnServer = StandInServer.get().store.voiceRooms.get(kept);

        PartyLobbyActivity lobby = PartySteps.lobby(session.main);
        RoomActivity room = PartySteps.enter(lobby, kept);
        room.getBinding().ivClose.performClick();
        StandInSession.idleUntil(() -> room.getSupportFragmentManager().findFragmentByTag("ExitRoomDialog") instanceof ExitRoomDialog
                && ((ExitRoomDialog) room.getSupportFragmentManager().findFragmentByTag("ExitRoomDialog")).isResumed());
        ExitRoomDialog dialog = (ExitRoomDialog) room.getSupportFragmentManager().findFragmentByTag("ExitRoomDialog");
        assertEquals("focusOn", dialog.getShowType());
        dialog.getBinding().box.performClick();
        dialog.getBinding().tvConfirm.performClick();
        assertTrue(room.isFinishing());
        assertEquals(kept, RoomFloatWindowManager.floatWindow.getRoomId());
        assertTrue(keptOnServer.members.contains(me));

        PartySteps.enter(lobby, next);
        StandInSession.idleUntil(() -> !keptOnServer.members.contains(me));
        assertEquals(null, RoomFloatWindowManager.floatWindow.getRoomId());
        assertTrue(StandInServer.get().store.voiceRooms.get(next).members.contains(me));
    }

    /** A room another user made and keeps open. */
    private static String hostedRoom(String name) {
        String host = StandInSession.peer("host-");
        return StandInSession.actAs(host, ApiUrls.operationRoomUrl, "name", name, "tag", "CHAT").optString("roomId");
    }

    /**
     * In the room, a member types a line and sends it: it goes into the room's IM chat room (the
     * stand-in's chat room service sends it), and it shows in the room chat list under the
     * member's entry welcome.
     */
    @Test
    public void aTypedLineGoesToTheChatRoomAndShowsInTheRoomChat() throws Exception {
        session.signIn("host-");
        List<ChatRoomMessage> sent = new CopyOnWriteArrayList<>();
        Observer<ChatRoomMessage> status = sent::add;
        NIMClient.getService(ChatRoomServiceObserver.class).observeMsgStatus(status, true);
        try {
            RoomActivity room = PartySteps.create(PartySteps.lobby(session.main), "Chat talk", "CHAT");
            StandInSession.idleUntil(() -> room.getRoomViewModel().getChatroom() != null);
            String imRoomId = room.getRoomViewModel().getImRoomId();
            RecyclerView list = room.getBinding().messageRecyclerview;
            // The member's entry welcome shows first.
            StandInSession.idleUntil(() -> room.getGiftAdapter().items.stream().anyMatch(i -> i instanceof WelcomeMessage));
            int lines = list.getAdapter().getItemCount();

            EditText input = room.getBinding().inputBinding.editText;
            input.setText("hello room");
            input.onEditorAction(EditorInfo.IME_ACTION_SEND);
            assertEquals("", input.getText().toString());
            StandInSession.idleUntil(() -> sent.stream().anyMatch(m -> imRoomId.equals(m.getSessionId())
                    && m.getStatus() == MsgStatusEnum.success && m.getAttachment().toJson(false).contains("hello room")));
            StandInSession.idleUntil(() -> list.getAdapter().getItemCount() == lines + 1);
            list.scrollToPosition(lines);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            TextView line = PartySteps.find(list.findViewHolderForAdapterPosition(lines).itemView, TextView.class);
            assertTrue(line.getText().toString(), line.getText().toString().endsWith("hello room"));
        } finally {
            NIMClient.getService(ChatRoomServiceObserver.class).observeMsgStatus(status, false);
        }
    }
}
