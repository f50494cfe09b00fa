/*
 * Immutable holder of a single name string, which may be null.
 */
package newhome;

public final class NameHolder {
  public final String name;

  public NameHolder(String name) {
    this.name = name;
  }

  public final String getName() {
    return this.name;
  }
}
