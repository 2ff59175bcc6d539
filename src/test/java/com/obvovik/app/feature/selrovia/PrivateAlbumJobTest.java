package com.obvovik.app.feature.selrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.chat.privacy.BuySelroViaDialog;
import com.obvovik.app.event.selrovia.ProfileSelroViaItem;
import com.obvovik.app.event.selrovia.SelroViaAlbumDetailItem;
import com.obvovik.app.feature.chat.activity.BDRPayActivity;
import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.app.feature.lantaren.PartySteps;
import com.obvovik.app.feature.photo.PhotoActivity;
import com.obvovik.app.feature.selrovia.activity.SelroViaActivity;
import com.obvovik.app.feature.selrovia.fragment.ProfileSelroViaFragment;
import com.obvovik.app.feature.selrovia.fragment.SelroViaFragment;
import com.obvovik.app.feature.web.activity.Web2Activity;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainScreen;
import com.obvovik.heyo.feature.user.UserActivity;
import com.srain.cube.request.JsonData;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.List;

import app.config2.ApiUrls;
import app.network.StandInSession;
import server.StandInServer;
import server.Store;

/**
 * Private album (job 19): from the chat with a user, the album button opens the owner's private
 * album; the owner uploads two photos from the phone's gallery, deletes one and sends the other to
 * that user, who then sees the sent photo unlocked on the owner's page and nothing of the deleted one.
 * A user short of the intimacy a private photo needs is offered the gifts that add it; that dialog's
 * agreement link opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PrivateAlbumJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void aSentPhotoIsUnlockedForItsReceiverAndADeletedOneIsGone() throws Exception {
        String viewer = StandInSession.peer("viewer-");
        // A VIP member sees who liked them.
        String owner = StandInSession.peer("owner-", u -> u.vipUntil = Long.MAX_VALUE);
        StandInSession.actAs(viewer, ApiUrls.userRelationModifyUrl, "uid", owner, "relation", "like");
        session.switchTo(owner);

        // The liker's row opens their page, its say-hi button the chat, the chat's album button the album.
        UserActivity page = MainScreen.likerPage(session.main);
        StandInSession.idleUntil(() -> page.getSlideCardAdapter().getBindingRef() != null
                && page.getSlideCardAdapter().getBindingRef().get() != null);
        page.getSlideCardAdapter().getBindingRef().get().btnSayHi.performClick();
        ChatActivity chat = StandInSession.next(ChatActivity.class);
        // The chat has the user once their name is its title.
        TextView title = chat.findViewById(R.id.toolbar_title);
        StandInSession.idleUntil(() -> "viewer".contentEquals(title.getText()));
        chat.findViewById(R.id.ib_privacy_media_entry).performClick();
        SelroViaActivity album = StandInSession.next(SelroViaActivity.class);

        // The placeholder tile shows the upload rules the first time, then the gallery (the user allows
        // media): two photos go up.
        StandInSession.idleUntil(() -> photos(album) != null && photos(album).getAdapter().getItemCount() == 1);
        SelroViaFragment photos = photos(album);
        RecyclerView grid = photos.getBinding().recyclerView;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        PartySteps.tap(grid, 0);
        dialogButton(album, R.id.tv_confirm_single).performClick();
        PartySteps.pickFromGallery(PartySteps.photo("p1.jpg"));
        StandInSession.idleUntil(() -> photos.getAdapter().getItemCount() == 2);
        PartySteps.tap(grid, 0);
        PartySteps.pickFromGallery(PartySteps.photo("p2.jpg"));
        StandInSession.idleUntil(() -> photos.getAdapter().getItemCount() == 3);
        SelroViaAlbumDetailItem kept = (SelroViaAlbumDetailItem) photos.getAdapter().getItem(1);
        String dropped = ((SelroViaAlbumDetailItem) photos.getAdapter().getItem(2)).getId();

        // The second is selected and deleted, the first selected and sent.
        PartySteps.tap(grid, 2);
        album.getViewBinding().ivDel.performClick();
        // The dialog's second button deletes.
        dialogButton(album, R.id.tv_cancel).performClick();
        StandInSession.idleUntil(() -> photos.getAdapter().getItemCount() == 2);

        PartySteps.tap(grid, 1);
        album.getViewBinding().ivSend.performClick();
        StandInSession.idleUntil(album::isFinishing);

        // The viewer opens the owner's page.
        List<JsonData> shown = StandInSession.actAs(viewer, ApiUrls.homePageUrl, "uid", owner)
                .optJson("ppvContent").optJson("picture").toList();
        assertEquals(1, shown.size());
        assertEquals(kept.getUrl(), shown.get(0).optString("url"));
        assertFalse(shown.get(0).optBoolean("vague"));
        // Opening them (ProfileSelroViaFragment's check): the sent one shows, the deleted one is gone.
        assertTrue(StandInSession.actAs(viewer, ApiUrls.CHECK_VIEW_PERMISSION_URL, "contentId", kept.getId()).optBoolean("show"));
        assertEquals("expire", StandInSession.actAs(viewer, ApiUrls.CHECK_VIEW_PERMISSION_URL, "contentId", dropped).optString("reason"));
    }

    @Test
    public void theGiftDialogsAgreementLinkOpensItsPage() throws Exception {
        // A VIP member sees who liked them; a liker with a private photo, some intimacy between them.
        String owner = StandInSession.peer("owner-");
        String me = session.signIn("buyer-", u -> u.vipUntil = Long.MAX_VALUE);
        StandInSession.actAs(owner, ApiUrls.privatePhotoUploadUrl, "type", "picture", "urls", "https://media.current.example/ppv.jpg");
        StandInSession.actAs(owner, ApiUrls.userRelationModifyUrl, "uid", me, "relation", "like");
        StandInServer.get().store.intimacy.put(Store.pairKey(owner, me), 10L);

        // The liker's page, its private photo: the gift dialog, its agreement link once the gifts are in.
        UserActivity page = MainScreen.likerPage(session.main);
        MainScreen.tapPrivatePhoto(page);
        StandInSession.idleUntil(() -> {
            BuySelroViaDialog gifts = MainScreen.find(page.getSupportFragmentManager(), BuySelroViaDialog.class);
            return gifts != null && gifts.getBinding().rvProduct.getAdapter() != null;
        });
        MainScreen.find(page.getSupportFragmentManager(), BuySelroViaDialog.class).getBinding().tvUrl.performClick();

        Web2Activity agreement = StandInSession.next(Web2Activity.class);
        String url = agreement.getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith("/h5/privacy-media-agreement.html"));
    }

    @Test
    public void aLockedPhotoViewedAfterAnUnlockedOneKeepsItsMaskAndStatus() throws Exception {
        // A VIP member sees who liked them; the liker has two private photos and sent them the first.
        String owner = StandInSession.peer("owner-");
        String me = session.signIn("viewer-", u -> u.vipUntil = Long.MAX_VALUE);
        String sent = StandInSession.actAs(owner, ApiUrls.privatePhotoUploadUrl, "type", "picture",
                "urls", "https://media.current.example/open.jpg,https://media.current.example/locked.jpg")
                .optJson("uploadList").toList().get(0).optString("id");
        StandInSession.actAs(owner, ApiUrls.privatePhotoSendUrl, "toUid", me, "ids", sent);
        StandInSession.actAs(owner, ApiUrls.userRelationModifyUrl, "uid", me, "relation", "like");

        // The liker's page: the sent photo is open, the other blurred.
        UserActivity page = MainScreen.likerPage(session.main);
        StandInSession.idleUntil(() -> {
            ProfileSelroViaFragment album = MainScreen.find(page.getSupportFragmentManager(), ProfileSelroViaFragment.class);
            return album != null && album.getAdapter().getItemCount() == 2;
        });
        ProfileSelroViaFragment album = MainScreen.find(page.getSupportFragmentManager(), ProfileSelroViaFragment.class);
        RecyclerView grid = album.getBinding().rvPrivateContent;
        ProfileSelroViaItem locked = album.getAdapter().getItem(1);
        assertTrue(locked.isBlur());

        // The open photo is viewed; its cell is redrawn.
        PartySteps.tap(grid, 0);
        StandInSession.next(PhotoActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The blurred one leads to the deep-relationship gift, free for a VIP; then it is viewed too.
        PartySteps.tap(grid, 1);
        BDRPayActivity gift = StandInSession.next(BDRPayActivity.class);
        StandInSession.idleUntil(() -> gift.getDepthInfo() != null);
        gift.getLevelOneBinding().tvContinue.performClick();
        StandInSession.idleUntil(gift::isFinishing);
        PartySteps.tap(grid, 1);
        StandInSession.next(PhotoActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Its redrawn cell, still blurred, shows the mask and the "viewed" status.
        View cell = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, cell.findViewById(R.id.v_mask).getVisibility());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.iv_view_status).getVisibility());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.tv_view_status).getVisibility());
    }

    private static View dialogButton(SelroViaActivity album, int id) throws Exception {
        StandInSession.idleUntil(() -> album.getSupportFragmentManager().findFragmentByTag("AmoConfirmNewDialog") != null);
        return album.getSupportFragmentManager().findFragmentByTag("AmoConfirmNewDialog").requireView().findViewById(id);
    }

    private static SelroViaFragment photos(SelroViaActivity album) {
        return album.getFragments() == null ? null : (SelroViaFragment) album.getFragments().get(0);
    }
}
