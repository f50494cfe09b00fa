/*
 * Builds a Koin module that wires the download feature: eight singletons and three factories, all
 * registered in the root scope without named qualifiers. One DownloadModule instance is created
 * per call of defineModule and supplies the first six singletons through its provider methods; the
 * remaining definitions construct their objects directly. Dependencies are pulled with Scope.get
 * inside each definition lambda, so they are resolved when an instance is first requested. Because
 * of that, registration order need not follow the dependency chains CloudApi to DataRepository to
 * P2pSdkSessionCoordinator and CloudApi to ResultFetcher to DownloadTaskRunnerFactory to
 * DefaultDownloadService.
 */
package newhome;

import cn.evterel.app.feature.common.download.DownloadModule;
import cn.evterel.app.feature.common.download.data.CloudFileMetaRepository;
import cn.evterel.app.feature.common.download.data.DefaultCloudFileMetaApi;
import cn.evterel.app.feature.common.download.data.DefaultDownloadDlinkApi;
import cn.evterel.app.feature.common.download.pipeline.DownloadTaskRunnerFactory;
import cn.evterel.app.feature.common.download.queue.DefaultDownloadService;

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
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;

public abstract class DownloadDiModuleKt {
    /**
     * The receiver is the module being filled. Each block builds a BeanDefinition, wraps it in an
     * instance factory, indexes it under its primary type and optionally binds an extra lookup
     * type. It returns Unit so it fits the module DSL's declaration lambda.
     */
    public static final Unit defineModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Captured by the first six lambdas, so every provider method used by those singletons is
        // called on this one instance.
        DownloadModule downloadModule = new DownloadModule();
        ScopeRegistry.Companion qualifierFactory = ScopeRegistry.Companion;
        // Kind.Singleton applies to the first eight definitions; kind2 switches to Factory for the
        // last three.
        Kind kind = Kind.Singleton;
        Function2 definition = (scope, parametersHolder) -> {
            return DownloadDiModuleKt.defineModule$lambda$2(downloadModule, (Scope) scope, (ParametersHolder) parametersHolder);
        };
        // The root scope qualifier places the definition in the global scope. The null third
        // BeanDefinition argument means no named qualifier, so each type is looked up by its class
        // alone.
        Qualifier qualifierInvoke = qualifierFactory.getRootScopeQualifier();
        List secondaryTypes = CollectionsKt.emptyList();
        // Secondary types start empty; the bind call afterwards adds any extra lookup class.
        BeanDefinition beanDefinition = new BeanDefinition(qualifierInvoke, Reflection.getOrCreateKotlinClass(DownloadConfig.class), null, definition, kind, secondaryTypes);
        SingleInstanceFactory singleFactory = new SingleInstanceFactory(beanDefinition);
        // Indexing registers the factory under its primary class, which is what Scope.get in the
        // lambdas below looks up.
        $this$module.indexPrimaryType(singleFactory);
        // createDefaultModule builds the module with createdAtStart false, so on that path this
        // eager-creation hook is skipped and the instance is made on first lookup.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory);
        }
        DefinitionBindingKt.bind(new KoinDefinition($this$module, singleFactory), Reflection.getOrCreateKotlinClass(DownloadConfig.class));
        Function2 definition2 = (scope, parametersHolder) -> {
            return DownloadDiModuleKt.defineModule$lambda$5(downloadModule, (Scope) scope, (ParametersHolder) parametersHolder);
        };
        Qualifier qualifierInvoke2 = qualifierFactory.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        // CloudApi is the root dependency shared by DataRepository and ResultFetcher further down.
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifierInvoke2, Reflection.getOrCreateKotlinClass(CloudApi.class), null, definition2, kind, secondaryTypes2);
        SingleInstanceFactory singleFactory3 = new SingleInstanceFactory(beanDefinition2);
        $this$module.indexPrimaryType(singleFactory3);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory3);
        }
        DefinitionBindingKt.bind(new KoinDefinition($this$module, singleFactory3), Reflection.getOrCreateKotlinClass(CloudApi.class));
        Function2 definition3 = (scope, parametersHolder) -> {
            return DownloadDiModuleKt.defineModule$lambda$8(downloadModule, (Scope) scope, (ParametersHolder) parametersHolder);
        };
        Qualifier qualifierInvoke3 = qualifierFactory.getRootScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifierInvoke3, Reflection.getOrCreateKotlinClass(DataRepository.class), null, definition3, kind, secondaryTypes3);
        SingleInstanceFactory singleFactory5 = new SingleInstanceFactory(beanDefinition3);
        $this$module.indexPrimaryType(singleFactory5);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory5);
        }
        DefinitionBindingKt.bind(new KoinDefinition($this$module, singleFactory5), Reflection.getOrCreateKotlinClass(DataRepository.class));
        // The coordinator needs DataRepository, which needs CloudApi, so the first lookup of the
        // coordinator can create up to three singletons in that order.
        Function2 definition4 = (scope, parametersHolder) -> {
            return DownloadDiModuleKt.defineModule$lambda$11(downloadModule, (Scope) scope, (ParametersHolder) parametersHolder);
        };
        Qualifier qualifierInvoke4 = qualifierFactory.getRootScopeQualifier();
        List secondaryTypes4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifierInvoke4, Reflection.getOrCreateKotlinClass(P2pSdkSessionCoordinator.class), null, definition4, kind, secondaryTypes4);
        SingleInstanceFactory singleFactory7 = new SingleInstanceFactory(beanDefinition4);
        $this$module.indexPrimaryType(singleFactory7);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory7);
        }
        DefinitionBindingKt.bind(new KoinDefinition($this$module, singleFactory7), Reflection.getOrCreateKotlinClass(P2pSdkSessionCoordinator.class));
        Function2 definition5 = (scope, parametersHolder) -> {
            return DownloadDiModuleKt.defineModule$lambda$14(downloadModule, (Scope) scope, (ParametersHolder) parametersHolder);
        };
        Qualifier qualifierInvoke5 = qualifierFactory.getRootScopeQualifier();
        List secondaryTypes5 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifierInvoke5, Reflection.getOrCreateKotlinClass(ResultFetcher.class), null, definition5, kind, secondaryTypes5);
        SingleInstanceFactory singleFactory9 = new SingleInstanceFactory(beanDefinition5);
        $this$module.indexPrimaryType(singleFactory9);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory9);
        }
        DefinitionBindingKt.bind(new KoinDefinition($this$module, singleFactory9), Reflection.getOrCreateKotlinClass(ResultFetcher.class));
        Function2 definition6 = (scope, parametersHolder) -> {
            return DownloadDiModuleKt.defineModule$lambda$17(downloadModule, (Scope) scope, (ParametersHolder) parametersHolder);
        };
        Qualifier qualifierInvoke6 = qualifierFactory.getRootScopeQualifier();
        List secondaryTypes6 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifierInvoke6, Reflection.getOrCreateKotlinClass(DownloadCacheStore.class), null, definition6, kind, secondaryTypes6);
        SingleInstanceFactory singleFactory11 = new SingleInstanceFactory(beanDefinition6);
        $this$module.indexPrimaryType(singleFactory11);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory11);
        }
        DefinitionBindingKt.bind(new KoinDefinition($this$module, singleFactory11), Reflection.getOrCreateKotlinClass(DownloadCacheStore.class));
        // DefaultDownloadService is built directly from three other singletons rather than through
        // DownloadModule.
        Function2 definition7 = (scope, parametersHolder) -> {
            return DownloadDiModuleKt.defineModule$lambda$21((Scope) scope, (ParametersHolder) parametersHolder);
        };
        Qualifier qualifierInvoke7 = qualifierFactory.getRootScopeQualifier();
        List secondaryTypes7 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifierInvoke7, Reflection.getOrCreateKotlinClass(DefaultDownloadService.class), null, definition7, kind, secondaryTypes7);
        SingleInstanceFactory singleFactory13 = new SingleInstanceFactory(beanDefinition7);
        $this$module.indexPrimaryType(singleFactory13);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory13);
        }
        // Indexed under DefaultDownloadService and also bound to DownloadManager, so callers
        // asking for either class receive the same single instance.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, singleFactory13), Reflection.getOrCreateKotlinClass(DownloadManager.class));
        Function2 definition8 = (scope, parametersHolder) -> {
            return DownloadDiModuleKt.defineModule$lambda$25((Scope) scope, (ParametersHolder) parametersHolder);
        };
        Qualifier qualifierInvoke8 = qualifierFactory.getRootScopeQualifier();
        List secondaryTypes8 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifierInvoke8, Reflection.getOrCreateKotlinClass(DownloadTaskRunnerFactory.class), null, definition8, kind, secondaryTypes8);
        SingleInstanceFactory singleFactory15 = new SingleInstanceFactory(beanDefinition8);
        $this$module.indexPrimaryType(singleFactory15);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory15);
        }
        // DownloadTaskRunnerFactory gets no extra binding, so it is found only by its own class.
        new KoinDefinition($this$module, singleFactory15);
        // From here on, each lookup runs the lambda again and yields a fresh object.
        Kind kind2 = Kind.Factory;
        Function2 definition9 = (scope, parametersHolder) -> {
            return DownloadDiModuleKt.defineModule$lambda$28((Scope) scope, (ParametersHolder) parametersHolder);
        };
        Qualifier qualifierInvoke9 = qualifierFactory.getRootScopeQualifier();
        List secondaryTypes9 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifierInvoke9, Reflection.getOrCreateKotlinClass(CloudFileMetaRepository.class), null, definition9, kind2, secondaryTypes9);
        FactoryInstanceFactory factoryDefinition = new FactoryInstanceFactory(beanDefinition9);
        // Factories have no createdAtStart check, because nothing is cached to create ahead of
        // time.
        $this$module.indexPrimaryType(factoryDefinition);
        new KoinDefinition($this$module, factoryDefinition);
        Function2 definition10 = (scope, parametersHolder) -> {
            return DownloadDiModuleKt.defineModule$lambda$31((Scope) scope, (ParametersHolder) parametersHolder);
        };
        Qualifier qualifierInvoke10 = qualifierFactory.getRootScopeQualifier();
        List secondaryTypes10 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition10 = new BeanDefinition(qualifierInvoke10, Reflection.getOrCreateKotlinClass(DefaultCloudFileMetaApi.class), null, definition10, kind2, secondaryTypes10);
        FactoryInstanceFactory factoryDefinition2 = new FactoryInstanceFactory(beanDefinition10);
        $this$module.indexPrimaryType(factoryDefinition2);
        // CloudFileMetaRepository's lambda requests CloudFileMetaApi, which resolves through this
        // binding to a new DefaultCloudFileMetaApi each time.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, factoryDefinition2), Reflection.getOrCreateKotlinClass(CloudFileMetaApi.class));
        Function2 definition11 = (scope, parametersHolder) -> {
            return DownloadDiModuleKt.defineModule$lambda$34((Scope) scope, (ParametersHolder) parametersHolder);
        };
        Qualifier qualifierInvoke11 = qualifierFactory.getRootScopeQualifier();
        List secondaryTypes11 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition11 = new BeanDefinition(qualifierInvoke11, Reflection.getOrCreateKotlinClass(DefaultDownloadDlinkApi.class), null, definition11, kind2, secondaryTypes11);
        FactoryInstanceFactory factoryDefinition3 = new FactoryInstanceFactory(beanDefinition11);
        $this$module.indexPrimaryType(factoryDefinition3);
        // Callers can depend on DownloadDlinkApi and receive a new DefaultDownloadDlinkApi per
        // request.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, factoryDefinition3), Reflection.getOrCreateKotlinClass(DownloadDlinkApi.class));
        return Unit.INSTANCE;
    }

    /**
     * Singleton lambda for DownloadConfig. The parameters holder is checked for null but not
     * otherwise used, as in every lambda here.
     */
    public static final DownloadConfig defineModule$lambda$2(DownloadModule $downloadModule, Scope single, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return $downloadModule.provideDownloadConfig();
    }

    /**
     * Supplies the CloudApi singleton from DownloadModule without resolving any other definition.
     */
    public static final CloudApi defineModule$lambda$5(DownloadModule $downloadModule, Scope single, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return $downloadModule.provideP2pSdkRuntime$download_release();
    }

    /**
     * Factory lambda that creates a fresh DefaultDownloadDlinkApi with no dependencies on each
     * request.
     */
    public static final DefaultDownloadDlinkApi defineModule$lambda$34(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultDownloadDlinkApi();
    }

    /**
     * Resolves CloudApi from the same scope first, which creates that singleton if it does not
     * exist yet, then hands it to the module's provider.
     */
    public static final DataRepository defineModule$lambda$8(DownloadModule $downloadModule, Scope single, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return $downloadModule.provideP2pSdkSessionAdapter$download_release((CloudApi) single.get(Reflection.getOrCreateKotlinClass(CloudApi.class), null, null));
    }

    public static final P2pSdkSessionCoordinator defineModule$lambda$11(DownloadModule $downloadModule, Scope single, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return $downloadModule.provideP2pSdkSessionCoordinator$download_release((DataRepository) single.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null));
    }

    /**
     * ResultFetcher also resolves CloudApi, so it shares the same CloudApi singleton as
     * DataRepository.
     */
    public static final ResultFetcher defineModule$lambda$14(DownloadModule $downloadModule, Scope single, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return $downloadModule.provideDownloadEngine$download_release((CloudApi) single.get(Reflection.getOrCreateKotlinClass(CloudApi.class), null, null));
    }

    /**
     * The cache store has no injected dependencies.
     */
    public static final DownloadCacheStore defineModule$lambda$17(DownloadModule $downloadModule, Scope single, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return $downloadModule.provideDownloadCacheStore$download_release();
    }

    /**
     * The local alias is just the receiver scope. All three gets run before the constructor, so if
     * any of those definitions cannot be resolved, get throws and no service is created.
     */
    public static final DefaultDownloadService defineModule$lambda$21(Scope single, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        Scope $this$new_u24lambda_u240 = single;
        return new DefaultDownloadService((DownloadConfig) $this$new_u24lambda_u240.get(Reflection.getOrCreateKotlinClass(DownloadConfig.class), null, null), (DownloadTaskRunnerFactory) $this$new_u24lambda_u240.get(Reflection.getOrCreateKotlinClass(DownloadTaskRunnerFactory.class), null, null), (DownloadCacheStore) $this$new_u24lambda_u240.get(Reflection.getOrCreateKotlinClass(DownloadCacheStore.class), null, null));
    }

    /**
     * Built from the ResultFetcher singleton, so creating DefaultDownloadService indirectly
     * instantiates CloudApi as well.
     */
    public static final DownloadTaskRunnerFactory defineModule$lambda$25(Scope single, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        Scope $this$new_u24lambda_u240 = single;
        return new DownloadTaskRunnerFactory((ResultFetcher) $this$new_u24lambda_u240.get(Reflection.getOrCreateKotlinClass(ResultFetcher.class), null, null));
    }

    /**
     * Each request builds a new repository around a new CloudFileMetaApi obtained through its
     * binding.
     */
    public static final CloudFileMetaRepository defineModule$lambda$28(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new CloudFileMetaRepository((CloudFileMetaApi) factory.get(Reflection.getOrCreateKotlinClass(CloudFileMetaApi.class), null, null));
    }

    public static final DefaultCloudFileMetaApi defineModule$lambda$31(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultCloudFileMetaApi();
    }

    public static final Module createDefaultModule() {
        // Wraps defineModule in Koin's module builder with createdAtStart false. Each call yields
        // a new Module with its own DownloadModule instance and its own singleton factories.
        return org.koin.dsl.ModuleDSLKt.module(false, given -> defineModule(given));
    }

    public static final Module createDownloadModule(DownloadModule $this$createDownloadModule) {
        // After the null check it delegates to createDefaultModule, so providers come from the
        // DownloadModule built inside defineModule.
        Intrinsics.checkNotNullParameter($this$createDownloadModule, "<this>");
        return createDefaultModule();
    }
}
