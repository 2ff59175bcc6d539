/*
 * Builds a table of suggested value ranges for beauty, makeup and body effect types, keyed by each
 * type's string, and logs an error when a value set for a listed type falls outside its range. The
 * constructor fills the map once, and warnIfOutOfRange only reads it.
 */
package beauty.config

import android.util.Log

import com.galravan.beauty.module.beauty.BeautyBodyType
import com.galravan.beauty.module.beauty.MakeupType
import com.galravan.beauty.module.beauty.SimpleBeautyType

import java.util.HashMap

class BeautyConfig {
    /**
     * Keyed by the type string, so if two entries share a type string, the later put replaces the
     * earlier one.
     */
    val paramsByType = HashMap<String, BeautyParam>();

    /**
     * The constructor never takes an upper bound, so maxValue always starts at 1 and only minValue
     * varies between entries.
     */
    class BeautyParam(type: String, minValue: Int) {
        var type: String;
        var minValue: Int;
        var maxValue: Int;
        init {
            this.type = type;
            this.minValue = minValue;
            this.maxValue = 1;
        }
    }

    init {
        // The second argument is the lower bound, so 0 gives a suggested range of 0..1 and -1
        // gives -1..1.
        val configs = arrayOf(
            BeautyParam(SimpleBeautyType.RUDDY.type, 0),
            BeautyParam(SimpleBeautyType.SKIN_WHITENING.type, 0),
            BeautyParam(SimpleBeautyType.SKIN_SMOOTH.type, 0),
            BeautyParam(SimpleBeautyType.BIG_EYE.type, 0),
            BeautyParam(SimpleBeautyType.THIN_FACE.type, 0),
            BeautyParam(SimpleBeautyType.FACE_WIDTH.type, 0),
            BeautyParam(SimpleBeautyType.SHORTEN_FACE.type, 0),
            BeautyParam(SimpleBeautyType.EYE_HEIGHT.type, 0),
            BeautyParam(SimpleBeautyType.NASOLABIAL_FOLDS.type, 0),
            BeautyParam(SimpleBeautyType.SKIN_SMOOTHING_EYES.type, 0),
            BeautyParam(SimpleBeautyType.JAW_SHAPE.type, -1),
            BeautyParam(SimpleBeautyType.CHIN_LENGTH.type, -1),
            BeautyParam(SimpleBeautyType.FOREHEAD.type, -1),
            BeautyParam(SimpleBeautyType.EYE_TILT.type, -1),
            BeautyParam(SimpleBeautyType.EYE_DISTANCE.type, -1),
            BeautyParam(SimpleBeautyType.NOSE_LIFT.type, -1),
            BeautyParam(SimpleBeautyType.NOSE_SIZE.type, -1),
            BeautyParam(SimpleBeautyType.NOSE_WIDTH.type, -1),
            BeautyParam(SimpleBeautyType.NOSE_RIDGE_WIDTH.type, -1),
            BeautyParam(SimpleBeautyType.NOSE_TIP_SIZE.type, -1),
            BeautyParam(SimpleBeautyType.LIP_THICKNESS.type, -1),
            BeautyParam(SimpleBeautyType.MOUTH_SIZE.type, -1),
            BeautyParam(SimpleBeautyType.EYE_BRIGHT.type, 0),
            BeautyParam(SimpleBeautyType.TEETH_WHITE.type, 0),
            BeautyParam(SimpleBeautyType.CHEEKBONE_WIDTH.type, 0),
            BeautyParam(SimpleBeautyType.JAW_WIDTH.type, 0),
            BeautyParam(MakeupType.MAKEUP_BLUSH.type, 0),
            BeautyParam(MakeupType.MAKEUP_EYEBOW.type, 0),
            BeautyParam(MakeupType.MAKEUP_EYESHADOW.type, 0),
            BeautyParam(MakeupType.MAKEUP_LIP.type, 0),
            BeautyParam(MakeupType.MAKEUP_FACIAL.type, 0),
            BeautyParam(MakeupType.MAKEUP_PUPIL.type, 0),
            BeautyParam(MakeupType.MAKEUP_STYLE.type, 0),
            BeautyParam(MakeupType.MAKEUP_LUT.type, 0),
            BeautyParam(BeautyBodyType.SLIMMING.type, 0),
            BeautyParam(BeautyBodyType.LONG_LEG.type, 0))
        for (config in configs) {
            paramsByType.put(config.type, config)
        }
    }

    /**
     * Types not in the map are skipped silently. Both bounds are inclusive, and the Int bounds are
     * compared as floats: for a type with minValue -1, the values -1.0 and 1.0 pass, while 1.2 is
     * logged. The value is only reported, never clamped or rejected.
     */
    fun warnIfOutOfRange(type: String, value: Float) {
        val config = paramsByType.get(type);
        if (null != config) {
            if (value < config.minValue || value > config.maxValue) {
                // Logged under the tag "BeautySdk" with the type, the suggested range and the
                // value received.
                Log.e("BeautySdk", "${config.type}设置值超出范围:建议范围(${config.minValue},${config.maxValue}),当前设置值：$value");
            }
        }

    }
}
