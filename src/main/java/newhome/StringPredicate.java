/*
 * Single-method interface that tests a string, so it can be used as a lambda target.
 */
package newhome;

public interface StringPredicate {
    boolean test(String str);
}
