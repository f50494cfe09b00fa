package newhome;

import cn.evterel.app.feature.common.channel.ChannelModule;
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel;
import cn.evterel.app.feature.common.privilege.VipGuideRepository;
import cn.evterel.app.feature.left.side.LeftSideModule;
import cn.evterel.app.feature.left.side.data.DefaultLeftSideApi;
import cn.evterel.app.feature.left.side.data.DefaultLeftSideRepository;
import cn.evterel.app.feature.left.side.library.LibraryMoveTargetVM;
import cn.evterel.app.feature.left.side.library.LibraryNetdiskTargetVM;
import cn.evterel.app.feature.left.side.library.LibraryVM;
import cn.evterel.app.feature.left.side.library.data.DefaultLibraryApi;
import cn.evterel.app.feature.left.side.library.data.DefaultLibraryDocPreviewApi;
import cn.evterel.app.feature.left.side.library.data.DefaultLibraryFileMetaApi;
import cn.evterel.app.feature.left.side.library.data.DefaultLibraryRepository;
import cn.evterel.app.feature.left.side.library.data.LibraryDocPreviewRepository;
import cn.evterel.app.feature.left.side.library.search.DefaultLibrarySearchRepository;
import cn.evterel.app.feature.left.side.library.search.LibrarySearchVM;
import cn.evterel.app.feature.left.side.link.RemoteConnectionVM;
import cn.evterel.app.feature.left.side.link.data.ControlStreamRemoteDevicePresenceSource;
import cn.evterel.app.feature.left.side.link.data.DefaultRemoteDeviceApi;
import cn.evterel.app.feature.left.side.link.data.DefaultRemoteDeviceRepository;
import cn.evterel.app.feature.left.side.vm.LeftSideRenameVM;
import cn.evterel.app.feature.left.side.vm.LeftSideVM;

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
import org.koin.dsl.ModuleDSLKt;

/**
 * Koin definitions for the left side panel: the library, library search, remote device and rename
 * view models, plus the repositories and APIs they depend on. Dependencies are looked up only when
 * a factory method runs, so the order of registration does not limit the order of lookup.
 */
