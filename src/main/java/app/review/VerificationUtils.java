/*
 * Holds one shared VerificationTag built from a fixed name string.
 */
package app.review;

public final class VerificationUtils {
  public static final VerificationTag verificationTag = new VerificationTag("PhoneskyVerificationUtils");
}
