/*
 * Contract for an availability check plus a per-plugin acceptance test.
 */
package newhome;

public interface Filter {
  boolean isAvailable();

  boolean accepts(DynamicPlugin dynamicPlugin);
}
