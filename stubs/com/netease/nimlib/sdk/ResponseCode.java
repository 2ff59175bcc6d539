// Stand-in for the NetEase NIM SDK's ResponseCode (com.netease.nimlib.sdk). The NIM SDK is not
// served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk;

/** Result codes passed to callbacks. */
public final class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** Login refused: account or token missing or wrong. */
    public static final int RES_EUIDPASS = 302;
    /** The target (room, session) is not there. */
    public static final int RES_ENONEXIST = 404;
    /** The call needs a logged-in client. */
    public static final int RES_ENOTLOGIN = 415;
    /** Bad argument. */
    public static final int RES_EPARAM = 414;
    /** The call threw; the exception is passed along. */
    public static final int RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
