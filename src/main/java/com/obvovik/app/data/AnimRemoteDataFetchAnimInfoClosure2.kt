/*
 * Turns a config response into a Single of the animation info map. Unless tryLocalConfigFile is
 * set, it first looks for a cached config for the response's version. If there is none and the
 * response allows it, it downloads the config file on the io scheduler. It then records the file's
 * path, md5 and version in MMKV and removes other versions' files. If none of these gives a file,
 * it scans configDir for any cached config. Otherwise it ends in an error.
 */
package com.obvovik.app.data

import com.android.billingclient.api.AnalyticsLogger
import com.blankj.utilcode.util.FileUtils
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.base.utils.extensions.md5
import download.FileDownloader
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import java.io.File

internal object AnimRemoteDataFetchAnimInfoClosure2 : (JsonData) -> SingleSource<out Map<String, AnimRemoteData.AnimInfo>> {

    override fun invoke(data: JsonData): SingleSource<out Map<String, AnimRemoteData.AnimInfo>> {
        // With tryLocalConfigFile true, result, version, url and stage are all ignored and only
        // the local directory scan runs.
        if (!data.optBoolean("tryLocalConfigFile")) {
            val result: Boolean = data.optBoolean("result")
            val version: String = data.optString("dynamicVersion")
            val downLoadUrl: String = data.optString("url")
            // maxStage is set as a side effect before any cache or download step, and defaults to
            // 1 when stage is absent.
            AnimRemoteData.maxStage = data.optInt("stage", 1)
            // A cached config for this version wins even when result is true and a url is given,
            // so nothing is downloaded.
            AnimRemoteData.loadCachedConfigSingle(version)?.let {
                return it.map { file -> AnimRemoteData.loadConfigMap(file!!) }
            }
            if (result && downLoadUrl.isNotEmpty()) {
                // For example, version "12" is saved as configDir/12, which is why the later
                // cleanup compares file names with the version.
                val filePath = "${AnimRemoteData.configDir}${File.separator}$version"
                return Single.create(FileDownloader(downLoadUrl, filePath))
                    .subscribeOn(Schedulers.io())
                    .map {
                        AnalyticsLogger.debug("AnimRemoteData", "downloadConfigSingle success ")
                        MMKV.defaultMMKV().putString("key_dynamic_res_config_$version", filePath)
                        MMKV.defaultMMKV().putString(
                            "key_dynamic_res_config_file_hash_$version",
                            it.md5()
                        )
                        MMKV.defaultMMKV().putString("key_dynamic_res_version", version)
                        // remove config files of other versions
                        FileUtils.deleteFilesInDirWithFilter(AnimRemoteData.configDir) { file -> file.name != version }
                        return@map AnimRemoteData.loadConfigMap(it)
                    }
            } else {
                // A true result with an empty url is logged, then falls through to the local scan
                // like any other failure.
                if (result) {
                    AnalyticsLogger.warn("AnimRemoteData", "资源下载地址为空")
                }
            }
        }
        // Only plain files directly inside configDir are listed, not subdirectories. The first one
        // for which loadCachedConfigSingle returns non-null is used.
        FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(AnimRemoteData.configDir), { file -> file.isFile }, false).forEach {
            val configFile = it.name
            AnimRemoteData.loadCachedConfigSingle(configFile)?.let { cacheSingle ->
                return cacheSingle.map { file -> AnimRemoteData.loadConfigMap(file!!) }
            }
        }
        AnalyticsLogger.warn("AnimRemoteData", "配置文件为空,并无本地配置文件")
        // This is reached when neither the version cache, the download nor any local file produced
        // a Single.
        return Single.error<Map<String, AnimRemoteData.AnimInfo>>(Exception("配置文件为空,并无本地配置文件"))
    }
}
