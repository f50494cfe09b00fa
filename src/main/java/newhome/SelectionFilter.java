/*
 * Pairs a FilterOption criterion with a predicate over arbitrary objects.
 */
package newhome;

public interface SelectionFilter {
    FilterOption getCriteria();

    boolean matches(Object obj);
}
