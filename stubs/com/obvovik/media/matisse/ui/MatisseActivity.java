// Stand-in for the image picker's screen (the app's Matisse-style picker module, not served): it
// hands picking to the system document picker for the configured MIME types, applies the
// selection's filters (a refused item is dropped and its message shown), and answers RESULT_OK
// with "extra_result_selection" (SelectionResult: the picked files' paths from the media store) and
// "checkState" (original-size choice).
package com.obvovik.media.matisse.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Toast;

import com.obvovik.media.matisse.MimeType;
import com.obvovik.media.matisse.internal.entity.IncapableCause;
import com.obvovik.media.matisse.internal.entity.Item;
import com.obvovik.media.matisse.internal.entity.SelectionResult;
import com.obvovik.media.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

import app.media.loader.Filter;

public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "checkState";
    private static final int REQUEST_CODE_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        SelectionSpec spec = SelectionSpec.getInstance();
        List<String> types = new ArrayList<>();
        for (MimeType type : spec.mimeTypeSet) {
            types.add(type.toString());
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(types.size() == 1 ? types.get(0) : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable > 1);
        try {
            startActivityForResult(intent, REQUEST_CODE_PICK);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        SelectionSpec spec = SelectionSpec.getInstance();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<Item> items = new ArrayList<>();
        for (Uri uri : uris) {
            if (items.size() >= spec.maxSelectable) {
                break;
            }
            Item item = new Item(pathOf(uri), getContentResolver().getType(uri), sizeOf(uri));
            IncapableCause cause = null;
            for (Filter filter : spec.filters) {
                cause = filter.filter(this, item);
                if (cause != null) {
                    break;
                }
            }
            if (cause != null) {
                if (cause.message != null && !cause.message.isEmpty()) {
                    Toast.makeText(this, cause.message, Toast.LENGTH_SHORT).show();
                }
                continue;
            }
            items.add(item);
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_RESULT_SELECTION, new SelectionResult(items));
        result.putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, spec.originalEnable);
        setResult(RESULT_OK, result);
        finish();
    }

    /** The picked file's path (the media store's data column), as the picker hands back paths; else the uri. */
    private String pathOf(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return uri.toString();
    }

    private long sizeOf(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
        }
        return 0L;
    }
}
