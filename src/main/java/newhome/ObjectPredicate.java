/*
 * Single-method callback deciding whether a given object passes a test.
 */
package newhome;

public interface ObjectPredicate {
    boolean test(Object obj);
}
