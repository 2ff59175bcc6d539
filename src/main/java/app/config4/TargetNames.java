package app.config4;

/**
 * Retrieve target type information from a configuration.
 *
 * @see TargetConfig#targetNameOption
 * @see TargetConfig#targetClassOption
 */

public final class TargetNames<T> {

    /**
     * Reads targetNameOption from the given config, passing x along with it.
     */
    public static String resolveTargetName(TargetConfig<?> fragment, String x) {
        return fragment.retrieveOption(TargetConfig.targetNameOption, x);
    }
}
