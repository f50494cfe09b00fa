/*
 * Obtains a ViewModel from a ViewModelStore through a ViewModelProvider whose factory is Koin's
 * KoinViewModelFactory, using a key built by resolveKey.
 */
package newhome;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.mp.KoinPlatformTools;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

import org.koin.viewmodel.factory.KoinViewModelFactory;

public abstract class ViewModelHelper {
    // An explicit key wins; otherwise the key is built from the qualifier and, if present, the class name.
    public static final String resolveKey(Qualifier qualifier, String key, String viewModelScope) {
        // Example: with no key, a qualifier value of q and a scope name of a.B, the key is q_a.B.
        // With no scope name it is q, and with neither a key nor a qualifier it is null.
        return key == null ? (qualifier != null ? qualifier.getValue() + (viewModelScope != null ? "_" + viewModelScope : "") : null) : key;
    }

    public static final ViewModel createViewModel(KClass vmClass, ViewModelStore viewModelStore, String key, CreationExtras extras, Qualifier qualifier, Scope scope, Function0 parameters) {
        Intrinsics.checkNotNullParameter(vmClass, "vmClass");
        Intrinsics.checkNotNullParameter(viewModelStore, "viewModelStore");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(scope, "scope");
        ViewModelProvider provider = ViewModelProvider.Companion.create(viewModelStore, new KoinViewModelFactory(vmClass, scope, qualifier, parameters), extras);
        // Koin's full class name for vmClass, when it can produce one, becomes the scope part of
        // the key. A null key falls back to provider.get(vmClass), which uses the provider's
        // default key for that class.
        String resolvedKey = resolveKey(qualifier, key, KoinPlatformTools.INSTANCE.getClassFullNameOrNull(vmClass));
        return resolvedKey != null ? provider.get(resolvedKey, vmClass) : provider.get(vmClass);
    }
}
