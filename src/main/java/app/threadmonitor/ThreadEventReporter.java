/*
 * Type of ExecutorTask's owner; it declares no methods itself.
 */
package app.threadmonitor;

public
interface ThreadEventReporter {
}