public abstract class LeftSideModuleFactories {
    /**
     * Builds a LibraryVM. Both dependencies come from this module: LibraryRepository is served by
     * DefaultLibraryRepository and LibraryDocPreviewRepository by its own definition. Both are
     * factories, so each LibraryVM gets fresh instances.
     */
    public static final LibraryVM createLibraryVM(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        // The chain below is DefaultLibraryRepository, which needs NetdiskApi (DefaultLibraryApi),
        // and LibraryDocPreviewRepository, which needs LibraryDocPreviewApi and FileMetaProvider.
        // One LibraryVM therefore creates five new objects.
        return new LibraryVM((LibraryRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null), (LibraryDocPreviewRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LibraryDocPreviewRepository.class), null, null));
    }

    /**
     * Needs only LibraryRepository, which resolves to a new DefaultLibraryRepository each time.
     */
    public static final LibraryNetdiskTargetVM createLibraryNetdiskTargetVM(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new LibraryNetdiskTargetVM((LibraryRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null));
    }

    /**
     * ProjectSessionRepository resolves to DefaultLeftSideRepository through the binding in
     * registerDefinitions. LeftSiderEventChannel is not defined here and must come from the
     * included ChannelModule. VipGuideRepository must be defined in some other loaded module, or
     * this lookup fails.
     */
    public static final LeftSideVM createLeftSideVM(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new LeftSideVM((ProjectSessionRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProjectSessionRepository.class), null, null), (LeftSiderEventChannel) koinScope.get(Reflection.getOrCreateKotlinClass(LeftSiderEventChannel.class), null, null), (VipGuideRepository) koinScope.get(Reflection.getOrCreateKotlinClass(VipGuideRepository.class), null, null));
    }

    /**
     * Shares the ProjectSessionRepository type with LeftSideVM, but because that definition is a
     * factory, the two view models never hold the same instance.
     */
    public static final LeftSideRenameVM createLeftSideRenameVM(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new LeftSideRenameVM((ProjectSessionRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProjectSessionRepository.class), null, null));
    }

    /**
     * Takes no dependencies. It is registered as a factory and bound to RemoteDeviceApi.
     */
    public static final DefaultRemoteDeviceApi createDefaultRemoteDeviceApi(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultRemoteDeviceApi();
    }

    /**
     * Needs LeftSideApi, which resolves to DefaultLeftSideApi. The result is exposed to callers as
     * ProjectSessionRepository.
     */
    public static final DefaultLeftSideRepository createDefaultLeftSideRepository(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultLeftSideRepository((LeftSideApi) koinScope.get(Reflection.getOrCreateKotlinClass(LeftSideApi.class), null, null));
    }

    public static final DefaultLeftSideApi createDefaultLeftSideApi(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultLeftSideApi();
    }

    /**
     * Takes no dependencies. It is exposed as LibrarySearchRepository.
     */
    public static final DefaultLibrarySearchRepository createDefaultLibrarySearchRepository(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultLibrarySearchRepository();
    }

    /**
     * NetdiskApi resolves to DefaultLibraryApi, so this repository's network calls go through that
     * class.
     */
    public static final DefaultLibraryRepository createDefaultLibraryRepository(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultLibraryRepository((NetdiskApi) koinScope.get(Reflection.getOrCreateKotlinClass(NetdiskApi.class), null, null));
    }

    public static final DefaultLibraryDocPreviewApi createDefaultLibraryDocPreviewApi(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultLibraryDocPreviewApi();
    }

    /**
     * Registered under its own class with no interface binding, so callers must request
     * LibraryDocPreviewRepository itself.
     */
    public static final LibraryDocPreviewRepository createLibraryDocPreviewRepository(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        // FileMetaProvider resolves to DefaultLibraryFileMetaApi.
        return new LibraryDocPreviewRepository((LibraryDocPreviewApi) koinScope.get(Reflection.getOrCreateKotlinClass(LibraryDocPreviewApi.class), null, null), (FileMetaProvider) koinScope.get(Reflection.getOrCreateKotlinClass(FileMetaProvider.class), null, null));
    }

    /**
     * Exposed only as NetdiskApi, not under a library-named interface.
     */
    public static final DefaultLibraryApi createDefaultLibraryApi(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultLibraryApi();
    }

    /**
     * Returns a new module on every call. The first argument passed to ModuleBuilders.module is
     * false.
     */
    public static final Module createModule() {
        return ModuleDSLKt.module(false, module -> {
            registerDefinitions(module);
            return Unit.INSTANCE;
        });
    }

    /**
     * The receiver is checked for null and then ignored. Every call builds an independent module.
     */
    public static final Module buildModule(LeftSideModule leftSideModule) {
        Intrinsics.checkNotNullParameter(leftSideModule, "<this>");
        return createModule();
    }

    /**
     * Registers 18 definitions in total. ControlStreamRemoteDevicePresenceSource is the only
     * singleton; all the others are factories, each producing a new instance per lookup. No
     * definition uses a named qualifier or reads the ParametersHolder.
     */
    public static final Unit registerDefinitions(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // ChannelModule is included because LeftSideVM needs LeftSiderEventChannel, which no
        // definition in this module provides.
        module.includes(CollectionsKt.listOf(ChannelModuleFactory.toDefinition(new ChannelModule())));
        Function2 definitionLambda = (scope, params) -> createControlStreamPresenceSource((Scope) scope, (ParametersHolder) params);

        ScopeRegistry.Companion qualifierFactory = ScopeRegistry.Companion;
        Qualifier qualifier = qualifierFactory.getRootScopeQualifier();
        Kind singletonKind = Kind.Singleton;

        List list = CollectionsKt.emptyList();
        // Singleton kind means one shared presence source. Every RemoteConnectionVM reads the same
        // instance through RemoteDevicePresenceSource.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ControlStreamRemoteDevicePresenceSource.class), null, definitionLambda, singletonKind, list);
        SingleInstanceFactory singleFactory = new SingleInstanceFactory(beanDefinition);


        module.indexPrimaryType(singleFactory);
        // The singleton is added through addRegistration only when module.isEnabled() is true.
        // registerFactory above runs either way.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory);
        }
        KoinDefinition koinDefinitionS = new KoinDefinition(module, singleFactory);

        // Without this binding, the RemoteDevicePresenceSource lookup in createRemoteConnectionVM
        // would find no definition.
        DefinitionBindingKt.bind(koinDefinitionS, Reflection.getOrCreateKotlinClass(RemoteDevicePresenceSource.class));

        Function2 definitionLambda1 = (scope, params) -> createDefaultRemoteDeviceRepository((Scope) scope, (ParametersHolder) params);

        Kind factoryKind = Kind.Factory;

        List list1 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition1 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultRemoteDeviceRepository.class), null, definitionLambda1, factoryKind, list1);
        FactoryInstanceFactory holder = new FactoryInstanceFactory(beanDefinition1);


        module.indexPrimaryType(holder);
        KoinDefinition d1 = new KoinDefinition(module, holder);

        // Each binding lets a lookup by interface reach the concrete class. Dropping one breaks
        // every factory that asks for that interface.
        DefinitionBindingKt.bind(d1, Reflection.getOrCreateKotlinClass(RemoteDeviceRepository.class));

        Function2 definitionLambda2 = (scope, params) -> createDefaultRemoteDeviceApi((Scope) scope, (ParametersHolder) params);

        List list2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultRemoteDeviceApi.class), null, definitionLambda2, factoryKind, list2);
        FactoryInstanceFactory holder1 = new FactoryInstanceFactory(beanDefinition2);


        module.indexPrimaryType(holder1);
        KoinDefinition d2 = new KoinDefinition(module, holder1);

        DefinitionBindingKt.bind(d2, Reflection.getOrCreateKotlinClass(RemoteDeviceApi.class));

        Function2 definitionLambda3 = (scope, params) -> createDefaultLeftSideRepository((Scope) scope, (ParametersHolder) params);

        List list3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLeftSideRepository.class), null, definitionLambda3, factoryKind, list3);
        FactoryInstanceFactory holder2 = new FactoryInstanceFactory(beanDefinition3);


        module.indexPrimaryType(holder2);
        KoinDefinition d3 = new KoinDefinition(module, holder2);

        // The concrete class is named LeftSide while the bound type is ProjectSessionRepository.
        // LeftSideVM and LeftSideRenameVM both depend on this binding.
        DefinitionBindingKt.bind(d3, Reflection.getOrCreateKotlinClass(ProjectSessionRepository.class));

        Function2 definitionLambda4 = (scope, params) -> createDefaultLeftSideApi((Scope) scope, (ParametersHolder) params);

        List list4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLeftSideApi.class), null, definitionLambda4, factoryKind, list4);
        FactoryInstanceFactory holder3 = new FactoryInstanceFactory(beanDefinition4);


        module.indexPrimaryType(holder3);
        KoinDefinition d4 = new KoinDefinition(module, holder3);

        DefinitionBindingKt.bind(d4, Reflection.getOrCreateKotlinClass(LeftSideApi.class));

        Function2 definitionLambda5 = (scope, params) -> createDefaultLibrarySearchRepository((Scope) scope, (ParametersHolder) params);

        List list5 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLibrarySearchRepository.class), null, definitionLambda5, factoryKind, list5);
        FactoryInstanceFactory holder4 = new FactoryInstanceFactory(beanDefinition5);


        module.indexPrimaryType(holder4);
        KoinDefinition d5 = new KoinDefinition(module, holder4);

        DefinitionBindingKt.bind(d5, Reflection.getOrCreateKotlinClass(LibrarySearchRepository.class));

        Function2 definitionLambda6 = (scope, params) -> createDefaultLibraryRepository((Scope) scope, (ParametersHolder) params);

        List list6 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLibraryRepository.class), null, definitionLambda6, factoryKind, list6);
        FactoryInstanceFactory holder5 = new FactoryInstanceFactory(beanDefinition6);


        module.indexPrimaryType(holder5);
        KoinDefinition d6 = new KoinDefinition(module, holder5);

        DefinitionBindingKt.bind(d6, Reflection.getOrCreateKotlinClass(LibraryRepository.class));

        Function2 definitionLambda7 = (scope, params) -> createDefaultLibraryDocPreviewApi((Scope) scope, (ParametersHolder) params);

        List list7 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLibraryDocPreviewApi.class), null, definitionLambda7, factoryKind, list7);
        FactoryInstanceFactory holder6 = new FactoryInstanceFactory(beanDefinition7);


        module.indexPrimaryType(holder6);
        KoinDefinition d7 = new KoinDefinition(module, holder6);

        DefinitionBindingKt.bind(d7, Reflection.getOrCreateKotlinClass(LibraryDocPreviewApi.class));

        Function2 definitionLambda8 = (scope, params) -> createLibraryDocPreviewRepository((Scope) scope, (ParametersHolder) params);

        List list8 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LibraryDocPreviewRepository.class), null, definitionLambda8, factoryKind, list8);
        FactoryInstanceFactory holder7 = new FactoryInstanceFactory(beanDefinition8);


        module.indexPrimaryType(holder7);
        // No bind call is made here, which matches the lookups by the concrete
        // LibraryDocPreviewRepository type.
        new KoinDefinition(module, holder7);

        Function2 definitionLambda9 = (scope, params) -> createDefaultLibraryApi((Scope) scope, (ParametersHolder) params);

        List list9 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLibraryApi.class), null, definitionLambda9, factoryKind, list9);
        FactoryInstanceFactory holder8 = new FactoryInstanceFactory(beanDefinition9);


        module.indexPrimaryType(holder8);
        KoinDefinition d9 = new KoinDefinition(module, holder8);

        // DefaultLibraryApi is reachable only as NetdiskApi and by its own class.
        DefinitionBindingKt.bind(d9, Reflection.getOrCreateKotlinClass(NetdiskApi.class));

        Function2 definitionLambda10 = (scope, params) -> createDefaultLibraryFileMetaApi((Scope) scope, (ParametersHolder) params);

        List list10 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition10 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLibraryFileMetaApi.class), null, definitionLambda10, factoryKind, list10);
        FactoryInstanceFactory holder9 = new FactoryInstanceFactory(beanDefinition10);


        module.indexPrimaryType(holder9);
        KoinDefinition d10 = new KoinDefinition(module, holder9);

        DefinitionBindingKt.bind(d10, Reflection.getOrCreateKotlinClass(FileMetaProvider.class));

        Function2 definitionLambda11 = (scope, params) -> createRemoteConnectionVM((Scope) scope, (ParametersHolder) params);

        List list11 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition11 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RemoteConnectionVM.class), null, definitionLambda11, factoryKind, list11);
        FactoryInstanceFactory holder10 = new FactoryInstanceFactory(beanDefinition11);


        module.indexPrimaryType(holder10);
        // The view model definitions that follow have no interface bindings; they are looked up by
        // their own class.
        new KoinDefinition(module, holder10);

        Function2 definitionLambda12 = (scope, params) -> createLibraryMoveTargetVM((Scope) scope, (ParametersHolder) params);

        List list12 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition12 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LibraryMoveTargetVM.class), null, definitionLambda12, factoryKind, list12);
        FactoryInstanceFactory holder11 = new FactoryInstanceFactory(beanDefinition12);


        module.indexPrimaryType(holder11);
        new KoinDefinition(module, holder11);

        Function2 definitionLambda13 = (scope, params) -> createLibrarySearchVM((Scope) scope, (ParametersHolder) params);

        List list13 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition13 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LibrarySearchVM.class), null, definitionLambda13, factoryKind, list13);
        FactoryInstanceFactory holder12 = new FactoryInstanceFactory(beanDefinition13);


        module.indexPrimaryType(holder12);
        new KoinDefinition(module, holder12);

        Function2 definitionLambda14 = (scope, params) -> createLibraryVM((Scope) scope, (ParametersHolder) params);

        List list14 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition14 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LibraryVM.class), null, definitionLambda14, factoryKind, list14);
        FactoryInstanceFactory holder13 = new FactoryInstanceFactory(beanDefinition14);


        module.indexPrimaryType(holder13);
        new KoinDefinition(module, holder13);

        Function2 definitionLambda15 = (scope, params) -> createLibraryNetdiskTargetVM((Scope) scope, (ParametersHolder) params);

        List list15 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition15 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LibraryNetdiskTargetVM.class), null, definitionLambda15, factoryKind, list15);
        FactoryInstanceFactory holder14 = new FactoryInstanceFactory(beanDefinition15);


        module.indexPrimaryType(holder14);
        new KoinDefinition(module, holder14);

        Function2 definitionLambda16 = (scope, params) -> createLeftSideVM((Scope) scope, (ParametersHolder) params);

        List list16 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition16 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LeftSideVM.class), null, definitionLambda16, factoryKind, list16);
        FactoryInstanceFactory holder15 = new FactoryInstanceFactory(beanDefinition16);


        module.indexPrimaryType(holder15);
        KoinDefinition d16 = new KoinDefinition(module, holder15);

        // LeftSideVM is also bound to SyncEventHandler. Because the definition is a factory, each
        // SyncEventHandler lookup creates a separate LeftSideVM.
        DefinitionBindingKt.bind(d16, Reflection.getOrCreateKotlinClass(SyncEventHandler.class));

        Function2 definitionLambda17 = (scope, params) -> createLeftSideRenameVM((Scope) scope, (ParametersHolder) params);

        List list17 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition17 = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LeftSideRenameVM.class), null, definitionLambda17, factoryKind, list17);
        FactoryInstanceFactory holder16 = new FactoryInstanceFactory(beanDefinition17);


        module.indexPrimaryType(holder16);
        new KoinDefinition(module, holder16);

        return Unit.INSTANCE;
    }

    /**
     * Used only by the singleton definition, so it runs at most once per container.
     */
    public static final ControlStreamRemoteDevicePresenceSource createControlStreamPresenceSource(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new ControlStreamRemoteDevicePresenceSource();
    }

    /**
     * RemoteDeviceApi resolves to a new DefaultRemoteDeviceApi for every repository.
     */
    public static final DefaultRemoteDeviceRepository createDefaultRemoteDeviceRepository(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultRemoteDeviceRepository((RemoteDeviceApi) koinScope.get(Reflection.getOrCreateKotlinClass(RemoteDeviceApi.class), null, null));
    }

    public static final DefaultLibraryFileMetaApi createDefaultLibraryFileMetaApi(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultLibraryFileMetaApi();
    }

    /**
     * Combines a fresh RemoteDeviceRepository with the shared singleton presence source.
     */
    public static final RemoteConnectionVM createRemoteConnectionVM(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new RemoteConnectionVM((RemoteDeviceRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RemoteDeviceRepository.class), null, null), (RemoteDevicePresenceSource) koinScope.get(Reflection.getOrCreateKotlinClass(RemoteDevicePresenceSource.class), null, null));
    }

    public static final LibraryMoveTargetVM createLibraryMoveTargetVM(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new LibraryMoveTargetVM((LibraryRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null));
    }

    /**
     * Its LibraryRepository and LibraryDocPreviewRepository are separate instances from those held
     * by any LibraryVM.
     */
    public static final LibrarySearchVM createLibrarySearchVM(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new LibrarySearchVM((LibrarySearchRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LibrarySearchRepository.class), null, null), (LibraryRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null), (LibraryDocPreviewRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LibraryDocPreviewRepository.class), null, null));
    }

}
