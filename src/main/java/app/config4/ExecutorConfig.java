package app.config4;

import androidx.camera.core.impl.u1b15u1b18u1b19u1b19u1b19_2;
import androidx.camera.core.impl.u1b19u1b15u1b18u1b15u1b18u1b19_2;

import java.util.concurrent.Executor;

/**
 * Configuration containing I/O related options.
 *
 */
public interface ExecutorConfig extends u1b15u1b18u1b19u1b19u1b19_2 {
    /**
     * Option for specifying the Executor used for I/O tasks.
     */
    u1b19u1b15u1b18u1b15u1b18u1b19_2<Executor> ioExecutorOption =
            new u1b19u1b15u1b18u1b15u1b18u1b19_2<>("camerax.core.io.ioExecutor", Executor.class, null);

}
