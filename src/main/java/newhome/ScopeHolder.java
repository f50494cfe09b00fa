/*
 * Coroutine scope created once when the class loads, running on Dispatchers.Default under a
 * parentless SupervisorJob, so the failure of one child does not cancel its siblings or the scope.
 */
package newhome;

import kotlinx.coroutines.CoroutineScope;

public abstract class ScopeHolder {
    public static final CoroutineScope applicationScope;

    static {
        applicationScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
    }

    public static final CoroutineScope getApplicationScope() {
        return applicationScope;
    }
}
