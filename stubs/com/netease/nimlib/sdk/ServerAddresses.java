// Stand-in for the NetEase NIM SDK's ServerAddresses (com.netease.nimlib.sdk). The NIM SDK is not
// served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk;

import com.netease.nimlib.push.packet.asymmetric.AsymmetricType;
import com.netease.nimlib.push.packet.symmetry.SymmetryType;

/** Private-deployment server settings (module, key negotiation and link encryption). */
public class ServerAddresses {
    public String module;
    public String negoKeyEncaKeyParta;
    public String negoKeyEncaKeyPartb;
    public AsymmetricType negoKeyNeca;
    public SymmetryType commEnca;
    public boolean test;
}
