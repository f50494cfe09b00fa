/*
 * Defines an annotation, kept at runtime so reflection can read it, that holds a required name and
 * optional extra names.
 */
package newhome;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定义别名注解
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateName {
  String value();

  /**
   * 备用名称
   */
  String[] alternate() default {};
}
