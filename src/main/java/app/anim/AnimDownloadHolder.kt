/*
 * Makes one object serve several callback interfaces; [get] sweeps every queued SvgaAnimCache
 * entry, keeps entries whose file on disk still matches, and starts downloads for the rest.
 * [subscribe] turns one AnimRemoteData entry into a Single whose result comes from the download
 * callback. The remaining callbacks forward straight to their host screen or DAO.
 */
package app.anim

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.CacheWriteTask
import app.adapter.SvgaAnimCache
import dbtask.DbTasks
import app.dispatch.FileUriConverter
import download.DownloadTask
import app.entity.MessageEntity
import app.functional.Supplier
import app.picker.PickerSingleDialog
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import app.util.pair.StringPair
import com.android.billingclient.api.AppLog
import com.obvovik.app.data.AnimDownloadCallback
import com.obvovik.app.data.AnimRemoteData
import com.obvovik.app.feature.login.fragment.LoginCodeFragment
import com.obvovik.app.feature.alvorix.AiPhotoAlbumActivity
import com.obvovik.app.feature.profile.activity.AmoUserProfileActivity
import com.obvovik.base.AppDatabase
import androidx.room.internal.MessageDaoImpl
import com.obvovik.base.utils.extensions.md5
import java.io.File
import java.util.LinkedList

/**
 * Shared callback holder; each callback casts [target] to the object it works on.
 * [get] downloads the SVGA and VAP animation files of a SvgaAnimCache that are missing
 * from ANIM_DIR or whose MD5 hash no longer matches.
 * Its single-source role (AnimRemoteData's VAP file: SingleCreate(AnimDownloadHolder(animInfo))) is
 * Rx's SingleOnSubscribe.
 */
class AnimDownloadHolder(val target: Any) : Supplier<Int>, Runnable, SingleOnSubscribe<File>, SwipeRefreshLayout.OnRefreshListener, PickerSingleDialog.OnItemPickedListener, DbTasks.Query {
    /**
     * Returns how many downloads were started, not how many succeeded; entries already valid on
     * disk are copied from cache.tasks into cache.infos under the same key.
     */
    override fun get(): Int {
        val cache = this.target as SvgaAnimCache
        val pendingTasks = LinkedList<DownloadTask>()

        for (key in cache.tasks.keys) {
            // Keys with a null value are skipped.
            val entry = cache.tasks[key] as SvgaAnimCache.AnimInfo? ?: continue

            // An unknown type gives no file and a null hash, so such an entry counts as cached
            // only when its giftHash is also null.
            val localFile: File? = when {
                entry.type == "svga" -> File(FileUriConverter.joinFour(SvgaAnimCache.ANIM_DIR, File.separator, entry.key, ".svga"))
                entry.type == "vap"  -> File(FileUriConverter.joinFour(SvgaAnimCache.ANIM_DIR, File.separator, entry.key, ".mp4"))
                else -> null
            }

            val localHash: String? = localFile?.md5()

            // A present file whose hash differs from giftHash is downloaded again to the same
            // path.
            if (entry.hasLocalFile() && localHash == entry.giftHash) {
                cache.infos[key] = entry
                continue
            }

            // Same path as localFile; unknown types get a blank path and are dropped here.
            val destPath = when {
                entry.type == "svga" -> FileUriConverter.joinFour(SvgaAnimCache.ANIM_DIR, File.separator, entry.key, ".svga")
                entry.type == "vap"  -> FileUriConverter.joinFour(SvgaAnimCache.ANIM_DIR, File.separator, entry.key, ".mp4")
                else -> ""
            }

            if (!destPath.isNullOrBlank()) {
                val writeTask = CacheWriteTask(cache, key, entry)
                val downloadUrl = when {
                    entry.type == "svga" -> entry.svgaUrl
                    entry.type == "vap"  -> entry.vapUrl
                    else -> ""
                }
                // The url is picked by type to match the file extension chosen above.
                pendingTasks.add(DownloadTask(writeTask, downloadUrl, destPath, true))
            }
        }

        // Tasks are only collected while iterating cache.tasks and are run after the loop ends, in
        // insertion order.
        for (task in pendingTasks) {
            task.run()
        }

        AppLog.i(SvgaAnimCache.TAG, "downloadSvgaJsonFile try download size:${pendingTasks.size}")
        // Example: three entries, one "svga" already matching its hash, one stale "vap" and one
        // unknown type gives 1.
        return pendingTasks.size
    }
    override fun run() {
        // The code page's resend action (its throttled resend click).
        (this.target as LoginCodeFragment).viewBinding().resendText.performClick()
    }
    override fun subscribe(callback: SingleEmitter<File>) {
        val animInfo = this.target as AnimRemoteData.AnimInfo

        val key = animInfo.animKey
        if (key.isNullOrEmpty()) {
            AppLog.e("AnimRemoteData", "animInfo.key is NullOrEmpty")
            return
        }

        // A null cache path becomes blank and is reported through onError below.
        val cachePath = animInfo.buildCachePath() ?: ""
        if (cachePath.isNotBlank()) {
            AppLog.debug(
                "normal",
                "AnimRemoteData",
                "downloadAnimFile task run: key=%s, url=%s, downloadFilePath=%s",
                animInfo.animKey,
                animInfo.resolveUrl(),
                cachePath
            )
            // AnimDownloadCallback holds the emitter, so the Single's result comes from the
            // download callback.
            DownloadTask(
                AnimDownloadCallback(animInfo, callback),
                animInfo.resolveUrl(),
                cachePath,
                true
            ).run()
        } else {
            val errorMessage =
                "VapAnimInfo filePath isEmpty, key = ${animInfo.animKey} filePath = $cachePath"
            callback.onError(Throwable(errorMessage))
            AppLog.e("AnimRemoteData", errorMessage)
        }
    }
    override fun onRefresh() {
        (this.target as AiPhotoAlbumActivity).viewmodel.getAiInfoPkg()
    }

    override fun queryMessages(db: AppDatabase): Any? {
        val entity = this.target as MessageEntity
        // Looks up the stored message with the entity's id.
        return (db.messageDao() as MessageDaoImpl).getMessageById(entity.id)
    }
    override fun onPicked(pair: StringPair) {
        AmoUserProfileActivity.onWeightPickerValueSelected(this.target as AmoUserProfileActivity, pair)
    }
}
