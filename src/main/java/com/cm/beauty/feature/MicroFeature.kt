package com.cm.beauty.feature

/**
 * Bits 0 to 20 are used, so the largest value is 1 shl 20 = 1048576, well inside Int range; a new
 * entry needs the next unused shift.
 */
enum class MicroFeature constructor(val value: Int) {
    FEATURE_MICRO_FACEWIDTH(1 shl 0), // 脸宽
    FEATURE_MICRO_JAWSHAP(1 shl 1), // 下颌角
    FEATURE_MICRO_SHORTENFACE(1 shl 2), // 脸长
    FEATURE_MICRO_FOREHEAD(1 shl 3), // 额头
    FEATURE_MICRO_CHINLENGTH(1 shl 4), // 下巴
    FEATURE_MICRO_CHEEKBONEWIDTH(1 shl 5), // 颧骨
    FEATURE_MICRO_JAW_WIDTH(1 shl 6),  //腮骨
    FEATURE_MICRO_NOSEWIDTH(1 shl 7),  //鼻翼
    FEATURE_MICRO_NOSESIZE(1 shl 8),   //鼻子大小
    FEATURE_MICRO_NOSELIFT(1 shl 9),   //缩人中
    FEATURE_MICRO_NOSERIDGEWIDTH(1 shl 10), //鼻梁
    FEATURE_MICRO_NOSETIPZISE(1 shl 11), //鼻头大小
    FEATURE_MICRO_EYETILT(1 shl 12), //眼睛倾斜
    FEATURE_MICRO_EYEDISTANCE(1 shl 13), //眼间距
    FEATURE_MICRO_EYEHEIGHT(1 shl 14), //眼睛高度
    FEATURE_MICRO_LTHICKNESS(1 shl 15), //唇薄厚
    FEATURE_MICRO_MOUTHSIZE(1 shl 16), //唇周大小
    FEATURE_MICRO_NASOLABIAFOLDASEA(1 shl 17), //法令纹
    FEATURE_MICRO_SKIN_SMOOTHING_EYES(1 shl 18),//去黑眼圈
    FEATURE_MICRO_EYEBRIGHTEN(1 shl 19), //亮眼
    FEATURE_MICRO_TEETHWHITEN(1 shl 20)  //白牙
}
