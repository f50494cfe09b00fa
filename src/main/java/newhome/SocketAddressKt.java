/*
 * Bridges Ktor's socket address type to the JDK one; the static method can be called from Kotlin
 * as an extension on a Ktor address.
 */
package newhome;

import java.net.SocketAddress;
import kotlin.jvm.internal.Intrinsics;

public abstract class SocketAddressKt
{
	/**
	 * Null-checks the receiver and returns its java.net address.
	 */
	public static final SocketAddress toSocketAddress(io.ktor.network.sockets.SocketAddress receiver)
	{
		// A null receiver throws here, before the conversion runs.
		Intrinsics.checkNotNullParameter(receiver, "<this>");
		return io.ktor.network.sockets.JavaSocketAddressUtilsKt.toJavaAddress(receiver);
	}
}
