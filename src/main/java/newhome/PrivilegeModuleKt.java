/*
 * Declares a dependency-injection module for the privilege and VIP feature with Koin.
 * defineVipBindings registers five factory definitions in the root scope, and four of them are
 * also bound to an interface type. Each create method is the builder of one definition. Only
 * createPrivilegeRepository pulls collaborators from the scope, and in this module those come from
 * the secondary bindings of DefaultPrivilegeApi and DefaultVipGuideIdentityApi. newPrivilegeModule
 * and privilegeModuleOf both wrap defineVipBindings into a new Module on each call.
 */
package newhome;

import cn.evterel.app.feature.common.privilege.DefaultBusinessInfoApi;
import cn.evterel.app.feature.common.privilege.DefaultPrivilegeApi;
import cn.evterel.app.feature.common.privilege.DefaultPrivilegeRepository;
import cn.evterel.app.feature.common.privilege.DefaultVipGuideIdentityApi;
import cn.evterel.app.feature.common.privilege.PrivilegeModule;
import cn.evterel.app.feature.common.privilege.VipGuideRepository;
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
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

public abstract class PrivilegeModuleKt {
    /**
     * Adds the definitions to the module being declared. Each block builds a BeanDefinition, wraps
     * it in a factory, indexes it under its concrete class, and, from the second block on, adds
     * one secondary type.
     */
    public static final Unit defineVipBindings(Module diModule) {
        Intrinsics.checkNotNullParameter(diModule, "$this$module");
        Function2 suspendFunction2 = (scope, parameters) ->
                createVipGuideRepository((Scope) scope, (ParametersHolder) parameters);
        ScopeRegistry.Companion factory = ScopeRegistry.Companion;
        Qualifier qualifier = factory.getRootScopeQualifier();
        // Kind.Factory is reused for all five definitions, so every lookup builds a new instance
        // and none is cached.
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(qualifier,
                Reflection.getOrCreateKotlinClass(VipGuideRepository.class), null, suspendFunction2,
                kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        // indexPrimaryType makes the definition resolvable by its concrete class.
        diModule.indexPrimaryType(instanceFactory);
        // No secondary type is bound here, so VipGuideRepository is found only by its own class.
        new KoinDefinition(diModule, instanceFactory);

        Function2 suspendFunction2$1 = (scope, parameters) ->
                createPrivilegeApi((Scope) scope, (ParametersHolder) parameters);
        Qualifier qualifier$1 = factory.getRootScopeQualifier();
        BeanDefinition beanDefinition$1 = new BeanDefinition(qualifier$1,
                Reflection.getOrCreateKotlinClass(DefaultPrivilegeApi.class), null, suspendFunction2$1,
                kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory$1 = new FactoryInstanceFactory(beanDefinition$1);
        diModule.indexPrimaryType(instanceFactory$1);
        // The secondary binding lets lookups of VipRemainApi return a new DefaultPrivilegeApi,
        // which createPrivilegeRepository depends on.
        DefinitionBindingKt.bind(new KoinDefinition(diModule, instanceFactory$1), Reflection.getOrCreateKotlinClass(VipRemainApi.class));

        Function2 suspendFunction2$2 = (scope, parameters) ->
                createBusinessInfoApi((Scope) scope, (ParametersHolder) parameters);
        Qualifier qualifier$2 = factory.getRootScopeQualifier();
        BeanDefinition beanDefinition$2 = new BeanDefinition(qualifier$2,
                Reflection.getOrCreateKotlinClass(DefaultBusinessInfoApi.class), null, suspendFunction2$2,
                kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory$2 = new FactoryInstanceFactory(beanDefinition$2);
        diModule.indexPrimaryType(instanceFactory$2);
        DefinitionBindingKt.bind(new KoinDefinition(diModule, instanceFactory$2), Reflection.getOrCreateKotlinClass(BusinessInfoApi.class));

        Function2 suspendFunction2$3 = (scope, parameters) ->
                createPrivilegeRepository((Scope) scope, (ParametersHolder) parameters);
        Qualifier qualifier$3 = factory.getRootScopeQualifier();
        BeanDefinition beanDefinition$3 = new BeanDefinition(qualifier$3,
                Reflection.getOrCreateKotlinClass(DefaultPrivilegeRepository.class), null, suspendFunction2$3,
                kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory$3 = new FactoryInstanceFactory(beanDefinition$3);
        diModule.indexPrimaryType(instanceFactory$3);
        // Callers that ask for PrivilegeRepository get a new DefaultPrivilegeRepository, whose two
        // dependencies are resolved at that moment.
        DefinitionBindingKt.bind(new KoinDefinition(diModule, instanceFactory$3), Reflection.getOrCreateKotlinClass(PrivilegeRepository.class));

        Function2 suspendFunction2$4 = (scope, parameters) ->
                createVipGuideIdentityApi((Scope) scope, (ParametersHolder) parameters);
        Qualifier qualifier$4 = factory.getRootScopeQualifier();
        BeanDefinition beanDefinition$4 = new BeanDefinition(qualifier$4,
                Reflection.getOrCreateKotlinClass(DefaultVipGuideIdentityApi.class), null, suspendFunction2$4,
                kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory$4 = new FactoryInstanceFactory(beanDefinition$4);
        diModule.indexPrimaryType(instanceFactory$4);
        // Binding to IdentityResolver supplies the second dependency of
        // DefaultPrivilegeRepository.
        DefinitionBindingKt.bind(new KoinDefinition(diModule, instanceFactory$4), Reflection.getOrCreateKotlinClass(IdentityResolver.class));

        return Unit.INSTANCE;
    }

    /**
     * Ignores the parameters and returns a new VipGuideRepository on each lookup.
     */
    public static final VipGuideRepository createVipGuideRepository(Scope scope,
                                                                    ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new VipGuideRepository();
    }

    /**
     * Builds a DefaultPrivilegeApi with no dependencies; the parameters are only null-checked.
     */
    public static final DefaultPrivilegeApi createPrivilegeApi(Scope scope,
                                                               ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new DefaultPrivilegeApi();
    }

    /**
     * Builds a DefaultBusinessInfoApi with no dependencies; the parameters are only null-checked.
     */
    public static final DefaultBusinessInfoApi createBusinessInfoApi(Scope scope,
                                                                     ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new DefaultBusinessInfoApi();
    }

    public static final DefaultPrivilegeRepository createPrivilegeRepository(Scope scope,
                                                                             ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        // Both dependencies are resolved when the repository is requested, not when the module is
        // built, so the order of the definitions above does not matter. A missing binding fails at
        // that lookup.
        return new DefaultPrivilegeRepository(
                (VipRemainApi) scope.get(Reflection.getOrCreateKotlinClass(VipRemainApi.class), null, null),
                (IdentityResolver) scope.get(Reflection.getOrCreateKotlinClass(IdentityResolver.class), null, null));
    }

    /**
     * Builds a DefaultVipGuideIdentityApi with no dependencies; the parameters are only
     * null-checked.
     */
    public static final DefaultVipGuideIdentityApi createVipGuideIdentityApi(Scope scope,
                                                                             ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new DefaultVipGuideIdentityApi();
    }

    public static final Module newPrivilegeModule() {
        // createdAtStart is false, so none of these definitions is built eagerly when the module
        // loads.
        return ModuleDSLKt.module(false, module -> defineVipBindings(module));
    }

    public static final Module privilegeModuleOf(PrivilegeModule privilegeModule) {
        // The receiver is only null-checked and does not affect the result; each call returns a
        // new module.
        Intrinsics.checkNotNullParameter(privilegeModule, "<this>");
        return newPrivilegeModule();
    }
}
