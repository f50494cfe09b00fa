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

import org.koin.core.definition.Kind;
import org.koin.core.parameter.ParametersHolder;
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
     * Registers six root-scope singletons. Each block builds a definition and indexes its primary
     * type. It queues the definition for eager creation when the module asks for that, then binds
     * a secondary type.
     */
    public static final Unit defineUploadModule(KoinModule $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // One UploadModule is captured by the config lambda, so every resolution of UploadConfig
        // comes from this instance.
        UploadModule uploadModule = new UploadModule();
        Function2 configDefinition = (scope, params) -> createUploadConfig(uploadModule, (KoinScope) scope, (ParametersHolder) params);
        RootScopes.Companion scopes = RootScopes.Companion;
        ScopeQualifier configQualifier = scopes.rootQualifier();
        Kind kind = Kind.Singleton;
        List configTypes = CollectionsKt.emptyList();
        DefinitionSpec configSpec = new DefinitionSpec(configQualifier, Reflection.getOrCreateKotlinClass(UploadConfig.class), null, configDefinition, kind, configTypes);
        SingletonFactory configFactory = new SingletonFactory(configSpec);
        $this$module.indexPrimaryType(configFactory);
        // When set, the singleton is built as the module starts rather than at its first get.
        if ($this$module.isCreatedAtStart()) {
            $this$module.prepareForCreationAtStart(configFactory);
        }
        DefinitionBinding.bind(new DefinitionHandle($this$module, configFactory), Reflection.getOrCreateKotlinClass(UploadConfig.class));

        Function2 serviceDefinition = (scope, params) -> createUploadService((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier serviceQualifier = scopes.rootQualifier();
        List serviceTypes = CollectionsKt.emptyList();
        DefinitionSpec serviceSpec = new DefinitionSpec(serviceQualifier, Reflection.getOrCreateKotlinClass(DefaultUploadService.class), null, serviceDefinition, kind, serviceTypes);
        SingletonFactory serviceFactory = new SingletonFactory(serviceSpec);
        $this$module.indexPrimaryType(serviceFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.prepareForCreationAtStart(serviceFactory);
        }
        // Code asking for UploadQueueService receives this DefaultUploadService singleton.
        DefinitionBinding.bind(new DefinitionHandle($this$module, serviceFactory), Reflection.getOrCreateKotlinClass(UploadQueueService.class));

        Function2 cdnApiDefinition = (scope, params) -> createCdnApi((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier cdnApiQualifier = scopes.rootQualifier();
        List cdnApiTypes = CollectionsKt.emptyList();
        DefinitionSpec cdnApiSpec = new DefinitionSpec(cdnApiQualifier, Reflection.getOrCreateKotlinClass(DefaultUploadCdnApi.class), null, cdnApiDefinition, kind, cdnApiTypes);
        SingletonFactory cdnApiFactory = new SingletonFactory(cdnApiSpec);
        $this$module.indexPrimaryType(cdnApiFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.prepareForCreationAtStart(cdnApiFactory);
        }
        DefinitionBinding.bind(new DefinitionHandle($this$module, cdnApiFactory), Reflection.getOrCreateKotlinClass(CdnApi.class));

        Function2 cdnManagerDefinition = (scope, params) -> createCdnManager((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier cdnManagerQualifier = scopes.rootQualifier();
        List cdnManagerTypes = CollectionsKt.emptyList();
        DefinitionSpec cdnManagerSpec = new DefinitionSpec(cdnManagerQualifier, Reflection.getOrCreateKotlinClass(UploadCdnManager.class), null, cdnManagerDefinition, kind, cdnManagerTypes);
        SingletonFactory cdnManagerFactory = new SingletonFactory(cdnManagerSpec);
        $this$module.indexPrimaryType(cdnManagerFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.prepareForCreationAtStart(cdnManagerFactory);
        }
        DefinitionBinding.bind(new DefinitionHandle($this$module, cdnManagerFactory), Reflection.getOrCreateKotlinClass(UploadCdnProvider.class));

        Function2 runnerFactoryDefinition = (scope, params) -> createTaskRunnerFactory((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier runnerFactoryQualifier = scopes.rootQualifier();
        List runnerFactoryTypes = CollectionsKt.emptyList();
        DefinitionSpec runnerFactorySpec = new DefinitionSpec(runnerFactoryQualifier, Reflection.getOrCreateKotlinClass(UploadTaskRunnerFactory.class), null, runnerFactoryDefinition, kind, runnerFactoryTypes);
        SingletonFactory runnerFactoryFactory = new SingletonFactory(runnerFactorySpec);
        $this$module.indexPrimaryType(runnerFactoryFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.prepareForCreationAtStart(runnerFactoryFactory);
        }
        // The runner factory has no secondary binding, so it resolves only by its concrete class.
        // That is how createUploadService requests it.
        new DefinitionHandle($this$module, runnerFactoryFactory);

        Function2 placeholderDefinition = (scope, params) -> createPlaceholderApi((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier placeholderQualifier = scopes.rootQualifier();
        List placeholderTypes = CollectionsKt.emptyList();
        DefinitionSpec placeholderSpec = new DefinitionSpec(placeholderQualifier, Reflection.getOrCreateKotlinClass(PlaceholderUploadApi.class), null, placeholderDefinition, kind, placeholderTypes);
        SingletonFactory placeholderFactory = new SingletonFactory(placeholderSpec);
        $this$module.indexPrimaryType(placeholderFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.prepareForCreationAtStart(placeholderFactory);
        }
        // UploadService resolves to PlaceholderUploadApi.
        DefinitionBinding.bind(new DefinitionHandle($this$module, placeholderFactory), Reflection.getOrCreateKotlinClass(UploadService.class));
        return Unit.INSTANCE;
    }

    // Helper creation functions — each creates the instance of one singleton definition
    public static final UploadConfig createUploadConfig(UploadModule module, KoinScope scope, ParametersHolder params) {
        // The parameters holder is never read by any factory in this module.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return module.provideUploadConfig();
    }

    public static final DefaultUploadService createUploadService(KoinScope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new DefaultUploadService(
            (UploadConfig) scope.get(Reflection.getOrCreateKotlinClass(UploadConfig.class), null, null),
            (UploadTaskRunnerFactory) scope.get(Reflection.getOrCreateKotlinClass(UploadTaskRunnerFactory.class), null, null)
        );
    }

    public static final DefaultUploadCdnApi createCdnApi(KoinScope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        // This has no dependencies and ends the resolution chain.
        return new DefaultUploadCdnApi();
    }

    public static final UploadCdnManager createCdnManager(KoinScope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new UploadCdnManager(
            (CdnApi) scope.get(Reflection.getOrCreateKotlinClass(CdnApi.class), null, null)
        );
    }

    public static final UploadTaskRunnerFactory createTaskRunnerFactory(KoinScope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        // Resolving DefaultUploadService pulls UploadConfig and this factory. This factory pulls
        // UploadService, which is PlaceholderUploadApi. That needs UploadCdnProvider, which is
        // UploadCdnManager, which needs CdnApi, which is DefaultUploadCdnApi. The chain has no
        // cycle.
        return new UploadTaskRunnerFactory(
            (UploadConfig) scope.get(Reflection.getOrCreateKotlinClass(UploadConfig.class), null, null),
            (UploadService) scope.get(Reflection.getOrCreateKotlinClass(UploadService.class), null, null)
        );
    }

    public static final PlaceholderUploadApi createPlaceholderApi(KoinScope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new PlaceholderUploadApi(
            (UploadCdnProvider) scope.get(Reflection.getOrCreateKotlinClass(UploadCdnProvider.class), null, null)
        );
    }

    // Creates the Koin module descriptor
    public static final KoinModule createModule() {
        // Each call builds a new module, and running defineUploadModule gives it its own fresh
        // UploadModule.
        return ModuleDSLKt.module(false, (module) -> defineUploadModule((KoinModule) module));
    }

    public static final KoinModule moduleFor(UploadModule uploadModule) {
        Intrinsics.checkNotNullParameter(uploadModule, "<this>");
        // The receiver is only null-checked. The module is built without it.
        return createModule();
    }

}
