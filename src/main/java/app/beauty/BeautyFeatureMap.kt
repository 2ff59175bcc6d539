/*
 * Builds a fixed lookup from SimpleBeautyType to feature constants and answers support queries
 * from it. The init block fills the map once: six basic retouch types take constants from b, and
 * the face-shape and feature types take constants from e. isSupported reads the map, so a type
 * left out of the init block is reported unsupported and never reaches the call on g. The map is a
 * public mutable field, so entries added or replaced later also change what isSupported returns.
 */
package app.beauty

import com.cm.beauty.feature.b
import com.cm.beauty.feature.e
import com.cm.beauty.feature.g
import com.galravan.beauty.module.beauty.SimpleBeautyType
import app.makeup.BeautyFeatureBase

class BeautyFeatureMap : BeautyFeatureBase() {

    /**
     * Values are typed Any so that constants from b and from e fit in one map. Assigning a key
     * twice keeps only the last value, because HashMap replaces it; each key in the init block is
     * distinct, 27 entries in all.
     */
    @JvmField
    var featureMap: HashMap<SimpleBeautyType, Any> = HashMap()

    /**
     * Runs as part of construction, so the map is filled before any caller can reach isSupported.
     */
    init {
        featureMap[SimpleBeautyType.BIG_EYE] =
            b.FEATURE_BEAUTY_BIGEYE;
        featureMap[SimpleBeautyType.SKIN_WHITENING] =
            b.FEATURE_BEAUTY_WHITEN;
        featureMap[SimpleBeautyType.SKIN_SMOOTH] =
            b.FEATURE_BEAUTY_SMOOTH;
        featureMap[SimpleBeautyType.RUDDY] =
            b.FEATURE_BEAUTY_RUDDY;
        featureMap[SimpleBeautyType.THIN_FACE] =
            b.FEATURE_BEAUTY_THINFACE;
        featureMap[SimpleBeautyType.SHARPEN] =
            b.FEATURE_BEAUTY_SHARPEN;

        // 微整型

        // 鼻

        featureMap[SimpleBeautyType.NOSE_WIDTH] =
            e.FEATURE_MICRO_NOSEWIDTH;

        // 脸

        featureMap[SimpleBeautyType.FACE_WIDTH] =
            e.FEATURE_MICRO_FACEWIDTH;
        featureMap[SimpleBeautyType.JAW_SHAPE] =
            e.FEATURE_MICRO_JAWSHAP;
        featureMap[SimpleBeautyType.CHIN_LENGTH] =
            e.FEATURE_MICRO_CHINLENGTH;
        featureMap[SimpleBeautyType.FOREHEAD] =
            e.FEATURE_MICRO_FOREHEAD;
        featureMap[SimpleBeautyType.SHORTEN_FACE] =
            e.FEATURE_MICRO_SHORTENFACE;

        featureMap[SimpleBeautyType.NASOLABIAL_FOLDS] =
            e.FEATURE_MICRO_NASOLABIAFOLDASEA;

        // 眼睛

        featureMap[SimpleBeautyType.EYE_TILT] =
            e.FEATURE_MICRO_EYETILT;
        featureMap[SimpleBeautyType.EYE_DISTANCE] =
            e.FEATURE_MICRO_EYEDISTANCE;
        featureMap[SimpleBeautyType.SKIN_SMOOTHING_EYES] =
            e.FEATURE_MICRO_SKIN_SMOOTHING_EYES;
        featureMap[SimpleBeautyType.EYE_HEIGHT] =
            e.FEATURE_MICRO_EYEHEIGHT;

        featureMap[SimpleBeautyType.NOSE_SIZE] =
            e.FEATURE_MICRO_NOSESIZE;
        featureMap[SimpleBeautyType.NOSE_LIFT] =
            e.FEATURE_MICRO_NOSELIFT;
        featureMap[SimpleBeautyType.NOSE_RIDGE_WIDTH] =
            e.FEATURE_MICRO_NOSERIDGEWIDTH;
        featureMap[SimpleBeautyType.NOSE_TIP_SIZE] =
            e.FEATURE_MICRO_NOSETIPZISE;
        featureMap[SimpleBeautyType.LIP_THICKNESS] =
            e.FEATURE_MICRO_LTHICKNESS;
        featureMap[SimpleBeautyType.MOUTH_SIZE] =
            e.FEATURE_MICRO_MOUTHSIZE;
        featureMap[SimpleBeautyType.JAW_WIDTH] =
            e.FEATURE_MICRO_JAW_WIDTH;
        featureMap[SimpleBeautyType.CHEEKBONE_WIDTH] =
            e.FEATURE_MICRO_CHEEKBONEWIDTH;
        featureMap[SimpleBeautyType.TEETH_WHITE] =
            e.FEATURE_MICRO_TEETHWHITEN;
        featureMap[SimpleBeautyType.EYE_BRIGHT] =
            e.FEATURE_MICRO_EYEBRIGHTEN;
    }

    // Unmapped types are never supported; mapped ones are checked by the SDK
    fun isSupported(id: SimpleBeautyType): Boolean {
        // A missing key and a key mapped to null both give null here, and both end in false.
        val feature = featureMap[id]
        // Only a non-null constant is passed on to g, so unmapped types return false without any
        // call outside this class.
        if (feature != null) {
            return g.ᬕᬘᬙᬘᬘ.ᬙᬕᬘᬕᬘᬘ(feature);
        }
        return false;
    }
}
