/*
 * Reads a media file's duration in whole seconds through MediaMetadataRetriever, and returns 0
 * when the file is absent or its duration can't be read.
 */
package app.util5;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 视频文件时长
 */
public final class MediaDuration {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // resolves the external storage root; the value is not kept
        Environment.getExternalStorageDirectory().toString();
    }

    public static long getDuration(Context context, String filePath) {
        long duration = DEFAULT_VALUE;
        File fl = new File(filePath);
        if (fl.exists()) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(context, Uri.fromFile(fl));
                // The duration metadata is a string of milliseconds; a null or non-numeric value
                // throws, is caught below, and leaves the duration at 0.
                duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                try {
                    // Runs whether or not reading succeeded.
                    mmr.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Integer division truncates, so 2500 ms gives 2.
        return duration / 1000;
    }
}
