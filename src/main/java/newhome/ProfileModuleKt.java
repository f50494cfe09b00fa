/*
 * Declares a Koin module for the user profile feature. A UserProfileStore singleton is registered,
 * and it is built from a ProfileApi resolved in the same scope. That ProfileApi comes from a
 * factory definition of DefaultProfileApi bound to the ProfileApi type. newProfileModule and
 * profileModuleOf wrap these definitions into a new Module on each call.
 */
package newhome;

import cn.evterel.app.feature.common.profile.ProfileModule;
import cn.evterel.app.feature.common.profile.UserProfileStore;
import cn.evterel.app.feature.common.profile.data.DefaultProfileApi;
import cn.evterel.app.feature.common.profile.data.ProfileApi;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

public abstract class ProfileModuleKt {
    /**
     * Registers the store as a singleton and the API as a factory, so the store keeps the one
     * DefaultProfileApi it received at creation.
     */
    public static final Unit defineProfileBindings(Module diModule) {
        Intrinsics.checkNotNullParameter(diModule, "$this$module");
        Function2 suspendFunction2 = (scope, parameters) ->
                createUserProfileStore((Scope) scope, (ParametersHolder) parameters);
        ScopeRegistry.Companion factory = ScopeRegistry.Companion;
        BeanDefinition beanDefinition = new BeanDefinition(factory.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(UserProfileStore.class), null, suspendFunction2,
                Kind.Singleton, CollectionsKt.emptyList());
        // SingleInstanceFactory builds the store once per container and returns that same instance
        // on every later lookup.
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        diModule.indexPrimaryType(instanceFactory);
        // Eager creation is scheduled only when the module is flagged createdAtStart. Modules from
        // newProfileModule pass false, so the store is built on first request.
        if (diModule.get_createdAtStart()) {
            diModule.prepareForCreationAtStart(instanceFactory);
        }
        // No secondary type is bound, so the store is resolvable only as UserProfileStore.
        new KoinDefinition(diModule, instanceFactory);

        Function2 suspendFunction2$1 = (scope, parameters) ->
                createProfileApi((Scope) scope, (ParametersHolder) parameters);
        BeanDefinition beanDefinition2 = new BeanDefinition(factory.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DefaultProfileApi.class), null, suspendFunction2$1,
                Kind.Factory, CollectionsKt.emptyList());
        // Factory kind means each lookup of ProfileApi builds a new DefaultProfileApi.
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        diModule.indexPrimaryType(instanceFactory2);
        // This binding is what satisfies the ProfileApi lookup inside createUserProfileStore.
        DefinitionBindingKt.bind(new KoinDefinition(diModule, instanceFactory2), Reflection.getOrCreateKotlinClass(ProfileApi.class));

        return Unit.INSTANCE;
    }

    public static final UserProfileStore createUserProfileStore(Scope scope,
                                                                ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        // Resolves ProfileApi when the singleton is first built; without a ProfileApi binding in
        // the scope, that lookup fails.
        return new UserProfileStore((ProfileApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null));
    }

    public static final DefaultProfileApi createProfileApi(Scope scope,
                                                           ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        // Builds a DefaultProfileApi with no dependencies; the parameters are only null-checked.
        return new DefaultProfileApi();
    }

    public static final Module newProfileModule() {
        return ModuleDSLKt.module(false, module -> defineProfileBindings(module));
    }

    public static final Module profileModuleOf(ProfileModule profileModule) {
        // The receiver is only null-checked; the result is the same as calling newProfileModule.
        Intrinsics.checkNotNullParameter(profileModule, "<this>");
        return newProfileModule();
    }
}
