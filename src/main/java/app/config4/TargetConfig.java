package app.config4;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.u1b15u1b18u1b19u1b19u1b19_2;
import androidx.camera.core.impl.u1b19u1b15u1b18u1b15u1b18u1b19_2;

/**
 * Configuration containing target type information.
 *
 */
public interface TargetConfig<T> extends u1b15u1b18u1b19u1b19u1b19_2 {
    /**
     * Option for specifying the name of the target.
     */
    @NonNull
    u1b19u1b15u1b18u1b15u1b18u1b19_2<String> targetNameOption = new u1b19u1b15u1b18u1b15u1b18u1b19_2<>("camerax.core.target.name", String.class, null);

    /**
     * Option for specifying the class of the target.
     */
    @NonNull
    u1b19u1b15u1b18u1b15u1b18u1b19_2 targetClassOption =
            new u1b19u1b15u1b18u1b15u1b18u1b19_2<>("camerax.core.target.class", Class.class, null);

    String retrieveOption(String name);

}
