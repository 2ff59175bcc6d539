// Stand-in for the Getui push SDK's IUserLoggerInterface (com.getui:gtsdk). The Getui SDK is not
// served on Maven Central; this replacement is written from the app's callers.
package com.igexin.sdk;

/** Receives the push SDK's log lines. */
public interface IUserLoggerInterface {
    void log(String s);
}
