/*
 * Registers six upload singletons in a Koin module's root scope and supplies the function that
 * builds each one. defineUploadModule repeats one recipe per type. It wraps a creation lambda in a
 * singleton BeanDefinition and a SingleInstanceFactory and indexes it under its class. It prepares
 * the factory for eager creation when the module asks for that, then binds most of the definitions
 * to an interface type. The creation functions resolve their dependencies from the scope only when
 * an instance is built. This gives the chain UploadQueueService, DefaultUploadService,
 * UploadTaskRunnerFactory, PlaceholderUploadApi as UploadService, UploadCdnManager as
 * UploadCdnProvider, then DefaultUploadCdnApi as UploadCdnApi. UploadConfig is shared by the
 * service and the runner factory.
 */
package newhome;

import cn.evterel.app.feature.common.upload.DefaultUploadCdnApi;
import cn.evterel.app.feature.common.upload.UploadCdnManager;
import cn.evterel.app.feature.common.upload.UploadModule;
import cn.evterel.app.feature.common.upload.pipeline.PlaceholderUploadApi;
import cn.evterel.app.feature.common.upload.pipeline.UploadTaskRunnerFactory;
import cn.evterel.app.feature.common.upload.queue.DefaultUploadService;

import java.util.List;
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
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

/**
 * Koin module that registers the upload dependencies as singletons:
 * - upload configuration
 * - [DefaultUploadService]
 * - [DefaultUploadCdnApi] and [UploadCdnManager]
 * - [UploadTaskRunnerFactory]
 * - [PlaceholderUploadApi]
 */
public abstract class UploadKoinModule {

