/*
 * Carries the size limits, compression format and quality, file paths and tag triple used when
 * writing a cropped image.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The options holder class for cropped image saving.
 */
public final class SaveOptions {
    public int maxWidth;
    public int maxHeight;
    /**
     * outputUri and inputUri are not set by the constructor, so they stay null until assigned
     * directly.
     */
    public Uri outputUri;
    public Uri inputUri;
    public Bitmap.CompressFormat compressFormat;
    public int quality;
    public String outputPath;
    public String inputPath;
    public IntTriple tagInfo;

    public SaveOptions(int maxWidth, int maxHeight, Bitmap.CompressFormat compressFormat, int quality, String outputPath, String inputPath, IntTriple tagInfo) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.compressFormat = compressFormat;
        this.quality = quality;
        this.outputPath = outputPath;
        this.inputPath = inputPath;
        this.tagInfo = tagInfo;
    }
}
