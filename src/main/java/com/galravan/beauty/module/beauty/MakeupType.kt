/*
 * Maps each makeup layer to its string key; some keys differ from the constant name, e.g.
 * MAKEUP_STYLE is "makeupstyle".
 */
package com.galravan.beauty.module.beauty

enum class MakeupType(val type: String) {
    MAKEUP_BLUSH("blush"),
    MAKEUP_EYEBOW("eyebrow"),
    MAKEUP_EYESHADOW("eyeshadow"),
    MAKEUP_LIP("lip"),
    MAKEUP_FACIAL("facial"),
    MAKEUP_PUPIL("pupil"),
    MAKEUP_STYLE("makeupstyle"),
    MAKEUP_LUT("makeuplut")
}
