package com.obvovik.app.feature.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.event.temp.SetUserFilterEvent;
import com.obvovik.app.event.temp.UserFilterEvent;
import com.obvovik.app.event.user.label.LabelsEvent;
import com.obvovik.app.feature.main.dialog.HomeCardFilterSheet;
import com.obvovik.heyo.R;
import com.srain.cube.request.JsonData;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.config2.ApiUrls;
import app.network.StandInSession;
import eventbus.EventBusManager;

/**
 * Card filters (job 6): the home screen's filter sheet shows the saved filter and the server's
 * label groups; turning on "online only" and picking a looking-for label, then submitting, saves
 * them as the user's filter preference.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CardFilterJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    private final AtomicReference<SetUserFilterEvent> saved = new AtomicReference<>();
    private StandInSession session;

    @Subscribe
    public void onSaved(SetUserFilterEvent event) {
        saved.set(event);
    }

    @Before
    public void join() throws Exception {
        session = new StandInSession();
        EventBusManager.getInstance().register(this);
    }

    @After
    public void leave() {
        EventBusManager.getInstance().unregister(this);
        session.close();
    }

    @Test
    public void onlineOnlyAndALookingForLabelAreSavedAsTheFilter() throws Exception {
        session.signIn("chooser-");
        JsonData labels = session.call(ApiUrls.allPersonalityLabelUrl);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeCardFilterSheet.Companion.show(home,
                new UserFilterEvent(this, session.call(ApiUrls.queryUserFilterPreferenceUrl)),
                new LabelsEvent(this, labels));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View sheet = home.getWindow().getDecorView();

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
        dating.performClick();
        sheet.findViewById(R.id.iv_submit).performClick();
        StandInSession.idleUntil(() -> saved.get() != null);

        JsonData filter = session.call(ApiUrls.queryUserFilterPreferenceUrl);
        assertEquals(1, filter.optInt("showOnlyOnline"));
        String datingId = null;
        for (JsonData group : labels.optJson("labels").toList()) {
            for (JsonData label : group.optJson("personalityLabels").toList()) {
                if ("Dating".equals(label.optString("labelName"))) datingId = label.optString("id");
            }
        }
        assertEquals(datingId, filter.optString("lookingFor"));
    }
}
