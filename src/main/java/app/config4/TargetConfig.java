package app.config4;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

/**
 * Configuration containing target type information.
 *
 */
public interface TargetConfig<T> extends ReadableConfig {
    /**
     * Option for specifying the name of the target.
     */
    @NonNull
    Config.Option<String> targetNameOption = Config.Option.create("camerax.core.target.name", String.class, null);

    /**
     * Option for specifying the class of the target.
     */
    @NonNull
    Config.Option targetClassOption =
            Config.Option.create("camerax.core.target.class", Class.class, null);

    String retrieveOption(String name);

}
