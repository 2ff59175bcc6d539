package com.obvovik.app.feature.feedback;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.obvovik.app.feature.feedback.activity.FeedbackActivity;
import com.obvovik.app.feature.feedback.activity.FeedbackDetailActivity;
import com.obvovik.app.feature.pay.activity.PaymentFailedSolutionActivity;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainActivity;
import com.obvovik.heyo.feature.main.MainScreen;
import com.obvovik.heyo.feature.pay.HeyoVideoPrivilegeOpenVipDialog;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Map;

import app.network.StandInSession;
import server.StandInServer;

/**
 * Feedback (job 24): the help page (opened in the app only from the payment-failed screen, after a store
 * error; here on the VIP dialog of the match tab) lists the server's frequent questions, and a
 * tapped question opens FeedbackDetailActivity with its title and answer.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeedbackJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void aFrequentQuestionOpensWithItsAnswer() throws Exception {
        StandInServer.get().store.feedbackFaq.add(Map.of(
                "title", "How do I top up coins?", "content", "Open Wallet and choose a coin pack."));
        session.signIn("asker-");
        MainActivity main = session.main;
        // The store reports a purchase of the VIP dialog failed: the app opens its payment-failed screen,
        // whose contact button opens the help page.
        HeyoVideoPrivilegeOpenVipDialog vip = MainScreen.vipDialog(main);
        vip.getGooglePay().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(6).setDebugMessage("store error").build(), null);
        StandInSession.next(PaymentFailedSolutionActivity.class).findViewById(R.id.tv_contact).performClick();
        FeedbackActivity help = StandInSession.next(FeedbackActivity.class);

        RecyclerView questions = help.findViewById(R.id.rvQuestion);
        StandInSession.idleUntil(() -> {
            questions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            questions.layout(0, 0, 1080, 1920);
            return questions.getAdapter().getItemCount() > 0 && questions.findViewHolderForAdapterPosition(
                    questions.getAdapter().getItemCount() - 1) != null;
        });
        RecyclerView.ViewHolder row = questions.findViewHolderForAdapterPosition(questions.getAdapter().getItemCount() - 1);
        assertEquals("How do I top up coins?", ((TextView) row.itemView.findViewById(R.id.tvQuestion)).getText().toString());
        row.itemView.performClick();

        FeedbackDetailActivity page = StandInSession.next(FeedbackDetailActivity.class);
        assertEquals("How do I top up coins?", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Open Wallet and choose a coin pack.",
                ((TextView) page.findViewById(R.id.tvContent)).getText().toString());
    }
}
