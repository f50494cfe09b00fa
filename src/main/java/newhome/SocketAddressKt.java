package newhome;

import java.net.SocketAddress;

public abstract class SocketAddressKt
{
	/**
	 * Null-checks the receiver and returns its a() value.
	 */
	public static final SocketAddress toSocketAddress(eqc receiver)
	{
		x27.i(receiver, "<this>");
		return receiver.a();
	}
}
