/*
 * Declares one untyped search over a source object, given text and an index.
 */
package newhome;

public interface Finder {
    Object search(Object source, CharSequence text, int index);
}
