/*
 * Wraps a name in a Koin StringQualifier, rejecting a null name first.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.StringQualifier;

public abstract class NameFactory {
    public static final StringQualifier named(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new StringQualifier(name);
    }
}
