/*
 * Annotation carrying a list of names, kept at runtime for reflection.
 */
package newhome;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LookupNames {
    /**
     * The names.
     */
    String[] names();
}
