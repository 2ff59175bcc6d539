/*
 * A title view that also reports the four edges of its content.
 */
package app.indicator.ui;

public interface IndicatorContentProvider extends PagerTitleView {
    int getContentLeft();
    int getContentRight();

    int getContentTop();

    int getContentBottom();
}
