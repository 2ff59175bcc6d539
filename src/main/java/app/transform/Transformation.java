/*
 * Declares one operation that maps a byte array and an int to a byte array.
 */
package app.transform;

public interface Transformation {
    byte[] transform(byte[] data, int value);
}
