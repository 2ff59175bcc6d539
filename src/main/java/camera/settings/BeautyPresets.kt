/*
 * Builds, once per instance, a table of five named auto-beauty presets and serves them by type
 * through presetFor. Each preset maps a beauty adjustment type to its strength, and all values are
 * fixed in the initializer.
 */
package camera.settings

import com.galravan.beauty.module.beauty.AutoBeautyType
import com.galravan.beauty.module.beauty.SimpleBeautyType

import java.util.HashMap

class BeautyPresets {
    /**
     * An initial capacity of 5 matches the five presets put in init; the HashMap grows if more are
     * added.
     */
    val presets: HashMap<AutoBeautyType, HashMap<SimpleBeautyType, Float>> =
        HashMap<AutoBeautyType, HashMap<SimpleBeautyType, Float>>(5)

    init {
        var preset: HashMap<SimpleBeautyType, Float> = HashMap(9)
        preset.put(SimpleBeautyType.SKIN_SMOOTH, 0.330000f)
        preset.put(SimpleBeautyType.BIG_EYE, 0.250000f)
        preset.put(SimpleBeautyType.THIN_FACE, 0.400000f)
        preset.put(SimpleBeautyType.NOSE_SIZE, 0.400000f)
        preset.put(SimpleBeautyType.EYE_BRIGHT, 0.400000f)
        preset.put(SimpleBeautyType.TEETH_WHITE, 0.400000f)
        preset.put(SimpleBeautyType.SKIN_WHITENING, 0.520000f)
        preset.put(SimpleBeautyType.RUDDY, 0.500000f)
        // This second put for NOSE_SIZE replaces the 0.4 set above, so the natural preset ends
        // with 8 entries and NOSE_SIZE at 0.3.
        preset.put(SimpleBeautyType.NOSE_SIZE, 0.300000f)
        presets[AutoBeautyType.AUTOBEAUTY_NATURAL] = preset


        // The cute preset has 16 keys, with negative strengths for JAW_SHAPE and EYE_TILT and
        // FOREHEAD at 1.0, so values are not confined to 0 to 1.
        preset = HashMap(16)
        preset.put(SimpleBeautyType.SKIN_SMOOTH, 0.460000f)
        preset.put(SimpleBeautyType.SKIN_WHITENING, 0.520000f)
        preset.put(SimpleBeautyType.RUDDY, 0.680000f)
        preset.put(SimpleBeautyType.BIG_EYE, 0.500000f)
        preset.put(SimpleBeautyType.THIN_FACE, 0.250000f)
        preset.put(SimpleBeautyType.FACE_WIDTH, 0.290000f)
        preset.put(SimpleBeautyType.SHORTEN_FACE, 0.810000f)
        preset.put(SimpleBeautyType.EYE_HEIGHT, 0.350000f)
        preset.put(SimpleBeautyType.EYE_BRIGHT, 0.600000f)
        preset.put(SimpleBeautyType.TEETH_WHITE, 0.600000f)
        preset.put(SimpleBeautyType.NOSE_SIZE, 0.100000f)
        preset.put(SimpleBeautyType.JAW_SHAPE, -0.090000f)
        preset.put(SimpleBeautyType.EYE_DISTANCE, 0.090000f)
        preset.put(SimpleBeautyType.MOUTH_SIZE, 0.390000f)
        preset.put(SimpleBeautyType.FOREHEAD, 1.000000f)
        preset.put(SimpleBeautyType.EYE_TILT, -0.200000f)
        presets[AutoBeautyType.AUTOBEAUTY_CUTE] = preset


        // The goddess preset also has 16 keys; compared with cute, it drops FOREHEAD, EYE_TILT and
        // EYE_HEIGHT and adds SKIN_SMOOTHING_EYES, CHIN_LENGTH and NOSE_WIDTH, all with
        // non-negative values.
        preset = HashMap(16)
        preset.put(SimpleBeautyType.SKIN_SMOOTH, 0.550000f)
        preset.put(SimpleBeautyType.SKIN_WHITENING, 0.520000f)
        preset.put(SimpleBeautyType.RUDDY, 0.590000f)
        preset.put(SimpleBeautyType.BIG_EYE, 0.490000f)
        preset.put(SimpleBeautyType.THIN_FACE, 0.650000f)
        preset.put(SimpleBeautyType.FACE_WIDTH, 0.310000f)
        preset.put(SimpleBeautyType.SHORTEN_FACE, 0.200000f)
        preset.put(SimpleBeautyType.SKIN_SMOOTHING_EYES, 1.000000f)
        preset.put(SimpleBeautyType.EYE_BRIGHT, 0.800000f)
        preset.put(SimpleBeautyType.TEETH_WHITE, 0.800000f)
        preset.put(SimpleBeautyType.NOSE_SIZE, 0.100000f)
        preset.put(SimpleBeautyType.JAW_SHAPE, 0.360000f)
        preset.put(SimpleBeautyType.CHIN_LENGTH, 0.120000f)
        preset.put(SimpleBeautyType.NOSE_WIDTH, 0.510000f)
        preset.put(SimpleBeautyType.EYE_DISTANCE, 0.450000f)
        preset.put(SimpleBeautyType.MOUTH_SIZE, 0.560000f)
        presets[AutoBeautyType.AUTOBEAUTY_GODDESS] = preset

        // This uses the same eight keys as the natural preset and differs only in SKIN_WHITENING
        // (0.8 vs 0.52), EYE_BRIGHT and TEETH_WHITE (0.8 vs 0.4).
        preset = HashMap(8)
        preset.put(SimpleBeautyType.SKIN_SMOOTH, 0.330000f)
        preset.put(SimpleBeautyType.SKIN_WHITENING, 0.800000f)
        preset.put(SimpleBeautyType.RUDDY, 0.500000f)
        preset.put(SimpleBeautyType.BIG_EYE, 0.250000f)
        preset.put(SimpleBeautyType.THIN_FACE, 0.400000f)
        preset.put(SimpleBeautyType.EYE_BRIGHT, 0.800000f)
        preset.put(SimpleBeautyType.TEETH_WHITE, 0.800000f)
        preset.put(SimpleBeautyType.NOSE_SIZE, 0.300000f)
        presets[AutoBeautyType.AUTOBEAUTY_PUREWHITE] = preset

        // The null preset sets 26 keys, all to 0, and covers every key that any of the other four
        // presets sets.
        preset = HashMap(26)
        preset.put(SimpleBeautyType.SKIN_SMOOTH, 0.000000f)
        preset.put(SimpleBeautyType.SKIN_WHITENING, 0.000000f)
        preset.put(SimpleBeautyType.RUDDY, 0.000000f)
        preset.put(SimpleBeautyType.BIG_EYE, 0.000000f)
        preset.put(SimpleBeautyType.THIN_FACE, 0.000000f)
        preset.put(SimpleBeautyType.FACE_WIDTH, 0.000000f)
        preset.put(SimpleBeautyType.EYE_HEIGHT, 0.000000f)
        preset.put(SimpleBeautyType.SHORTEN_FACE, 0.000000f)
        preset.put(SimpleBeautyType.SKIN_SMOOTHING_EYES, 0.000000f)
        preset.put(SimpleBeautyType.NASOLABIAL_FOLDS, 0.000000f)
        preset.put(SimpleBeautyType.NOSE_SIZE, 0.000000f)
        preset.put(SimpleBeautyType.FOREHEAD, 0.000000f)
        preset.put(SimpleBeautyType.EYE_TILT, 0.000000f)
        preset.put(SimpleBeautyType.JAW_SHAPE, 0.000000f)
        preset.put(SimpleBeautyType.CHIN_LENGTH, 0.000000f)
        preset.put(SimpleBeautyType.NOSE_WIDTH, 0.000000f)
        preset.put(SimpleBeautyType.EYE_DISTANCE, 0.000000f)
        preset.put(SimpleBeautyType.MOUTH_SIZE, 0.000000f)
        preset.put(SimpleBeautyType.NOSE_LIFT, 0.000000f)
        preset.put(SimpleBeautyType.NOSE_RIDGE_WIDTH, 0.000000f)
        preset.put(SimpleBeautyType.NOSE_TIP_SIZE, 0.000000f)
        preset.put(SimpleBeautyType.LIP_THICKNESS, 0.000000f)
        preset.put(SimpleBeautyType.EYE_BRIGHT, 0.000000f)
        preset.put(SimpleBeautyType.TEETH_WHITE, 0.000000f)
        preset.put(SimpleBeautyType.CHEEKBONE_WIDTH, 0.000000f)
        preset.put(SimpleBeautyType.JAW_WIDTH, 0.000000f)
        presets[AutoBeautyType.AUTOBEAUTY_NULL] = preset
    }

    fun presetFor(type: AutoBeautyType): HashMap<SimpleBeautyType, Float>? {

        // Returns null for any AutoBeautyType not put in init. Otherwise it returns the stored
        // inner map itself, so a caller's changes alter that preset for later lookups on the same
        // instance.
        return presets.get(type)
    }
}
