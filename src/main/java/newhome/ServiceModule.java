/*
 * Declares a Koin module that supplies a single ConversationRemoteSource obtained from
 * PushServiceFactory.create(). Loading the class builds the static module, whose declaration runs
 * declareModule and then defineModule. The factory lambda registered there later calls
 * createServiceDefinition, which forwards to createService.
 */
package newhome;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

public abstract class ServiceModule {
    /**
     * The false argument is createdAtStart, so the eager branch in defineModule is skipped for
     * this module and the singleton is made on first lookup.
     */
    public static final Module module = ModuleDSLKt.module(false, receiver -> declareModule(receiver));

    public static ConversationRemoteSource createServiceDefinition(Scope scope, ParametersHolder params) {
        return createService(scope, params);
    }

    public static Unit declareModule(Module receiver) {
        return defineModule(receiver);
    }

    public static final Module getModule() {
        return module;
    }

    // Registers ConversationRemoteSource as a singleton in the root scope
    public static final Unit defineModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        Function2 definition = (scope, params) -> createServiceDefinition((Scope) scope, (ParametersHolder) params);
        // Binds the root scope, the ConversationRemoteSource type, no qualifier, the factory
        // lambda, singleton kind and no secondary types.
        BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConversationRemoteSource.class), (Qualifier) null, definition, Kind.Singleton, CollectionsKt.emptyList());
        // SingleInstanceFactory creates the instance once and returns the cached one on later
        // lookups.
        SingleInstanceFactory factory = new SingleInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        // Eager creation is queued only when the module was built with createdAtStart set to true.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory);
        }
        new KoinDefinition($this$module, factory);
        return Unit.INSTANCE;
    }

    public static final ConversationRemoteSource createService(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The scope and parameters are not used; the result of PushServiceFactory.create() becomes
        // the singleton.
        return PushServiceFactory.create();
    }
}
