// Stand-in for Aliyun SLS log producer's LogProducerConfig (com.aliyun.openservices:
// aliyun-log-android-sdk). The SLS SDK is not served on Maven Central; this replacement is written from
// the app's callers.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

/** Where logs go (endpoint, project, logstore, credentials) and how they are packed and kept. */
public class LogProducerConfig {
    final String endpoint;
    final String project;
    final String logstore;
    final String accessKeyId;
    final String accessKeySecret;
    final Map<String, String> tags = new LinkedHashMap<>();
    String topic = "";
    int packetLogBytes = 1024 * 1024;
    int packetLogCount = 1024;
    int packetTimeout = 3000;
    int maxBufferLimit = 64 * 1024 * 1024;
    int sendThreadCount = 1;
    int persistent;
    String persistentFilePath;
    int persistentForceFlush;
    int persistentMaxFileCount = 10;
    int persistentMaxFileSize = 1024 * 1024;
    int persistentMaxLogCount = 64 * 1024;

    public LogProducerConfig(String endpoint, String project, String logstore, String accessKeyId,
                             String accessKeySecret) {
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public synchronized void setTopic(String topic) {
        this.topic = topic;
    }

    public synchronized void addTag(String key, String value) {
        tags.put(key, value);
    }

    public synchronized void setPacketLogBytes(int bytes) {
        packetLogBytes = bytes;
    }

    public synchronized void setPacketLogCount(int count) {
        packetLogCount = count;
    }

    public synchronized void setPacketTimeout(int timeoutMs) {
        packetTimeout = timeoutMs;
    }

    public synchronized void setMaxBufferLimit(int bytes) {
        maxBufferLimit = bytes;
    }

    public synchronized void setSendThreadCount(int count) {
        sendThreadCount = count;
    }

    /** 1 keeps logs in files under the persistent path, 0 keeps them in memory only. */
    public synchronized void setPersistent(int persistent) {
        this.persistent = persistent;
    }

    public synchronized void setPersistentFilePath(String path) {
        persistentFilePath = path;
    }

    public synchronized void setPersistentForceFlush(int forceFlush) {
        persistentForceFlush = forceFlush;
    }

    public synchronized void setPersistentMaxFileCount(int count) {
        persistentMaxFileCount = count;
    }

    public synchronized void setPersistentMaxFileSize(int bytes) {
        persistentMaxFileSize = bytes;
    }

    public synchronized void setPersistentMaxLogCount(int count) {
        persistentMaxLogCount = count;
    }
}
