/*
 * Contract for any item that exposes a name through one getter.
 */
package newhome;

public interface NamedItem {
    String getName();
}
