/*
 * Registers the user-report dependencies in a Koin module: two singletons, a login behavior
 * reporter and a user activity reporter, and three factories for API objects, each also bound to
 * an interface so it can be resolved by that type. The singletons depend on the factories: the
 * login reporter resolves ReportSink, which is bound to DefaultUserBehaviorApi, and the activity
 * reporter resolves UserActivitySink, bound to DefaultUserReportApi. createKoinModule wraps
 * defineReporters in a module built with createdAtStart false, and toKoinModule ignores its
 * receiver and returns a fresh module.
 */
package newhome;

import cn.evterel.app.feature.common.userreport.DefaultLoginBehaviorReporter;
import cn.evterel.app.feature.common.userreport.DefaultUserActivityApi;
import cn.evterel.app.feature.common.userreport.DefaultUserActivityReporter;
import cn.evterel.app.feature.common.userreport.DefaultUserBehaviorApi;
import cn.evterel.app.feature.common.userreport.DefaultUserReportApi;
import cn.evterel.app.feature.common.userreport.UserReportModule;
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
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

public abstract class UserReportModuleKt {
    public static final Unit defineReporters(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Every definition below follows the same steps: wrap a creator lambda in a BeanDefinition
        // under the root scope qualifier, wrap that in an instance factory, index it by its
        // concrete class, then bind one extra interface type.
        Function2 loginCreator = (scope, params) -> createLoginBehaviorReporter((Scope) scope, (ParametersHolder) params);
        Qualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // SingleInstanceFactory creates the reporter on first request and hands back that same
        // instance afterwards, matching Kind.Singleton.
        SingleInstanceFactory loginSingle = new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DefaultLoginBehaviorReporter.class), null, loginCreator, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(loginSingle);
        // Only singletons are queued for eager creation, and only when the module was declared
        // createdAtStart; createKoinModule passes false, so there this branch is skipped and the
        // reporters are built lazily.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(loginSingle);
        }
        KoinDefinition koinDefinition = new KoinDefinition(module, loginSingle);
        // After binding, the same singleton resolves both as DefaultLoginBehaviorReporter and as
        // LoginBehaviorReporter.
        DefinitionBindingKt.bind(koinDefinition, Reflection.getOrCreateKotlinClass(LoginBehaviorReporter.class));

        Function2 reporterCreator = (scope, params) -> createUserActivityReporter((Scope) scope, (ParametersHolder) params);
        Qualifier reporterQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory userActivityReporter = new SingleInstanceFactory(new BeanDefinition(reporterQualifier, Reflection.getOrCreateKotlinClass(DefaultUserActivityReporter.class), null, reporterCreator, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(userActivityReporter);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(userActivityReporter);
        }
        DefinitionBindingKt.bind(new KoinDefinition(module, userActivityReporter), Reflection.getOrCreateKotlinClass(UserActivityReporter.class));

        Function2 factoryCreator1 = (scope, params) -> createUserBehaviorApi((Scope) scope, (ParametersHolder) params);
        Qualifier factoryQualifier1 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // FactoryInstanceFactory builds a new instance on every lookup, and factory definitions
        // here are never prepared for start-up creation.
        FactoryInstanceFactory factoryDef1 = new FactoryInstanceFactory(new BeanDefinition(factoryQualifier1, Reflection.getOrCreateKotlinClass(DefaultUserBehaviorApi.class), null, factoryCreator1, Kind.Factory, CollectionsKt.emptyList()));
        module.indexPrimaryType(factoryDef1);
        // This ReportSink binding is what createLoginBehaviorReporter resolves, so the single
        // login reporter receives one DefaultUserBehaviorApi at its creation.
        DefinitionBindingKt.bind(new KoinDefinition(module, factoryDef1), Reflection.getOrCreateKotlinClass(ReportSink.class));

        Function2 factoryCreator2 = (scope, params) -> createUserReportApi((Scope) scope, (ParametersHolder) params);
        Qualifier factoryQualifier2 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        FactoryInstanceFactory factoryDef2 = new FactoryInstanceFactory(new BeanDefinition(factoryQualifier2, Reflection.getOrCreateKotlinClass(DefaultUserReportApi.class), null, factoryCreator2, Kind.Factory, CollectionsKt.emptyList()));
        module.indexPrimaryType(factoryDef2);
        // UserActivitySink resolves to a new DefaultUserReportApi, the dependency of the activity
        // reporter.
        DefinitionBindingKt.bind(new KoinDefinition(module, factoryDef2), Reflection.getOrCreateKotlinClass(UserActivitySink.class));

        Function2 factoryCreator3 = (scope, params) -> createUserActivityApi((Scope) scope, (ParametersHolder) params);
        Qualifier factoryQualifier3 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        FactoryInstanceFactory factoryDef3 = new FactoryInstanceFactory(new BeanDefinition(factoryQualifier3, Reflection.getOrCreateKotlinClass(DefaultUserActivityApi.class), null, factoryCreator3, Kind.Factory, CollectionsKt.emptyList()));
        module.indexPrimaryType(factoryDef3);
        // RandomQueryService resolves to DefaultUserActivityApi; no creator in this module
        // resolves that type itself.
        DefinitionBindingKt.bind(new KoinDefinition(module, factoryDef3), Reflection.getOrCreateKotlinClass(RandomQueryService.class));
        return Unit.INSTANCE;
    }

    public static final DefaultLoginBehaviorReporter createLoginBehaviorReporter(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        // The parameters holder is only null-checked; creation takes no injection parameters.
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        // Resolves ReportSink with no qualifier and no parameters; Koin throws if no loaded
        // definition is bound to that type.
        return new DefaultLoginBehaviorReporter((ReportSink) koinScope.get(Reflection.getOrCreateKotlinClass(ReportSink.class), null, null));
    }

    public static final DefaultUserActivityReporter createUserActivityReporter(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        // Resolves UserActivitySink the same way, which here yields a fresh DefaultUserReportApi
        // from its factory.
        return new DefaultUserActivityReporter((UserActivitySink) koinScope.get(Reflection.getOrCreateKotlinClass(UserActivitySink.class), null, null));
    }

    public static final DefaultUserBehaviorApi createUserBehaviorApi(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultUserBehaviorApi();
    }

    public static final DefaultUserReportApi createUserReportApi(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultUserReportApi();
    }

    public static final DefaultUserActivityApi createUserActivityApi(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultUserActivityApi();
    }

    public static final Module createKoinModule() {
        // The lambda runs defineReporters against the new module, so all five definitions are
        // registered before the module is returned.
        return ModuleDSLKt.module(false, module -> defineReporters(module));
    }

    public static final Module toKoinModule(UserReportModule userReportModule) {
        // Only the receiver's nullness matters; two calls produce two separate Module objects
        // holding the same definitions.
        Intrinsics.checkNotNullParameter(userReportModule, "<this>");
        return createKoinModule();
    }
}
