package app.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's Glide request options: RequestOptions whose chained calls stay GlideOptions, plus the
 * few helpers the app adds (defaults, video first frame, build).
 */
public class GlideOptions extends RequestOptions {

    public GlideOptions() {
        super();
    }

    /** Options that transform the decoded bitmap with the given transformation. */
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) new GlideOptions().transform(transformation);
    }

    /** Glide's automatic disk-cache strategy, stated explicitly. */
    @NonNull
    public GlideOptions withDefaults() {
        return (GlideOptions) diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /** For a video source: decode the frame at time 0 as the still image. */
    @NonNull
    public GlideOptions markVideo() {
        return (GlideOptions) frame(0L);
    }

    @NonNull
    @Override
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    /** The finished options. */
    @NonNull
    public RequestOptions build() {
        return this;
    }
}
