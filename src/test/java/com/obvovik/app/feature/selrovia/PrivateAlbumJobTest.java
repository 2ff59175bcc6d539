package com.obvovik.app.feature.selrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvovik.app.event.selrovia.SelroViaAlbumDeletedEvent;
import com.obvovik.app.event.selrovia.SelroViaAlbumEvent;
import com.obvovik.app.feature.selrovia.viewmodel.SelroViaViewModel;
import com.srain.cube.request.JsonData;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.support.ApiRequest;
import eventbus.EventBusManager;

/**
 * Private album (job 19): the owner deletes one private photo and sends another to a user through
 * SelroViaViewModel; that user's album view (list-v2 as SelroViaAlbumEvent) shows the sent photo
 * unlocked and nothing of the deleted one, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PrivateAlbumJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    private final AtomicReference<SelroViaAlbumEvent> album = new AtomicReference<>();
    private final AtomicReference<SelroViaAlbumDeletedEvent> deleted = new AtomicReference<>();
    @Rule
    public final StandInSession session = new StandInSession();

    @Subscribe
    public void onAlbum(SelroViaAlbumEvent event) {
        album.set(event);
    }

    @Subscribe
    public void onDeleted(SelroViaAlbumDeletedEvent event) {
        deleted.set(event);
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
    public void aSentPhotoIsUnlockedForItsReceiverAndADeletedOneIsGone() throws Exception {
        String viewer = session.signIn("viewer-");
        JsonData viewerToken = ApiRequest.instance.tokenInfo.toJson();
        String owner = session.signIn("owner-");
        JsonData uploaded = session.call(ApiUrls.privatePhotoUploadUrl, "type", "picture",
                "urls", "https://localhost/media/p1.jpg,https://localhost/media/p2.jpg").optJson("uploadList");
        String kept = uploaded.toList().get(0).optString("id");
        String dropped = uploaded.toList().get(1).optString("id");

        SelroViaViewModel model = new SelroViaViewModel();
        model.deleteSelroVia(Collections.singletonList(dropped));
        StandInSession.idleUntil(() -> deleted.get() != null);
        AtomicBoolean sent = new AtomicBoolean();
        model.sendSelroVia(viewer, null, Collections.singletonList(kept), () -> {
            sent.set(true);
            return kotlin.Unit.INSTANCE;
        });
        StandInSession.idleUntil(sent::get);

        // The receiver opens the owner's album.
        ApiRequest.instance.tokenInfo.parse(viewerToken);
        ApiRequest.instance.uid = viewer;
        model.selroViaAlbumEvent(owner, null);
        StandInSession.idleUntil(() -> album.get() != null);
        SelroViaAlbumEvent.SelroViaList list = album.get().getPersonalList();
        assertFalse(list.getHaveModifyPermission());
        assertEquals(1, list.getPicture().size());
        JSONObject photo = list.getPicture().get(0);
        assertEquals(kept, photo.optString("id"));
        assertFalse(photo.optBoolean("vague"));
        assertEquals("https://localhost/media/p1.jpg", photo.optString("url"));
        assertTrue(list.getVideo().isEmpty());
        // Opening them (ProfileSelroViaFragment's check): the sent one shows, the deleted one is gone.
        assertTrue(session.call(ApiUrls.CHECK_VIEW_PERMISSION_URL, "contentId", kept).optBoolean("show"));
        assertEquals("expire", session.call(ApiUrls.CHECK_VIEW_PERMISSION_URL, "contentId", dropped).optString("reason"));
    }
}
