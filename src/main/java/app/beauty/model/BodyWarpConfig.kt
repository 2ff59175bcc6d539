/*
 * Mutable holder for body-warp state: three nullable warp objects, lean and slim strengths that
 * start at zero, a 0.55 default strength, and its own processor instance.
 */
package app.beauty.model

import com.fenvarex.beauty.BeautyProcessor
import com.fenvarex.beauty.BodyWarpGroup
import com.fenvarex.beauty.BodyWarpInfo
import com.fenvarex.beauty.BodyWarpParams

class BodyWarpConfig {
    var bodyWarpGroup: BodyWarpGroup? = null
    var bodyWarpParams: BodyWarpParams? = null
    var bodyWarpInfo: BodyWarpInfo? = null

    var leanStrength: Float = 0f
    var slimStrength: Float = 0f
    var defaultStrength: Float = 0.55f

    var beautyProcessor: BeautyProcessor = BeautyProcessor()
}
