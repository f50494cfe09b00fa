package newhome;

import cn.evterel.app.feature.common.privilege.DefaultBusinessInfoApi;
import cn.evterel.app.feature.common.privilege.DefaultPrivilegeApi;
import cn.evterel.app.feature.common.privilege.DefaultPrivilegeRepository;
import cn.evterel.app.feature.common.privilege.DefaultVipGuideIdentityApi;
import cn.evterel.app.feature.common.privilege.PrivilegeModule;
import cn.evterel.app.feature.common.privilege.VipGuideRepository;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ModuleDSLKt;

/**
 * Registers the privilege types in a Koin module. Every definition here is a factory, so each
 * lookup builds a new instance.
 */
public abstract class PrivilegeModuleKt {
    /**
     * Factory lambdas run only when an instance is requested, so the order of these registrations
     * does not matter. The repository factory still needs both the VipRemainApi and
     * IdentityResolver bindings made below.
     */
    public static final UnitObject defineVipBindings(Module diModule) {
        Intrinsics.checkNotNullParameter(diModule, "$this$module");
        Function2 suspendFunction2 = (scope, parameters) ->
                createVipGuideRepository((KoinScope) scope, (ParametersHolder) parameters);
        Qualifiers.QualifierFactory factory = Qualifiers.factory;
        Qualifier qualifier = factory.create();
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(qualifier,
                Reflection.getOrCreateKotlinClass(VipGuideRepository.class), null, suspendFunction2,
                kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        diModule.indexPrimaryType(instanceFactory);
        // VipGuideRepository is registered under its own class only, with no secondary type.
        new KoinDefinition(diModule, instanceFactory);

        Function2 suspendFunction2$1 = (scope, parameters) ->
                createPrivilegeApi((KoinScope) scope, (ParametersHolder) parameters);
        Qualifier qualifier$1 = factory.create();
        BeanDefinition beanDefinition$1 = new BeanDefinition(qualifier$1,
                Reflection.getOrCreateKotlinClass(DefaultPrivilegeApi.class), null, suspendFunction2$1,
                kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory$1 = new FactoryInstanceFactory(beanDefinition$1);
        diModule.indexPrimaryType(instanceFactory$1);
        // Adds VipRemainApi as a secondary type. This is what lets createPrivilegeRepository
        // resolve it.
        BindingHelper.bind(new KoinDefinition(diModule, instanceFactory$1),
                Reflection.getOrCreateKotlinClass(VipRemainApi.class));

        Function2 suspendFunction2$2 = (scope, parameters) ->
                createBusinessInfoApi((KoinScope) scope, (ParametersHolder) parameters);
        Qualifier qualifier$2 = factory.create();
        BeanDefinition beanDefinition$2 = new BeanDefinition(qualifier$2,
                Reflection.getOrCreateKotlinClass(DefaultBusinessInfoApi.class), null, suspendFunction2$2,
                kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory$2 = new FactoryInstanceFactory(beanDefinition$2);
        diModule.indexPrimaryType(instanceFactory$2);
        BindingHelper.bind(new KoinDefinition(diModule, instanceFactory$2),
                Reflection.getOrCreateKotlinClass(BusinessInfoApi.class));

        Function2 suspendFunction2$3 = (scope, parameters) ->
                createPrivilegeRepository((KoinScope) scope, (ParametersHolder) parameters);
        Qualifier qualifier$3 = factory.create();
        BeanDefinition beanDefinition$3 = new BeanDefinition(qualifier$3,
                Reflection.getOrCreateKotlinClass(DefaultPrivilegeRepository.class), null, suspendFunction2$3,
                kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory$3 = new FactoryInstanceFactory(beanDefinition$3);
        diModule.indexPrimaryType(instanceFactory$3);
        // Consumers request the repository as PrivilegeRepository, not as the concrete class.
        BindingHelper.bind(new KoinDefinition(diModule, instanceFactory$3),
                Reflection.getOrCreateKotlinClass(PrivilegeRepository.class));

        Function2 suspendFunction2$4 = (scope, parameters) ->
                createVipGuideIdentityApi((KoinScope) scope, (ParametersHolder) parameters);
        Qualifier qualifier$4 = factory.create();
        BeanDefinition beanDefinition$4 = new BeanDefinition(qualifier$4,
                Reflection.getOrCreateKotlinClass(DefaultVipGuideIdentityApi.class), null, suspendFunction2$4,
                kind, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory$4 = new FactoryInstanceFactory(beanDefinition$4);
        diModule.indexPrimaryType(instanceFactory$4);
        // Provides the IdentityResolver that createPrivilegeRepository requires. Without this
        // bind, that lookup has nothing to resolve.
        BindingHelper.bind(new KoinDefinition(diModule, instanceFactory$4),
                Reflection.getOrCreateKotlinClass(IdentityResolver.class));

        return UnitObject.instance;
    }

    public static final VipGuideRepository createVipGuideRepository(KoinScope scope,
                                                                    ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new VipGuideRepository();
    }

    public static final DefaultPrivilegeApi createPrivilegeApi(KoinScope scope,
                                                               ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new DefaultPrivilegeApi();
    }

    public static final DefaultBusinessInfoApi createBusinessInfoApi(KoinScope scope,
                                                                     ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new DefaultBusinessInfoApi();
    }

    public static final DefaultPrivilegeRepository createPrivilegeRepository(KoinScope scope,
                                                                             ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        // Both dependencies are factories, so each repository gets fresh instances of them.
        return new DefaultPrivilegeRepository(
                (VipRemainApi) scope.get(Reflection.getOrCreateKotlinClass(VipRemainApi.class), null, null),
                (IdentityResolver) scope.get(Reflection.getOrCreateKotlinClass(IdentityResolver.class), null, null));
    }

    public static final DefaultVipGuideIdentityApi createVipGuideIdentityApi(KoinScope scope,
                                                                             ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new DefaultVipGuideIdentityApi();
    }

    public static final Module newPrivilegeModule() {
        // All module content comes from defineVipBindings.
        return ModuleDSLKt.module(false, module -> defineVipBindings((Module) module));
    }

    /**
     * The receiver is only null-checked and does not affect the result.
     */
    public static final Module privilegeModuleOf(PrivilegeModule privilegeModule) {
        Intrinsics.checkNotNullParameter(privilegeModule, "<this>");
        return newPrivilegeModule();
    }
}
