package com.obvovik.app.feature.lantaren;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.event.room.RoomItem;
import com.obvovik.app.feature.lantaren.activity.CreatePartyActivity;
import com.obvovik.app.feature.lantaren.activity.PartyLobbyActivity;
import com.obvovik.app.feature.lantaren.activity.RoomActivity;
import com.obvovik.app.feature.lantaren.fragment.PartySubListFragment;
import com.obvovik.app.router.Router;
import com.obvovik.heyo.feature.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.network.StandInSession;

/** Party-room steps of the job tests: the lobby, its create page, and a room row of its popular list. */
public final class PartySteps {

    private PartySteps() {
    }

    /** The party lobby at its popular page, opened from the main screen as the shared main screen's party icon does. */
    public static PartyLobbyActivity lobby(MainActivity main) throws Exception {
        // The room screen asks for the microphone; the user allows it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Router.instance.openPartyLobby(main, 1);
        return StandInSession.next(PartyLobbyActivity.class);
    }

    /** The lobby's create button, the name typed, the tag tapped and the hold button: the room the app opens. */
    public static RoomActivity create(PartyLobbyActivity lobby, String name, String tag) throws Exception {
        lobby.getViewBinding().ivCreateParty.performClick();
        CreatePartyActivity page = StandInSession.next(CreatePartyActivity.class);
        RecyclerView tags = page.getViewBinding().rvLabels;
        StandInSession.idleUntil(() -> page.getMLabelAdapter().getItemCount() > 0);
        for (int i = 0; i < page.getMLabelAdapter().getItemCount(); i++) {
            if (tag.equals(page.getMLabelAdapter().getItem(i).getName())) tap(tags, i);
        }
        page.getViewBinding().etEnterName.setText(name);
        page.getViewBinding().tvHoldParty.performClick();
        return entered();
    }

    /** The row of roomId in the lobby's popular list, tapped: the room the app opens. */
    public static RoomActivity enter(PartyLobbyActivity lobby, String roomId) throws Exception {
        PartySubListFragment popular = (PartySubListFragment) lobby.getMFragments().get(1);
        StandInSession.idleUntil(() -> popular.getBinding() != null && rowOf(popular.getBinding().rvList, roomId) >= 0);
        tap(popular.getBinding().rvList, rowOf(popular.getBinding().rvList, roomId));
        return entered();
    }

    private static RoomActivity entered() throws Exception {
        RoomActivity room = StandInSession.next(RoomActivity.class);
        StandInSession.idleUntil(() -> room.getRoomViewModel().getRoom().getValue() != null);
        return room;
    }

    private static int rowOf(RecyclerView list, String roomId) {
        if (list.getAdapter() == null) return -1;
        List<?> rows = ((app.diff.GiftAdapter<?>) list.getAdapter()).getList();
        for (int i = 0; i < rows.size(); i++) {
            if (roomId.equals(((RoomItem) rows.get(i)).getRoomId())) return i;
        }
        return -1;
    }

    /** Scrolls row position into the list and taps it. */
    public static void tap(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        StandInSession.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
    }
}
