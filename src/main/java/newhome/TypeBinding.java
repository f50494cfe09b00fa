/*
 * Runtime-retained annotation naming a serializer class, defaulting to the KSerializer interface
 * itself.
 */
package newhome;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeBinding {
    Class with() default KSerializer.class;
}
