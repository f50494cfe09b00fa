/*
 * Kotlin one-argument function that reports, as a boxed Boolean, whether a character is a colon;
 * one shared instance.
 */
package newhome;

import kotlin.jvm.functions.Function1;

public final class ColonPredicate implements Function1 {
  public static final ColonPredicate INSTANCE = new ColonPredicate();
  
  public final Boolean test(char c) {
    return Boolean.valueOf(c == ':');
  }
  
  @Override
  public Object invoke(Object p1) {
    return test((Character) p1);
  }
}
