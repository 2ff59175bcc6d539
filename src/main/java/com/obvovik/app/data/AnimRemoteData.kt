/*
 * Keeps remote metadata for gift animations, turns it into local SVGA or VAP (mp4) files under the
 * app cache directory, and starts playback on the views it is given. AnimInfo reads its fields
 * from a JsonData record and works out the download URL, the cache path and any local file that
 * already exists. createDownloadTask compares that file's md5 with giftHash and either returns a
 * DownloadTask or records the info in readyAnimInfoMap. requestAnimInfo enqueues one request per
 * key and reports back through a callback, and syncFetchAnimInfoByKey and fetchVapAnimInfo wrap it
 * into RxJava Singles. play either fetches metadata first or plays by type, and it tags views with
 * Disposables under keys 78 and 77 so that a later call can cancel an earlier one.
 */
package com.obvovik.app.data

import androidx.lifecycle.Lifecycle

import api.NetApi

import com.android.billingclient.api.AppLog
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.tencent.qgame.animplayer.AnimView
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.lifecycle.LifecycleEventObserverImpl
import com.obvovik.app.lifecycle.disposeIfNeeded as safeDispose
import com.obvovik.base.utils.extensions.md5

import download.DownloadTask

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

import app.net.request.ApiRequest as RequestBuilder

import com.blankj.utilcode.util.Utils

import app.click.getTagByKey
import app.click.setTagByKey

/**
 * 远程动画资源数据管理单例。
 * <p>
 * 负责从远程服务器获取动画资源配置信息，并管理动画文件的下载与播放。
 */
object AnimRemoteData {
    /**
     * Anim info json data 远程动画信息JSON数据
     *
     * @property animKey 动画唯一键
     * @property animId 动画ID
     * @property giftHash 礼物哈希，用于文件名
     * @property animType 动画类型 (svga/vap)
     * @property svgaUrl SVGA文件URL
     * @property vapUrl VAP文件URL
     * @property stage 动画阶段
     * @property giftRemoteUrl 礼物远程URL
     */
    class AnimInfo(jsonData: JsonData) {
        /**
         * Each field is read once from the JsonData at construction, and each SerializedName
         * matches the optString key, so the same JSON names apply whether the object is built from
         * JsonData or filled by Gson in loadConfigMap.
         */
        @JvmField
        @SerializedName("key")
        val animKey = jsonData.optString("key")

        @JvmField
        @SerializedName("id")
        val animId = jsonData.optString("id")

        @JvmField
        @SerializedName("giftHash")
        val giftHash = jsonData.optString("giftHash")

        @JvmField
        @SerializedName("type")
        val animType = jsonData.optString("type")

        @JvmField
        @SerializedName("svgaUrl")
        val svgaUrl = jsonData.optString("svgaUrl")

        @JvmField
        @SerializedName("vapUrl")
        val vapUrl = jsonData.optString("vapUrl")

        /**
         * Defaults to 1 when the JSON has no stage, and createDownloadTask also treats null as 1
         * when it compares against maxStage.
         */
        @JvmField
        @SerializedName("stage")
        val stage: Int? = jsonData.optInt("stage", 1)

        @JvmField
        @SerializedName("giftRemoteUrl")
        val giftRemoteUrl = jsonData.optString("giftRemoteUrl")

        override fun toString(): String {
            return "AnimInfo {" +
                    "key:" + animKey +
                    ",id:" + animId +
                    ",hash:" + giftHash +
                    ",type:" + animType +
                    ",svgaUrl:" + svgaUrl +
                    ",vapUrl:" + vapUrl +
                    ",giftRemoteUrl:" + giftRemoteUrl +
                    "}"
        }

        // 按动画类型选择下载地址，缺失时退回礼物远程地址
        fun resolveUrl(): String {
            // Types are matched with contains, and svga is checked first. For example, type "svga"
            // with a blank svgaUrl skips the vap branch unless the type also contains "vap", so
            // the result is giftRemoteUrl.
            return if (animType.contains("svga") && !svgaUrl.isNullOrBlank()) {
                svgaUrl
            } else if (animType.contains("vap") && !vapUrl.isNullOrBlank()) {
                vapUrl
            } else {
                giftRemoteUrl ?: ""
            }
        }

