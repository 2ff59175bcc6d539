package com.obvovik.app.feature.lantaren;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.obvovik.app.event.room.RoomItem;
import com.obvovik.app.feature.lantaren.activity.CreatePartyActivity;
import com.obvovik.app.feature.lantaren.activity.PartyLobbyActivity;
import com.obvovik.app.feature.lantaren.activity.RoomActivity;
import com.obvovik.app.feature.lantaren.fragment.PartySubListFragment;
import com.obvovik.app.media.selector.matisse.MediaMatisseActivity;
import com.obvovik.app.router.Router;
import com.obvovik.media.matisse.ui.MatisseActivity;
import com.obvovik.heyo.feature.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.network.StandInSession;

/** Party-room steps of the job tests: the lobby, its create page, a room row of its popular list; a photo picked. */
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
        List<?> rows = ((app.diff.MultiTypeAdapter<?>) list.getAdapter()).getList();
        for (int i = 0; i < rows.size(); i++) {
            if (roomId.equals(((RoomItem) rows.get(i)).getRoomId())) return i;
        }
        return -1;
    }

    /**
     * The phone's gallery, holding photo, answers the picker the app opened (MediaSelector's screen,
     * its picker screen and the system's document picker): the user allows the camera and media and
     * picks the photo.
     */
    public static void pick(File photo) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Gallery.photo = photo;
        Robolectric.setupContentProvider(Gallery.class, "media");
        MediaMatisseActivity chooser = StandInSession.next(MediaMatisseActivity.class);
        MatisseActivity picker = StandInSession.next(MatisseActivity.class);
        shadowOf(picker).receiveResult(requested(Intent.ACTION_GET_CONTENT), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        shadowOf(chooser).receiveResult(new Intent(chooser, MatisseActivity.class),
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The phone's gallery, holding photo, in the app's gallery picker: the user checks the photo and confirms. */
    public static void pickFromGallery(File photo) throws Exception {
        Gallery.photo = photo;
        Robolectric.setupContentProvider(Gallery.class, "media");
        PictureSelectorSupporterActivity picker = StandInSession.next(PictureSelectorSupporterActivity.class);
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        StandInSession.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1);
        // The photo comes after the camera cell.
        row(grid, 1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
    }

    private static Intent requested(String action) {
        for (ShadowActivity.IntentForResult i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult(); i != null;
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) {
            if (action.equals(i.intent.getAction())) return i.intent;
        }
        throw new AssertionError("nothing asked for " + action);
    }

    /** The phone's media store: one JPEG photo, the row every query answers. */
    public static final class Gallery extends ContentProvider {
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String[] columns = projection != null ? projection : new String[]{"_id", "_data"};
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < row.length; i++) row[i] = value(columns[i].toLowerCase());
            cursor.addRow(row);
            return cursor;
        }

        private static Object value(String column) {
            switch (column) {
                case "_data": return photo.getAbsolutePath();
                case "_size": return photo.length();
                case "mime_type": return "image/jpeg";
                case "_display_name": return photo.getName();
                case "bucket_display_name": return "Camera";
                case "width":
                case "height": return 64;
                case "date_added":
                case "date_modified": return photo.lastModified() / 1000;
                case "duration":
                case "orientation": return 0;
                default: return 1;
            }
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A photo taken on the phone (a JPEG in the app's cache). */
    public static File photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        int[] pixels = new int[64 * 64];
        java.util.Random random = new java.util.Random(name.hashCode());
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Some kilobytes (the gallery picker leaves out files under 1 KB).
            Bitmap.createBitmap(pixels, 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Scrolls row position into the list and taps it. */
    public static void tap(RecyclerView list, int position) throws Exception {
        row(list, position).performClick();
    }

    private static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        StandInSession.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view of that type at or below view, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
