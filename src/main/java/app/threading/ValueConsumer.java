/*
 * A single-method callback that accepts one value of type T and returns nothing.
 */
package app.threading;

public interface ValueConsumer<T> {
   void accept(T value);
}
