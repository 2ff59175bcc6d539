/*
 * Keeps gift animation metadata parsed from a JSON config, keyed by name, in a process-wide
 * singleton. loadConfig fills the map, getInfo reads it, and each AnimInfo works out where its
 * animation file would sit under ANIM_DIR. Creating the singleton also initializes the shared SVGA
 * parser with the app context.
 */
package app.adapter

import app.dispatch.FileUriConverter
import app.engine.AppResources
import validation.UrlValidator
import app.storage.AppFilePaths
import com.opensource.svgaplayer.SVGAParser
import com.srain.cube.request.JsonData
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class SvgaAnimCache {

    val tasks = ConcurrentHashMap<String, Any>()

    /**
     * Concurrent map, so loadConfig and getInfo can run on different threads; entries are
     * replaced, never removed.
     */
    val infos = ConcurrentHashMap<String, AnimInfo>()

    fun getInfo(key: String): AnimInfo? {
        return infos[key]
    }

    /** Registers every animation of the remote config (GIFT_COIN_DYNAMIC: key -> info) under its key. */
    fun loadConfig(data: JsonData) {
        // A config with no keys registers nothing and leaves earlier entries in place.
        val json = data.optMapOrNew()
        val iterator = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // A key already present is overwritten by the newer entry.
            infos[key] = AnimInfo(key, data.optJson(key))
        }
    }

    class AnimInfo(val key: String, jsonData: JsonData) {
        val animId = jsonData.optString("id")
        val giftHash = jsonData.optString("gift_hash")
        val type = jsonData.optString("type")
        val svgaUrl = jsonData.optString("svga_url")
        val vapUrl = jsonData.optString("vap_url")
        val giftRemoteUrl = jsonData.optString("giftRemoteUrl")
        /**
         * Stage falls back to 1 when the config omits it.
         */
        val giftStage = jsonData.optInt("stage", 1)

        /**
         * Only the exact, case-sensitive types "svga" and "vap" map to a file; for key "rose" and
         * type "vap" the checked path is ANIM_DIR/rose.mp4.
         */
        fun hasLocalFile(): Boolean {
            return when {
                this.type.equals("svga") ->
                    UrlValidator.clMatch("$ANIM_DIR${File.separator}$key.svga")
                this.type.equals("vap") ->
                    UrlValidator.clMatch("$ANIM_DIR${File.separator}$key.mp4")
                else -> false
            }
        }

        /**
         * Builds the same path that hasLocalFile checks, so the two agree; any other type gives
         * null.
         */
        fun getLocalPath(): String? {
            return when {
                this.type.equals("svga") ->
                    FileUriConverter.joinFour(ANIM_DIR, File.separator, this.key, ".svga")
                this.type.equals("vap") ->
                    FileUriConverter.joinFour(ANIM_DIR, File.separator, this.key, ".mp4")
                else -> null
            }
        }

        override fun toString(): String {
            return "AnimInfo {id:${this.animId},hash:${this.giftHash},type:${this.type},svgaUrl:${this.svgaUrl},vapUrl:${this.vapUrl}}"
        }
    }

    init {
        SVGAParser.shareParser().init(AppResources.getAppContext())
    }

    companion object {
        /**
         * Also used as the log tag by the SVGA parse callbacks.
         */
        val TAG: String = SvgaAnimCache::class.java.simpleName

        /**
         * TAG and ANIM_DIR are declared before instance, so they are already set when its
         * constructor runs.
         */
        val ANIM_DIR = AppFilePaths.wantFilesPath(AppResources.getAppContext(), false) + File.separator + "anim"

        val instance = SvgaAnimCache()

        /**
         * Declared after instance, so the constructor has already initialized this shared parser.
         */
        val parser: SVGAParser = SVGAParser.shareParser()
    }
}
