/*
 * Declares a single accessor for an item's title text.
 */
package newhome;

public interface Titled {
    String getTitle();
}
