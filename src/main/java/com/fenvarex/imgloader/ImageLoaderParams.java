/*
 * Image loader inputs: the target format and the maximum length, both zero by default.
 */
package com.fenvarex.imgloader;

public class ImageLoaderParams {
    public int dst_format_ = 0;
    public int max_length_  = 0;
}
