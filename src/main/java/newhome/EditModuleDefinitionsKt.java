/*
 * Builds the Koin dependency graph for the editing feature as one Module. The module pulls in the
 * channel and anti-cheat modules, then registers the repositories, APIs, stores and view models
 * the edit screens resolve. Each create method or lambda is a builder that Koin runs only when its
 * type is requested. Each builder pulls its own dependencies from the Scope by type, so the order
 * of registration inside the module does not decide what gets built first. Six types are
 * singletons, cached once built, and everything else is a factory rebuilt on every request. A view
 * model's dependency tree is therefore mostly fresh objects, apart from shared singletons such as
 * the session provider and the boot-sequence repository.
 */
package newhome;

import cn.evterel.app.feature.common.anticheat.AntiCheatModule;
import cn.evterel.app.feature.common.channel.ChannelModule;
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel;
import cn.evterel.app.feature.common.channel.project.ProjectEventChannel;
import cn.evterel.app.feature.edit.EditModule;
import cn.evterel.app.feature.edit.bootsequence.BootSequenceRepository;
import cn.evterel.app.feature.edit.bootsequence.ChatStatusSessionProvider;
import cn.evterel.app.feature.edit.bootsequence.DefaultBootSequenceApi;
import cn.evterel.app.feature.edit.bootsequence.SseQueueRefreshEventChannel;
import cn.evterel.app.feature.edit.business.summon.EditSummonVM;
import cn.evterel.app.feature.edit.data.DefaultEditSummonApi;
import cn.evterel.app.feature.edit.data.DefaultEditSummonRepository;
import cn.evterel.app.feature.edit.data.cloudfile.DefaultEditCloudFileApi;
import cn.evterel.app.feature.edit.data.cloudfile.DefaultEditCloudFileApiRepo;
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudAttachmentSyncHandler;
import cn.evterel.app.feature.edit.data.device.ControlStreamDevicePresenceSource;
import cn.evterel.app.feature.edit.data.device.DefaultDeviceApi;
import cn.evterel.app.feature.edit.data.device.DefaultDeviceRepo;
import cn.evterel.app.feature.edit.data.layout.DefaultEditLayoutApi;
import cn.evterel.app.feature.edit.data.layout.DefaultEditLayoutApiRepo;
import cn.evterel.app.feature.edit.data.model.DefaultEditModelApi;
import cn.evterel.app.feature.edit.data.model.DefaultEditModelApiRepo;
import cn.evterel.app.feature.edit.data.project.DefaultProjectApi;
import cn.evterel.app.feature.edit.data.project.DefaultProjectRepo;
import cn.evterel.app.feature.edit.data.session.DefaultEditSessionAllocApi;
import cn.evterel.app.feature.edit.data.session.DefaultEditSessionAllocRepo;
import cn.evterel.app.feature.edit.data.sug.DefaultEditSugApi;
import cn.evterel.app.feature.edit.data.sug.DefaultEditSugApiRepo;
import cn.evterel.app.feature.edit.homeguide.EditHomeGuideStore;
import cn.evterel.app.feature.edit.homeguide.EditHomeGuideVM;
import cn.evterel.app.feature.edit.preview.EditPreviewComposerVM;
import cn.evterel.app.feature.edit.vm.EditCloudFilePanelVM;
import cn.evterel.app.feature.edit.vm.EditComposerVM;
import cn.evterel.app.feature.edit.vm.EditModelSelectorVM;
import cn.evterel.app.feature.edit.vm.EditProjectSelectorVM;
import cn.evterel.app.feature.edit.vm.EditSkillVM;
import cn.evterel.app.feature.edit.vm.EditWechatFileVM;
import cn.evterel.app.feature.edit.vm.ProjectSelectionVM;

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
 * <p>摘要: 编辑功能的 module 定义，包含 ChannelModule 与 AntiCheatModule。</p>
 *
 * <p>不变量:</p>
 * <ul>
 *   <li>包含的 module 为 ChannelModule + AntiCheatModule</li>
 * </ul>
 */
