/*
 * Reads an image's pixel size from its URL's file name, or takes it directly, and derives a
 * width-to-height ratio. The name is cut at its first dot and split on "-": parts 2 and 3 are
 * width and height, and part 5 is a scale factor. For example, "b-c-300-200-x-2.jpg" gives width
 * 300, height 200, scale 2 and ratio 1.5.
 */
package imageurl;

import android.text.TextUtils;

import com.srain.cube.request.JsonData;

import java.io.File;

/**
 * 图片大小
 */
public final class ImageSize {

    public int scale = 1;
    public int width = -1;
    public int height = -1;
    public double ratio;

    public ImageSize(String urlWithSize) {
        if (TextUtils.isEmpty(urlWithSize)) {
            // An empty URL returns before the ratio is set, so ratio stays 0 here, not 1.
            return;
        }
        if (!TextUtils.isEmpty(urlWithSize)) {
            try {
                //对应的名称
                String name = new File(urlWithSize).getName();
                if (!TextUtils.isEmpty(name)) {
                    String[] names = name.split("\\.");
                    if (names.length != 0) {
                        String key = names[0];
                        String[] items = key.split("-");
                        int length = items.length;
                        // With fewer than four parts, width and height stay -1 and the ratio
                        // becomes 1. Part 4 is parsed but its result is discarded.
                        if (length >= 4) {
                            width = JsonData.toInteger(items[2],0);
                            height = JsonData.toInteger(items[3],0);
                            if (length >= 6) {
                                JsonData.toInteger(items[4],0);
                                scale = JsonData.toInteger(items[5],1);
                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ratio = 1;
        // Any non-positive dimension, including the 0 fallback from a failed parse, leaves the
        // ratio at 1.
        if (width > 0 && height > 0) {
            ratio = 1.0 * width / height;
        }
    }

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
        if (width <= 0 || height <= 0) {
            ratio = 1;
        } else {
            ratio = 1.0 * width / height;
        }
    }
}
