/*
 * Empty interface used as the declared type of AnalyticsManager.tracker.
 */
package app.util;

public interface Marker {

}
