/*
 * Gives each class its own new SoftCache, computed once by ClassValue on first lookup.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class TypeValueCache extends ClassValue {
    @Override
    public SoftCache computeValue(Class type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new SoftCache();
    }
}
