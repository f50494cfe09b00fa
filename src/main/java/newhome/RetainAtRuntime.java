package newhome;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets reflection read this annotation while the app runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RetainAtRuntime {

}