        // 查找本地已存在的动画文件：先按缓存路径，再按 key 命名的文件
        fun resolveFile(): File? {
            // A regular file at the cache path wins. Otherwise the key-named file, such as
            // animDir/rose.svga for key "rose", is tried; it differs from the cache path only when
            // giftHash is non-empty. The result is null when neither exists or when the type
            // matches neither svga nor vap.
            return buildCachePath()?.let { File(it) }.takeIf { isValidFile(it) }
                ?: (if (!animKey.isNullOrEmpty()) {
                    when {
                        animType.contains("svga") ->
                            "$animDir${File.separator}$animKey.svga"

                        animType.contains("vap") ->
                            "$animDir${File.separator}$animKey.mp4"

                        else -> null
                    }
                } else {
                    null
                })?.let { File(it) }?.takeIf { isValidFile(it) }
        }

        // 本地缓存路径，文件名优先使用 giftHash，没有时使用 key
        fun buildCachePath(): String? {
            // For example, key "rose", type "vap" and an empty giftHash give animDir/rose.mp4, and
            // a non-empty giftHash replaces "rose" in the name. The result is null for an empty
            // key or an unrecognised type.
            return when {
                animKey.isNullOrEmpty() -> null
                animType.contains("svga") ->
                    "$animDir${File.separator}${if (giftHash.isNullOrEmpty()) animKey else giftHash}.svga"

                animType.contains("vap") ->
                    "$animDir${File.separator}${if (giftHash.isNullOrEmpty()) animKey else giftHash}.mp4"

                else -> null
            }
        }
    }

    private const val TAG = "AnimRemoteData"

    // 动画下载目录
    @JvmField
    val animDir: String = Utils.getApp().cacheDir.absolutePath + File.separator + "anim"

    // 配置缓存目录
    @JvmField
    val configDir: String = animDir + File.separator + "config"

    // 动画信息映射表（支持并发）
    @JvmField
    val animInfoMap = ConcurrentHashMap<String, AnimInfo>()

    // 本地文件已就绪的动画信息
    @JvmField
    val readyAnimInfoMap = ConcurrentHashMap<String, AnimInfo>()

    // 这些 key 不再发起请求
    @JvmField
    val pendingKeys = HashSet<String>()

    // 初始化时只为阶段不超过该值的动画创建下载任务
    @JvmField
    var maxStage = 1

    // SVGA解析器实例
    @JvmField
    val svgaParser: SVGAParser = SVGAParser.shareParser().also { parser ->
        SVGACache.onCreate(Utils.getApp(), SVGACache.Type.FILE)
        // Runs once, on first access to the object, after SVGACache has been switched to file
        // caching, so every later use of svgaParser gets an already initialised parser.
        parser.init(Utils.getApp())
    }

    @JvmField
    val subject: PublishSubject<Any> = PublishSubject.create()

    // Work scope of the preparation/download coroutines (FetchAnimInfoClosure3, PrepareAnimClosure)
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /*
     * 读取本地缓存的配置文件
     * 仅当文件有效且哈希与记录一致时返回
     */
    @JvmStatic
    fun loadCachedConfigSingle(key: String): Single<File?>? {
        // Returns null rather than a Single when no path is stored for the key, when the file is
        // missing, or when its md5 differs from the stored hash, so callers must handle null. Both
        // MMKV entries are suffixed with the same key.
        return MMKV.defaultMMKV().getString(
            "key_dynamic_res_config_$key",
            null
        )?.let { cachePath ->
            val configFile = File(cachePath)
            MMKV.defaultMMKV().getString(
                "key_dynamic_res_config_file_hash_$key",
                null
            ).takeIf { savedHash ->
                isValidFile(configFile) && configFile.md5()?.equals(savedHash) == true
            }?.let {
                // The file is emitted at subscription time, on whichever thread subscribes.
                SingleCreate<File?> { emitter ->
                    emitter.onSuccess(configFile)
                }
            }
        }
    }

    /*
     * 按 key 请求动画信息，结果通过 emitter 发射
     */
    @JvmStatic
    fun syncFetchAnimInfoByKey(key: String, emitter: SingleEmitter<AnimInfo>) {
        // 空主键直接以异常结束
        if (key.isBlank()) {
            // A blank key fails before any request is built, and the error is signalled before it
            // is logged.
            val exception = Throwable("syncFetchAnimInfoByKeySingle key empty")
            emitter.onError(exception)
            AppLog.e(TAG, "syncFetchAnimInfoByKeySingle key empty")
            return
        }

        // Whether and how the emitter completes is left to the callback object, which receives
        // null for failed or skipped keys.
        requestAnimInfo(key, AnimRemoteDataSyncFetchAnimInfoByKeySingleClosure1x1(emitter, key))
    }

