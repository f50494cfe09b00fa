package newhome;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a descriptor class with the tags it handles and an optional object type indication.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ElementaryStreamDescriptor {
  /**
   * Tags handled by the annotated class.
   */
  int[] tags();

  /**
   * Object type indication the annotated class applies to; -1 by default.
   */
  int objectTypeIndication() default -1;
}
