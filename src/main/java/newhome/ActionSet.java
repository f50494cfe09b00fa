package newhome;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds four actions that never change after construction. Each must be non-null, and a null one
 * is rejected by name.
 */
public final class ActionSet {
	public final VoidAction cancel;
	public final VoidAction send;
	public final VoidAction start;
	public final VoidAction stop;

	public ActionSet(VoidAction start, VoidAction stop, VoidAction cancel, VoidAction send) {
		Intrinsics.checkNotNullParameter(start, "start");
		Intrinsics.checkNotNullParameter(stop, "stop");
		Intrinsics.checkNotNullParameter(cancel, "cancel");
		Intrinsics.checkNotNullParameter(send, "send");
		this.start = start;
		this.stop = stop;
		this.cancel = cancel;
		this.send = send;
	}

	public final VoidAction getCancel() {
		return this.cancel;
	}

	public final VoidAction getSend() {
		return this.send;
	}

	public final VoidAction getStart() {
		return this.start;
	}

	public final VoidAction getStop() {
		return this.stop;
	}
}
