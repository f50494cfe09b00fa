/*
 * Koin scope helpers for Android services that implement AndroidScopeComponent: they get or create
 * the scope registered under the service's scope id, close the scope the service exposes, or wrap
 * the get-or-create step in a Lazy.
 */
package newhome;

import android.app.Service;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;

public abstract class ServiceScopes {

    public static final Scope getOrCreateScope(Service service) {
        Intrinsics.checkNotNullParameter(service, "<this>");
        // Services without AndroidScopeComponent are rejected with IllegalStateException before
        // Koin is touched.
        if (!(service instanceof AndroidScopeComponent)) {
            throw new IllegalStateException("Service should implement AndroidScopeComponent");
        }
        Koin koin = ComponentCallbackExtKt.getKoin(service);
        Scope scope = koin.getScopeOrNull(KoinScopeKt.getScopeId(service));
        // An existing scope for this id is reused; otherwise a new one is created with the service
        // as its source.
        if (scope == null) {
            return koin.createScope(KoinScopeKt.getScopeId(service), KoinScopeKt.getQualifier(service), service, null);
        }
        return scope;
    }

    /**
     * Closes the scope the service itself returns from getScope, after the same type check.
     */
    public static final void closeScope(Service service) {
        Intrinsics.checkNotNullParameter(service, "<this>");
        if (!(service instanceof AndroidScopeComponent)) {
            throw new IllegalStateException("Service should implement AndroidScopeComponent");
        }
        ((AndroidScopeComponent) service).getScope().close();
    }

    public static final Lazy scopeLazy(Service service) {
        Intrinsics.checkNotNullParameter(service, "<this>");
        // The scope is resolved on first access of the Lazy, not when the Lazy is built.
        return kotlin.LazyKt.lazy(() -> resolveScope(service));
    }

    public static final Scope resolveScope(Service service) {
        return getOrCreateScope(service);
    }
}