public abstract class EditModuleDefinitionsKt {
    /**
     * Entry point used as an extension on EditModule. The receiver only passes the null check;
     * nothing from it is read, so every EditModule value yields the same definitions. Each call
     * builds a brand-new Module object rather than returning a cached one.
     */
    public static final Module toEditModuleDefinition(EditModule editModule) {
        // The label names the Kotlin extension receiver. A null receiver fails here with an
        // exception before any module is built.
        Intrinsics.checkNotNullParameter(editModule, "<this>");
        return EditModuleDefinitionsKt.defaultEditModuleDefinition();
    }

    /**
     * Passing false as the createdAtStart flag means the module does not ask Koin to build its
     * singletons eagerly when it is loaded. As a result, the get_createdAtStart checks below
     * evaluate to false for this module.
     */
    public static final Module defaultEditModuleDefinition() {
        // The lambda is not run here by the caller. Koin's module function runs it once against
        // the new Module, and that run fills in every definition.
        return ModuleDSLKt.module(false, module -> defaultEditModuleDefinition$lambda$30(module));
    }

    /**
     * Declares the whole graph in one pass: included modules first, then singletons, then
     * factories, then view models. The local variable kind starts as Singleton and is switched to
     * Factory partway through. A block's position relative to that switch therefore decides its
     * lifetime. Moving a block above or below the switch turns a shared instance into a
     * per-request one, or the reverse.
     */
    public static final Unit defaultEditModuleDefinition$lambda$30(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Included modules load together with this one. Types such as the event channels and
        // FileRiskProtocol, which builders here request but this method never registers, are found
        // by type in the loaded graph. If no loaded module provides one of them, resolving a view
        // model that needs it fails at get time, not when the module is built.
        module.includes(ChannelModuleFactory.toDefinition(new ChannelModule()), AntiCheatModuleFactory.toDefinition(new AntiCheatModule()));
        // 单例定义
        Function2 bootSequenceRepository_definition = (scope, params) -> defaultEditModuleDefinition$lambda$30$lambda$0((Scope) scope, (ParametersHolder) params);
        // Every definition in this method uses the root scope qualifier. Each one therefore lives
        // in the root scope and is reachable from any scope that falls back to root.
        ScopeRegistry.Companion qualifierFactory = ScopeRegistry.Companion;
        // This one value is copied into singleKind for each singleton block, and the same variable
        // is later reassigned to Factory for all following blocks.
        Kind kind = Kind.Singleton;
        Qualifier qualifier = qualifierFactory.getRootScopeQualifier();
        // Secondary types start empty. Extra lookup types are added afterwards through bind on the
        // KoinDefinition wrapper, not by filling this list.
        List secondaryTypes = CollectionsKt.emptyList();
        // The null qualifier makes this an unnamed definition. Lookups below always pass a null
        // qualifier, so they match it by the Kotlin class alone.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BootSequenceRepository.class), null, bootSequenceRepository_definition, kind, secondaryTypes);
        // SingleInstanceFactory creates the value on the first request and hands back that same
        // object on every later request.
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        // Registers the factory under its primary class. Without this step a get for
        // BootSequenceRepository would find no definition.
        module.indexPrimaryType(instanceFactory);
        // This branch is skipped while the module flag is false. The repository is first built
        // when something that needs it, such as EditComposerVM, is resolved.
        if (module.get_createdAtStart())
            module.prepareForCreationAtStart(instanceFactory);
        // No bind follows, so this singleton can be looked up only as BootSequenceRepository
        // itself.
        new KoinDefinition(module, instanceFactory);
        // ChatStatusSessionProvider takes no dependencies, so building it never triggers other
        // definitions.
        Function2 create = (scope, params) -> defaultEditModuleDefinition$lambda$30$lambda$2((Scope) scope, (ParametersHolder) params);
        Kind singleKind = kind;
        Qualifier singleQualifier = qualifierFactory.getRootScopeQualifier();
        List singleSecondaryTypes = CollectionsKt.emptyList();
        // The reassigned variables reuse the same shape as the block above. Only the primary class
        // and the builder change.
        BeanDefinition singleBeanDefinition = new BeanDefinition(singleQualifier, Reflection.getOrCreateKotlinClass(ChatStatusSessionProvider.class), null, create, singleKind, singleSecondaryTypes);
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(singleBeanDefinition);
        module.indexPrimaryType(singleInstanceFactory);
        if (module.get_createdAtStart())
            module.prepareForCreationAtStart(singleInstanceFactory);
        KoinDefinition definition = new KoinDefinition(module, singleInstanceFactory);
        // With the binding, a lookup by SessionProvider returns the same cached
        // ChatStatusSessionProvider as a lookup by its concrete class. BootSequenceRepository and
        // SseQueueRefreshEventChannel both receive this one object, so any session state it holds
        // is shared between them.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(SessionProvider.class));
        // SseQueueRefreshEventChannel is a singleton whose builder resolves SessionProvider. Its
        // first build may therefore also create the ChatStatusSessionProvider if nothing has yet.
        create = (scope, params) -> createSseQueueRefreshEventChannel((Scope) scope, (ParametersHolder) params);
        singleKind = kind;
        singleQualifier = qualifierFactory.getRootScopeQualifier();
        singleSecondaryTypes = CollectionsKt.emptyList();
        singleBeanDefinition = new BeanDefinition(singleQualifier, Reflection.getOrCreateKotlinClass(SseQueueRefreshEventChannel.class), null, create, singleKind, singleSecondaryTypes);
        singleInstanceFactory = new SingleInstanceFactory(singleBeanDefinition);
        module.indexPrimaryType(singleInstanceFactory);
        if (module.get_createdAtStart())
            module.prepareForCreationAtStart(singleInstanceFactory);
        definition = new KoinDefinition(module, singleInstanceFactory);
        // Consumers asking for FlowProvider get this single channel instance, not a fresh one per
        // request.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(FlowProvider.class));
        // EditHomeGuideStore is a singleton with no binding. Every EditHomeGuideVM built later
        // receives this same store, so data written through one view model is visible to the
        // others.
        create = (scope, params) -> createEditHomeGuideStore((Scope) scope, (ParametersHolder) params);
        singleKind = kind;
        singleQualifier = qualifierFactory.getRootScopeQualifier();
        singleSecondaryTypes = CollectionsKt.emptyList();
        singleBeanDefinition = new BeanDefinition(singleQualifier, Reflection.getOrCreateKotlinClass(EditHomeGuideStore.class), null, create, singleKind, singleSecondaryTypes);
        singleInstanceFactory = new SingleInstanceFactory(singleBeanDefinition);
        module.indexPrimaryType(singleInstanceFactory);
        if (module.get_createdAtStart())
            module.prepareForCreationAtStart(singleInstanceFactory);
        new KoinDefinition(module, singleInstanceFactory);
        // Device presence is kept in one instance for the whole container.
        create = (scope, params) -> createControlStreamDevicePresenceSource((Scope) scope, (ParametersHolder) params);
        singleKind = kind;
        singleQualifier = qualifierFactory.getRootScopeQualifier();
        singleSecondaryTypes = CollectionsKt.emptyList();
        singleBeanDefinition = new BeanDefinition(singleQualifier, Reflection.getOrCreateKotlinClass(ControlStreamDevicePresenceSource.class), null, create, singleKind, singleSecondaryTypes);
        singleInstanceFactory = new SingleInstanceFactory(singleBeanDefinition);
        module.indexPrimaryType(singleInstanceFactory);
        if (module.get_createdAtStart())
            module.prepareForCreationAtStart(singleInstanceFactory);
        definition = new KoinDefinition(module, singleInstanceFactory);
        // ProjectSelectionVM asks for DevicePresenceSource and therefore always receives this one
        // ControlStreamDevicePresenceSource.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(DevicePresenceSource.class));
        // EditSkillVM and EditSummonVM request SkillSummonProvider: one session-backed provider.
        create = (scope, params) -> new SessionSkillSummonProvider((UserSessionProvider) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(UserSessionProvider.class), null, null));
        // Still singleton kind, because kind has not yet been switched. The builder resolves
        // UserSessionProvider by type on the first request, and the resulting
        // SessionSkillSummonProvider is then reused.
        singleBeanDefinition = new BeanDefinition(qualifierFactory.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SkillSummonProvider.class), null, create, kind, CollectionsKt.emptyList());
        singleInstanceFactory = new SingleInstanceFactory(singleBeanDefinition);
        // Only the SkillSummonProvider key is indexed, so callers must ask for the interface; a
        // lookup by SessionSkillSummonProvider finds nothing here. This block also skips the
        // created-at-start check and the KoinDefinition wrapper, so it is always built on first
        // request and has no extra bound types.
        module.indexPrimaryType(singleInstanceFactory);
        // 工厂定义
        kind = Kind.Factory;
        // Every definition from here on uses Factory kind because kind was reassigned just above.
        create = (scope, params) -> createDefaultBootSequenceApi((Scope) scope, (ParametersHolder) params);
        Kind factoryKind = kind;
        Qualifier factoryQualifier = qualifierFactory.getRootScopeQualifier();
        List factorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultBootSequenceApi.class), null, create, factoryKind, factorySecondaryTypes);
        // FactoryInstanceFactory keeps no instance. Each get runs the builder again and returns a
        // new object.
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        FactoryInstanceFactory factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // ChatMessageService is a factory type, but BootSequenceRepository is a singleton. The
        // repository captures one DefaultBootSequenceApi at its own first build and never asks
        // again.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(ChatMessageService.class));
        // The layout repository factory resolves EditLayoutApi inside its builder, which drives
        // the chain described at the binding below.
        create = (scope, params) -> createDefaultEditLayoutApiRepo((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultEditLayoutApiRepo.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // Asking for LayoutProvider builds a new DefaultEditLayoutApiRepo. That repo in turn asks
        // for EditLayoutApi and gets a new DefaultEditLayoutApi, so each EditSkillVM build creates two
        // objects on this path.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(LayoutProvider.class));
        create = (scope, params) -> createDefaultEditLayoutApi((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultEditLayoutApi.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // Requests for EditLayoutApi, including the one made inside DefaultEditLayoutApiRepo's
        // builder, create a new DefaultEditLayoutApi each time.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(EditLayoutApi.class));
        // DefaultEditSugApi takes no dependencies and is exposed through the SkillApi binding.
        create = (scope, params) -> createDefaultEditSugApi((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultEditSugApi.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(SkillApi.class));
        // The suggestion repo resolves SkillApi. Each repo therefore comes with its own new
        // DefaultEditSugApi.
        create = (scope, params) -> createDefaultEditSugApiRepo((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultEditSugApiRepo.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // ExpertSkillResultHandler lookups resolve to a new DefaultEditSugApiRepo each time. Both
        // EditSkillVM and EditComposerVM request it, so two such view models never share a
        // handler.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(ExpertSkillResultHandler.class));
        create = (scope, params) -> createDefaultEditSummonApi((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultEditSummonApi.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // EditSummonApi lookups produce a fresh DefaultEditSummonApi. The summon repository's
        // builder makes one of these lookups per repository built.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(EditSummonApi.class));
        create = (scope, params) -> createDefaultProjectRepo((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultProjectRepo.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // ProjectRepository maps to DefaultProjectRepo, whose builder resolves ProjectApi. One
        // ProjectRepository request therefore creates two objects.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(ProjectRepository.class));
        create = (scope, params) -> createDefaultProjectApi((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultProjectApi.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // ProjectApi maps to a no-argument DefaultProjectApi.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(ProjectApi.class));
        create = (scope, params) -> createDefaultEditModelApiRepo((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultEditModelApiRepo.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // ModelListApi resolves to DefaultEditModelApiRepo. Each EditModelSelectorVM therefore
        // gets a repo plus a new DefaultEditModelApi behind it.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(ModelListApi.class));
        create = (scope, params) -> createDefaultEditModelApi((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultEditModelApi.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // EditModelApi maps to a no-argument DefaultEditModelApi.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(EditModelApi.class));
        create = (scope, params) -> createDefaultEditSessionAllocRepo((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultEditSessionAllocRepo.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // EditSessionAllocRepo resolves to a new DefaultEditSessionAllocRepo, which in turn
        // resolves EditSessionAllocApi.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(EditSessionAllocRepo.class));
        create = (scope, params) -> createDefaultEditSessionAllocApi((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultEditSessionAllocApi.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // EditSessionAllocApi maps to a no-argument DefaultEditSessionAllocApi.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(EditSessionAllocApi.class));
        create = (scope, params) -> createDefaultDeviceRepo((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultDeviceRepo.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // DeviceStorage resolves to DefaultDeviceRepo, whose builder requests DeviceApi. Each
        // request yields a repo and an API pair.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(DeviceStorage.class));
        create = (scope, params) -> createDefaultDeviceApi((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultDeviceApi.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // DeviceApi maps to a no-argument DefaultDeviceApi.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(DeviceApi.class));
        create = (scope, params) -> createDefaultEditCloudFileApiRepo((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultEditCloudFileApiRepo.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // Five places request EditCloudFileApiRepo: EditPreviewComposerVM, EditCloudFilePanelVM,
        // EditComposerVM, EditProjectSelectorVM and EditCloudAttachmentSyncHandler. Each request
        // builds a separate DefaultEditCloudFileApiRepo with its own DefaultEditCloudFileApi. For
        // example, one EditComposerVM ends up with two repos: one passed directly, one inside its
        // sync handler.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(EditCloudFileApiRepo.class));
        // The sync handler has no binding and is looked up only by its concrete class, as
        // EditComposerVM does.
        create = (scope, params) -> createEditCloudAttachmentSyncHandler((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(EditCloudAttachmentSyncHandler.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        // The wrapper is built with no bind call, so the handler is indexed only under its own
        // class.
        new KoinDefinition(module, factory);
        create = (scope, params) -> createDefaultEditCloudFileApi((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultEditCloudFileApi.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // CloudFileApi lookups, including the one inside each cloud-file repo's builder, return a
        // new DefaultEditCloudFileApi.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(CloudFileApi.class));
        create = (scope, params) -> createDefaultEditSummonRepository((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(DefaultEditSummonRepository.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        factory = factoryInstanceFactory;
        definition = new KoinDefinition(module, factory);
        // EditSummonRepository resolves to a new DefaultEditSummonRepository on every request,
        // each backed by its own summon API.
        DefinitionBindingKt.bind(definition, Reflection.getOrCreateKotlinClass(EditSummonRepository.class));
        // ViewModel 定义，按工厂方式注册
        create = (scope, params) -> createEditPreviewComposerVM((Scope) scope, (ParametersHolder) params);
        // View models are ordinary factory definitions here. Koin returns a new instance on each
        // get, and this module keeps no reference to any of them.
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(EditPreviewComposerVM.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        // No bound types. This view model is resolved only by its own class, as are the other view
        // models below.
        new KoinDefinition(module, factoryInstanceFactory);
        create = (scope, params) -> createEditHomeGuideVM((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        // Each EditHomeGuideVM is new, but the store passed to it is the shared singleton.
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(EditHomeGuideVM.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition(module, factoryInstanceFactory);
        create = (scope, params) -> createEditWechatFileVM((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        // EditWechatFileVM has no constructor arguments, so resolving it creates nothing else from
        // the graph.
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(EditWechatFileVM.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition(module, factoryInstanceFactory);
        create = (scope, params) -> createEditCloudFilePanelVM((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        // Each panel view model brings its own new cloud-file repo and API.
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(EditCloudFilePanelVM.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition(module, factoryInstanceFactory);
        create = (scope, params) -> createEditSkillVM((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        // Besides the layout pair noted above, each EditSkillVM also brings a new
        // ExpertSkillResultHandler with its own SkillApi. It shares the singleton
        // SkillSummonProvider with EditSummonVM.
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(EditSkillVM.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition(module, factoryInstanceFactory);
        create = (scope, params) -> createEditComposerVM((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        // EditComposerVM pulls from both singleton and factory definitions, so parts of its graph
        // are shared and parts are built only for it.
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(EditComposerVM.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition(module, factoryInstanceFactory);
        create = (scope, params) -> createProjectSelectionVM((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        // For example, one ProjectSelectionVM adds four fresh objects from this module: a device
        // repo and API, plus a project repo and API. It reuses the singleton presence source.
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(ProjectSelectionVM.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition(module, factoryInstanceFactory);
        create = (scope, params) -> createEditModelSelectorVM((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        // Resolving this view model triggers the ModelListApi chain, so two fresh objects come
        // along with it.
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(EditModelSelectorVM.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition(module, factoryInstanceFactory);
        create = (scope, params) -> createEditProjectSelectorVM((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        // This view model receives a fresh cloud-file repo; see the builder below.
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(EditProjectSelectorVM.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition(module, factoryInstanceFactory);
        create = (scope, params) -> createEditSummonVM((Scope) scope, (ParametersHolder) params);
        factoryKind = kind;
        factoryQualifier = qualifierFactory.getRootScopeQualifier();
        factorySecondaryTypes = CollectionsKt.emptyList();
        // Each EditSummonVM gets a new summon repository and API, but the same SkillSummonProvider
        // as every EditSkillVM.
        factoryBeanDefinition = new BeanDefinition(factoryQualifier, Reflection.getOrCreateKotlinClass(EditSummonVM.class), null, create, factoryKind, factorySecondaryTypes);
        factoryInstanceFactory = new FactoryInstanceFactory(factoryBeanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition(module, factoryInstanceFactory);
        // Returning Unit signals that the module declaration is done. All registration happened as
        // side effects on the module.
        return Unit.INSTANCE;
    }

    /**
     * Builds the shared repository from two dependencies resolved by type. The session provider is
     * a singleton, while the chat message service is a factory captured once here.
     */
    public static final BootSequenceRepository defaultEditModuleDefinition$lambda$30$lambda$0(Scope scope, ParametersHolder it) {
        // The label names the single receiver. Koin always passes a non-null scope here, so this
        // check guards only direct calls.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Parameters passed at the get call are checked for null but never read. This holds for
        // every builder in this class, so any parameters a caller supplies are ignored.
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // Because this builder runs only once per container, the DefaultBootSequenceApi created
        // here lives as long as the repository.
        return new BootSequenceRepository((SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (ChatMessageService) scope.get(Reflection.getOrCreateKotlinClass(ChatMessageService.class), null, null));
    }

    /**
     * Builds the session provider with no dependencies. Koin caches the result, so this runs at
     * most once until the container is closed.
     */
    public static final ChatStatusSessionProvider defaultEditModuleDefinition$lambda$30$lambda$2(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new ChatStatusSessionProvider();
    }

    /**
     * Each call returns a new summon API. It has no dependencies, so it is the end of the summon
     * repository chain.
     */
    public static final DefaultEditSummonApi createDefaultEditSummonApi(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditSummonApi();
    }

    /**
     * Resolves ProjectApi on every call, so each project repo owns a distinct API object.
     */
    public static final DefaultProjectRepo createDefaultProjectRepo(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultProjectRepo((ProjectApi) scope.get(Reflection.getOrCreateKotlinClass(ProjectApi.class), null, null));
    }

    /**
     * No-argument builder; ends the project repository chain.
     */
    public static final DefaultProjectApi createDefaultProjectApi(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultProjectApi();
    }

    /**
     * Resolves EditModelApi per call, so repos never share an API instance.
     */
    public static final DefaultEditModelApiRepo createDefaultEditModelApiRepo(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditModelApiRepo((EditModelApi) scope.get(Reflection.getOrCreateKotlinClass(EditModelApi.class), null, null));
    }

    /**
     * No-argument builder behind both the EditModelApi lookup and the DefaultEditModelApi lookup.
     */
    public static final DefaultEditModelApi createDefaultEditModelApi(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditModelApi();
    }

    /**
     * Resolves EditSessionAllocApi per call, giving each repo its own API.
     */
    public static final DefaultEditSessionAllocRepo createDefaultEditSessionAllocRepo(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditSessionAllocRepo((EditSessionAllocApi) scope.get(Reflection.getOrCreateKotlinClass(EditSessionAllocApi.class), null, null));
    }

    /**
     * No-argument builder for the session allocation API.
     */
    public static final DefaultEditSessionAllocApi createDefaultEditSessionAllocApi(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditSessionAllocApi();
    }

    /**
     * Resolves DeviceApi per call, so two ProjectSelectionVM instances hold different device APIs.
     */
    public static final DefaultDeviceRepo createDefaultDeviceRepo(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultDeviceRepo((DeviceApi) scope.get(Reflection.getOrCreateKotlinClass(DeviceApi.class), null, null));
    }

    /**
     * No-argument builder for the device API.
     */
    public static final DefaultDeviceApi createDefaultDeviceApi(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultDeviceApi();
    }

    /**
     * Every cloud-file repo is paired with a freshly built CloudFileApi, because that type is a
     * factory.
     */
    public static final DefaultEditCloudFileApiRepo createDefaultEditCloudFileApiRepo(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditCloudFileApiRepo((CloudFileApi) scope.get(Reflection.getOrCreateKotlinClass(CloudFileApi.class), null, null));
    }

    /**
     * Runs once because the channel is a singleton. The SessionProvider it receives is the same
     * object BootSequenceRepository holds.
     */
    public static final SseQueueRefreshEventChannel createSseQueueRefreshEventChannel(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new SseQueueRefreshEventChannel((SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null));
    }

    /**
     * Builds a new handler per request. Besides its own cloud-file repo, it resolves
     * FileRiskProtocol by type from whichever loaded module registers it.
     */
    public static final EditCloudAttachmentSyncHandler createEditCloudAttachmentSyncHandler(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // EditCloudFileApiRepo is a factory, so the repo held by this handler is a different object
        // from any repo handed directly to the VM that holds the handler.
        return new EditCloudAttachmentSyncHandler((EditCloudFileApiRepo) scope.get(Reflection.getOrCreateKotlinClass(EditCloudFileApiRepo.class), null, null),
                (FileRiskProtocol) scope.get(Reflection.getOrCreateKotlinClass(FileRiskProtocol.class), null, null));
    }

    /**
     * No-argument builder, invoked once for each cloud-file repo created.
     */
    public static final DefaultEditCloudFileApi createDefaultEditCloudFileApi(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditCloudFileApi();
    }

    /**
     * Resolves EditSummonApi per call, pairing each summon repository with its own API.
     */
    public static final DefaultEditSummonRepository createDefaultEditSummonRepository(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditSummonRepository((EditSummonApi) scope.get(Reflection.getOrCreateKotlinClass(EditSummonApi.class), null, null));
    }

    /**
     * Builder for the preview composer; it draws on the singleton repository and on a fresh
     * factory result.
     */
    public static final EditPreviewComposerVM createEditPreviewComposerVM(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // Both VMs built this way share the one BootSequenceRepository. The EditCloudFileApiRepo each
        // receives is fresh.
        return new EditPreviewComposerVM((BootSequenceRepository) scope.get(Reflection.getOrCreateKotlinClass(BootSequenceRepository.class), null, null),
                (EditCloudFileApiRepo) scope.get(Reflection.getOrCreateKotlinClass(EditCloudFileApiRepo.class), null, null));
    }

    /**
     * The store argument is the singleton, so every guide view model sees the same store object.
     */
    public static final EditHomeGuideVM createEditHomeGuideVM(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new EditHomeGuideVM((EditHomeGuideStore) scope.get(Reflection.getOrCreateKotlinClass(EditHomeGuideStore.class), null, null));
    }

    /**
     * Creates the view model directly with no lookups.
     */
    public static final EditWechatFileVM createEditWechatFileVM(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new EditWechatFileVM();
    }

    /**
     * One fresh cloud-file repo and its API are created per panel view model.
     */
    public static final EditCloudFilePanelVM createEditCloudFilePanelVM(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new EditCloudFilePanelVM((EditCloudFileApiRepo) scope.get(Reflection.getOrCreateKotlinClass(EditCloudFileApiRepo.class), null, null));
    }

    /**
     * Resolves three dependencies in argument order. If any lookup fails, the view model is not
     * built and the objects created so far are simply left unreferenced by this builder.
     */
    public static final EditSkillVM createEditSkillVM(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new EditSkillVM((LayoutProvider) scope.get(Reflection.getOrCreateKotlinClass(LayoutProvider.class), null, null),
                (ExpertSkillResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ExpertSkillResultHandler.class), null, null),
                (SkillSummonProvider) scope.get(Reflection.getOrCreateKotlinClass(SkillSummonProvider.class), null, null));
    }

    /**
     * Six lookups run in argument order. For example, if the sync handler lookup fails, the two
     * channel lookups and the repository lookup before it have already run.
     */
    public static final EditComposerVM createEditComposerVM(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // One build of this VM creates seven new objects from this module besides the VM itself.
        // Those are the sync handler with its repo and API (3), a second EditCloudFileApiRepo with its
        // API (2), and an ExpertSkillResultHandler with its API (2). BootSequenceRepository is the
        // only dependency here from this module that is reused rather than rebuilt.
        return new EditComposerVM((LeftSiderEventChannel) scope.get(Reflection.getOrCreateKotlinClass(LeftSiderEventChannel.class), null, null),
                (ProjectEventChannel) scope.get(Reflection.getOrCreateKotlinClass(ProjectEventChannel.class), null, null),
                (BootSequenceRepository) scope.get(Reflection.getOrCreateKotlinClass(BootSequenceRepository.class), null, null),
                (EditCloudAttachmentSyncHandler) scope.get(Reflection.getOrCreateKotlinClass(EditCloudAttachmentSyncHandler.class), null, null),
                (EditCloudFileApiRepo) scope.get(Reflection.getOrCreateKotlinClass(EditCloudFileApiRepo.class), null, null),
                (ExpertSkillResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ExpertSkillResultHandler.class), null, null));
    }

    /**
     * The two repository lookups each build a fresh chain, while the presence lookup returns the
     * shared singleton. The project event channel comes from outside this method's definitions.
     */
    public static final ProjectSelectionVM createProjectSelectionVM(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new ProjectSelectionVM((DeviceStorage) scope.get(Reflection.getOrCreateKotlinClass(DeviceStorage.class), null, null),
                (ProjectRepository) scope.get(Reflection.getOrCreateKotlinClass(ProjectRepository.class), null, null),
                (ProjectEventChannel) scope.get(Reflection.getOrCreateKotlinClass(ProjectEventChannel.class), null, null),
                (DevicePresenceSource) scope.get(Reflection.getOrCreateKotlinClass(DevicePresenceSource.class), null, null));
    }

    /**
     * Runs once per container, because the store is declared as a singleton.
     */
    public static final EditHomeGuideStore createEditHomeGuideStore(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new EditHomeGuideStore();
    }

    /**
     * A single lookup, which triggers the ModelListApi chain of a repo plus an API.
     */
    public static final EditModelSelectorVM createEditModelSelectorVM(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new EditModelSelectorVM((ModelListApi) scope.get(Reflection.getOrCreateKotlinClass(ModelListApi.class), null, null));
    }

    /**
     * Builder for the project selector; it receives one EditCloudFileApiRepo lookup.
     */
    public static final EditProjectSelectorVM createEditProjectSelectorVM(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // Gets its own EditCloudFileApiRepo, separate from the ones held by the other cloud-file VMs.
        return new EditProjectSelectorVM((EditCloudFileApiRepo) scope.get(Reflection.getOrCreateKotlinClass(EditCloudFileApiRepo.class), null, null));
    }

    /**
     * The summon repository is fresh per view model, but the SkillSummonProvider lookup returns
     * the shared singleton.
     */
    public static final EditSummonVM createEditSummonVM(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new EditSummonVM((EditSummonRepository) scope.get(Reflection.getOrCreateKotlinClass(EditSummonRepository.class), null, null),
                (SkillSummonProvider) scope.get(Reflection.getOrCreateKotlinClass(SkillSummonProvider.class), null, null));
    }

    /**
     * Runs once per container; the same presence source then serves every DevicePresenceSource
     * lookup.
     */
    public static final ControlStreamDevicePresenceSource createControlStreamDevicePresenceSource(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new ControlStreamDevicePresenceSource();
    }

    /**
     * Invoked for each ChatMessageService lookup, though the singleton BootSequenceRepository
     * makes only one such lookup.
     */
    public static final DefaultBootSequenceApi createDefaultBootSequenceApi(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultBootSequenceApi();
    }

    /**
     * Resolves EditLayoutApi per call, so each layout repo has a distinct API object.
     */
    public static final DefaultEditLayoutApiRepo createDefaultEditLayoutApiRepo(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditLayoutApiRepo((EditLayoutApi) scope.get(Reflection.getOrCreateKotlinClass(EditLayoutApi.class), null, null));
    }

    /**
     * No-argument builder that ends the layout chain.
     */
    public static final DefaultEditLayoutApi createDefaultEditLayoutApi(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditLayoutApi();
    }

    /**
     * No-argument builder behind SkillApi lookups.
     */
    public static final DefaultEditSugApi createDefaultEditSugApi(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditSugApi();
    }

    /**
     * Resolves SkillApi per call. Each ExpertSkillResultHandler therefore wraps its own suggestion
     * API.
     */
    public static final DefaultEditSugApiRepo createDefaultEditSugApiRepo(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditSugApiRepo((SkillApi) scope.get(Reflection.getOrCreateKotlinClass(SkillApi.class), null, null));
    }
}
