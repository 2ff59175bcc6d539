// Stand-in for the NetEase NIM SDK's AsymmetricType (key negotiation algorithm). The NIM SDK is not
// served on Maven Central; this replacement is written from the app's callers.
package com.netease.nimlib.push.packet.asymmetric;

public enum AsymmetricType {
    RSA,
    SM2
}
