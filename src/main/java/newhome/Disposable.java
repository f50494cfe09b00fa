/*
 * Single-method contract exposing a no-argument, no-result dispose() call.
 */
package newhome;

public interface Disposable {
   void dispose();
}
