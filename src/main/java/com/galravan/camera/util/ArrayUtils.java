/*
 * Makes independent copies of byte, float and two-dimensional float arrays, and each copier
 * returns null for null input so callers can copy optional fields without checks.
 */
package com.galravan.camera.util;

import java.lang.reflect.Array;

public class ArrayUtils {
    public static byte[] copyBytes(byte arr[]) {
        if (arr == null) {
            return null;
        }
        byte[] new_arr = new byte[arr.length];
        System.arraycopy(arr, 0, new_arr, 0, arr.length);
        return new_arr;
    }

    /**
     * Returns null for null or zero-length input. Each row becomes a copy of the matching source
     * row with that row's own length, and a null source row stays null.
     */
    public static float[][] copyFloatRows(float arr[][], int sub_length) {
        if (arr == null || arr.length == 0) {
            return null;
        }

        float[][] new_arr = (float[][]) Array.newInstance(float.class, arr.length, sub_length);
        for (int i = 0; i < arr.length; ++i) {
            new_arr[i] = copyFloats(arr[i]);
        }
        return new_arr;
    }

    public static float[] copyFloats(float arr[]) {
        if (arr == null) {
            return null;
        }
        float[] new_arr = new float[arr.length];
        System.arraycopy(arr, 0, new_arr, 0, arr.length);
        return new_arr;
    }
}
