/*
 * Callbacks for a compression run: start, error with a message, and success.
 */
package app.compress;

import java.io.File;

public interface CompressListener {
   void onError(String message);

   void onStart();

   void onSuccess(String source, File file);
}
