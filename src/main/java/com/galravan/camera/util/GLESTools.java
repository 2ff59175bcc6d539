/*
 * Turns one pending OpenGL ES error into a RuntimeException that names the operation. For example,
 * error 1282 gives "op: glError 0x502".
 */
package com.galravan.camera.util;

import android.opengl.GLES20;

public class GLESTools {

    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = op + ": glError 0x" + Integer.toHexString(error);
            throw new RuntimeException(msg);
        }
    }

}
