/*
 * Callback contract for page selection, scrolling, load start and finish, and status changes.
 */
package app.listener;

public interface PageListener {
    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onLoadStart();

    void onLoadFinish();

    void onStatusChanged(int status);
}
