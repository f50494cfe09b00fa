/*
 * Helpers for opening a Koin scope bound to a host object. The default scope id is the full name
 * of the host's class, then '@', then the host's hash code. The scope qualifier is a type
 * qualifier for the host's class.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;

public abstract class KoinScopeKt {
    public static final Scope createScope(org.koin.core.component.KoinScopeComponent host, String scopeId, Object scopeValue, TypeQualifier type) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(scopeId, "scopeId");
        return host.getKoin().createScope(scopeId, getQualifier(host), scopeValue, type);
    }

    // Bits of mask mark the arguments that take their default value.
    public static Scope createScope$default(org.koin.core.component.KoinScopeComponent homeSessionHost, String scopeId, Object scopeValue, TypeQualifier typeQualifier, int mask, Object marker) {
        // Bit 1 of mask swaps scopeId for the host-derived id, bit 2 sets scopeValue to null, and
        // bit 4 sets the type to null. For example, mask=3 keeps only typeQualifier as given.
        return createScope(homeSessionHost, (mask & 1) != 0 ? getScopeId(homeSessionHost) : scopeId, (mask & 2) != 0 ? null : scopeValue, (mask & 4) != 0 ? null : typeQualifier);
    }

    public static final String getScopeId(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // Example: an object whose hash code is 42 gets "<full class name>@42".
        return org.koin.ext.KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(obj.getClass())) + '@' + obj.hashCode();
    }

    public static final TypeQualifier getQualifier(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return new TypeQualifier(Reflection.getOrCreateKotlinClass(obj.getClass()));
    }
}
