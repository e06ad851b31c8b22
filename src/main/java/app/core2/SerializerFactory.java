/*
 * Supplies the StreamCodec used to read or write a given format version.
 */
package app.core2;

public interface SerializerFactory<T> {
    StreamCodec<T> getSerializer(int version);
}
