package com.obvovik.app.feature.feedback;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.obvovik.app.event.feedback.submit.FeedbackQuestionListEvent;
import com.obvovik.app.feature.feedback.activity.FeedbackDetailActivity;
import com.obvovik.app.feature.feedback.datamodels.history.FeedbackItem;
import com.obvovik.base.net.request.JsonEventRequest;
import com.obvovik.heyo.R;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.config2.ApiUrls;
import app.network.StandInSession;
import eventbus.EventBusManager;
import server.StandInServer;

/**
 * Feedback (job 24): a signed-in user's help page asks feedbackInfoUrl for the frequent questions
 * (FeedbackQuestionListEvent), and a question opened in FeedbackDetailActivity shows its title
 * and answer, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeedbackJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    private final AtomicReference<FeedbackQuestionListEvent> questions = new AtomicReference<>();
    @Rule
    public final StandInSession session = new StandInSession();

    @Subscribe
    public void onQuestions(FeedbackQuestionListEvent event) {
        questions.set(event);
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
    public void aFrequentQuestionOpensWithItsAnswer() throws Exception {
        StandInServer.get().store.feedbackFaq.add(Map.of(
                "title", "How do I top up coins?", "content", "Open Wallet and choose a coin pack."));
        session.signIn("asker-");

        // As FeedbackActivity asks for its question list.
        JsonEventRequest<FeedbackQuestionListEvent> request = new JsonEventRequest<>(this, FeedbackQuestionListEvent.class);
        request.getRequestData().setRequestUrl(ApiUrls.feedbackInfoUrl);
        request.setPostEventWhenFail(true);
        request.enqueue();
        StandInSession.idleUntil(() -> questions.get() != null);
        FeedbackItem item = questions.get().getHotList().get(questions.get().getHotList().size() - 1);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackDetailActivity.class)
                .putExtra("feedbackItem", item);
        FeedbackDetailActivity page = Robolectric.buildActivity(FeedbackDetailActivity.class, intent).setup().get();
        assertEquals("How do I top up coins?", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Open Wallet and choose a coin pack.",
                ((TextView) page.findViewById(R.id.tvContent)).getText().toString());
    }
}