    /**
     * Dependencies are looked up by type at creation time, so the order of registration here does
     * not matter. All six definitions must be registered before any one is requested, or scope.get
     * fails inside a creation function.
     */
    public static final Unit defineUploadModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Each call makes one UploadModule, which the config lambda captures. provideUploadConfig
        // runs when the UploadConfig singleton is first created, not here.
        UploadModule uploadModule = new UploadModule();
        Function2 configDefinition = (scope, params) -> createUploadConfig(uploadModule, (Scope) scope, (ParametersHolder) params);
        ScopeRegistry.Companion scopes = ScopeRegistry.Companion;
        Qualifier configQualifier = scopes.getRootScopeQualifier();
        // All six definitions share this kind. Each factory therefore builds its instance once and
        // returns that same object on every later lookup.
        Kind kind = Kind.Singleton;
        // No secondary types are given at construction; any extra lookup type is added afterwards
        // by bind.
        List configTypes = CollectionsKt.emptyList();
        BeanDefinition configSpec = new BeanDefinition(configQualifier, Reflection.getOrCreateKotlinClass(UploadConfig.class), null, configDefinition, kind, configTypes);
        SingleInstanceFactory configFactory = new SingleInstanceFactory(configSpec);
        // Registers the factory under its primary class, so scope.get for UploadConfig finds it.
        $this$module.indexPrimaryType(configFactory);
        // This is true only for a module built as created-at-start. createModule passes false, so
        // this branch is skipped there and each instance is built on its first request.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(configFactory);
        }
        // Binding to the primary class adds no new lookup type; the other definitions bind to an
        // interface instead.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, configFactory), Reflection.getOrCreateKotlinClass(UploadConfig.class));

        Function2 serviceDefinition = (scope, params) -> createUploadService((Scope) scope, (ParametersHolder) params);
        Qualifier serviceQualifier = scopes.getRootScopeQualifier();
        List serviceTypes = CollectionsKt.emptyList();
        BeanDefinition serviceSpec = new BeanDefinition(serviceQualifier, Reflection.getOrCreateKotlinClass(DefaultUploadService.class), null, serviceDefinition, kind, serviceTypes);
        SingleInstanceFactory serviceFactory = new SingleInstanceFactory(serviceSpec);
        $this$module.indexPrimaryType(serviceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(serviceFactory);
        }
        // DefaultUploadService becomes resolvable as UploadQueueService as well as under its own
        // class.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, serviceFactory), Reflection.getOrCreateKotlinClass(UploadQueueService.class));

        Function2 cdnApiDefinition = (scope, params) -> createCdnApi((Scope) scope, (ParametersHolder) params);
        Qualifier cdnApiQualifier = scopes.getRootScopeQualifier();
        List cdnApiTypes = CollectionsKt.emptyList();
        BeanDefinition cdnApiSpec = new BeanDefinition(cdnApiQualifier, Reflection.getOrCreateKotlinClass(DefaultUploadCdnApi.class), null, cdnApiDefinition, kind, cdnApiTypes);
        SingleInstanceFactory cdnApiFactory = new SingleInstanceFactory(cdnApiSpec);
        $this$module.indexPrimaryType(cdnApiFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(cdnApiFactory);
        }
        // createCdnManager asks for UploadCdnApi, and this binding maps that type to the
        // DefaultUploadCdnApi singleton.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, cdnApiFactory), Reflection.getOrCreateKotlinClass(UploadCdnApi.class));

        Function2 cdnManagerDefinition = (scope, params) -> createCdnManager((Scope) scope, (ParametersHolder) params);
        Qualifier cdnManagerQualifier = scopes.getRootScopeQualifier();
        List cdnManagerTypes = CollectionsKt.emptyList();
        BeanDefinition cdnManagerSpec = new BeanDefinition(cdnManagerQualifier, Reflection.getOrCreateKotlinClass(UploadCdnManager.class), null, cdnManagerDefinition, kind, cdnManagerTypes);
        SingleInstanceFactory cdnManagerFactory = new SingleInstanceFactory(cdnManagerSpec);
        $this$module.indexPrimaryType(cdnManagerFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(cdnManagerFactory);
        }
        // createPlaceholderApi asks for UploadCdnProvider, which resolves here to the
        // UploadCdnManager singleton.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, cdnManagerFactory), Reflection.getOrCreateKotlinClass(UploadCdnProvider.class));

        Function2 runnerFactoryDefinition = (scope, params) -> createTaskRunnerFactory((Scope) scope, (ParametersHolder) params);
        Qualifier runnerFactoryQualifier = scopes.getRootScopeQualifier();
        List runnerFactoryTypes = CollectionsKt.emptyList();
        BeanDefinition runnerFactorySpec = new BeanDefinition(runnerFactoryQualifier, Reflection.getOrCreateKotlinClass(UploadTaskRunnerFactory.class), null, runnerFactoryDefinition, kind, runnerFactoryTypes);
        SingleInstanceFactory runnerFactoryFactory = new SingleInstanceFactory(runnerFactorySpec);
        $this$module.indexPrimaryType(runnerFactoryFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(runnerFactoryFactory);
        }
        // No secondary type is bound, so this factory resolves only as UploadTaskRunnerFactory,
        // the type that createUploadService requests.
        new KoinDefinition($this$module, runnerFactoryFactory);

        Function2 placeholderDefinition = (scope, params) -> createPlaceholderApi((Scope) scope, (ParametersHolder) params);
        Qualifier placeholderQualifier = scopes.getRootScopeQualifier();
        List placeholderTypes = CollectionsKt.emptyList();
        BeanDefinition placeholderSpec = new BeanDefinition(placeholderQualifier, Reflection.getOrCreateKotlinClass(PlaceholderUploadApi.class), null, placeholderDefinition, kind, placeholderTypes);
        SingleInstanceFactory placeholderFactory = new SingleInstanceFactory(placeholderSpec);
        $this$module.indexPrimaryType(placeholderFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(placeholderFactory);
        }
        // createTaskRunnerFactory asks for UploadService and receives this PlaceholderUploadApi
        // singleton.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, placeholderFactory), Reflection.getOrCreateKotlinClass(UploadService.class));
        return Unit.INSTANCE;
    }

    // Helper creation functions — each creates the instance of one singleton definition
    public static final UploadConfig createUploadConfig(UploadModule module, Scope scope, ParametersHolder params) {
        // Both arguments must be non-null or checkNotNullParameter throws, and params is never
        // read. Every creation function below opens with the same pair of checks.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return module.provideUploadConfig();
    }

    public static final DefaultUploadService createUploadService(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        // Pulls the shared UploadConfig and the runner factory from the scope. Building this
        // service therefore also builds the runner factory, placeholder API, CDN manager and CDN
        // API if they do not exist yet.
        return new DefaultUploadService(
            (UploadConfig) scope.get(Reflection.getOrCreateKotlinClass(UploadConfig.class), null, null),
            (UploadTaskRunnerFactory) scope.get(Reflection.getOrCreateKotlinClass(UploadTaskRunnerFactory.class), null, null)
        );
    }

    public static final DefaultUploadCdnApi createCdnApi(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new DefaultUploadCdnApi();
    }

    public static final UploadCdnManager createCdnManager(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new UploadCdnManager(
            (UploadCdnApi) scope.get(Reflection.getOrCreateKotlinClass(UploadCdnApi.class), null, null)
        );
    }

    public static final UploadTaskRunnerFactory createTaskRunnerFactory(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        // Gets the same UploadConfig instance as DefaultUploadService, because both resolve the
        // one singleton.
        return new UploadTaskRunnerFactory(
            (UploadConfig) scope.get(Reflection.getOrCreateKotlinClass(UploadConfig.class), null, null),
            (UploadService) scope.get(Reflection.getOrCreateKotlinClass(UploadService.class), null, null)
        );
    }

    public static final PlaceholderUploadApi createPlaceholderApi(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new PlaceholderUploadApi(
            (UploadCdnProvider) scope.get(Reflection.getOrCreateKotlinClass(UploadCdnProvider.class), null, null)
        );
    }

    // Creates the Koin module descriptor
    public static final Module createModule() {
        // Each call builds a new Module and runs defineUploadModule on it, so each module gets its
        // own UploadModule and factories.
        return ModuleDSLKt.module(false, (module) -> defineUploadModule(module));
    }

    /**
     * Checks the receiver for null and returns a new module from createModule on every call.
     */
    public static final Module moduleFor(UploadModule uploadModule) {
        Intrinsics.checkNotNullParameter(uploadModule, "<this>");
        return createModule();
    }

}
