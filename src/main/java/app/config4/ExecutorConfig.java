package app.config4;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.concurrent.Executor;

/**
 * Configuration containing I/O related options.
 *
 */
public interface ExecutorConfig extends ReadableConfig {
    /**
     * Option for specifying the Executor used for I/O tasks.
     */
    Config.Option<Executor> ioExecutorOption =
            Config.Option.create("camerax.core.io.ioExecutor", Executor.class, null);

}
