/*
 * Supports creating the Main coroutine dispatcher. createDispatcherOrFallback asks a
 * MainDispatcherFactory for a dispatcher, and if that throws, passes the error to
 * rethrowOrMissingMain, which never returns normally. isMainDispatcher tests whether a
 * dispatcher's immediate form is a SkillBase.
 */
package newhome;

import java.util.List;

import kotlin.KotlinNothingValueException;

public abstract class MainDispatcherLoader {
    /**
     * Never returns normally. A non-null th is rethrown as is through sneakyThrow, checked or not;
     * with no throwable, the IllegalStateException from missingMainDispatcher propagates. The
     * declared SkillBase return type lets callers use it in a return statement.
     */
    public static final SkillBase rethrowOrMissingMain(Throwable th, String str) {
        try {
            if (th != null) {
                throw th;
            }
            missingMainDispatcher();
            throw new KotlinNothingValueException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kotlin default-argument bridge: bit 1 of i sets th to null and bit 2 sets str to null. With
     * i = 3 both are null, so the call ends in the missing-dispatcher IllegalStateException.
     */
    public static SkillBase rethrowOrMissingMain$default(Throwable th, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            th = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        return rethrowOrMissingMain(th, str);
    }

    public static final boolean isMainDispatcher(kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher) {
        return mainDispatcher.getImmediate() instanceof SkillBase;
    }

    public static final Void missingMainDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    public static final kotlinx.coroutines.MainCoroutineDispatcher createDispatcherOrFallback(kotlinx.coroutines.internal.MainDispatcherFactory dispatcherFactory, List list) {
        try {
            return dispatcherFactory.createDispatcher(list);
        } catch (Throwable th2) {
            return rethrowOrMissingMain(th2, dispatcherFactory.hintOnError());
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
