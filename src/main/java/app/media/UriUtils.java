package app.media;

import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;

/** A collection of utility methods for operating on URIs. */
public final class UriUtils {

  /** Returns true if the given Uri contains the {@code file} scheme. */
  public static boolean isFileUri(Uri uri) {
    return "file".equals(getScheme(uri));
  }

  /** Returns {@code true} if the given Uri is an HTTP or HTTPS URL. */
  public static boolean isHttpUri(Uri uri) {
    String scheme = getScheme(uri);
    // Scheme comparison is case-sensitive; "HTTP" would not match.
    return "https".equals(scheme) || "http".equals(scheme);
  }

  /** Returns {@code true} if the given Uri has the scheme {@code content}. */
  public static boolean isContentUri(Uri uri) {
    return "content".equals(getScheme(uri));
  }

  /** Returns {@code true} if the given Uri is a MediaStore Uri. */
  public static boolean isMediaStoreUri(Uri uri) {
    // Prefix match on the string form, so any Uri under the external or internal image collection
    // matches, including individual item Uris.
    String uriString = uri.toString();
    return uriString.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())
        || uriString.startsWith(MediaStore.Images.Media.INTERNAL_CONTENT_URI.toString());
  }

  /** URI that returns a photo when opened as a stream. */
  public static final Uri displayPhotoUri =
      Uri.withAppendedPath(ContactsContract.AUTHORITY_URI, "display_photo");

  /**
   * Null-tolerant, so every scheme check above returns false for a null Uri.
   */
  public static String getScheme(Uri uri) {
    return uri == null ? null : uri.getScheme();
  }
}
