// Stand-in for class com.bytedance.bpea.basics.Cert (the token a caller presents for a privacy-sensitive API such as the camera) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.bpea.basics;

public class Cert {
    private final String token;

    public Cert(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
