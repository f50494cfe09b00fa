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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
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
     * Returns the same graph whatever EditModule it is called on. The receiver is only
     * null-checked and never read.
     */
    public static final nw8 toEditModuleDefinition(EditModule $this$toEditModuleDefinition) {
        Intrinsics.checkNotNullParameter($this$toEditModuleDefinition, "<this>");
        return EditModuleDefinitionsKt.defaultEditModuleDefinition();
    }

    /**
     * Each call runs ow8.b again and builds a new set of definitions. Nothing here keeps the
     * result, so two calls give two separate graphs.
     */
    public static final nw8 defaultEditModuleDefinition() {
        return ModuleDSLKt.module(false, module -> defaultEditModuleDefinition$lambda$30((nw8) module));
    }

    /**
     * The first five definitions are Kind.Singleton. After that, kind is switched to Kind.Factory
     * for everything else, ViewModels included. Every dependency lookup sits inside a create*
     * lambda, so it runs only when an instance is built, not while this method runs. That is why
     * BootSequenceRepository can be declared ahead of ChatMessageService, which it requests.
     */
    public static final soe defaultEditModuleDefinition$lambda$30(nw8 $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        $this$module.f(wq0.j(new ChannelModule()), zk.f(new AntiCheatModule()));
        // 单例定义
        Function2 bootSequenceRepository_definition = (scope, params) -> defaultEditModuleDefinition$lambda$30$lambda$0((glb) scope, (ct9) params);
        jlb.a qualifierFactory = jlb.e;
        // kind stays Kind.Singleton until the factory section reassigns it. Moving a block across
        // that reassignment changes whether its object is shared or rebuilt on every lookup.
        Kind kind = Kind.Singleton;
        ssd $this$bootSequenceRepository_u24lambda_u240 = qualifierFactory.a();
        List secondaryTypes = CollectionsKt.emptyList();
        // BootSequenceRepository is registered under its concrete class only, which is how
        // EditPreviewComposerVM and EditComposerVM ask for it. Every VM of either kind receives
        // the same instance.
        BeanDefinition beanDefinition = new BeanDefinition($this$bootSequenceRepository_u24lambda_u240, dxa.b(BootSequenceRepository.class), null, bootSequenceRepository_definition, kind, secondaryTypes);
        // Singleton blocks wrap the definition in elc and make the extra h() call when e() holds.
        // Factory blocks use v55 and have no such call. A block moved between sections needs both
        // the wrapper and that guard changed, not just the kind.
        elc instanceFactory = new elc(beanDefinition);
        $this$module.g(instanceFactory);
        if ($this$module.e())
            $this$module.h(instanceFactory);
        new KoinDefinition($this$module, instanceFactory);
        Function2 $i$f$factory = (scope, params) -> defaultEditModuleDefinition$lambda$30$lambda$2((glb) scope, (ct9) params);
        Kind definitionKind$iv = kind;
        ssd qualifier$iv = qualifierFactory.a();
        List secondaryTypes$iv = CollectionsKt.emptyList();
        BeanDefinition beanDefinition$iv = new BeanDefinition(qualifier$iv, dxa.b(ChatStatusSessionProvider.class), null, $i$f$factory, definitionKind$iv, secondaryTypes$iv);
        elc instanceFactory$iv = new elc(beanDefinition$iv);
        $this$module.g(instanceFactory$iv);
        if ($this$module.e())
            $this$module.h(instanceFactory$iv);
        KoinDefinition this_$iv$iv = new KoinDefinition($this$module, instanceFactory$iv);
        // BootSequenceRepository and SseQueueRefreshEventChannel both request SessionProvider. In
        // this module that type is named only here, beside the ChatStatusSessionProvider
        // singleton, so both hold the same provider object.
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(SessionProvider.class));
        $i$f$factory = (scope, params) -> createSseQueueRefreshEventChannel((glb) scope, (ct9) params);
        definitionKind$iv = kind;
        qualifier$iv = qualifierFactory.a();
        secondaryTypes$iv = CollectionsKt.emptyList();
        // Registered as a singleton, so every holder of the channel sees one instance. It is built
        // once around the shared SessionProvider.
        beanDefinition$iv = new BeanDefinition(qualifier$iv, dxa.b(SseQueueRefreshEventChannel.class), null, $i$f$factory, definitionKind$iv, secondaryTypes$iv);
        instanceFactory$iv = new elc(beanDefinition$iv);
        $this$module.g(instanceFactory$iv);
        if ($this$module.e())
            $this$module.h(instanceFactory$iv);
        this_$iv$iv = new KoinDefinition($this$module, instanceFactory$iv);
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(FlowProvider.class));
        $i$f$factory = (scope, params) -> createEditHomeGuideStore((glb) scope, (ct9) params);
        definitionKind$iv = kind;
        qualifier$iv = qualifierFactory.a();
        secondaryTypes$iv = CollectionsKt.emptyList();
        // The store is a singleton while EditHomeGuideVM is a factory. Every new guide VM is
        // handed the same store, so whatever the store holds outlives any single VM.
        beanDefinition$iv = new BeanDefinition(qualifier$iv, dxa.b(EditHomeGuideStore.class), null, $i$f$factory, definitionKind$iv, secondaryTypes$iv);
        instanceFactory$iv = new elc(beanDefinition$iv);
        $this$module.g(instanceFactory$iv);
        if ($this$module.e())
            $this$module.h(instanceFactory$iv);
        new KoinDefinition($this$module, instanceFactory$iv);
        $i$f$factory = (scope, params) -> createControlStreamDevicePresenceSource((glb) scope, (ct9) params);
        definitionKind$iv = kind;
        qualifier$iv = qualifierFactory.a();
        secondaryTypes$iv = CollectionsKt.emptyList();
        // ProjectSelectionVM requests DevicePresenceSource, which this module names only beside
        // this singleton. Each ProjectSelectionVM shares one presence source but gets its own
        // fresh DeviceStorage.
        beanDefinition$iv = new BeanDefinition(qualifier$iv, dxa.b(ControlStreamDevicePresenceSource.class), null, $i$f$factory, definitionKind$iv, secondaryTypes$iv);
        instanceFactory$iv = new elc(beanDefinition$iv);
        $this$module.g(instanceFactory$iv);
        if ($this$module.e())
            $this$module.h(instanceFactory$iv);
        this_$iv$iv = new KoinDefinition($this$module, instanceFactory$iv);
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(DevicePresenceSource.class));
        // 工厂定义
        kind = Kind.Factory;
        $i$f$factory = (scope, params) -> createDefaultBootSequenceApi((glb) scope, (ct9) params);
        Kind $this$getDefinitionOptions$iv = kind;
        ssd qualifier$iv2 = qualifierFactory.a();
        List secondaryTypes$iv2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultBootSequenceApi.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        // From here on, each lookup calls the create* lambda again and returns a new object.
        // Nothing built below is shared between two consumers, or between two lookups by the same
        // consumer.
        FactoryInstanceFactory instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        FactoryInstanceFactory factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        // ChatMessageService is named only here, and its one requester in this module is the
        // BootSequenceRepository singleton. That singleton gets one DefaultBootSequenceApi when it
        // is first built and keeps it, so the factory kind has no effect for that holder.
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(ChatMessageService.class));
        $i$f$factory = (scope, params) -> createDefaultEditLayoutApiRepo((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultEditLayoutApiRepo.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        // Asking for LayoutProvider builds a new DefaultEditLayoutApiRepo. That repo in turn asks
        // for LayoutApi and gets a new DefaultEditLayoutApi, so each EditSkillVM build creates two
        // objects on this path.
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(LayoutProvider.class));
        $i$f$factory = (scope, params) -> createDefaultEditLayoutApi((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultEditLayoutApi.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(LayoutApi.class));
        $i$f$factory = (scope, params) -> createDefaultEditSugApi((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultEditSugApi.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(SkillApi.class));
        $i$f$factory = (scope, params) -> createDefaultEditSugApiRepo((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultEditSugApiRepo.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        // ExpertSkillResultHandler resolves to a new DefaultEditSugApiRepo, which holds a new
        // DefaultEditSugApi through SkillApi. EditSkillVM and EditComposerVM each receive their
        // own handler; they never share one instance.
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(ExpertSkillResultHandler.class));
        $i$f$factory = (scope, params) -> createDefaultEditSummonApi((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultEditSummonApi.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(EditSummonApi.class));
        $i$f$factory = (scope, params) -> createDefaultProjectRepo((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultProjectRepo.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        // ProjectRepository resolves to a new DefaultProjectRepo, which holds a new
        // DefaultProjectApi obtained through ProjectApi.
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(ProjectRepository.class));
        $i$f$factory = (scope, params) -> createDefaultProjectApi((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultProjectApi.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(ProjectApi.class));
        $i$f$factory = (scope, params) -> createDefaultEditModelApiRepo((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultEditModelApiRepo.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        // EditModelSelectorVM asks for ModelListApi. It gets a new DefaultEditModelApiRepo
        // wrapping a new DefaultEditModelApi reached through EditModelApi.
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(ModelListApi.class));
        $i$f$factory = (scope, params) -> createDefaultEditModelApi((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultEditModelApi.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(EditModelApi.class));
        $i$f$factory = (scope, params) -> createDefaultEditSessionAllocRepo((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultEditSessionAllocRepo.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(SessionAllocRepository.class));
        $i$f$factory = (scope, params) -> createDefaultEditSessionAllocApi((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultEditSessionAllocApi.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(SessionAllocApi.class));
        $i$f$factory = (scope, params) -> createDefaultDeviceRepo((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultDeviceRepo.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        // DeviceStorage resolves to a new DefaultDeviceRepo, which holds a new DefaultDeviceApi
        // through DeviceApi. ProjectSelectionVM is its requester here.
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(DeviceStorage.class));
        $i$f$factory = (scope, params) -> createDefaultDeviceApi((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultDeviceApi.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(DeviceApi.class));
        $i$f$factory = (scope, params) -> createDefaultEditCloudFileApiRepo((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultEditCloudFileApiRepo.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        // Five places request EditCloudFileApiRepo: EditPreviewComposerVM, EditCloudFilePanelVM,
        // EditComposerVM, EditProjectSelectorVM and EditCloudAttachmentSyncHandler. Each request
        // builds a separate DefaultEditCloudFileApiRepo with its own DefaultEditCloudFileApi. For
        // example, one EditComposerVM ends up with two repos: one passed directly, one inside its
        // sync handler.
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(EditCloudFileApiRepo.class));
        $i$f$factory = (scope, params) -> createEditCloudAttachmentSyncHandler((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(EditCloudAttachmentSyncHandler.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        // No second type is paired here. EditComposerVM asks for EditCloudAttachmentSyncHandler by
        // its concrete class, so that request and this registration must name the same class.
        new KoinDefinition($this$module, factory);
        $i$f$factory = (scope, params) -> createDefaultEditCloudFileApi((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultEditCloudFileApi.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(CloudFileApi.class));
        $i$f$factory = (scope, params) -> createDefaultEditSummonRepository((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(DefaultEditSummonRepository.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        factory = instanceFactory$iv2;
        this_$iv$iv = new KoinDefinition($this$module, factory);
        // EditSummonVM asks for EditSummonRepository. It gets a new DefaultEditSummonRepository
        // holding a new DefaultEditSummonApi obtained through EditSummonApi.
        DefinitionBindingKt.bind(this_$iv$iv, dxa.b(EditSummonRepository.class));
        // ViewModel 定义，按工厂方式注册
        $i$f$factory = (scope, params) -> createEditPreviewComposerVM((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        // The ViewModels use the same v55 wrapper and Kind.Factory as the plain factories above,
        // not a separate kind. Every lookup therefore returns a new VM.
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(EditPreviewComposerVM.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        new KoinDefinition($this$module, instanceFactory$iv2);
        $i$f$factory = (scope, params) -> createEditHomeGuideVM((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(EditHomeGuideVM.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        new KoinDefinition($this$module, instanceFactory$iv2);
        $i$f$factory = (scope, params) -> createEditWechatFileVM((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(EditWechatFileVM.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        new KoinDefinition($this$module, instanceFactory$iv2);
        $i$f$factory = (scope, params) -> createEditCloudFilePanelVM((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(EditCloudFilePanelVM.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        new KoinDefinition($this$module, instanceFactory$iv2);
        $i$f$factory = (scope, params) -> createEditSkillVM((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(EditSkillVM.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        new KoinDefinition($this$module, instanceFactory$iv2);
        $i$f$factory = (scope, params) -> createEditComposerVM((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(EditComposerVM.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        new KoinDefinition($this$module, instanceFactory$iv2);
        $i$f$factory = (scope, params) -> createProjectSelectionVM((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(ProjectSelectionVM.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        new KoinDefinition($this$module, instanceFactory$iv2);
        $i$f$factory = (scope, params) -> createEditModelSelectorVM((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(EditModelSelectorVM.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        new KoinDefinition($this$module, instanceFactory$iv2);
        $i$f$factory = (scope, params) -> createEditProjectSelectorVM((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(EditProjectSelectorVM.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        new KoinDefinition($this$module, instanceFactory$iv2);
        $i$f$factory = (scope, params) -> createEditSummonVM((glb) scope, (ct9) params);
        $this$getDefinitionOptions$iv = kind;
        qualifier$iv2 = qualifierFactory.a();
        secondaryTypes$iv2 = CollectionsKt.emptyList();
        beanDefinition$iv2 = new BeanDefinition(qualifier$iv2, dxa.b(EditSummonVM.class), null, $i$f$factory, $this$getDefinitionOptions$iv, secondaryTypes$iv2);
        instanceFactory$iv2 = new FactoryInstanceFactory(beanDefinition$iv2);
        $this$module.g(instanceFactory$iv2);
        new KoinDefinition($this$module, instanceFactory$iv2);
        return soe.a;
    }

    /**
     * The singleton definition keeps what this returns, so the SessionProvider and
     * ChatMessageService fetched here stay fixed for the life of that one repository.
     */
    public static final BootSequenceRepository defaultEditModuleDefinition$lambda$30$lambda$0(glb $this$single, ct9 it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        // The ct9 argument is only null-checked and never read, here and in every create* below.
        // Parameters passed at lookup time do not reach any constructor.
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new BootSequenceRepository((SessionProvider) $this$single.e(dxa.b(SessionProvider.class), null, null), (ChatMessageService) $this$single.e(dxa.b(ChatMessageService.class), null, null));
    }

    public static final ChatStatusSessionProvider defaultEditModuleDefinition$lambda$30$lambda$2(glb $this$single, ct9 it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new ChatStatusSessionProvider();
    }

    public static final DefaultEditSummonApi createDefaultEditSummonApi(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditSummonApi();
    }

    public static final DefaultProjectRepo createDefaultProjectRepo(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultProjectRepo((ProjectApi) $this$factory.e(dxa.b(ProjectApi.class), null, null));
    }

    public static final DefaultProjectApi createDefaultProjectApi(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultProjectApi();
    }

    public static final DefaultEditModelApiRepo createDefaultEditModelApiRepo(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditModelApiRepo((EditModelApi) $this$factory.e(dxa.b(EditModelApi.class), null, null));
    }

    public static final DefaultEditModelApi createDefaultEditModelApi(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditModelApi();
    }

    public static final DefaultEditSessionAllocRepo createDefaultEditSessionAllocRepo(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditSessionAllocRepo((SessionAllocApi) $this$factory.e(dxa.b(SessionAllocApi.class), null, null));
    }

    public static final DefaultEditSessionAllocApi createDefaultEditSessionAllocApi(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditSessionAllocApi();
    }

    public static final DefaultDeviceRepo createDefaultDeviceRepo(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultDeviceRepo((DeviceApi) $this$factory.e(dxa.b(DeviceApi.class), null, null));
    }

    public static final DefaultDeviceApi createDefaultDeviceApi(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultDeviceApi();
    }

    public static final DefaultEditCloudFileApiRepo createDefaultEditCloudFileApiRepo(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditCloudFileApiRepo((CloudFileApi) $this$factory.e(dxa.b(CloudFileApi.class), null, null));
    }

    public static final SseQueueRefreshEventChannel createSseQueueRefreshEventChannel(glb $this$single, ct9 it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // Receives the same SessionProvider singleton as BootSequenceRepository, so the channel
        // and the repository work against one provider.
        return new SseQueueRefreshEventChannel((SessionProvider) $this$single.e(dxa.b(SessionProvider.class), null, null));
    }

    public static final EditCloudAttachmentSyncHandler createEditCloudAttachmentSyncHandler(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // EditCloudFileApiRepo is a factory, so the repo held by this handler is a different object
        // from any repo handed directly to the VM that holds the handler.
        return new EditCloudAttachmentSyncHandler((EditCloudFileApiRepo) $this$factory.e(dxa.b(EditCloudFileApiRepo.class), null, null),
                (AttachmentSyncService) $this$factory.e(dxa.b(AttachmentSyncService.class), null, null));
    }

    public static final DefaultEditCloudFileApi createDefaultEditCloudFileApi(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditCloudFileApi();
    }

    public static final DefaultEditSummonRepository createDefaultEditSummonRepository(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditSummonRepository((EditSummonApi) $this$factory.e(dxa.b(EditSummonApi.class), null, null));
    }

    public static final EditPreviewComposerVM createEditPreviewComposerVM(glb $this$viewModel, ct9 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // Both VMs built this way share the one BootSequenceRepository. The EditCloudFileApiRepo each
        // receives is fresh.
        return new EditPreviewComposerVM((BootSequenceRepository) $this$viewModel.e(dxa.b(BootSequenceRepository.class), null, null),
                (EditCloudFileApiRepo) $this$viewModel.e(dxa.b(EditCloudFileApiRepo.class), null, null));
    }

    public static final EditHomeGuideVM createEditHomeGuideVM(glb $this$viewModel, ct9 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // Always hands over the single EditHomeGuideStore, however many guide VMs exist.
        return new EditHomeGuideVM((EditHomeGuideStore) $this$viewModel.e(dxa.b(EditHomeGuideStore.class), null, null));
    }

    public static final EditWechatFileVM createEditWechatFileVM(glb $this$viewModel, ct9 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new EditWechatFileVM();
    }

    public static final EditCloudFilePanelVM createEditCloudFilePanelVM(glb $this$viewModel, ct9 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new EditCloudFilePanelVM((EditCloudFileApiRepo) $this$viewModel.e(dxa.b(EditCloudFileApiRepo.class), null, null));
    }

    public static final EditSkillVM createEditSkillVM(glb $this$viewModel, ct9 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // LayoutProvider and ExpertSkillResultHandler are factories, so each EditSkillVM build
        // adds four new objects: two repos and the two APIs behind them.
        return new EditSkillVM((LayoutProvider) $this$viewModel.e(dxa.b(LayoutProvider.class), null, null),
                (ExpertSkillResultHandler) $this$viewModel.e(dxa.b(ExpertSkillResultHandler.class), null, null),
                (SkillSummonProvider) $this$viewModel.e(dxa.b(SkillSummonProvider.class), null, null));
    }

    public static final EditComposerVM createEditComposerVM(glb $this$viewModel, ct9 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // One build of this VM creates seven new objects from this module besides the VM itself.
        // Those are the sync handler with its repo and API (3), a second EditCloudFileApiRepo with its
        // API (2), and an ExpertSkillResultHandler with its API (2). BootSequenceRepository is the
        // only dependency here from this module that is reused rather than rebuilt.
        return new EditComposerVM((LeftSiderEventChannel) $this$viewModel.e(dxa.b(LeftSiderEventChannel.class), null, null),
                (ProjectEventChannel) $this$viewModel.e(dxa.b(ProjectEventChannel.class), null, null),
                (BootSequenceRepository) $this$viewModel.e(dxa.b(BootSequenceRepository.class), null, null),
                (EditCloudAttachmentSyncHandler) $this$viewModel.e(dxa.b(EditCloudAttachmentSyncHandler.class), null, null),
                (EditCloudFileApiRepo) $this$viewModel.e(dxa.b(EditCloudFileApiRepo.class), null, null),
                (ExpertSkillResultHandler) $this$viewModel.e(dxa.b(ExpertSkillResultHandler.class), null, null));
    }

    public static final ProjectSelectionVM createProjectSelectionVM(glb $this$viewModel, ct9 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // Each build creates four new objects: DefaultDeviceRepo, DefaultDeviceApi,
        // DefaultProjectRepo and DefaultProjectApi. DevicePresenceSource is the shared
        // ControlStreamDevicePresenceSource singleton.
        return new ProjectSelectionVM((DeviceStorage) $this$viewModel.e(dxa.b(DeviceStorage.class), null, null),
                (ProjectRepository) $this$viewModel.e(dxa.b(ProjectRepository.class), null, null),
                (ProjectEventChannel) $this$viewModel.e(dxa.b(ProjectEventChannel.class), null, null),
                (DevicePresenceSource) $this$viewModel.e(dxa.b(DevicePresenceSource.class), null, null));
    }

    public static final EditHomeGuideStore createEditHomeGuideStore(glb $this$single, ct9 it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // Called for the singleton definition, so it runs at most once per graph built by
        // defaultEditModuleDefinition.
        return new EditHomeGuideStore();
    }

    public static final EditModelSelectorVM createEditModelSelectorVM(glb $this$viewModel, ct9 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // The ModelListApi handed over here is a fresh repo, so two selector VMs never share one.
        return new EditModelSelectorVM((ModelListApi) $this$viewModel.e(dxa.b(ModelListApi.class), null, null));
    }

    public static final EditProjectSelectorVM createEditProjectSelectorVM(glb $this$viewModel, ct9 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // Gets its own EditCloudFileApiRepo, separate from the ones held by the other cloud-file VMs.
        return new EditProjectSelectorVM((EditCloudFileApiRepo) $this$viewModel.e(dxa.b(EditCloudFileApiRepo.class), null, null));
    }

    public static final EditSummonVM createEditSummonVM(glb $this$viewModel, ct9 it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // EditSummonRepository is a factory, so each EditSummonVM holds its own
        // DefaultEditSummonRepository and DefaultEditSummonApi.
        return new EditSummonVM((EditSummonRepository) $this$viewModel.e(dxa.b(EditSummonRepository.class), null, null),
                (SkillSummonProvider) $this$viewModel.e(dxa.b(SkillSummonProvider.class), null, null));
    }

    public static final ControlStreamDevicePresenceSource createControlStreamDevicePresenceSource(glb $this$single, ct9 it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // Called for the singleton definition, so every ProjectSelectionVM sees this same presence
        // source.
        return new ControlStreamDevicePresenceSource();
    }

    public static final DefaultBootSequenceApi createDefaultBootSequenceApi(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultBootSequenceApi();
    }

    public static final DefaultEditLayoutApiRepo createDefaultEditLayoutApiRepo(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditLayoutApiRepo((LayoutApi) $this$factory.e(dxa.b(LayoutApi.class), null, null));
    }

    public static final DefaultEditLayoutApi createDefaultEditLayoutApi(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditLayoutApi();
    }

    public static final DefaultEditSugApi createDefaultEditSugApi(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditSugApi();
    }

    public static final DefaultEditSugApiRepo createDefaultEditSugApiRepo(glb $this$factory, ct9 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new DefaultEditSugApiRepo((SkillApi) $this$factory.e(dxa.b(SkillApi.class), null, null));
    }
}
