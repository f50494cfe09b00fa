/*
 * Predicate that decides whether a type and subtype pair matches.
 */
package newhome;

public interface StringMatcher {

    boolean matches(String type, String subtype);
}
