/*
 * A runtime-visible marker whose serialize and deserialize flags both default to true.
 */
package newhome;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerialOptions {
    boolean deserialize() default true;

    boolean serialize() default true;
}
