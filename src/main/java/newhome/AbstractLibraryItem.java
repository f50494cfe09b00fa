/*
 * Declares an abstract class whose only member is an empty public no-argument constructor.
 */
package newhome;

public abstract class AbstractLibraryItem {
    public AbstractLibraryItem() {
    }
}
