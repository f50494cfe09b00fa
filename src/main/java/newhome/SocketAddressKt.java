package newhome;

import java.net.SocketAddress;
import kotlin.jvm.internal.Intrinsics;

public abstract class SocketAddressKt
{
	/**
	 * Null-checks the receiver and returns its a() value.
	 */
	public static final SocketAddress toSocketAddress(eqc receiver)
	{
		Intrinsics.checkNotNullParameter(receiver, "<this>");
		return receiver.a();
	}
}
