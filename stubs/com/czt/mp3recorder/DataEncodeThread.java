// Stand-in for AndroidMP3Recorder's encoder thread (com.czt.mp3recorder, GavinCT/AndroidMP3Recorder),
// which no registry here serves; the app's AudioRecorder refers to it. The real thread hands the PCM
// buffers to the native LAME encoder; there is no encoder here (see LameUtil), so this thread writes
// the queued 16-bit samples to the output file as they are (little-endian PCM) and closes the file
// when told to stop (message 1).
package com.czt.mp3recorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DataEncodeThread extends HandlerThread implements AudioRecord.OnRecordPositionUpdateListener {

    /** One read of the recorder: the first readSize samples of data. */
    public static final class Task {
        private final short[] data;
        private final int readSize;

        public Task(short[] data, int readSize) {
            this.data = data.clone();
            this.readSize = readSize;
        }
    }

    /** Reads waiting to be written; the recording thread adds to it. */
    public final List<Task> tasks = Collections.synchronizedList(new LinkedList<>());
    /** The thread's handler, set by start(); message 1 writes what is left and closes the file. */
    public Handler handler;

    private final OutputStream out;

    public DataEncodeThread(File file, int bufferSize) throws IOException {
        super("DataEncodeThread");
        this.out = new BufferedOutputStream(new FileOutputStream(file), Math.max(bufferSize * 2, 1024));
    }

    @Override
    public synchronized void start() {
        super.start();
        Looper looper = getLooper();
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    while (writeNext() > 0) {
                        // drain
                    }
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                    quitSafely();
                }
            }
        };
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        writeNext();
    }

    /** Writes the oldest queued read; returns its sample count, 0 when the queue is empty. */
    private int writeNext() {
        Task task;
        synchronized (tasks) {
            if (tasks.isEmpty()) return 0;
            task = tasks.remove(0);
        }
        try {
            for (int i = 0; i < task.readSize; i++) {
                short s = task.data[i];
                out.write(s & 0xff);
                out.write((s >> 8) & 0xff);
            }
        } catch (IOException ignored) {
        }
        return task.readSize;
    }
}
