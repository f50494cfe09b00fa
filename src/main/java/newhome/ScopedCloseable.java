/*
 * Combines Closeable and Disposable and adds an accessor returning a coroutine Job.
 */
package newhome;

import java.io.Closeable;

public interface ScopedCloseable extends Closeable, Disposable {
    kotlinx.coroutines.Job getCoroutineScope();
}
