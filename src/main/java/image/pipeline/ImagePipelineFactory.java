/*
 * Acts as a lazily created singleton `TaskExecutor`. It sends disk-IO work to a shared holder's
 * executor and posts main-thread work through a Handler on the main looper. That Handler is
 * created on first use. `MAIN_EXECUTOR` forwards to the same holder executor by way of the
 * singleton.
 */
package image.pipeline;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.TaskExecutor;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImagePipelineFactory extends TaskExecutor {
    /**
     * Volatile lets the unlocked read in `getInstance` see a fully constructed instance.
     */
    public static volatile ImagePipelineFactory instance = null;
    @NonNull
    public MainHandlerHolder holder;
    @NonNull
    public MainHandlerHolder mainHolder;
    @NonNull
    public static final Executor MAIN_EXECUTOR = new Executor() {
        @Override
        public final void execute(Runnable command) {
            // Calls `getInstance` on every execute, so the first use creates the singleton.
            ImagePipelineFactory.getInstance().holder.executor.execute(command);
        }
    };

    public ImagePipelineFactory() {
        // Both fields refer to one holder; the methods below read only `holder`.
        MainHandlerHolder holder = new MainHandlerHolder();
        this.mainHolder = holder;
        this.holder = holder;
    }

    @NonNull
    public static ImagePipelineFactory getInstance() {
        // The unlocked check is the fast path; the second check under the lock stops two racing
        // threads from each creating an instance.
        if (instance != null) {
            return instance;
        }
        synchronized (ImagePipelineFactory.class) {
            if (instance == null) {
                instance = new ImagePipelineFactory();
            }
        }
        return instance;
    }

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        this.holder.executor.execute(runnable);
    }

    public final boolean isMainThread() {
        Objects.requireNonNull(this.holder);
        // Returns true only on the main looper's thread; a null holder throws NullPointerException
        // first.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void postToMainThread(Runnable runnable) {
        MainHandlerHolder mainHandlerHolder = this.holder;
        // Lazily create the main-thread handler
        if (mainHandlerHolder.handler == null) {
            // Checked again under the holder's lock so that only one Handler is created.
            synchronized (mainHandlerHolder.lock) {
                if (mainHandlerHolder.handler == null) {
                    mainHandlerHolder.handler = MainHandlerHolder.create(Looper.getMainLooper());
                }
            }
        }
        // Always queues the runnable, so it runs later even when called on the main thread.
        mainHandlerHolder.handler.post(runnable);
    }
}
