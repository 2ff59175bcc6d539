package converter;

import android.net.Uri;

import app.function.ApplyFunction;

/**
 * Maps a picked media Uri to its text form (the list the photo viewer opens with).
 */
public final class UriConverter implements ApplyFunction<Uri, String> {

    public static final UriConverter INSTANCE = new UriConverter();

    private UriConverter() {
    }

    @Override
    public String apply(Uri uri) {
        return uri.toString();
    }
}
