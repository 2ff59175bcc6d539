package com.obvovik.app.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.event.temp.RecommendCardListEvent;
import com.obvovik.app.event.temp.SetUserFilterEvent;
import com.obvovik.app.event.temp.UserRelationModifyEvent;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainScreen;
import com.obvovik.heyo.feature.main.SlideCardFragment;
import com.srain.cube.request.JsonData;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.config2.ApiUrls;
import app.network.StandInSession;
import eventbus.EventBusManager;
import server.StandInServer;
import server.Store;

/**
 * Swipe cards and filters (job 6): the cards tab loads its cards from the server; the like button
 * and a swipe to the left tell the server like and pass. The tab's filter button opens the filter
 * sheet with the saved filter and the server's label groups; turning on "online only" and picking a
 * looking-for label, then submitting, saves them as the user's filter preference.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// aLikeAPass... first: its peers must be the first cards the server lists, before users made by later cases.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CardFilterJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    private final AtomicReference<SetUserFilterEvent> saved = new AtomicReference<>();
    @Rule
    public final StandInSession session = new StandInSession();

    private final List<UserRelationModifyEvent> rated = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onSaved(SetUserFilterEvent event) {
        saved.set(event);
    }

    @Subscribe
    public void onRated(UserRelationModifyEvent event) {
        rated.add(event);
    }

    @Before
    public void join() throws Exception {
        EventBusManager.getInstance().register(this);
    }

    @After
    public void leave() {
        EventBusManager.getInstance().unregister(this);
    }

    @Test
    public void aLikeAPassAndTheFilterReachTheServer() throws Exception {
        String[] girls = new String[2];
        for (int i = 0; i < 2; i++) {
            int day = i + 1;
            girls[i] = StandInSession.peer("card-", u -> u.birthday = "2000-01-0" + day);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        String me = session.signIn("swiper-");
        SlideCardFragment cards = MainScreen.tab(session.main, R.id.bottom_button_temp, SlideCardFragment.class);
        RecyclerView list = cards.requireView().findViewById(R.id.recyclerview);
        StandInSession.idleUntil(() -> list.getChildCount() > 0 && uids(cards).contains(girls[0]) && uids(cards).contains(girls[1]));

        // The like button on the front card.
        String liked = uids(cards).get(0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_like).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StandInSession.idleUntil(() -> rated.size() == 1);
        assertEquals("like", rated.get(0).getUserRelation().getRelation());
        assertEquals(liked, rated.get(0).getToUser().getUid());

        // A swipe to the left on the next card.
        String passed = uids(cards).get(0);
        RecyclerView.ViewHolder front = list.findViewHolderForAdapterPosition(0);
        cards.getItemTouchHelper().getCallback().onChildDraw(new android.graphics.Canvas(), list, front, -400f, 0f,
                androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE, true);
        cards.getItemTouchHelper().getCallback().clearView(front);
        StandInSession.idleUntil(() -> rated.size() == 2);
        assertEquals("skip", rated.get(1).getUserRelation().getRelation());
        assertEquals(passed, rated.get(1).getToUser().getUid());

        // The server keeps both: the like (which the liked user's list shows) and the pass.
        Store store = StandInServer.get().store;
        assertEquals("like", store.relation(me, liked));
        assertEquals("pass", store.relation(me, passed));

        // The filter button's sheet: online only and a looking-for label, submitted.
        StandInSession.idleUntil(() -> cards.getUserFilterEvent() != null && cards.getLabelsEvent() != null);
        cards.requireView().findViewById(R.id.iv_filter).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View sheet = session.main.getWindow().getDecorView();
        sheet.findViewById(R.id.ll_only_online_user).performClick();
        RecyclerView lookingFor = sheet.findViewById(R.id.rv_looking_for);
        lookingFor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        lookingFor.layout(0, 0, 1080, lookingFor.getMeasuredHeight());
        TextView dating = null;
        for (int i = 0; i < lookingFor.getChildCount(); i++) {
            TextView tag = ((ViewGroup) lookingFor.getChildAt(i)).findViewById(R.id.tv_tag);
            if (tag == null) tag = (TextView) lookingFor.getChildAt(i);
            if ("Dating".contentEquals(tag.getText())) dating = tag;
        }
        // A tap on the selected tag clears it; the next selects it again (taps half a second apart).
        dating.performClick();
        Thread.sleep(600);
        dating.performClick();
        assertFalse(dating.isSelected());
        Thread.sleep(600);
        dating.performClick();
        sheet.findViewById(R.id.iv_submit).performClick();
        StandInSession.idleUntil(() -> saved.get() != null);

        JsonData filter = session.call(ApiUrls.queryUserFilterPreferenceUrl);
        assertEquals(1, filter.optInt("showOnlyOnline"));
        String datingId = null;
        for (JsonData group : cards.getLabelsEvent().jsonData.optJson("labels").toList()) {
            for (JsonData label : group.optJson("personalityLabels").toList()) {
                if ("Dating".equals(label.optString("labelName"))) datingId = label.optString("id");
            }
        }
        assertEquals(datingId, filter.optString("lookingFor"));
    }

    @Test
    public void loadedCardsShowWithoutTheEmptyStateOrTheLocationPromptUntilAllAreRated() throws Exception {
        String girl = StandInSession.peer("shown-", u -> u.birthday = "2000-02-01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        String me = session.signIn("viewer-");
        SlideCardFragment cards = MainScreen.tab(session.main, R.id.bottom_button_temp, SlideCardFragment.class);
        RecyclerView list = cards.requireView().findViewById(R.id.recyclerview);
        View empty = cards.requireView().findViewById(R.id.empty_layout);
        View locationPrompt = cards.requireView().findViewById(R.id.default_layout);
        StandInSession.idleUntil(() -> list.getChildCount() > 0 && !uids(cards).isEmpty());

        // Cards are shown: no empty state with its Refresh button, and no enable-location prompt
        // as location is granted.
        assertEquals("empty state over the cards", View.GONE, empty.getVisibility());
        assertEquals("location prompt with location granted", View.GONE, locationPrompt.getVisibility());

        // Each card liked in turn: with none left the empty state shows.
        for (int i = 0; i < 50 && !uids(cards).isEmpty(); i++) {
            int before = rated.size();
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_like).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            StandInSession.idleUntil(() -> rated.size() == before + 1);
        }
        StandInSession.idleUntil(() -> uids(cards).isEmpty() && cards.getLastPage() == cards.getCurrentPage());
        assertEquals("like", StandInServer.get().store.relation(me, girl));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void theCardAfterASwipedPaidContentCardShowsItsLikeButtons() throws Exception {
        String paid = StandInSession.peer("paid-");
        StandInSession.actAs(paid, ApiUrls.privatePhotoUploadUrl, "type", "picture", "urls", "https://media.current.example/ppv.jpg");
        // Three cards after it (the server lists users in sign-up order), so the stack stays three
        // cards high once it is swiped.
        for (int i = 0; i < 3; i++) StandInSession.peer("next-");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        String me = session.signIn("paying-");
        SlideCardFragment cards = MainScreen.tab(session.main, R.id.bottom_button_temp, SlideCardFragment.class);
        RecyclerView list = cards.requireView().findViewById(R.id.recyclerview);
        StandInSession.idleUntil(() -> list.getChildCount() > 0 && !uids(cards).isEmpty());

        // Front cards are swiped to the left until the paid-content card (no like buttons) is passed.
        while (StandInServer.get().store.relation(me, paid).isEmpty()) {
            int before = rated.size();
            RecyclerView.ViewHolder front = list.findViewHolderForAdapterPosition(0);
            cards.getItemTouchHelper().getCallback().onChildDraw(new android.graphics.Canvas(), list, front, -400f, 0f,
                    androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE, true);
            cards.getItemTouchHelper().getCallback().clearView(front);
            StandInSession.idleUntil(() -> rated.size() == before + 1);
        }
        StandInSession.idleUntil(() -> list.getChildCount() > 0 && !uids(cards).isEmpty());
        View buttons = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.group_bottom_btn);
        assertEquals("like/dislike buttons on the next card", View.VISIBLE, buttons.getVisibility());
    }

    private static List<String> uids(SlideCardFragment cards) {
        List<String> uids = new java.util.ArrayList<>();
        for (RecommendCardListEvent.RecommendCard card : cards.getMCardController().getCardList()) {
            uids.add(card.getUser().getUid());
        }
        return uids;
    }
}
