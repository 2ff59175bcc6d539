package com.fenvarex.facequality;

/**
 * Quality result for one face; scores and flags follow the ranges noted on each field.
 */
public class SingleFaceQualityInfo {
    public int liveness_;//活体检测 0 非活体，1活体, 2不确定
    public int occflag_;//遮挡情况 	0，无遮挡 1，有遮挡
    public int faceposetype_;//0 正脸；1 右侧脸；2 左侧脸；3 仰视；4 俯视；
    public float quality_score;//综合得分，0-1
    public float motion_blur_score_;//原始质量得分，0-1
    public int motion_blur_;//图像清晰度是否合格 0 清晰 1模糊（比motion_blur_score更准）
    public float Clarity;//清晰度 大于等于62为清晰,0~100
    public float Brightness;//亮度 一般大于等于40为亮度正常,0~255
    /**
     * Flag combines occlusion, brightness range and clarity or motion_blur_ into pass 1 or fail 0.
     */
    public int face_qality_flag ;//根据是否有遮挡，亮度和清晰度的阈值判断图像质量的合格与否，1 合格：没有遮挡，亮度/耀斑(Brightness) 在           [40,220]， 且模糊得分(Clity)大于等于62 或基于深度学习的模型输出结果motion_blur为清晰。0 不合格

    public float ClarityScore;//返回的是0~1
    public float BrightnessScore;//返回的是0~1
    public float SpotRatio;//返回的是0~1
    public float SpotScore;//返回的是0~1
    /**
     * Tracking id links this entry to the same face across frames.
     */
    public int tracking_id_;//追踪id, 

}