    /*
     * 优先使用已就绪的动画信息，缺失时再请求
     */
    @JvmStatic
    fun fetchVapAnimInfo(giftKey: String, emitter: SingleEmitter<AnimInfo>) {
        // 空 key 快速返回处理
        if (giftKey.isBlank()) {
            val exception = Throwable("VapAnimInfo key empty")
            emitter.onError(exception)
            AppLog.e(TAG, "VapAnimInfo key empty")
            return
        }

        // Entries land here only after createDownloadTask found a local file whose md5 matched
        // giftHash, so a hit is emitted at once without a network request.
        val cachedInfo = readyAnimInfoMap[giftKey]

        if (cachedInfo != null) {
            emitter.onSuccess(cachedInfo)
        } else {
            AppLog.i(
                TAG,
                "VapAnimInfo syncFetchAnimInfoByKey, key = $giftKey"
            )
            requestAnimInfo(giftKey, AnimRemoteDataInitVapAnimSingleClosure1x1(emitter, giftKey))
        }
    }

    /*
     * 基于动画信息对象构建下载任务，无需下载时返回 null
     */
    fun createDownloadTask(
        animInfo: AnimInfo,
        isInit: Boolean
    ): DownloadTask? {
        val animKey = animInfo.animKey

        // key为空快速返回处理
        if (animKey.isNullOrEmpty()) {
            AppLog.e(TAG, "animInfo.key is NullOrEmpty")
            return null
        }

        // 初始化时跳过超过 maxStage 的动画
        if (isInit && (animInfo.stage ?: 1) > maxStage) {
            // For example, with maxStage 1, a stage-2 animation gets no task while isInit is true,
            // but the same info with isInit false continues.
            return null
        }

        // 本地文件存在且哈希一致时无需下载
        val targetFile = animInfo.resolveFile()
        // The md5 is computed only when a local file was found, because of the safe call.
        val updateVer = targetFile?.md5()

        // A download is needed when there is no local file or when its md5 differs from giftHash.
        return if (targetFile == null || updateVer != animInfo.giftHash) {
            val localSavePath = animInfo.buildCachePath() ?: ""

            // A blank path comes from an empty key or an unrecognised type, and no task is built
            // in either case.
            if (!localSavePath.isBlank()) {
                val remoteUrl = animInfo.resolveUrl()
                // The closure receives the info together with the path and URL that the task was
                // built from.
                DownloadTask(
                    AnimRemoteDataClosure(animInfo, localSavePath, remoteUrl),
                    remoteUrl,
                    localSavePath,
                    false
                )
            } else {
                null
            }
        } else {
            // Recording the info here is what later lets fetchVapAnimInfo skip the request for
            // this key.
            readyAnimInfoMap[animInfo.animKey] = animInfo
            null
        }
    }

    /*
     * 拉取动画配置
     */
    fun fetchAnimInfo() {
        // The source Single emits true on the io scheduler, and the flatMap turns it into the
        // config closure's result. The outcome is observed on the main thread by Closure3 on
        // success and Closure4 on error.
        SingleFlatMap<Boolean, Map<String, AnimInfo>>(
            SingleCreate<Boolean> { emitter ->
                emitter.onSuccess(true)
            }.subscribeOn(Schedulers.io()),
            // the emitted flag reaches the config closure as its tryLocalConfigFile field
            { tryLocal -> AnimRemoteDataFetchAnimInfoClosure2(JsonData.newMap().put("tryLocalConfigFile", tryLocal)) }
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ConsumerSingleObserver(
                    AnimRemoteDataFetchAnimInfoClosure3,
                    AnimRemoteDataFetchAnimInfoClosure4
                )
            )
    }

    // 从配置文件中解析 key -> 动画信息 的映射
    fun loadConfigMap(file: File): Map<String, AnimInfo> {
        // The file is read as UTF-8. The Type comes from AnimRemoteDataClosure3 because a plain
        // class literal cannot carry the Map's key and value types under erasure.
        val reader = InputStreamReader(FileInputStream(file), "UTF-8")
        val type: Type = AnimRemoteDataClosure3().type
        return GsonUtils.getGson().fromJson<Map<String, AnimInfo>>(reader, type)
    }

    /*
     * 请求单个 key 的动画信息，失败时回调 null
     */
    fun requestAnimInfo(key: String, callback: (AnimInfo?) -> Unit) {
        try {
            // A key in pendingKeys gets the same immediate null as a blank key, so callers cannot
            // tell the two cases apart.
            if (key.isBlank() || pendingKeys.contains(key)) {
                callback(null)
                return
            }

            val builder = RequestBuilder.create(JsonData::class.java)
            builder.setUrl(NetApi.LIVE_GIFT_SPECIAL_EFFECT_URL)
            builder.addQuery("key", key)
            // The response is handled by AnimRemoteDataClosure2, which holds both the callback and
            // the key.
            builder.request.setRequestHandler(AnimRemoteDataClosure2(callback, key))
            builder.enqueue()
        } catch (e: Exception) {
            // Any exception while building or enqueuing the request becomes a null callback
            // instead of propagating to the caller.
            e.printStackTrace()
            callback(null)
        }
    }

