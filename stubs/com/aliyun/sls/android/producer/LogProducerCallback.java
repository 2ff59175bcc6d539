// Stand-in for Aliyun SLS log producer's LogProducerCallback (com.aliyun.openservices:
// aliyun-log-android-sdk). The SLS SDK is not served on Maven Central.
package com.aliyun.sls.android.producer;

/** Told the outcome of each packet the producer sends. */
public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
