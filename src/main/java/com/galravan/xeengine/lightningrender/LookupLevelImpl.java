/*
 * Controls two lookup levels, 0 and 1, of the native renderer through the shared
 * LightningRenderImpl. Each setter first checks the native pointer. If it is zero, the setter logs
 * and returns; otherwise it queues a private helper on the render thread executor, and the helper
 * picks the level-specific native call. Overloads without a level target level 0. getEnable
 * instead reads the native state directly on the caller's thread while holding the renderImpl
 * lock.
 */
package com.galravan.xeengine.lightningrender;

public class LookupLevelImpl implements ILightningRender.ILookupLevel {
  /**
   * Every method here goes through this object for the pointer, the executor and the native calls.
   */
  public final LightningRenderImpl renderImpl;

  public LookupLevelImpl(LightningRenderImpl impl) {
    renderImpl = impl;
  }

  @Override
  public void clear() {
    clear(0);
  }

  @Override
  public void clear(int level) {
    if (renderImpl.lightningRenderPointer == 0) {
      renderImpl.printErrorLog("ILookupLevel.clear");
      return;
    }
    // The pointer is checked now but read again when the task runs, so the native call gets
    // whatever value the field holds at that moment.
    renderImpl.renderThreadExecutor.execute(() -> clearLookupLevel(level));
  }

  @Override
  public void setIntensity(float value) {
    setIntensity(0, value);
  }

  @Override
  public void setIntensity(int level, float value) {
    if (renderImpl.lightningRenderPointer == 0) {
      renderImpl.printErrorLog("ILookupLevel.setIntensity");
      return;
    }
    renderImpl.renderThreadExecutor.execute(() -> setLookupIntensity(level, value));
  }

  @Override
  public void setEnable(boolean value) {
    if (renderImpl.lightningRenderPointer == 0) {
      renderImpl.printErrorLog("ILookupLevel.setEnable");
      return;
    }
    renderImpl.renderThreadExecutor.execute(() -> applyLookupEnable(value));
  }

  @Override
  public boolean getEnable() {
    // Locking renderImpl keeps this read from running at the same time as other code that
    // synchronizes on the same object.
    synchronized (renderImpl) {
      if (renderImpl.lightningRenderPointer != 0) { //如果已经销毁了什么也不做，也不会抛异常
        return renderImpl.nativeGetLookupEnable(renderImpl.lightningRenderPointer);
      } else {
        return false;
      }
    }
  }

  @Override
  public void setPath(String photoName) {
    setPath(0, photoName);
  }

  @Override
  public void setPath(int level, String photoName) {
    if (renderImpl.lightningRenderPointer == 0) {
      renderImpl.printErrorLog("ILookupLevel.setPath");
      return;
    }
    renderImpl.renderThreadExecutor.execute(() -> setLookupPath(level, photoName));
  }

  private void applyLookupEnable(boolean value) {
    renderImpl.nativeSetLookupEnable(renderImpl.lightningRenderPointer, value);
  }

  private void setLookupIntensity(int level, float value) {
    // Levels other than 0 and 1 match neither branch and are ignored; for example, setIntensity(2,
    // 0.5f) queues a task that does nothing.
    if (level == 0) {
      renderImpl.nativeSetLookup0Intensity(renderImpl.lightningRenderPointer, value);
    } else if (level == 1) {
      renderImpl.nativeSetLookup1Intensity(renderImpl.lightningRenderPointer, value);
    }
  }

  private void setLookupPath(int level, String lookupName) {
    if (level == 0) {
      renderImpl.nativeSetLookup0Path(renderImpl.lightningRenderPointer, lookupName);
    } else if (level == 1) {
      renderImpl.nativeSetLookup1Path(renderImpl.lightningRenderPointer, lookupName);
    }
  }

  private void clearLookupLevel(int level) {
    if (level == 0) {
      renderImpl.nativeClearLookup0(renderImpl.lightningRenderPointer);
    } else if (level == 1) {
      renderImpl.nativeClearLookup1(renderImpl.lightningRenderPointer);
    }
  }
}
