package com.obvovik.app.feature.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.feature.chat.activity.AddSentenceActivity;
import com.obvovik.app.feature.chat.adapter.QuickReplyMessageAdapter;
import com.obvovik.heyo.R;
import com.srain.cube.request.JsonData;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import app.config2.ApiUrls;
import app.network.StandInSession;

/**
 * Quick statements in the chat (job 12): AddSentenceActivity lists the user's statements, and a
 * typed sentence submitted there reaches the server's list of the user's statements.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AddSentenceJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void anAddedSentenceReachesTheServer() throws Exception {
        String other = session.signIn("other-");
        session.signIn("me-");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSentenceActivity.class).putExtra("uid", other);
        AddSentenceActivity page = Robolectric.buildActivity(AddSentenceActivity.class, intent).setup().get();
        QuickReplyMessageAdapter adapter =
                (QuickReplyMessageAdapter) ((RecyclerView) page.findViewById(R.id.rvSentence)).getAdapter();
        StandInSession.idleUntil(() -> !adapter.getData().isEmpty());

        EditText edit = page.findViewById(R.id.etSentence);
        edit.setText("See you at the lake");
        assertEquals("19/250", ((TextView) page.findViewById(R.id.tvCurrentNum)).getText().toString());
        TextView counter = page.findViewById(R.id.tvCurrentNum);
        page.findViewById(R.id.tvSubmit).performClick();
        // The screen clears the field once the server's answer is back.
        StandInSession.idleUntil(() -> "0/250".equals(counter.getText().toString()));
        assertTrue(stored(other, "See you at the lake"));
    }

    private boolean stored(String other, String text) throws Exception {
        for (JsonData row : session.call(ApiUrls.userCustomQuickStatementsUrl, "otherUid", other).optJson("list").toList()) {
            if (text.equals(row.optString("statement"))) return true;
        }
        return false;
    }
}
