/*
 * Declares an empty interface with no methods or constants.
 */
package newhome;

public interface PlaceholderInterface {}
