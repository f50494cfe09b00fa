/*
 * Closeable, disposable channel whose selection interests are switched on or off one at a time.
 */
package newhome;

import io.ktor.network.selector.SelectInterest;

import java.io.Closeable;

public interface SelectorChannel extends Closeable, Disposable {
    void setInterest(SelectInterest interest, boolean enabled);
}
