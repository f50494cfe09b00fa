/*
 * Exposes one untyped value through getValue for implementers to supply.
 */
package newhome;

public interface ValueProvider {
    Object getValue();
}
