// Stand-in for a NetEase NIM SDK internal (R8 name t.e, the SDK's collection helper). The NIM SDK is
// not served on Maven Central; the tree only implements its nested transformer interface.
package com.netease.nimlib.t;

public final class e {

    private e() {
    }

    /** Turns one value into another (the app's R8-merged mappers implement it). */
    public interface a {
        Object transform(Object input);
    }
}
