/*
 * Builds a read-only snapshot of a user's profile from one JSON object. Each property is read
 * once, in declaration order, from top-level fields or from the nested missionInfo and
 * userProfileCompletionVO objects. Construction also writes a flag to the default MMKV store, so
 * creating an instance has a side effect beyond parsing. The photo list puts the avatar ahead of
 * the album entries.
 */
package app.voice

import app.integration.JsonParsers
import app.util5.CollectionUtils
import app.prefs.Prefs
import app.user.config.PhotoItem
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.register.RiskControlEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.base.model.User

class UserProfile(jsonData: JsonData) {

    /**
     * Runs before every property below, because Kotlin runs initializers and init blocks in source
     * order. It recounts photos from the JSON because the photos property is not yet set at this
     * point. Example: one album photo gives 1 + 1 = 2, which is not above 2, so false is stored;
     * two album photos give 3, so true is stored.
     */
    init {
        // The avatar counts as one more photo on top of the album
        MMKV.defaultMMKV().putBoolean(
            Prefs.PrefKeys.canAccessMorePhotoKey,
            jsonData.optJson("photos").asList<Any>().size + 1 > 2
        )
    }

    val user = User.fromJson(jsonData)
    /**
     * Must stay declared above photos, which reads it while initializing; if moved below, it would
     * not yet be assigned at that point.
     */
    val avatar = jsonData.optString("avatar")
    val birthday = jsonData.optString("birthday")
    val constellation = jsonData.optString("constellation")
    val province = jsonData.optString("province")
    val city = jsonData.optString("city")
    val county = jsonData.optString("county")
    val livePlace = jsonData.optString("livePlace")
    val profession = jsonData.optString("profession")
    val height = jsonData.optString("height")
    val weight = jsonData.optString("weight")
    val size = jsonData.optString("size")
    val glamorPlace = jsonData.optString("glamorPlace")
    val annualIncome = jsonData.optString("annualIncome")
    val educationDegree = jsonData.optString("educationDegree")
    val emotionStatus = jsonData.optString("emotionStatus")
    val inhabitStatus = jsonData.optString("inhabitStatus")
    val premaritalLiving = jsonData.optString("premaritalLiving")
    val acceptDates = jsonData.optString("acceptDates")
    val house = jsonData.optString("house")
    val car = jsonData.optString("car")
    val drink = jsonData.optString("drink")
    val cookLevel = jsonData.optString("cookLevel")
    val soliloquy = jsonData.optString("soliloquy")
    /**
     * Album URLs are wrapped as PhotoItem, then the avatar is inserted at index 0, so every album
     * entry sits one position later. With two album URLs, the list holds three items and the first
     * album photo is at index 1.
     */
    val photos: MutableList<PhotoItem> =
        CollectionUtils.mapToList(jsonData.optJson("photos")
            .asList<String>(), { PhotoItem(it) })
            .apply {
                add(0, PhotoItem(avatar))
            }
    val reviewIndex = jsonData.optJson("reviewIndex").asList<Int>()
    val photosRiskControlDetails =
        jsonData.optJson("photosRiskControlDetails")
            .asList { RiskControlEvent.RiskControlData(it) }
    val isGoddess = jsonData.optBoolean("isGoddess")
    private val goddessCover = jsonData.optString("goddessCover")
    val scores = ProfileScore(jsonData.optJson("userProfileCompletionVO"))

    val labels: List<LabelsEvent.TitleLabel> =
        JsonParsers.parseList(jsonData.optJson("labels")) { LabelsEvent.TitleLabel(it) }


    /**
     * Each of the five missions below reads the same two fields, complete and missionText, from
     * its own sub-object of missionInfo.
     */
    val missionInfo = jsonData.optJson("missionInfo")

    val albumTask = missionInfo.optJson("photoAlbum").optBoolean("complete")
    val albumDesc = missionInfo.optJson("photoAlbum").optString("missionText")
    val voiceTask = missionInfo.optJson("transcribeVoice").optBoolean("complete")
    val voiceDesc = missionInfo.optJson("transcribeVoice").optString("missionText")
    val basicTask = missionInfo.optJson("basicInfo").optBoolean("complete")
    val basicDesc = missionInfo.optJson("basicInfo").optString("missionText")
    val labelTask = missionInfo.optJson("addLabel").optBoolean("complete")
    val labelDesc = missionInfo.optJson("addLabel").optString("missionText")
    val selfTask = missionInfo.optJson("selfInfo").optBoolean("complete")
    val selfDesc = missionInfo.optJson("selfInfo").optString("missionText")

    val showPpvEdit = jsonData.optBoolean("showPpvEdit")

    /**
     * Scores are kept as the strings received, with no numeric parsing; experiment is read from
     * the same object.
     */
    class ProfileScore(jsonData: JsonData) {
        val albumScore = jsonData.optString("albumScore")
        val basicProfileScore = jsonData.optString("basicProfileScore")
        val aboutMeScore = jsonData.optString("aboutMeScore")
        val lookingForScore = jsonData.optString("lookingForScore")
        val personalStyleScore = jsonData.optString("personalStyleScore")
        val interestScore = jsonData.optString("interestScore")
        val totalProfileScore = jsonData.optString("totalProfileScore")
        val experiment = jsonData.optBoolean("experiment")
    }
}
