/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package app.review;

public interface ResultCallback {
  void onResult();
}
