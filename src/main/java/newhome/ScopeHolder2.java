package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder2 {
    public final CoroutineScope scope;

    public ScopeHolder2(CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }

    public final CoroutineScope getScope() {
        return this.scope;
    }

    // Without an explicit scope, a fresh one is built on a new job and the background dispatcher.
    public ScopeHolder2(CoroutineScope coroutineScope, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of the mask means the scope was omitted, so the passed coroutineScope is ignored
        // even when non-null.
        this((i & 1) != 0 ? kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null).plus(kotlinx.coroutines.Dispatchers.getIO())) : coroutineScope);
    }
}
