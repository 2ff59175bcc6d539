/*
 * Native calls that set a window's size and four-sided safe area through a long reference.
 */
package com.galravan.xeengine.xnative;

public class XWindowNative {
	public native void nativeSetSize(long rawReference, int widht, int height);
	public native void nativeSetSafeArea(long rawReference, float left, float right, float top, float buttom);
}
