/*
 * Sets up an Aliyun SLS log producer for one client name and tags it with device and build
 * details. The constructor then registers the instance in the shared EventCache map, so analytics
 * LogEvents reach onLogEvent. That method flattens each event's params into string fields, and
 * sendLog queues them on the producer. Subclasses change only getClientName, which sets the
 * logstore, topic, persistence file and registry key.
 */
package com.obvovik.base.log

import android.os.Build
import app.analytics.EventCache
import app.analytics.LogEvent
import app.analytics.LogEventListener
import app.callback4.DebugFlags
import app.engine.AppResources
import app.transport.FeedbackTextItemFactory
import storage.CacheDirHelper
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import java.io.File
import account.AccountState

open class BaseLogClient : LogEventListener {
    companion object {
        private val envTag = AccountState.getEnvTag()
        private val model = Build.MODEL
        private val release = Build.VERSION.RELEASE
        private val sdkInt = Build.VERSION.SDK_INT.toString()

        /**
         * Building this registers it under "base-service" as a side effect.
         */
        val instance by lazy { BaseLogClient() }
    }

    /**
     * This is called from init before any subclass fields are set, so an override must return a
     * value that does not depend on subclass state.
     */
    open fun getClientName() = "base-service"

    val config: LogProducerConfig
    val client: LogProducerClient

    init {
        val callback = FeedbackTextItemFactory
        val project = DebugFlags.aliyunSlsProjectName

        val internalSdCacheDir = CacheDirHelper.getCacheDir(AppResources.getAppContext(), "event-log", 1048576L)
        val cacheDirName = internalSdCacheDir.directory.toString()
        // For a client named "app-performance", records persist to
        // <cacheDir>/<project>-app-performance, which keeps the queue files of different clients
        // apart.
        val persistentFilePath = cacheDirName + File.separator + project + "-" + getClientName()
        config = LogProducerConfig("https://ap-southeast-1.log.aliyuncs.com",
            project, // 项目名字
            getClientName(),
            DebugFlags.aliyunSlsAccessKeyId,
            DebugFlags.aliyunSlsAccessKeySecret) // 账号密钥信息
        client = LogProducerClient(config, callback)

        config.setTopic(getClientName()) // 设置 topic
        config.setPacketLogBytes(1024 * 1024)
        config.setPacketLogCount(1024)
        config.setPacketTimeout(3000) // 设置 LogProducerConfig 一个包的发送超时时间，单位ms
        config.setMaxBufferLimit(64 * 1024 * 1024) // 设置 LogProducerConfig 最大缓存日志大小


        config.setSendThreadCount(1) // 设置 LogProducerConfig 发送线程数

        // 设置 LogProducerConfig 打开高可靠性
        config.setPersistent(1)
        // 设置 LogProducerConfig 本地缓存文件路径
        config.setPersistentFilePath(persistentFilePath)
        // With 10 files of 1 MiB each configured below, the on-disk queue is capped at about 10
        // MiB.
        config.setPersistentForceFlush(0)
        // 设置 LogProducerConfig 队列最大允许的日志文件个数
        config.setPersistentMaxFileCount(10)
        // 设置 LogProducerConfig 每个日志文件允许的大小，单位Bytes
        config.setPersistentMaxFileSize(1 * 1024 * 1024)
        // 设置 LogProducerConfig 每个日志文件允许的最大日志条数
        config.setPersistentMaxLogCount(64 * 1024)

        // These tags are attached to every log that this producer sends.
        addTag("platform", "android") // 设置 LogProducerConfig 标签
        addTag("env", envTag) // 设置 LogProducerConfig 标签
        addTag("model", model) // 设置 LogProducerConfig 标签
        addTag("release", release) // 设置 LogProducerConfig 标签
        addTag("sdkInt", sdkInt) // 设置 LogProducerConfig 标签
        addTag("buildType", DebugFlags.buildType) // 设置 LogProducerConfig 标签
        // A versionName of "2.3" with buildCode 45 gives "2.3.45".
        addTag("version", DebugFlags.versionName.toString() + "." + DebugFlags.buildCode) // 设置 LogProducerConfig 标签
        // Locking on the shared map keeps concurrent registrations from different clients from
        // interleaving. Because the map is keyed by client name, a second instance with the same
        // name replaces the first.
        val logEventListeners = EventCache.cache as MutableMap<String, LogEventListener>
        synchronized(logEventListeners) {
            logEventListeners[getClientName()] = this
        }
    }

    fun addTag(key: String, value: String) {
        config.addTag(key, value)
    }

    /**
     * The caller's map is copied into a new Log, which the producer's single send thread then
     * delivers.
     */
    fun sendLog(map: Map<String, String>) {
        val log = Log()
        log.content.putAll(map)
        client.addLog(log) // 写入一条日志
    }

    /**
     * Null params are dropped and the rest are stringified, so {count=3, note=null} is sent as
     * {count="3"}.
     */
    override fun onLogEvent(logEvent: LogEvent) {
        val map = mutableMapOf<String, String>()
        logEvent.params.forEach {
            val value = it.value
            if (value != null) {
                map[it.key] = value.toString()
            }
        }
        sendLog(map)
    }
}
