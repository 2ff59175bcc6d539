/*
 * Parses a serialized nine-patch chunk into padding, x and y division arrays and a color array.
 * `decode` reads three header count bytes and sizes the arrays from them, then rejects bad
 * division counts. It skips header ints around the padding and fills the arrays in order through
 * `readInts`. A zero first byte makes it return null.
 */
package app.audio;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class NinePatchInfo {

    public final Rect padding = new Rect();
    public int[] xDivs;
    public int[] yDivs;
    public int[] colors;

    public static void readInts(int[] array, ByteBuffer buffer) {
        int length = array.length;
        for (int i = 0; i < length; i++) {
            array[i] = buffer.getInt();
        }
    }

    public static void checkDivision(int divLen) {
        // Zero or odd counts throw, so divisions must come in pairs; for example 4 passes, while 0
        // or 3 fails.
        if (divLen == 0 || (divLen & 0x1) != 0) {
            throw new RuntimeException("invalid nine-patch: " + divLen);
        }
    }

    public static NinePatchInfo decode(byte[] bytes) {
        // Native byte order means the chunk must be written in the device's byte order.
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
        if (buffer.get() == 0) {
            return null;
        }
        NinePatchInfo info = new NinePatchInfo();
        // Each count is one signed byte, read in the order x, y, colors.
        info.xDivs = new int[buffer.get()];
        info.yDivs = new int[buffer.get()];
        info.colors = new int[buffer.get()];

        checkDivision(info.xDivs.length);
        checkDivision(info.yDivs.length);

        // These two ints, and the one after the padding, are read only to move the buffer past
        // them.
        buffer.getInt();
        buffer.getInt();
        info.padding.left = buffer.getInt();
        info.padding.right = buffer.getInt();
        info.padding.top = buffer.getInt();
        info.padding.bottom = buffer.getInt();
        buffer.getInt();

        // The arrays lie back to back, so they must be read in the same order as their counts.
        readInts(info.xDivs, buffer);
        readInts(info.yDivs, buffer);
        readInts(info.colors, buffer);
        return info;
    }
}
