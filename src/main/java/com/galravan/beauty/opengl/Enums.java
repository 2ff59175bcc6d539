/*
 * Texture formats, each paired with an int code: the GL 2D and external OES texture targets, plus
 * separate codes for RGBA and YUV data.
 */
package com.galravan.beauty.opengl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public final class Enums {
    public enum TextureFormat {
        Texture2D(GLES20.GL_TEXTURE_2D),
        Texture_OES(GLES11Ext.GL_TEXTURE_EXTERNAL_OES),
        TextureRGBAData2D(1000),
        TextureYUVData2D(1001);

        public int value;

        TextureFormat(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
