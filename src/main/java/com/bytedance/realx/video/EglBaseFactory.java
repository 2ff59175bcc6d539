package com.bytedance.realx.video;

import android.opengl.EGLContext;

/**
 * Static helpers for creating EglBase instances.
 */
public final class EglBaseFactory {

  static {
    // Forces EglBase to be initialized.
    Object lock = EglBase.lock;
  }

  // Create a new EglBase without a shared context, using the plain config.
  public static EglBase createEgl() {
    return createEgl(null, EglBase.CONFIG_PLAIN);
  }

  // Create a new EglBase with |sharedContext|, using the plain config.
  public static EglBase createEgl(EglBase.Context sharedContext) {
    return createEgl(sharedContext, EglBase.CONFIG_PLAIN);
  }

  /**
   * Wraps the raw EGL 1.4 context directly; unlike createEgl(Context, int[]), this does not check
   * whether EGL 1.4 is supported.
   */
  public static EglBase createEgl14(EGLContext sharedContext, int[] configAttributes) {
    return new EglBase14(new EglBase14.Context(sharedContext), configAttributes);
  }

  public static EglBase createEgl10(javax.microedition.khronos.egl.EGLContext sharedContext, int[] configAttributes) {
    return new EglBase10(new EglBase10.Context(sharedContext), configAttributes);
  }

  // Uses EGL 1.4 when it is supported and |sharedContext| is null or an EGL 1.4 context,
  // otherwise EGL 1.0.
  public static EglBase createEgl(
          EglBase.Context sharedContext, int[] configAttributes) {
    // If EGL 1.4 is unsupported, a non-null sharedContext must be an EglBase10.Context or the cast
    // throws ClassCastException.
    return EglBase14.isEGL14Supported()
            && (sharedContext == null || sharedContext instanceof EglBase14.Context)
            ? new EglBase14((EglBase14.Context) sharedContext, configAttributes)
            : new EglBase10((EglBase10.Context) sharedContext, configAttributes);
  }
  /**
   * Always creates a context with nothing shared, whatever the device supports.
   */
  public static EglBase createEgl10(int[] configAttributes) {
    return new EglBase10(null,configAttributes);
  }

  /**
   * Creates an EGL 1.4 context without checking support first.
   */
  public static EglBase createEgl14(int[] configAttributes) {
    return new EglBase14(null,configAttributes);
  }

  public static void setEglContextChecker(EglBase.EglContextChecker eglContextChecker) {
    EglBaseCheckerHelper.setEglContextChecker(eglContextChecker);
  }

  public static void notifyContextDestroyStart() {
    EglBaseCheckerHelper.EglContextDestoryStart();
  }
  public static void notifyContextDestroyEnd() {
    EglBaseCheckerHelper.EglContextDestoryEnd();
  }
}
