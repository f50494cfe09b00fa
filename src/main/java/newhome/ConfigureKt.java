/*
 * Provides a Koin application helper whose configuration functions run one after another in the
 * order they are passed, so a later one sees the effects of earlier ones; an empty array leaves
 * the application untouched.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.KoinApplication;

public abstract class ConfigureKt {
    // Applies every non-null configuration to the target and returns the target.
    public static final KoinApplication configure(KoinApplication koinStartContext, Function1... configurations) {
        Intrinsics.checkNotNullParameter(koinStartContext, "<this>");
        Intrinsics.checkNotNullParameter(configurations, "configurations");
        for (Function1 errorMapper : configurations) {
            if (errorMapper != null) {
                errorMapper.invoke(koinStartContext);
            }
        }
        return koinStartContext;
    }
}
