// Stand-in for Luban (top.zibin.luban, Curzibn/Luban image compression), which no registry here
// serves. A buffered stream marked at its start, so reset() rewinds it for another read (up to
// MARK_LIMIT bytes; past that, reset() throws IOException).
package top.zibin.luban.io;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class BufferedInputStreamWrap extends BufferedInputStream {

    public static final int MARK_LIMIT = 8 * 1024 * 1024;

    public BufferedInputStreamWrap(InputStream in) {
        super(in, 64 * 1024);
        mark(MARK_LIMIT);
    }
}
