/*
 * Holder whose value can be read and checked for whether it is already initialized.
 */
package newhome;

public interface LazyValue {
    Object getValue();

    boolean isInitialized();
}
