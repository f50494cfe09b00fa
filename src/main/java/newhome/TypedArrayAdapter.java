/*
 * Describes a typed array's size, element lookup, tag and creation of new arrays.
 */
package newhome;

public interface TypedArrayAdapter<T> {
    int getSize();

    int indexOf(T t);

    String getTag();

    T newArray(int length);
}
