/*
 * Annotation carrying a double weight, kept at runtime so reflection can read it.
 */
package newhome;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ScoreWeight {
    double value();
}
