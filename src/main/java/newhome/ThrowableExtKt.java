/*
 * Sets a throwable's cause after a Kotlin null check on both arguments.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableExtKt {
	public static final void chainCause(Throwable th, Throwable th2) {
		Intrinsics.checkNotNullParameter(th, "<this>");
		Intrinsics.checkNotNullParameter(th2, "cause");
		th.initCause(th2);
	}
}