    /*
     * 播放礼物动画
     * 动画信息缺失时先拉取再播放，否则按类型播放 SVGA 或 VAP
     */
    fun play(
        vapView: AnimView,
        svgaView: SVGAImageView,
        giftData: NormalGift,
        lifeCycle: Lifecycle,
        block: (Boolean) -> Unit
    ) {
        val key = giftData.giftKey
        val payloads = giftData.payloads
        // Only animInfoMap decides whether to fetch first; readyAnimInfoMap is consulted later,
        // inside fetchVapAnimInfo.
        val animInfo = animInfoMap[key]

        // 取消上一次获取动画信息的任务
        val disposable = getTagByKey<Disposable>(svgaView, 78)
        // Tag 78 holds the observer of this view's previous metadata fetch. Disposing it stops
        // that fetch's callbacks, so an older play call cannot start playback after a newer one.
        if (disposable != null) {
            disposable.safeDispose()
        }

        if (animInfo == null) {
            val observer = ConsumerSingleObserver<AnimInfo>(
                AnimRemoteDataPlayClosure(vapView, svgaView, giftData, lifeCycle, block),
                AnimRemoteDataPlayClosure2(block)
            )
            SingleCreate<AnimInfo> { emitter -> syncFetchAnimInfoByKey(key, emitter) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
            // The observer is stored under 78 so that the next play call on the same view can
            // dispose it.
            setTagByKey(svgaView, 78, observer)
        } else {
            when {
                // Any type without "svga", including an empty type, takes the VAP branch.
                animInfo.animType.contains("svga") -> {
                    // 取消该视图上正在进行的 SVGA 任务
                    val task = getTagByKey<Disposable>(svgaView, 77)
                    task?.safeDispose()

                    // fetchVapAnimInfo runs on the io scheduler and serves this SVGA branch too,
                    // returning ready info before it falls back to a request. Results arrive on
                    // the main thread.
                    SingleFlatMap(
                        SingleCreate<AnimInfo> { emitter -> fetchVapAnimInfo(key, emitter) }
                            .subscribeOn(Schedulers.io()),
                        AnimRemoteDataCreateSvgaTaskClosure2(key)
                    ).doOnSubscribe(AnimRemoteDataPlayClosure3(svgaView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ConsumerSingleObserver(
                                AnimRemoteDataPlayClosure4(svgaView, giftData, block),
                                AnimRemoteDataPlayClosure5(block)
                            )
                        )
                }

                else -> {
                    AppLog.v(TAG, "initVapAnimSingle() key=%s", key)
                    // 取消该视图上正在进行的 VAP 任务
                    val vapTask = getTagByKey<Disposable>(vapView, 77)
                    vapTask?.safeDispose()

                    val animSingle = SingleFlatMap(
                        SingleCreate<AnimInfo> { emitter -> fetchVapAnimInfo(key, emitter) }
                            .subscribeOn(Schedulers.io()),
                        AnimRemoteDataInitVapAnimSingleClosure2(key)
                    )
                    // doOnSuccess sits before observeOn, so Closure3 runs with the payloads on the
                    // emitting thread, not necessarily the main thread.
                    animSingle.doOnSuccess(
                        AnimRemoteDataInitVapAnimSingleClosure3(payloads, vapView)
                    ).doOnSubscribe(AnimRemoteDataInitVapAnimSingleClosure4(vapView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ConsumerSingleObserver(
                                AnimRemoteDataPlayClosure6(vapView, giftData, block),
                                AnimRemoteDataPlayClosure7(block)
                            )
                        )
                }
            }
        }
        // Runs on every call whatever branch was taken, tying both views to the lifecycle through
        // Closure8.
        LifecycleEventObserverImpl(lifeCycle, AnimRemoteDataPlayClosure8(svgaView, vapView))
    }

    /**
     * 校验文件是否有效：存在且是普通文件。
     *
     * @return true表示文件有效，false表示无效。
     */
    fun isValidFile(file: File?): Boolean {
        // Null-safe; directories fail the isFile check.
        return file != null && file.exists() && file.isFile
    }
}
