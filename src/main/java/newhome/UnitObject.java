/*
 * Shared singleton whose only behaviour is printing as "kotlin.Unit".
 */
package newhome;

public final class UnitObject {
  public static final UnitObject instance = new UnitObject();
  @Override public String toString() {
    return "kotlin.Unit";
  }
}
