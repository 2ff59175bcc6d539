/*
 * Loads job data from files in a fixed directory inside the app's private storage, which the
 * constructor creates. jobFile names each file by joining the id with ".jobs", and loadJob returns
 * the file's full contents.
 */
package app.jobs.file;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import androidx.fragment.app.UrlJoiner;

import okio.BufferedSource;
import okio.Okio;
import okio.RealBufferedSource;

public final class JobFileStore
{
    public final File jobDir;

    public JobFileStore(Context context) {
        this.jobDir = new File(context.getDir("com_birbit_jobqueue_jobs", 0), "files_jobs_" + "default_job_manager");
        this.jobDir.mkdirs();
    }

    public File jobFile(String name) {
        return new File(this.jobDir, UrlJoiner.join(name, ".jobs"));
    }

    public byte[] loadJob(String id) throws IOException {
        File file = jobFile(id);
        // A missing or unreadable file gives null instead of an exception; a failure while opening
        // or reading still throws IOException.
        if (!file.exists() || !file.canRead()) {
            return null;
        }

        BufferedSource using = Okio.buffer(Okio.source(file));
        try {
            // Pull the whole file into the buffer, then hand it out as bytes
            RealBufferedSource bufferedSource = (RealBufferedSource) using;
            bufferedSource.bufferField.writeAll(bufferedSource.source);
            return bufferedSource.bufferField.readByteArray();
        } finally {
            // Errors from close are swallowed so they don't replace the returned bytes or an
            // exception already in flight.
            try {
                using.close();
            } catch (IOException e) {
            }
        }
    }

}
