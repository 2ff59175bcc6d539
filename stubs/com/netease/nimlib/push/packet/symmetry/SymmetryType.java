// Stand-in for the NetEase NIM SDK's SymmetryType (link encryption algorithm). The NIM SDK is not
// served on Maven Central; this replacement is written from the app's callers.
package com.netease.nimlib.push.packet.symmetry;

public enum SymmetryType {
    RC4,
    AES,
    SM4
}
