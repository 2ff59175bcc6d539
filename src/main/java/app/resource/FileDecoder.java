/*
 * Glide ResourceDecoder that wraps a File source in a FileResource without reading the file.
 */
package app.resource;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

public final class FileDecoder implements ResourceDecoder {

    /**
     * width, height and options are ignored, and the source is cast straight to File.
     */
    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        File file = (File) source;
        return new FileResource(file);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // Accepts every source, so a non-File source throws ClassCastException from this cast
        // instead of returning false.
        File file = (File) source;
        return true;
    }
}
