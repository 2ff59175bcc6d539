/*
 * Abstract bridge to native touch handling, where every method takes a long handle naming the
 * native target. Touch begin, move and end events each pass a touch count with arrays of touch IDs
 * and x and y coordinates, and further calls run a hit test and read the window width and height.
 */
package com.galravan.xeengine.xnative;

public abstract class XETouchDispatcherNative {

	public native boolean nativeHandleTouchHitTest (long weakHandle);
	public native void nativeHandleTouchesBegin(long weakHandle, int touchCount, int[] touchIDArray, float[] touchXArray, float[] touchYArray);
	public native void nativeHandleTouchesMove(long weakHandle, int touchCount, int[] touchIDArray, float[] touchXArray, float[] touchYArray);
	public native void nativeHandleTouchesEnd(long weakHandle, int touchCount, int[] touchIDArray, float[] touchXArray, float[] touchYArray);

	public native int nativeGetWindowWidth (long weakHandle);
	public native int nativeGetWindowHeight (long weakHandle);
}
