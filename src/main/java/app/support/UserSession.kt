/*
 * Holds the signed-in user's session state: uid, token, user model, a key-value store and status
 * counters, all behind one replaceable singleton. start reads the uid from preferences, opens the
 * per-user and global databases, loads the key-value store and restores the token from it. warm
 * then runs only if that token is valid: it loads the user, merges the stored status counters into
 * userStatus, posting an event for each group that changed, and saves them back. saveUserKV and
 * saveTokenInfo write nothing while uid is empty, so the uid must be set before either is called.
 */
package app.support

import android.content.Context
import android.text.TextUtils
import com.android.billingclient.api.AppLog
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.base.AppDatabase
import com.obvovik.base.GlobalDatabase
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.event.member.MemberUpdateEvent
import com.obvovik.base.event.superrecommend.SuperRecommendUpdateEvent
import com.obvovik.base.event.wallet.CPCoinUpdateEvent
import com.obvovik.base.model.User
import com.obvovik.library.KeyUtil
import androidx.room.Room
import app.analytics.LogEvent
import app.auth.TokenInfo
import app.engine.AppResources
import tasks.KvSaveTask
import app.threadmonitor.TaskExecutor
import startup.ContextStarter
import startup.ContextWarmer
import devprefs.DevPreferences
import java.util.Objects

class UserSession : ContextStarter, ContextWarmer {
    companion object {
        /**
         * A var, so callers can swap the singleton; getInstance returns whatever is assigned at
         * the time of the call.
         */
        @JvmField
        var instance: UserSession = UserSession()

        @JvmStatic
        fun getInstance(): UserSession = instance
    }

    var animating = false
    /**
     * Must be set before warm reaches its requireNonNull check, or warm throws a
     * NullPointerException once the token is valid.
     */
    var userDataSource: UserDataSource? = null
    /**
     * Also serves as the lock in saveTokenInfo, so its fields change together.
     */
    @JvmField
    val tokenInfo = TokenInfo()
    /**
     * Null or empty means no user is logged in; saveUserKV, openDatabases and isCurrentUser all
     * branch on that.
     */
    @JvmField
    var uid: String? = null
    @JvmField
    var user: User = User.NOBODY
    val kvStore = KvStore()
    /**
     * Read once at construction; warm compares stored values against this object and changes its
     * fields in place.
     */
    val userStatus =
        UserStatusCounters.profileUpdateUrl

