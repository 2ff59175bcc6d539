package com.galravan.camera.cv.facewarp;

/**
 * 人脸优化id索引
 */
public interface FaceBeautyID {
    /**
     * Each constant's string value, not its field name, serves as the key, so values must stay
     * unique and unchanged once stored or sent elsewhere.
     */
    String BIG_EYE = "big_eye";//大眼
    String THIN_FACE = "thin_face";//瘦脸
    String EYE_HEIGHT = "eye_height";//调整眼睛位置
    String EYE_DISTANCE = "eye_distance";//调整眼距
    String EYE_TILT	="eye_tilt";//调整眼睛角度
    String EYE_BRIGHTEN = "eye_brighten";//亮眼
    String REMOVE_POUCH = "remove_pouch";//去眼袋
    /**
     * This value is spelled differently from the field name; change it only together with every
     * place that uses the same string.
     */
    String REMOVE_NASOLABIAL_FOLDS = "remove_nasolabial_floads";//去法令纹
    String TEETH_WHITEN ="teeth_whiten";//美牙
    String NOSE_SIZE = "nose_size";// 鼻子大小
    String NOSE_WIDTH = "nose_width";//鼻子宽度
    String NOSE_RIDGE_WIDTH = "nose_ridge_width";//窄鼻梁
    String NOSE_LIFT = "nose_lift";//提升鼻头
    String NOSE_TIP_SIZE="nose_tip_size";//鼻头大小
    String SHORTEN_FACE = "shorten_face";// 短脸
    String MOUTH_SIZE = "mouth_size";//嘴巴大小
    String LIP_THICKNESS = "lip_thickness";//调唇厚度
    String CHIN_LENGTH = "chin_length";// 下巴滑块值
    String CHEEKBONE_WIDTH = "cheekbone_width";// 颧骨宽度
    String SLIMMING = "slimming";//瘦身
    String LONG_LEG = "long_leg";// 长腿
    String SKIN_SMOOTH = "skin_smooth";//美肤
    String SKIN_RUDDY = "skin_ruddy";// 红润
    String SKIN_WHITENING = "skin_whitening";//美白
    String SHARP = "sharp";//锐化
    /**
     * This field's name and value differ.
     */
    String SHARP_LIGHTNING = "skin_sharpen";// 皮肤锐化
    String FACE_WIDTH = "face_width";
    String FOREHEAD = "forehead";
    String JAW_WIDTH = "jaw_width";
    String JAW_SHAPE = "jaw_shape";
}
