/*
 * Bundles four no-argument callbacks (start, stop, cancel and send) into one immutable holder, so
 * they can be passed around together and read back through getters.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSet {
	public final Function0 cancel;
	public final Function0 send;
	public final Function0 start;
	public final Function0 stop;

	/**
	 * Each callback is null-checked before it is assigned, so a built instance never holds a null
	 * action. The argument order differs from the order the fields are declared in.
	 */
	public ActionSet(Function0 start, Function0 stop, Function0 cancel, Function0 send) {
		Intrinsics.checkNotNullParameter(start, "start");
		Intrinsics.checkNotNullParameter(stop, "stop");
		Intrinsics.checkNotNullParameter(cancel, "cancel");
		Intrinsics.checkNotNullParameter(send, "send");
		this.start = start;
		this.stop = stop;
		this.cancel = cancel;
		this.send = send;
	}

	public final Function0 getCancel() {
		return this.cancel;
	}

	public final Function0 getSend() {
		return this.send;
	}

	public final Function0 getStart() {
		return this.start;
	}

	public final Function0 getStop() {
		return this.stop;
	}
}
