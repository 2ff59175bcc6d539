/*
 * Holds one flag constant, 0; reading it forces the class to initialize.
 */
package app.review;

public final class ServiceConstants {
    public static final int defaultFlags;

    static  {
        defaultFlags = 0;
        ServiceConstants.class.getClassLoader();
    }
}
