/*
 * Builds a Koin module that supplies a new SplashViewModel on each request. splashModuleDefOf only
 * null-checks its SplashModule receiver and calls buildSplashModule, which hands defineModule to
 * Koin's module builder. defineModule wraps createViewModel in a factory BeanDefinition on the
 * root scope and indexes it in the module. Resolving SplashViewModel then calls createViewModel,
 * which ignores its scope and parameters.
 */
package newhome;

import cn.evterel.app.feature.splash.SplashModule;
import cn.evterel.app.feature.splash.SplashViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

public abstract class SplashModuleDefs {
    // Registers a factory definition for SplashViewModel in the given module.
    public static final Unit defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Adapts createViewModel to the two-argument function Koin calls at resolution, casting
        // its untyped arguments to Scope and ParametersHolder.
        Function2 splashViewModelDef = (scope, params) -> createViewModel((Scope) scope, (ParametersHolder) params);
        Qualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        List types = CollectionsKt.emptyList();
        // The null third argument leaves the definition without a named qualifier, so it is found
        // by its SplashViewModel type alone; the empty list adds no secondary types.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, splashViewModelDef, kind, types);
        FactoryInstanceFactory invokeOnStartDefinition = new FactoryInstanceFactory(beanDefinition);
        // Indexing under the primary type is the step that makes the factory resolvable from this
        // module.
        module.indexPrimaryType(invokeOnStartDefinition);
        new KoinDefinition(module, invokeOnStartDefinition);
        return Unit.INSTANCE;
    }

    public static final SplashViewModel createViewModel(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new SplashViewModel();
    }

    public static final Module splashModuleDefOf(SplashModule splashModule) {
        Intrinsics.checkNotNullParameter(splashModule, "<this>");
        return buildSplashModule();
    }

    public static final Module buildSplashModule() {
        // createdAtStart is false; defineModule runs while the builder fills the new module.
        return ModuleDSLKt.module(false, module -> defineModule(module));
    }
}
