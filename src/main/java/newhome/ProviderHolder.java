/*
 * Supplies the kotlinx.coroutines IO dispatcher, which is meant for blocking work such as I/O.
 */
package newhome;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class ProviderHolder {

      public static final CoroutineDispatcher provide() {
      return Dispatchers.getIO();
      }
   }
