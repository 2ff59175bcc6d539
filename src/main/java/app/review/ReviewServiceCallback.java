/*
 * Marker binder interface with no methods; ReviewServiceProxy sends an instance as a strong
 * binder.
 */
package app.review;

import android.os.IInterface;

public interface ReviewServiceCallback extends IInterface {
}