    /**
     * Parses the uid and accepts 10000 to 100000 inclusive, except the exact text "100000". So
     * "99999" passes, "9999" fails, "abc" fails inside the catch, and "0100000" parses to 100000
     * and passes.
     */
    fun isValidUid(uid: String?): Boolean {
        if (TextUtils.isEmpty(uid)) return false
        if (uid == "100000") return false

        return try {
            val value = uid!!.toLong()
            value in 10000..100_000
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Same range test as isValidUid, but "100000" is accepted.
     */
    fun isInUidRange(uid: String?): Boolean {
        if (TextUtils.isEmpty(uid)) return false
        return try {
            val value = uid!!.toLong()
            value in 10000..100_000
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Synchronized on the session, so concurrent updates apply one at a time. Only when
     * tryToUpdateFrom accepts does it rebuild the user from the same JSON and take uid from it
     * before persisting.
     */
    @Synchronized
    fun updateUser(jsonData: JsonData) {
        val newUser = User.fromJson(jsonData)
        if (user.tryToUpdateFrom(newUser)) {
            user = User.fromJson(jsonData)
            uid = user.uid
            saveUserInfo()
        }
    }

    fun saveTokenInfo(packet: JsonData) {
        synchronized(tokenInfo) {
            tokenInfo.accessToken = packet.optString("accessToken")
            tokenInfo.refreshToken = packet.optString("refreshToken")
            // When the packet has no secretKey, the key read from the app assets is used instead.
            tokenInfo.secretKey = packet.optString(
                "secretKey", KeyUtil.key(AppResources.getContext().assets)
            )
            tokenInfo.accessTokenLiveTime = packet.optLong("accessTokenLiveTime")
            tokenInfo.refreshTokenLiveTime = packet.optLong("refreshTokenLiveTime")
            tokenInfo.cookie = packet.optJson("cookie")
            tokenInfo.cookieName = tokenInfo.cookie.optString("name")
            tokenInfo.cookiePath = tokenInfo.cookie.optString("path")
            tokenInfo.cookieDomains = tokenInfo.cookie.optJson("domains")
            tokenInfo.cookie.optString("viteCookieDomain")
            // Goes through saveUserKV, so the token is not persisted while uid is empty.
            instance.saveUserKV("token_info", tokenInfo.toJson())
        }
    }

    /**
     * The per-user database opens only for a non-empty uid. A handle held for another uid is
     * closed first; for example, a holder for "12345" is closed when uid is "23456". HOLDER is
     * then read again, and a handle is created only if none is held.
     */
    fun openDatabases() {
        if (!TextUtils.isEmpty(uid)) {
            val context = AppResources.getContext()
            // A local copy, so the checks and the create call all see one value even if the field
            // changes meanwhile.
            val uid = this.uid

            require(context != null) { "context is null" }
            require(!TextUtils.isEmpty(uid)) { "uid is empty" }
            synchronized(AppDatabase::class.java) {
                val handle =
                    AppDatabase.HOLDER
                if (handle != null && !TextUtils.equals(handle.uid, uid)) {
                    AppLog.logWarn(
                        "AppDatabase",
                        "close database cause not current uid %s %s",
                        handle.uid,
                        uid
                    )
                    AppDatabase.closeDatabase(handle.uid)
                }
                if (AppDatabase.HOLDER ==
                    null
                ) {
                    AppDatabase.HOLDER = AppDatabase.DatabaseHandle.create(context, uid!!)
                    // Opened at once, under the lock closeDatabase also takes, so no close runs
                    // while the database is still being opened.
                    AppDatabase.HOLDER!!.database.openHelper.writableDatabase
                    AppLog.info("AppDatabase", "database created %s", uid)
                }
            }
        }
        // Runs whether or not a uid is set; the marker makes the global build happen once per
        // process.
        val context = AppResources.getContext()
        synchronized(GlobalDatabase::class.java) {
            if (GlobalDatabase.marker ==
                null
            ) {
                // the built database itself is not kept here
                Room.databaseBuilder(
                    context.applicationContext,
                    GlobalDatabase::class.java,
                    "app_global_db"
                ).build()
                GlobalDatabase.marker = GlobalDatabase.Marker()
            }
        }
    }

    /**
     * The in-memory map changes at once and the disk write is queued on the executor. A get right
     * after this call sees the new value before the write finishes.
     */
    fun saveUserKV(key: String, value: JsonData) {
        if (TextUtils.isEmpty(uid)) {
            AppLog.warn(
                "===>UserData",
                "saveUserKV, but user has not login: %s", key
            )
            return
        }
        kvStore.map[key] = value
        val chat = UserKvRow(key, value)
        TaskExecutor.execute(KvSaveTask(chat))
    }

    fun saveUserInfo() {
        UserInfoDataProvider.instance.updateUser(user)
    }

    override fun start(context: Context) {
        // A missing preference yields an empty uid; start still continues, so only the global
        // database opens.
        uid = DevPreferences.getPreferences().getString("key_user_id", "")
        AppLog.info(
            "===>UserData",
            "initiateSync: %s  %s", uid,
            isTokenValid.toString()
        )
        if (TextUtils.isEmpty(uid)) {
            AppLog.w("===>UserData", "uid is not found")
        }
        openDatabases()
        // Must run before the get below, or token_info is read from an empty store.
        kvStore.load()
        val tokenInfoJson = kvStore.get("token_info")
        // The token is restored from the loaded store, so start must run before warm checks
        // tokenInfo.isValid.
        tokenInfo.parse(tokenInfoJson)
    }

    /**
     * False whenever this session has no uid, even if the argument is empty too.
     */
    fun isCurrentUser(uid: String?): Boolean =
        !TextUtils.isEmpty(this.uid) && TextUtils.equals(this.uid, uid)

    val isTokenValid: Boolean
        get() = !TextUtils.isEmpty(uid) && tokenInfo != null && tokenInfo.isValid

    /**
     * Checks only tokenInfo.isValid; on failure it returns before loading the user and before the
     * userDataSource check.
     */
    override fun warm(context: Context) {
        if (!tokenInfo.isValid) {
            AppLog.w("===>UserData", "mTokenInfo is not validate")
            return
        }
        user = UserInfoDataProvider.instance.loadUser(uid)
        AppLog.info("===>UserData", "initiateAsync: %s", user.toString())
        val remainTimes = kvStore.get("user_extra")
        val s = kvStore.get("ext_user_status")
        val status = userStatus

        // Each counter takes the stored value only when its key is present, and keeps the current
        // value otherwise. Example: stored {"vip_remain_days":5} with current 3 sets 5 and posts a
        // single MemberUpdateEvent.
        if (!TextUtils.isEmpty(s.toString()) && s.length() > 0) {
            val vipRemainDays =
                if (s.has("vip_remain_days")) s.optInt("vip_remain_days") else status.vipRemainDays

            val svipRemainDays =
                if (s.has("svip_remain_days")) s.optInt("svip_remain_days") else status.svipRemainDays

            if (vipRemainDays != status.vipRemainDays || svipRemainDays != status.svipRemainDays) {
                status.vipRemainDays = vipRemainDays
                status.svipRemainDays = svipRemainDays
                MemberUpdateEvent().post()
            }
            val cpCoinRemainNumber =
                if (s.has("cp_coin_remain_number")) s.optInt("cp_coin_remain_number") else status.cpCoinRemainNumber

            if (cpCoinRemainNumber != status.cpCoinRemainNumber) {
                status.cpCoinRemainNumber = cpCoinRemainNumber
                CPCoinUpdateEvent().post()
            }

            val superRecommendRemainTickets =
                if (s.has("super_recommend_remain_tickets")) s.optInt("super_recommend_remain_tickets") else status.superRecommendRemainTickets

            if (superRecommendRemainTickets != status.superRecommendRemainTickets) {
                status.superRecommendRemainTickets = superRecommendRemainTickets
                SuperRecommendUpdateEvent().post()
            }
            // Read without a has check, unlike the counters above, so an absent key is not
            // replaced by the current value.
            val superRecommendLimit = s.optBoolean("super_recommend_limit")
            if (superRecommendLimit != status.superRecommendLimit) {
                status.superRecommendLimit = superRecommendLimit
            }
            val newLimitChat = UserStatusCounters.Recorder(s.optJson("limit_chat_info"))
            val limitChat = status.limitChatInfo
            // Replaced when none is set or when the new recorder is not equal to the current one.
            if (limitChat == null || !limitChat.equals(newLimitChat)) {
                status.limitChatInfo = newLimitChat
            }

            // Writes back the merged values, with limit_chat_info stored as its string form.
            // Because this uses saveUserKV, nothing is saved while uid is empty.
            instance.saveUserKV("ext_user_status", JsonData.newMap().also {
                it.put("vip_remain_days", status.vipRemainDays)
                it.put("svip_remain_days", status.svipRemainDays)
                it.put("cp_coin_remain_number", status.cpCoinRemainNumber)
                it.put("super_recommend_remain_tickets", status.superRecommendRemainTickets)
                it.put("super_recommend_limit", status.superRecommendLimit)
                it.put("limit_chat_info", status.limitChatInfo.toString())
            })
        }

        Objects.requireNonNull(userDataSource)
        // remainTimes was read before the status merge, so it holds the stored user_extra value
        // regardless of what the merge did.
        UserExtra.getInstance().applyPreference(remainTimes)
        LogEvent.Recorder.put("uid", uid)
    }
}
