/*
 * Mutable holder for the values that StickerLevelImpl.addEngineModel reads through these getters
 * and passes to the native add call.
 */
package com.galravan.xeengine.lightningrender;

public class StickerModel {

  /**
   * 贴纸Id, 一个贴纸的唯一标识
   */
  public String stickerId;

  public String getStickerId() {
    return stickerId;
  }

  public void setStickerId(String stickerId) {
    this.stickerId = stickerId;
  }


  /**
   * 业务方标识，贴纸的分类
   */
  public String businessType;

  public String getBusinessType() {
    return businessType;
  }

  public void setBusinessType(String businessType) {
    this.businessType = businessType;
  }

  /**
   * 贴纸的存放路径
   */
  public String assetPath;

  public String getAssetPath() {
    return assetPath;
  }

  public void setAssetPath(String assetPath) {
    this.assetPath = assetPath;
  }

  /**
   * 贴纸的持续绘制时长
   */
  public long duration = -1;

  /**
   * The duration is -1 until setDuration is called, and addEngineModel forwards whatever this
   * returns unchanged.
   */
  public long getDuration() {
    return duration;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  /**
   * Stays 0 unless set, and is forwarded unchanged as the last native argument.
   */
  public int userFlag;

  public int getUserFlag() {
    return userFlag;
  }

  public void setUserFlag(int userFlag) {
    this.userFlag = userFlag;
  }




}
