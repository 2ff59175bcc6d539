/*
 * Describes byte arrays to a generic array pool: its tag, how to measure and allocate an array,
 * and one byte per element.
 */
package app.cache3;

public final class ByteArrayAdapter implements app.cache.ArrayAdapterInterface<byte[]> {
    @Override
    public final String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public final int getArrayLength(Object array) {
        // Any object that is not a byte array fails this cast with a ClassCastException.
        return ((byte[]) array).length;
    }

    @Override
    public final Object newArray(int i) {
        return new byte[i];
    }

    @Override
    public final int getBytesPerElement() {
        return 1;
    }
}
