// Stand-in for class com.ss.bytertc.engine.adapter.VideoFrameConverter (converts frames through pooled byte buffers) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.adapter;

import java.nio.ByteBuffer;

public final class VideoFrameConverter {

    /** A pooled buffer lent to a converted frame; released when the frame is done with it. */
    public static final class ByteBufferHolder {
        private ByteBuffer buffer;
        private boolean released;

        public ByteBufferHolder(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        public synchronized ByteBuffer getBuffer() {
            return buffer;
        }

        public synchronized boolean isReleased() {
            return released;
        }

        synchronized void release() {
            released = true;
            buffer = null;
        }
    }

    private VideoFrameConverter() {
    }

    /** Buffer release task posted by the SDK's converter. */
    public static void releaseBuffer(ByteBufferHolder holder) {
        holder.release();
    }
}
