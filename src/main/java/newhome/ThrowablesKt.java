package newhome;

public abstract class ThrowablesKt {
  public static final Throwable selectThrowable(Throwable throwable, Throwable other) {
    // Always returns the receiver; other is never read.
    Intrinsics.i(throwable, "<this>");
    return throwable;
  }
}
