/*
 * Forwards sticker commands to the native renderer held by LightningRenderImpl. Each command
 * checks the native pointer, and logs and returns if it is zero. Otherwise it queues a helper on
 * the render thread executor, which passes the arguments and the pointer to a native method.
 * addListener is the exception: it stores the listener on renderImpl at once, without a pointer
 * check.
 */
package com.galravan.xeengine.lightningrender;

public class StickerLevelImpl implements ILightningRender.IStickerLevel {
  public final LightningRenderImpl renderImpl;

  public StickerLevelImpl(LightningRenderImpl impl) {
    renderImpl = impl;
  }

  @Override
  public void setTextureData(final String key, final byte[] textureData, final int width,
      final int height) {
    if (renderImpl.lightningRenderPointer == 0) {
      renderImpl.printErrorLog("IStickerLevel.setTextureData");
      return;
    }
    // The array is captured by reference, so writes to textureData before the task runs reach the
    // native call.
    renderImpl.renderThreadExecutor.execute(() -> setEngineTextureData(key, textureData, width, height));
  }

  @Override
  public void add(StickerModel model) {
    // A null model returns before the pointer check, so nothing is logged for it.
    if (model == null) {
      return;
    }
    if (renderImpl.lightningRenderPointer == 0) {
      renderImpl.printErrorLog("IStickerLevel.add");
      return;
    }
    renderImpl.renderThreadExecutor.execute(() -> addEngineModel(model));
  }

  @Override
  public void removeByID(final String stickerId) {
    if (renderImpl.lightningRenderPointer == 0) {
      renderImpl.printErrorLog("IStickerLevel.removeByID");
      return;
    }
    renderImpl.renderThreadExecutor.execute(() -> clearEngineModel(stickerId));
  }

  @Override
  public void removeByBusinessType(final String businessType) {
    if (renderImpl.lightningRenderPointer == 0) {
      renderImpl.printErrorLog("IStickerLevel.removeByBusinessType");
      return;
    }
    renderImpl.renderThreadExecutor.execute(() -> clearEngineModelWithId(businessType));
  }

  @Override
  public void removeAll() {
    if (renderImpl.lightningRenderPointer == 0) {
      renderImpl.printErrorLog("IStickerLevel.removeAll");
      return;
    }
    renderImpl.renderThreadExecutor.execute(this::clearAllEngineModels);
  }

  @Override
  public void addListener(final ILightningRender.StickerListener listener) {
    // Only one listener is kept; a later call replaces the earlier one.
    renderImpl.mStickerListener = listener;
  }

  //在Engine线程里设置
  private void setEngineTextureData(String key, byte[] textureData, int width, int height) {
    renderImpl.nativeSetTextureData(renderImpl.lightningRenderPointer, key, textureData, width, height);
  }


  //在Engine线程里调用
  private void addEngineModel(StickerModel model) {
    // The getters run when the task runs, not when add was called, so changes to the model's
    // fields made in between still affect what is added.
    renderImpl.nativeAddEngineModel(renderImpl.lightningRenderPointer, model.getAssetPath(),
        model.getStickerId(), model.getBusinessType(), model.getDuration(),
        model.getUserFlag());
  }

  //在Engine线程里调用
  private void clearEngineModel(String stickerId) {
    renderImpl.nativeClearEngineModel(renderImpl.lightningRenderPointer, stickerId);
  }

  //在Engine线程里调用
  private void clearEngineModelWithId(String businessType) {
    renderImpl.nativeClearEngineModelWithId(renderImpl.lightningRenderPointer, businessType);
  }

  //在Engine线程里调用
  public void clearAllEngineModels() {
    renderImpl.nativeClearAllEngineModel(renderImpl.lightningRenderPointer);
  }


}
