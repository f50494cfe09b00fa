/*
 * Defines a one-method predicate that decides whether a given ContentType value is accepted.
 */
package newhome;

import io.ktor.http.ContentType;

public interface ChipFilter {
    boolean accept(ContentType appConfig);
}
