/*
 * Builds the Koin module for the left-side feature's view models, repositories and APIs.
 * createModule or buildModule runs registerDefinitions, which includes the channel module and then
 * registers each concrete class in the root scope, plus interface bindings so other definitions
 * can ask for an interface. The create methods are the definition bodies: Koin calls them lazily
 * when a type is resolved, and they pull their own dependencies back out of the same scope by
 * type. Of the definitions registered here only the presence source is a singleton; every other
 * one, view models included, is rebuilt on each resolution.
 */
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
 * Holds no state; every member is static, so the objects it creates share nothing beyond what Koin
 * itself caches for the singleton.
 */
public abstract class LeftSideModuleFactories {
    /**
     * Resolves LibraryRepository, which registerDefinitions binds to DefaultLibraryRepository, and
     * LibraryDocPreviewRepository, registered under its own class; both are factories, so this
     * view model gets new instances of each.
     */
    public static final LibraryVM createLibraryVM(Scope koinScope, ParametersHolder parametersHolder) {
        // Throws NullPointerException if Koin passes a null scope or parameter holder; the holder
        // is otherwise unused, so parameters supplied at injection time are ignored.
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        // Each get passes a null qualifier and null parameters, so it matches the unqualified
        // definition for that type and throws if no loaded module provides one.
        return new LibraryVM((LibraryRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null), (LibraryDocPreviewRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LibraryDocPreviewRepository.class), null, null));
    }

    /**
     * Gets a new DefaultLibraryRepository, which in turn gets a new DefaultLibraryApi through the
     * NetdiskApi binding.
     */
    public static final LibraryNetdiskTargetVM createLibraryNetdiskTargetVM(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new LibraryNetdiskTargetVM((LibraryRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null));
    }

    public static final LeftSideVM createLeftSideVM(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        // ProjectSessionRepository resolves to a new DefaultLeftSideRepository;
        // LeftSiderEventChannel and VipGuideRepository are not registered by registerDefinitions
        // itself, so some other loaded module, such as the included one, must provide them or this
        // get throws.
        return new LeftSideVM((ProjectSessionRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProjectSessionRepository.class), null, null), (LeftSiderEventChannel) koinScope.get(Reflection.getOrCreateKotlinClass(LeftSiderEventChannel.class), null, null), (VipGuideRepository) koinScope.get(Reflection.getOrCreateKotlinClass(VipGuideRepository.class), null, null));
    }

    /**
     * Uses the same ProjectSessionRepository binding as LeftSideVM, but because that binding is a
     * factory the rename view model gets its own repository instance, not the one LeftSideVM
     * holds.
     */
    public static final LeftSideRenameVM createLeftSideRenameVM(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new LeftSideRenameVM((ProjectSessionRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProjectSessionRepository.class), null, null));
    }

    /**
     * No dependencies; the result is what RemoteDeviceApi lookups return.
     */
    public static final DefaultRemoteDeviceApi createDefaultRemoteDeviceApi(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultRemoteDeviceApi();
    }

    public static final DefaultLeftSideRepository createDefaultLeftSideRepository(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        // LeftSideApi resolves to a new DefaultLeftSideApi; the repository built here is the
        // object handed out for ProjectSessionRepository lookups.
        return new DefaultLeftSideRepository((LeftSideApi) koinScope.get(Reflection.getOrCreateKotlinClass(LeftSideApi.class), null, null));
    }

    public static final DefaultLeftSideApi createDefaultLeftSideApi(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultLeftSideApi();
    }

    /**
     * No dependencies; the result is what LibrarySearchRepository lookups return.
     */
    public static final DefaultLibrarySearchRepository createDefaultLibrarySearchRepository(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultLibrarySearchRepository();
    }

    public static final DefaultLibraryRepository createDefaultLibraryRepository(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        // NetdiskApi is bound to DefaultLibraryApi, so each DefaultLibraryRepository gets a new
        // DefaultLibraryApi.
        return new DefaultLibraryRepository((NetdiskApi) koinScope.get(Reflection.getOrCreateKotlinClass(NetdiskApi.class), null, null));
    }

    public static final DefaultLibraryDocPreviewApi createDefaultLibraryDocPreviewApi(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultLibraryDocPreviewApi();
    }

    public static final LibraryDocPreviewRepository createLibraryDocPreviewRepository(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        // LibraryDocPreviewApi resolves to DefaultLibraryDocPreviewApi and FileMetaProvider to
        // DefaultLibraryFileMetaApi; the FileMetaProvider binding is registered later in
        // registerDefinitions, which does no harm because these gets run only when the definition
        // is resolved, not while it is registered.
        return new LibraryDocPreviewRepository((LibraryDocPreviewApi) koinScope.get(Reflection.getOrCreateKotlinClass(LibraryDocPreviewApi.class), null, null), (FileMetaProvider) koinScope.get(Reflection.getOrCreateKotlinClass(FileMetaProvider.class), null, null));
    }

    /**
     * Concrete class behind the NetdiskApi binding.
     */
    public static final DefaultLibraryApi createDefaultLibraryApi(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultLibraryApi();
    }

    /**
     * Creates a new Module on each call with createdAtStart set to false, so the singleton is
     * built on its first lookup rather than eagerly; the lambda returns Unit to fit the Kotlin
     * function type the DSL expects.
     */
    public static final Module createModule() {
        return ModuleDSLKt.module(false, module -> {
            registerDefinitions(module);
            return Unit.INSTANCE;
        });
    }

    /**
     * The LeftSideModule receiver is null-checked but otherwise ignored; each call returns a fresh
     * module with the same content as createModule's.
     */
    public static final Module buildModule(LeftSideModule leftSideModule) {
        Intrinsics.checkNotNullParameter(leftSideModule, "<this>");
        return createModule();
    }

    /**
     * Registers the included module, then eighteen definitions, each in the same steps: a lambda
     * forwarding to a create method, a BeanDefinition, an instance factory, indexing by concrete
     * class, and for eleven of them a bind to an interface.
     */
    public static final Unit registerDefinitions(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Adds the channel module as an included module so its definitions load with this one;
        // ChannelModuleFactory.toDefinition turns the ChannelModule instance into that module.
        module.includes(CollectionsKt.listOf(ChannelModuleFactory.toDefinition(new ChannelModule())));
        // The lambda only casts Koin's untyped arguments and forwards to the matching create
        // method; because this definition is a singleton, Koin invokes it once and reuses the
        // result.
        Function2 definitionLambda = (scope, params) -> createControlStreamPresenceSource((Scope) scope, (ParametersHolder) params);

        // Every definition here uses the root scope qualifier, so none is tied to a named scope.
        ScopeRegistry.Companion qualifierFactory = ScopeRegistry.Companion;
        Qualifier qualifier = qualifierFactory.getRootScopeQualifier();
        // The Singleton kind, paired with the SingleInstanceFactory below, makes Koin build one
        // presence source and return it on every later lookup.
        Kind singletonKind = Kind.Singleton;

        // Starts with no secondary types; the interface is added afterwards through bind.
        List list = CollectionsKt.emptyList();
        // The null third argument is the definition's own qualifier, so this definition is found
        // by type alone.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ControlStreamRemoteDevicePresenceSource.class), null, definitionLambda, singletonKind, list);
        SingleInstanceFactory singleFactory = new SingleInstanceFactory(beanDefinition);


        // Indexes the definition under its concrete class; without this step a lookup by
        // ControlStreamRemoteDevicePresenceSource would find nothing.
        module.indexPrimaryType(singleFactory);
        // True only when the module was created with createdAtStart; createModule passes false, so
        // for its modules this branch is skipped and creation waits for the first lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory);
        }
        // Pairs module and factory so bind can add an extra index entry for the same factory.
        KoinDefinition koinDefinitionS = new KoinDefinition(module, singleFactory);

        // Adds RemoteDevicePresenceSource as a secondary type, so createRemoteConnectionVM's
        // lookup of that interface returns this same singleton.
        DefinitionBindingKt.bind(koinDefinitionS, Reflection.getOrCreateKotlinClass(RemoteDevicePresenceSource.class));

        Function2 defaultRemoteDeviceRepositoryLambda = (scope, params) -> createDefaultRemoteDeviceRepository((Scope) scope, (ParametersHolder) params);

        // Every remaining definition uses this kind: each lookup runs its create method again and
        // returns a new object.
        Kind factoryKind = Kind.Factory;

        List defaultRemoteDeviceRepositorySecondaryTypes = CollectionsKt.emptyList();

        BeanDefinition defaultRemoteDeviceRepositoryBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultRemoteDeviceRepository.class), null, defaultRemoteDeviceRepositoryLambda, factoryKind, defaultRemoteDeviceRepositorySecondaryTypes);
        // FactoryInstanceFactory keeps no cached instance, matching the Factory kind.
        FactoryInstanceFactory defaultRemoteDeviceRepositoryFactory = new FactoryInstanceFactory(defaultRemoteDeviceRepositoryBean);


        module.indexPrimaryType(defaultRemoteDeviceRepositoryFactory);
        KoinDefinition defaultRemoteDeviceRepositoryDefinition = new KoinDefinition(module, defaultRemoteDeviceRepositoryFactory);

        // Binds RemoteDeviceRepository to this definition; createRemoteConnectionVM resolves it
        // through this binding.
        DefinitionBindingKt.bind(defaultRemoteDeviceRepositoryDefinition, Reflection.getOrCreateKotlinClass(RemoteDeviceRepository.class));

        Function2 defaultRemoteDeviceApiLambda = (scope, params) -> createDefaultRemoteDeviceApi((Scope) scope, (ParametersHolder) params);

        List defaultRemoteDeviceApiSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition defaultRemoteDeviceApiBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultRemoteDeviceApi.class), null, defaultRemoteDeviceApiLambda, factoryKind, defaultRemoteDeviceApiSecondaryTypes);
        FactoryInstanceFactory defaultRemoteDeviceApiFactory = new FactoryInstanceFactory(defaultRemoteDeviceApiBean);


        module.indexPrimaryType(defaultRemoteDeviceApiFactory);
        KoinDefinition defaultRemoteDeviceApiDefinition = new KoinDefinition(module, defaultRemoteDeviceApiFactory);

        // RemoteDeviceApi lookups, made by createDefaultRemoteDeviceRepository, resolve here.
        DefinitionBindingKt.bind(defaultRemoteDeviceApiDefinition, Reflection.getOrCreateKotlinClass(RemoteDeviceApi.class));

        Function2 defaultLeftSideRepositoryLambda = (scope, params) -> createDefaultLeftSideRepository((Scope) scope, (ParametersHolder) params);

        List defaultLeftSideRepositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition defaultLeftSideRepositoryBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLeftSideRepository.class), null, defaultLeftSideRepositoryLambda, factoryKind, defaultLeftSideRepositorySecondaryTypes);
        FactoryInstanceFactory defaultLeftSideRepositoryFactory = new FactoryInstanceFactory(defaultLeftSideRepositoryBean);


        module.indexPrimaryType(defaultLeftSideRepositoryFactory);
        KoinDefinition defaultLeftSideRepositoryDefinition = new KoinDefinition(module, defaultLeftSideRepositoryFactory);

        // DefaultLeftSideRepository is exposed as ProjectSessionRepository, the type
        // createLeftSideVM and createLeftSideRenameVM request.
        DefinitionBindingKt.bind(defaultLeftSideRepositoryDefinition, Reflection.getOrCreateKotlinClass(ProjectSessionRepository.class));

        Function2 defaultLeftSideApiLambda = (scope, params) -> createDefaultLeftSideApi((Scope) scope, (ParametersHolder) params);

        List defaultLeftSideApiSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition defaultLeftSideApiBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLeftSideApi.class), null, defaultLeftSideApiLambda, factoryKind, defaultLeftSideApiSecondaryTypes);
        FactoryInstanceFactory defaultLeftSideApiFactory = new FactoryInstanceFactory(defaultLeftSideApiBean);


        module.indexPrimaryType(defaultLeftSideApiFactory);
        KoinDefinition defaultLeftSideApiDefinition = new KoinDefinition(module, defaultLeftSideApiFactory);

        // createDefaultLeftSideRepository resolves its LeftSideApi through this binding.
        DefinitionBindingKt.bind(defaultLeftSideApiDefinition, Reflection.getOrCreateKotlinClass(LeftSideApi.class));

        Function2 defaultLibrarySearchRepositoryLambda = (scope, params) -> createDefaultLibrarySearchRepository((Scope) scope, (ParametersHolder) params);

        List defaultLibrarySearchRepositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition defaultLibrarySearchRepositoryBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLibrarySearchRepository.class), null, defaultLibrarySearchRepositoryLambda, factoryKind, defaultLibrarySearchRepositorySecondaryTypes);
        FactoryInstanceFactory defaultLibrarySearchRepositoryFactory = new FactoryInstanceFactory(defaultLibrarySearchRepositoryBean);


        module.indexPrimaryType(defaultLibrarySearchRepositoryFactory);
        KoinDefinition defaultLibrarySearchRepositoryDefinition = new KoinDefinition(module, defaultLibrarySearchRepositoryFactory);

        // createLibrarySearchVM resolves LibrarySearchRepository through this binding.
        DefinitionBindingKt.bind(defaultLibrarySearchRepositoryDefinition, Reflection.getOrCreateKotlinClass(LibrarySearchRepository.class));

        Function2 defaultLibraryRepositoryLambda = (scope, params) -> createDefaultLibraryRepository((Scope) scope, (ParametersHolder) params);

        List defaultLibraryRepositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition defaultLibraryRepositoryBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLibraryRepository.class), null, defaultLibraryRepositoryLambda, factoryKind, defaultLibraryRepositorySecondaryTypes);
        FactoryInstanceFactory defaultLibraryRepositoryFactory = new FactoryInstanceFactory(defaultLibraryRepositoryBean);


        module.indexPrimaryType(defaultLibraryRepositoryFactory);
        KoinDefinition defaultLibraryRepositoryDefinition = new KoinDefinition(module, defaultLibraryRepositoryFactory);

        // LibraryRepository is requested by four view model bodies, for LibraryVM,
        // LibraryNetdiskTargetVM, LibraryMoveTargetVM and LibrarySearchVM, and each gets its own
        // repository.
        DefinitionBindingKt.bind(defaultLibraryRepositoryDefinition, Reflection.getOrCreateKotlinClass(LibraryRepository.class));

        Function2 defaultLibraryDocPreviewApiLambda = (scope, params) -> createDefaultLibraryDocPreviewApi((Scope) scope, (ParametersHolder) params);

        List defaultLibraryDocPreviewApiSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition defaultLibraryDocPreviewApiBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLibraryDocPreviewApi.class), null, defaultLibraryDocPreviewApiLambda, factoryKind, defaultLibraryDocPreviewApiSecondaryTypes);
        FactoryInstanceFactory defaultLibraryDocPreviewApiFactory = new FactoryInstanceFactory(defaultLibraryDocPreviewApiBean);


        module.indexPrimaryType(defaultLibraryDocPreviewApiFactory);
        KoinDefinition defaultLibraryDocPreviewApiDefinition = new KoinDefinition(module, defaultLibraryDocPreviewApiFactory);

        // createLibraryDocPreviewRepository resolves LibraryDocPreviewApi through this binding.
        DefinitionBindingKt.bind(defaultLibraryDocPreviewApiDefinition, Reflection.getOrCreateKotlinClass(LibraryDocPreviewApi.class));

        Function2 libraryDocPreviewRepositoryLambda = (scope, params) -> createLibraryDocPreviewRepository((Scope) scope, (ParametersHolder) params);

        List libraryDocPreviewRepositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition libraryDocPreviewRepositoryBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LibraryDocPreviewRepository.class), null, libraryDocPreviewRepositoryLambda, factoryKind, libraryDocPreviewRepositorySecondaryTypes);
        FactoryInstanceFactory libraryDocPreviewRepositoryFactory = new FactoryInstanceFactory(libraryDocPreviewRepositoryBean);


        module.indexPrimaryType(libraryDocPreviewRepositoryFactory);
        // No bind follows, so LibraryDocPreviewRepository resolves only by its own class, which is
        // how createLibraryVM and createLibrarySearchVM ask for it.
        new KoinDefinition(module, libraryDocPreviewRepositoryFactory);

        Function2 defaultLibraryApiLambda = (scope, params) -> createDefaultLibraryApi((Scope) scope, (ParametersHolder) params);

        List defaultLibraryApiSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition defaultLibraryApiBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLibraryApi.class), null, defaultLibraryApiLambda, factoryKind, defaultLibraryApiSecondaryTypes);
        FactoryInstanceFactory defaultLibraryApiFactory = new FactoryInstanceFactory(defaultLibraryApiBean);


        module.indexPrimaryType(defaultLibraryApiFactory);
        KoinDefinition defaultLibraryApiDefinition = new KoinDefinition(module, defaultLibraryApiFactory);

        // DefaultLibraryApi is offered as NetdiskApi, the type createDefaultLibraryRepository asks
        // for.
        DefinitionBindingKt.bind(defaultLibraryApiDefinition, Reflection.getOrCreateKotlinClass(NetdiskApi.class));

        Function2 defaultLibraryFileMetaApiLambda = (scope, params) -> createDefaultLibraryFileMetaApi((Scope) scope, (ParametersHolder) params);

        List defaultLibraryFileMetaApiSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition defaultLibraryFileMetaApiBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLibraryFileMetaApi.class), null, defaultLibraryFileMetaApiLambda, factoryKind, defaultLibraryFileMetaApiSecondaryTypes);
        FactoryInstanceFactory defaultLibraryFileMetaApiFactory = new FactoryInstanceFactory(defaultLibraryFileMetaApiBean);


        module.indexPrimaryType(defaultLibraryFileMetaApiFactory);
        KoinDefinition defaultLibraryFileMetaApiDefinition = new KoinDefinition(module, defaultLibraryFileMetaApiFactory);

        // FileMetaProvider resolves to DefaultLibraryFileMetaApi for
        // createLibraryDocPreviewRepository.
        DefinitionBindingKt.bind(defaultLibraryFileMetaApiDefinition, Reflection.getOrCreateKotlinClass(FileMetaProvider.class));

        Function2 remoteConnectionVMLambda = (scope, params) -> createRemoteConnectionVM((Scope) scope, (ParametersHolder) params);

        List remoteConnectionVMSecondaryTypes = CollectionsKt.emptyList();
        // View models are registered with the Factory kind, so resolving one by a plain get builds
        // a new instance each time.
        BeanDefinition remoteConnectionVMBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RemoteConnectionVM.class), null, remoteConnectionVMLambda, factoryKind, remoteConnectionVMSecondaryTypes);
        FactoryInstanceFactory remoteConnectionVMFactory = new FactoryInstanceFactory(remoteConnectionVMBean);


        module.indexPrimaryType(remoteConnectionVMFactory);
        // Resolvable only as RemoteConnectionVM, since no interface is bound.
        new KoinDefinition(module, remoteConnectionVMFactory);

        Function2 libraryMoveTargetVMLambda = (scope, params) -> createLibraryMoveTargetVM((Scope) scope, (ParametersHolder) params);

        List libraryMoveTargetVMSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition libraryMoveTargetVMBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LibraryMoveTargetVM.class), null, libraryMoveTargetVMLambda, factoryKind, libraryMoveTargetVMSecondaryTypes);
        FactoryInstanceFactory libraryMoveTargetVMFactory = new FactoryInstanceFactory(libraryMoveTargetVMBean);


        module.indexPrimaryType(libraryMoveTargetVMFactory);
        // Resolvable only as LibraryMoveTargetVM.
        new KoinDefinition(module, libraryMoveTargetVMFactory);

        Function2 librarySearchVMLambda = (scope, params) -> createLibrarySearchVM((Scope) scope, (ParametersHolder) params);

        List librarySearchVMSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition librarySearchVMBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LibrarySearchVM.class), null, librarySearchVMLambda, factoryKind, librarySearchVMSecondaryTypes);
        FactoryInstanceFactory librarySearchVMFactory = new FactoryInstanceFactory(librarySearchVMBean);


        module.indexPrimaryType(librarySearchVMFactory);
        // Each lookup of LibrarySearchVM rebuilds its three repositories and everything beneath
        // them.
        new KoinDefinition(module, librarySearchVMFactory);

        Function2 libraryVMLambda = (scope, params) -> createLibraryVM((Scope) scope, (ParametersHolder) params);

        List libraryVMSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition libraryVMBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LibraryVM.class), null, libraryVMLambda, factoryKind, libraryVMSecondaryTypes);
        FactoryInstanceFactory libraryVMFactory = new FactoryInstanceFactory(libraryVMBean);


        module.indexPrimaryType(libraryVMFactory);
        // Resolvable only as LibraryVM.
        new KoinDefinition(module, libraryVMFactory);

        Function2 libraryNetdiskTargetVMLambda = (scope, params) -> createLibraryNetdiskTargetVM((Scope) scope, (ParametersHolder) params);

        List libraryNetdiskTargetVMSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition libraryNetdiskTargetVMBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LibraryNetdiskTargetVM.class), null, libraryNetdiskTargetVMLambda, factoryKind, libraryNetdiskTargetVMSecondaryTypes);
        FactoryInstanceFactory libraryNetdiskTargetVMFactory = new FactoryInstanceFactory(libraryNetdiskTargetVMBean);


        module.indexPrimaryType(libraryNetdiskTargetVMFactory);
        // Resolvable only as LibraryNetdiskTargetVM.
        new KoinDefinition(module, libraryNetdiskTargetVMFactory);

        Function2 leftSideVMLambda = (scope, params) -> createLeftSideVM((Scope) scope, (ParametersHolder) params);

        List leftSideVMSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition leftSideVMBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LeftSideVM.class), null, leftSideVMLambda, factoryKind, leftSideVMSecondaryTypes);
        FactoryInstanceFactory leftSideVMFactory = new FactoryInstanceFactory(leftSideVMBean);


        module.indexPrimaryType(leftSideVMFactory);
        KoinDefinition leftSideVMDefinition = new KoinDefinition(module, leftSideVMFactory);

        // LeftSideVM is also bound as SyncEventHandler; since the definition is a factory, each
        // SyncEventHandler lookup creates a new LeftSideVM with its own dependencies rather than
        // returning a view model that already exists.
        DefinitionBindingKt.bind(leftSideVMDefinition, Reflection.getOrCreateKotlinClass(SyncEventHandler.class));

        Function2 leftSideRenameVMLambda = (scope, params) -> createLeftSideRenameVM((Scope) scope, (ParametersHolder) params);

        List leftSideRenameVMSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition leftSideRenameVMBean = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LeftSideRenameVM.class), null, leftSideRenameVMLambda, factoryKind, leftSideRenameVMSecondaryTypes);
        FactoryInstanceFactory leftSideRenameVMFactory = new FactoryInstanceFactory(leftSideRenameVMBean);


        module.indexPrimaryType(leftSideRenameVMFactory);
        // Last registration; like most view models here it has no secondary type.
        new KoinDefinition(module, leftSideRenameVMFactory);

        // The Unit return fits the Kotlin module-body function type; createModule discards it and
        // returns Unit itself.
        return Unit.INSTANCE;
    }

    /**
     * Singleton body, called once per loaded definition; its result serves every
     * ControlStreamRemoteDevicePresenceSource and RemoteDevicePresenceSource lookup.
     */
    public static final ControlStreamRemoteDevicePresenceSource createControlStreamPresenceSource(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new ControlStreamRemoteDevicePresenceSource();
    }

    public static final DefaultRemoteDeviceRepository createDefaultRemoteDeviceRepository(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        // RemoteDeviceApi is bound to DefaultRemoteDeviceApi, so each repository gets a new API
        // object.
        return new DefaultRemoteDeviceRepository((RemoteDeviceApi) koinScope.get(Reflection.getOrCreateKotlinClass(RemoteDeviceApi.class), null, null));
    }

    /**
     * Concrete class behind the FileMetaProvider binding.
     */
    public static final DefaultLibraryFileMetaApi createDefaultLibraryFileMetaApi(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        return new DefaultLibraryFileMetaApi();
    }

    public static final RemoteConnectionVM createRemoteConnectionVM(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        // Mixes lifetimes: the repository and its DefaultRemoteDeviceApi are new for each view
        // model, while the presence source is the shared singleton, so two RemoteConnectionVM
        // instances see the same presence source but different repositories.
        return new RemoteConnectionVM((RemoteDeviceRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RemoteDeviceRepository.class), null, null), (RemoteDevicePresenceSource) koinScope.get(Reflection.getOrCreateKotlinClass(RemoteDevicePresenceSource.class), null, null));
    }

    public static final LibraryMoveTargetVM createLibraryMoveTargetVM(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        // Same dependency as the netdisk-target view model: one new DefaultLibraryRepository
        // backed by one new DefaultLibraryApi.
        return new LibraryMoveTargetVM((LibraryRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null));
    }

    public static final LibrarySearchVM createLibrarySearchVM(Scope koinScope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<unused var>");
        // Resolves its three dependencies in argument order; together they create six objects,
        // DefaultLibrarySearchRepository, DefaultLibraryRepository with its DefaultLibraryApi, and
        // LibraryDocPreviewRepository with its DefaultLibraryDocPreviewApi and
        // DefaultLibraryFileMetaApi.
        return new LibrarySearchVM((LibrarySearchRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LibrarySearchRepository.class), null, null), (LibraryRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null), (LibraryDocPreviewRepository) koinScope.get(Reflection.getOrCreateKotlinClass(LibraryDocPreviewRepository.class), null, null));
    }

}
