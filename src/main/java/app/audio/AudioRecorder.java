/*
 * Records mono 16-bit microphone audio at 44100 Hz and hands each captured chunk to a
 * DataEncodeThread that is given the output file. start sizes the buffer, builds the AudioRecord,
 * starts the encoder thread and registers it for position notifications on the encoder's handler.
 * It then runs a high-priority reader thread that loops while recording is true. When that loop
 * ends, the recorder is stopped and released, and message 1 is sent to the encoder's handler.
 */
package app.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Process;

import com.czt.mp3recorder.PCMFormat;
import com.czt.mp3recorder.util.LameUtil;

import java.io.File;
import java.io.IOException;

import com.czt.mp3recorder.DataEncodeThread;

public final class AudioRecorder {

    public File outputFile = null;
    public AudioRecord audioRecord = null;
    public DataEncodeThread encoder = null;
    public Callback callback;

    public boolean recording = false;
    public short[] buffer;
    public int bufferSize;

    public static final PCMFormat pcmFormat = PCMFormat.PCM_16BIT;

    public AudioRecorder(File file) {
        outputFile = file;
    }

    /**
     * Returns immediately if a recording is already running, so a second call starts nothing.
     */
    public final void start() throws IOException {
        if (recording) {
            return;
        }
        recording = true;

        bufferSize = AudioRecord.getMinBufferSize(
                44100,
                AudioFormat.CHANNEL_IN_MONO,
                pcmFormat.getAudioFormat());

        final int bytesPread = pcmFormat.getBytesPerFrame();
        // round the sample count up to a multiple of the notification period
        int samples = bufferSize / bytesPread;
        // Example: if the minimum buffer is 3584 bytes and a frame is 2 bytes, samples is 1792 and
        // sub is 32, so 128 samples are added, giving 1920 samples and a 3840-byte buffer. A size
        // that is already a multiple of 160 is kept unchanged.
        int sub = samples % 160;
        if (sub != 0) {
            samples += 160 - sub;
            bufferSize = samples * bytesPread;
        }

        audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.MIC,
                44100,
                AudioFormat.CHANNEL_IN_MONO,
                pcmFormat.getAudioFormat(),
                bufferSize);

        buffer = new short[bufferSize];

        LameUtil.init(44100, 1, 44100, 32, 2);
        encoder = new DataEncodeThread(outputFile, bufferSize);
        encoder.start();
        Handler encoderHandler = encoder.handler;
        // The encoder's handler must exist right after the thread starts, because it receives both
        // the position notifications and the final message; if it is null, start fails with
        // IllegalStateException.
        if (encoderHandler == null) {
            throw new IllegalStateException();
        }
        audioRecord.setRecordPositionUpdateListener(encoder, encoderHandler);
        audioRecord.setPositionNotificationPeriod(160);
        // 开始录音
        audioRecord.startRecording();

        new Thread() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                while (recording) {
                    int readSize;
                    if ((readSize = audioRecord.read(buffer, 0, bufferSize)) > 0) {
                        // Each task is built from the shared buffer and the number of samples just
                        // read.
                        encoder.tasks.add(new DataEncodeThread.Task(buffer, readSize));
                        // volume (RMS) is computed but not used
                        double amplitude = 0;
                        for (int i = 0; i < readSize; i++) {
                            amplitude += buffer[i] * buffer[i];
                        }
                        if (readSize > 0) {
                            Math.sqrt(amplitude / readSize);
                        }
                    } else {
                        // A read that returns zero or a negative error code ends the loop only
                        // when a callback is set; without one, the loop keeps reading.
                        if (callback != null) {
                            callback.value();
                            break;
                        }
                    }
                }
                // 录音结束
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
                Handler handler = encoder.handler;
                if (handler == null) {
                    throw new IllegalStateException();
                }
                handler.sendEmptyMessage(1);
            }
        }.start();
    }

    public interface Callback {
        void value();
    }
}
