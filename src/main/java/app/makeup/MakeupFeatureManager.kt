/*
 * Decides whether a makeup type id is enabled. The style and LUT ids depend on
 * AuthHolder.fileUtils being authorized and holding a valid handle. The six other ids are mapped
 * in featureMap to feature keys, which AuthHolder.isFeatureEnabled then checks.
 */
package app.makeup

import com.cm.beauty.feature.AuthHolder
import com.cm.beauty.feature.MakeupFeature as FeatureKeys
import com.galravan.beauty.module.beauty.MakeupType

import app.makeup.BeautyFeatureBase

class MakeupFeatureManager : BeautyFeatureBase() {
    @JvmField
    var featureMap: HashMap<String, Any?> = hashMapOf()
    /**
     * The map is filled once for each instance, and only these six ids get a key.
     */
    init{

        featureMap[MakeupType.MAKEUP_LIP.type] = FeatureKeys.FEATURE_MAKEUIP_LIP
        featureMap[MakeupType.MAKEUP_EYEBOW.type] = FeatureKeys.FEATURE_MAKEUIP_EYEBROW
        featureMap[MakeupType.MAKEUP_EYESHADOW.type] = FeatureKeys.FEATURE_MAKEUIP_EYESHADOW
        featureMap[MakeupType.MAKEUP_PUPIL.type] = FeatureKeys.FEATURE_MAKEUIP_PUPIL
        featureMap[MakeupType.MAKEUP_BLUSH.type] = FeatureKeys.FEATURE_MAKEUIP_BLUSH
        featureMap[MakeupType.MAKEUP_FACIAL.type] = FeatureKeys.FEATURE_MAKEUIP_FACIAL
    }

    fun isFeatureEnabled(id: String): Boolean {
        if (id == MakeupType.MAKEUP_STYLE.type || id == MakeupType.MAKEUP_LUT.type) {
            val utils = AuthHolder.fileUtils
            return if(utils.isAuthorized()) {
                return utils.isHandleValid(utils.handle)
            }else {
                false
            }
        }
        // Ids missing from the map, or mapped to null, count as disabled.
        val featureKey = featureMap[id] ?: return false
        return AuthHolder.isFeatureEnabled(featureKey)
    }
}
