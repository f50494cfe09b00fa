/*
 * selectThrowable returns its first argument unchanged and does not read the second.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowablesKt {
  public static final Throwable selectThrowable(Throwable throwable, Throwable other) {
    Intrinsics.checkNotNullParameter(throwable, "<this>");
    return throwable;
  }
}
