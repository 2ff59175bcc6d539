package app.cache;

/**
 * Describes one primitive array type to an array pool: its tag, the length of
 * an array, how to allocate one and its element size. app.cache3.ByteArrayAdapter implements it
 * for byte[]. Members are those it implements.
 */
public interface ArrayAdapterInterface<T> {
    String getTag();

    int getArrayLength(Object array);

    Object newArray(int length);

    int getBytesPerElement();
}
