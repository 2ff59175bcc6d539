package app.callback4;

/**
 * Build and environment values of this run, filled once at start-up (app.anim.EnvConfigStarter) and
 * read by networking, logging and the SLS log client.
 */
public final class DebugFlags {

    /** Developer mode (non-release environment, debug switch or server flag). */
    public static boolean devMode;
    public static boolean isDebugBuild;

    /** API host in use (a stored dev host in developer mode, else the configured one). */
    public static String host = "";
    public static String buildType = "";
    public static String buildCode = "";
    public static String versionName = "";
    public static String appKey = "";

    public static String aliyunSlsAccessKeyId = "";
    public static String aliyunSlsProjectName = "";
    public static String aliyunSlsAccessKeySecret = "";

    private DebugFlags() {
    }
}
