/*
 * Single-method callback that receives a Koin Scope when onEvent fires.
 */
package newhome;

import org.koin.core.scope.Scope;

public interface Callback2 {
   void onEvent(Scope scope);
}
