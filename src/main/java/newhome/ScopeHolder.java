package newhome;

public abstract class ScopeHolder {
    public static final CoroutineScopeHolder applicationScope;

    static {
        // Built once at class initialization and shared by all callers; nothing here cancels it.
        applicationScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(JobBuilders.newJob(null, 1, null).plus(DispatcherProvider.dispatcher()));
    }

    public static final CoroutineScopeHolder getApplicationScope() {
        return applicationScope;
    }
}
