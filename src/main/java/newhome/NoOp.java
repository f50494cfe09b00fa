/*
 * Abstract holder of one static method that does nothing when called.
 */
package newhome;

public abstract class NoOp {
  public static void nothing() {
  }
}
