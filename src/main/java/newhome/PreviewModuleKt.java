package newhome;

import cn.evterel.app.feature.common.chatmedia.ChatMediaManager;
import cn.evterel.app.feature.preview.PreviewModule;
import cn.evterel.app.feature.preview.audio.conversationaudiopreview.data.AudioFileMetaRepository;
import cn.evterel.app.feature.preview.audio.conversationaudiopreview.data.DefaultAudioFileMetaApi;
import cn.evterel.app.feature.preview.audio.conversationaudiopreview.ui.AudioPreviewViewModel;
import cn.evterel.app.feature.preview.image.conversationimagepreview.data.DefaultImagePreviewFileMetaApi;
import cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewFileMetaRepository;
import cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewRequestStore;
import cn.evterel.app.feature.preview.image.conversationimagepreview.hybrid.ConversationOpenFilesHandler;
import cn.evterel.app.feature.preview.image.conversationimagepreview.ui.ImagePreviewViewModel;
import cn.evterel.app.feature.preview.imagevideo.data.DefaultQueryMediaFileMetasApi;
import cn.evterel.app.feature.preview.imagevideo.data.DefaultQueryMediaFilesRepository;
import cn.evterel.app.feature.preview.imagevideo.data.DefaultSessionMediaFilesApi;
import cn.evterel.app.feature.preview.imagevideo.data.DefaultSessionMediaFilesRepository;
import cn.evterel.app.feature.preview.imagevideo.data.ImageVideoPreviewRequestStore;
import cn.evterel.app.feature.preview.imagevideo.ui.ImageVideoPreviewViewModel;
import cn.evterel.app.feature.preview.video.conversationvideopreview.data.DefaultVideoFileMetaApi;
import cn.evterel.app.feature.preview.video.conversationvideopreview.data.DefaultVideoStreamingApi;
import cn.evterel.app.feature.preview.video.conversationvideopreview.data.VideoFileMetaRepository;
import cn.evterel.app.feature.preview.video.conversationvideopreview.data.VideoStreamingRepository;
import cn.evterel.app.feature.preview.video.conversationvideopreview.ui.VideoPreviewViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

/**
 * Koin wiring for the preview screens. Each create function builds one instance and runs only when
 * the container resolves that type, not while the module is declared. Because of this, definitions
 * can depend on ones registered later in the same module.
 */
public abstract class PreviewModuleKt {
    public static final DefaultAudioFileMetaApi createAudioFileMetaApi(KoinScope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // Every create function null-checks its parameters holder even though it never reads it,
        // so passing null throws rather than being ignored.
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new DefaultAudioFileMetaApi();
    }

    public static final AudioFileMetaRepository createAudioFileMetaRepository(KoinScope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        // FileMetaProvider2 resolves to DefaultAudioFileMetaApi through its bind in
        // declarePreviewDefinitions; without that bind this lookup fails.
        return new AudioFileMetaRepository((FileMetaProvider2) $this$factory.get(Reflection.getOrCreateKotlinClass(FileMetaProvider2.class), null, null));
    }

    public static final VideoPreviewViewModel createVideoPreviewViewModel(KoinScope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        // Both repositories are factory definitions, so each view model gets fresh instances of
        // its own.
        return new VideoPreviewViewModel((VideoFileMetaRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(VideoFileMetaRepository.class), null, null), (VideoStreamingRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(VideoStreamingRepository.class), null, null));
    }

    public static final ImageVideoPreviewViewModel createImageVideoPreviewViewModel(KoinScope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        // SessionMediaFilesRepository and ResourceLoader resolve to the default session and query
        // repositories through their binds. ChatMediaManager has no definition in this module, so
        // the container must already hold one when this view model is requested.
        return new ImageVideoPreviewViewModel((SessionMediaFilesRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SessionMediaFilesRepository.class), null, null), (ResourceLoader) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null), (VideoFileMetaRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(VideoFileMetaRepository.class), null, null), (ChatMediaManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ChatMediaManager.class), null, null));
    }

    public static final ImagePreviewViewModel createImagePreviewViewModel(KoinScope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        // ImagePreviewRequestStore is a singleton, so this view model shares one store instance
        // with ConversationOpenFilesHandler.
        return new ImagePreviewViewModel((ImagePreviewFileMetaRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ImagePreviewFileMetaRepository.class), null, null), (ImagePreviewRequestStore) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ImagePreviewRequestStore.class), null, null));
    }

    public static final AudioPreviewViewModel createAudioPreviewViewModel(KoinScope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new AudioPreviewViewModel((AudioFileMetaRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AudioFileMetaRepository.class), null, null));
    }

    public static final ConversationOpenFilesHandler createConversationOpenFilesHandler(KoinScope $this$single, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        // This is the same singleton store the image view model receives; registering the store as
        // a factory would give the two separate instances.
        return new ConversationOpenFilesHandler((ImagePreviewRequestStore) $this$single.get(Reflection.getOrCreateKotlinClass(ImagePreviewRequestStore.class), null, null));
    }

    public static final VideoStreamingRepository createVideoStreamingRepository(KoinScope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        // StreamingApi resolves to DefaultVideoStreamingApi through its bind.
        return new VideoStreamingRepository((StreamingApi) $this$factory.get(Reflection.getOrCreateKotlinClass(StreamingApi.class), null, null));
    }

    public static final DefaultVideoFileMetaApi createDefaultVideoFileMetaApi(KoinScope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new DefaultVideoFileMetaApi();
    }

    public static final VideoFileMetaRepository createVideoFileMetaRepository(KoinScope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        // FileMetadataFetcher resolves to DefaultVideoFileMetaApi through its bind.
        return new VideoFileMetaRepository((FileMetadataFetcher) $this$factory.get(Reflection.getOrCreateKotlinClass(FileMetadataFetcher.class), null, null));
    }

    public static final DefaultVideoStreamingApi createVideoStreamingApi(KoinScope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new DefaultVideoStreamingApi();
    }

    public static final DefaultSessionMediaFilesRepository createSessionMediaFilesRepository(KoinScope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        // SessionMediaSource resolves to DefaultSessionMediaFilesApi through its bind.
        return new DefaultSessionMediaFilesRepository((SessionMediaSource) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionMediaSource.class), null, null));
    }

    public static final DefaultQueryMediaFileMetasApi createQueryMediaFileMetasApi(KoinScope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new DefaultQueryMediaFileMetasApi();
    }

    public static final DefaultQueryMediaFilesRepository createQueryMediaFilesRepository(KoinScope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        // FileMetaLister resolves to DefaultQueryMediaFileMetasApi through its bind.
        return new DefaultQueryMediaFilesRepository((FileMetaLister) $this$factory.get(Reflection.getOrCreateKotlinClass(FileMetaLister.class), null, null));
    }

    /**
     * The receiver is only null-checked. Each call builds a new module, so two calls yield two
     * separate sets of definitions.
     */
    public static final Module buildPreviewModule(PreviewModule $this$buildPreviewModule) {
        Intrinsics.checkNotNullParameter($this$buildPreviewModule, "<this>");
        return PreviewModuleKt.buildPreviewModuleDefinition();
    }

    public static final Module buildPreviewModuleDefinition() {
        // Mask bit 1 makes the first argument take its default value, so the literal false is not
        // what sets created-at-start.
        return ModuleDSLKt.module(false, module -> declarePreviewDefinitions((Module) module));
    }

    // Registers the preview singletons, factories and view models in the module
    public static final UnitObject declarePreviewDefinitions(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Every block below follows the same steps. It wraps a create function and describes it
        // with the root scope, its class, no qualifier and no extra types. It then puts it in a
        // holder, indexes it, and may add one secondary type with bind.
        DefinitionFunction imageVideoStoreDefinition = (scope, params) -> createImageVideoPreviewRequestStore((KoinScope) scope, (ParametersHolder) params);
        ScopeRegistry.Companion registryCompanion = ScopeRegistry.Companion;
        ScopeQualifier imageVideoStoreScope = registryCompanion.getRootScopeQualifier();
        // Singletons keep one instance per container. Only these three blocks check
        // isCreatedAtStart, because factory holders are never built eagerly.
        Kind singletonKind = Kind.Singleton;
        List imageVideoStoreTypes = ListUtils.emptyList();
        DefinitionEntry imageVideoStoreEntry = new DefinitionEntry(imageVideoStoreScope, Reflection.getOrCreateKotlinClass(ImageVideoPreviewRequestStore.class), null, imageVideoStoreDefinition, singletonKind, imageVideoStoreTypes);
        SingleInstanceHolder imageVideoStoreHolder = new SingleInstanceHolder(imageVideoStoreEntry);
        $this$module.indexPrimaryType(imageVideoStoreHolder);
        // When the module is created at start, the store is prepared at container start instead of
        // on its first lookup.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(imageVideoStoreHolder);
        }
        // No secondary type is bound, so this store resolves only by its own class.
        new DefinitionBinding($this$module, imageVideoStoreHolder);
        DefinitionFunction imageStoreDefinition = (scope, params) -> createImagePreviewRequestStore((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier imageStoreScope = registryCompanion.getRootScopeQualifier();
        List imageStoreTypes = ListUtils.emptyList();
        DefinitionEntry imageStoreEntry = new DefinitionEntry(imageStoreScope, Reflection.getOrCreateKotlinClass(ImagePreviewRequestStore.class), null, imageStoreDefinition, singletonKind, imageStoreTypes);
        SingleInstanceHolder imageStoreHolder = new SingleInstanceHolder(imageStoreEntry);
        $this$module.indexPrimaryType(imageStoreHolder);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(imageStoreHolder);
        }
        new DefinitionBinding($this$module, imageStoreHolder);
        DefinitionFunction openFilesDefinition = (scope, params) -> createConversationOpenFilesHandler((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier openFilesScope = registryCompanion.getRootScopeQualifier();
        List openFilesTypes = ListUtils.emptyList();
        DefinitionEntry openFilesEntry = new DefinitionEntry(openFilesScope, Reflection.getOrCreateKotlinClass(ConversationOpenFilesHandler.class), null, openFilesDefinition, singletonKind, openFilesTypes);
        SingleInstanceHolder openFilesHolder = new SingleInstanceHolder(openFilesEntry);
        $this$module.indexPrimaryType(openFilesHolder);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(openFilesHolder);
        }
        // Also bound to EventHandler, so a lookup for EventHandler can return this same singleton
        // handler.
        BindingHelper.bind(new DefinitionBinding($this$module, openFilesHolder), Reflection.getOrCreateKotlinClass(EventHandler.class));
        DefinitionFunction videoStreamingRepositoryDefinition = (scope, params) -> createVideoStreamingRepository((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier videoStreamingRepositoryScope = registryCompanion.getRootScopeQualifier();
        // Factory definitions build a new instance on every resolution. The view models below use
        // this kind too, so every request gets a fresh view model.
        Kind factoryKind = Kind.Factory;
        List videoStreamingRepositoryTypes = ListUtils.emptyList();
        DefinitionEntry videoStreamingRepositoryEntry = new DefinitionEntry(videoStreamingRepositoryScope, Reflection.getOrCreateKotlinClass(VideoStreamingRepository.class), null, videoStreamingRepositoryDefinition, factoryKind, videoStreamingRepositoryTypes);
        FactoryInstanceHolder videoStreamingRepositoryHolder = new FactoryInstanceHolder(videoStreamingRepositoryEntry);
        $this$module.indexPrimaryType(videoStreamingRepositoryHolder);
        new DefinitionBinding($this$module, videoStreamingRepositoryHolder);
        DefinitionFunction videoFileMetaApiDefinition = (scope, params) -> createDefaultVideoFileMetaApi((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier videoFileMetaApiScope = registryCompanion.getRootScopeQualifier();
        List videoFileMetaApiTypes = ListUtils.emptyList();
        DefinitionEntry videoFileMetaApiEntry = new DefinitionEntry(videoFileMetaApiScope, Reflection.getOrCreateKotlinClass(DefaultVideoFileMetaApi.class), null, videoFileMetaApiDefinition, factoryKind, videoFileMetaApiTypes);
        FactoryInstanceHolder videoFileMetaApiHolder = new FactoryInstanceHolder(videoFileMetaApiEntry);
        $this$module.indexPrimaryType(videoFileMetaApiHolder);
        // VideoFileMetaRepository asks for FileMetadataFetcher, not the concrete class, so this
        // bind is what satisfies it.
        BindingHelper.bind(new DefinitionBinding($this$module, videoFileMetaApiHolder), Reflection.getOrCreateKotlinClass(FileMetadataFetcher.class));
        DefinitionFunction videoFileMetaRepositoryDefinition = (scope, params) -> createVideoFileMetaRepository((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier videoFileMetaRepositoryScope = registryCompanion.getRootScopeQualifier();
        List videoFileMetaRepositoryTypes = ListUtils.emptyList();
        DefinitionEntry videoFileMetaRepositoryEntry = new DefinitionEntry(videoFileMetaRepositoryScope, Reflection.getOrCreateKotlinClass(VideoFileMetaRepository.class), null, videoFileMetaRepositoryDefinition, factoryKind, videoFileMetaRepositoryTypes);
        FactoryInstanceHolder videoFileMetaRepositoryHolder = new FactoryInstanceHolder(videoFileMetaRepositoryEntry);
        $this$module.indexPrimaryType(videoFileMetaRepositoryHolder);
        new DefinitionBinding($this$module, videoFileMetaRepositoryHolder);
        DefinitionFunction videoStreamingApiDefinition = (scope, params) -> createVideoStreamingApi((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier videoStreamingApiScope = registryCompanion.getRootScopeQualifier();
        List videoStreamingApiTypes = ListUtils.emptyList();
        DefinitionEntry videoStreamingApiEntry = new DefinitionEntry(videoStreamingApiScope, Reflection.getOrCreateKotlinClass(DefaultVideoStreamingApi.class), null, videoStreamingApiDefinition, factoryKind, videoStreamingApiTypes);
        FactoryInstanceHolder videoStreamingApiHolder = new FactoryInstanceHolder(videoStreamingApiEntry);
        $this$module.indexPrimaryType(videoStreamingApiHolder);
        // VideoStreamingRepository looks up StreamingApi, which only this bind provides.
        BindingHelper.bind(new DefinitionBinding($this$module, videoStreamingApiHolder), Reflection.getOrCreateKotlinClass(StreamingApi.class));
        DefinitionFunction sessionFilesRepositoryDefinition = (scope, params) -> createSessionMediaFilesRepository((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier sessionFilesRepositoryScope = registryCompanion.getRootScopeQualifier();
        List sessionFilesRepositoryTypes = ListUtils.emptyList();
        DefinitionEntry sessionFilesRepositoryEntry = new DefinitionEntry(sessionFilesRepositoryScope, Reflection.getOrCreateKotlinClass(DefaultSessionMediaFilesRepository.class), null, sessionFilesRepositoryDefinition, factoryKind, sessionFilesRepositoryTypes);
        FactoryInstanceHolder sessionFilesRepositoryHolder = new FactoryInstanceHolder(sessionFilesRepositoryEntry);
        $this$module.indexPrimaryType(sessionFilesRepositoryHolder);
        // ImageVideoPreviewViewModel looks up SessionMediaFilesRepository, not the concrete class.
        BindingHelper.bind(new DefinitionBinding($this$module, sessionFilesRepositoryHolder), Reflection.getOrCreateKotlinClass(SessionMediaFilesRepository.class));
        DefinitionFunction queryFileMetasApiDefinition = (scope, params) -> createQueryMediaFileMetasApi((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier queryFileMetasApiScope = registryCompanion.getRootScopeQualifier();
        List queryFileMetasApiTypes = ListUtils.emptyList();
        DefinitionEntry queryFileMetasApiEntry = new DefinitionEntry(queryFileMetasApiScope, Reflection.getOrCreateKotlinClass(DefaultQueryMediaFileMetasApi.class), null, queryFileMetasApiDefinition, factoryKind, queryFileMetasApiTypes);
        FactoryInstanceHolder queryFileMetasApiHolder = new FactoryInstanceHolder(queryFileMetasApiEntry);
        $this$module.indexPrimaryType(queryFileMetasApiHolder);
        // DefaultQueryMediaFilesRepository looks up FileMetaLister, which only this bind provides.
        BindingHelper.bind(new DefinitionBinding($this$module, queryFileMetasApiHolder), Reflection.getOrCreateKotlinClass(FileMetaLister.class));
        DefinitionFunction queryFilesRepositoryDefinition = (scope, params) -> createQueryMediaFilesRepository((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier queryFilesRepositoryScope = registryCompanion.getRootScopeQualifier();
        List queryFilesRepositoryTypes = ListUtils.emptyList();
        DefinitionEntry queryFilesRepositoryEntry = new DefinitionEntry(queryFilesRepositoryScope, Reflection.getOrCreateKotlinClass(DefaultQueryMediaFilesRepository.class), null, queryFilesRepositoryDefinition, factoryKind, queryFilesRepositoryTypes);
        FactoryInstanceHolder queryFilesRepositoryHolder = new FactoryInstanceHolder(queryFilesRepositoryEntry);
        $this$module.indexPrimaryType(queryFilesRepositoryHolder);
        // ImageVideoPreviewViewModel receives this repository as its ResourceLoader.
        BindingHelper.bind(new DefinitionBinding($this$module, queryFilesRepositoryHolder), Reflection.getOrCreateKotlinClass(ResourceLoader.class));
        DefinitionFunction sessionFilesApiDefinition = (scope, params) -> createSessionMediaFilesApi((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier sessionFilesApiScope = registryCompanion.getRootScopeQualifier();
        List sessionFilesApiTypes = ListUtils.emptyList();
        DefinitionEntry sessionFilesApiEntry = new DefinitionEntry(sessionFilesApiScope, Reflection.getOrCreateKotlinClass(DefaultSessionMediaFilesApi.class), null, sessionFilesApiDefinition, factoryKind, sessionFilesApiTypes);
        FactoryInstanceHolder sessionFilesApiHolder = new FactoryInstanceHolder(sessionFilesApiEntry);
        $this$module.indexPrimaryType(sessionFilesApiHolder);
        // DefaultSessionMediaFilesRepository looks up SessionMediaSource, which only this bind
        // provides.
        BindingHelper.bind(new DefinitionBinding($this$module, sessionFilesApiHolder), Reflection.getOrCreateKotlinClass(SessionMediaSource.class));
        DefinitionFunction imageFileMetaApiDefinition = (scope, params) -> createImagePreviewFileMetaApi((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier imageFileMetaApiScope = registryCompanion.getRootScopeQualifier();
        List imageFileMetaApiTypes = ListUtils.emptyList();
        DefinitionEntry imageFileMetaApiEntry = new DefinitionEntry(imageFileMetaApiScope, Reflection.getOrCreateKotlinClass(DefaultImagePreviewFileMetaApi.class), null, imageFileMetaApiDefinition, factoryKind, imageFileMetaApiTypes);
        FactoryInstanceHolder imageFileMetaApiHolder = new FactoryInstanceHolder(imageFileMetaApiEntry);
        $this$module.indexPrimaryType(imageFileMetaApiHolder);
        // ImagePreviewFileMetaRepository looks up ImagePreviewFileMetaApi, which only this bind
        // provides.
        BindingHelper.bind(new DefinitionBinding($this$module, imageFileMetaApiHolder), Reflection.getOrCreateKotlinClass(ImagePreviewFileMetaApi.class));
        DefinitionFunction imageFileMetaRepositoryDefinition = (scope, params) -> createImagePreviewFileMetaRepository((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier imageFileMetaRepositoryScope = registryCompanion.getRootScopeQualifier();
        List imageFileMetaRepositoryTypes = ListUtils.emptyList();
        DefinitionEntry imageFileMetaRepositoryEntry = new DefinitionEntry(imageFileMetaRepositoryScope, Reflection.getOrCreateKotlinClass(ImagePreviewFileMetaRepository.class), null, imageFileMetaRepositoryDefinition, factoryKind, imageFileMetaRepositoryTypes);
        FactoryInstanceHolder imageFileMetaRepositoryHolder = new FactoryInstanceHolder(imageFileMetaRepositoryEntry);
        $this$module.indexPrimaryType(imageFileMetaRepositoryHolder);
        new DefinitionBinding($this$module, imageFileMetaRepositoryHolder);
        DefinitionFunction audioFileMetaApiDefinition = (scope, params) -> createAudioFileMetaApi((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier audioFileMetaApiScope = registryCompanion.getRootScopeQualifier();
        List audioFileMetaApiTypes = ListUtils.emptyList();
        DefinitionEntry audioFileMetaApiEntry = new DefinitionEntry(audioFileMetaApiScope, Reflection.getOrCreateKotlinClass(DefaultAudioFileMetaApi.class), null, audioFileMetaApiDefinition, factoryKind, audioFileMetaApiTypes);
        FactoryInstanceHolder audioFileMetaApiHolder = new FactoryInstanceHolder(audioFileMetaApiEntry);
        $this$module.indexPrimaryType(audioFileMetaApiHolder);
        // AudioFileMetaRepository looks up FileMetaProvider2, which only this bind provides.
        BindingHelper.bind(new DefinitionBinding($this$module, audioFileMetaApiHolder), Reflection.getOrCreateKotlinClass(FileMetaProvider2.class));
        DefinitionFunction audioFileMetaRepositoryDefinition = (scope, params) -> createAudioFileMetaRepository((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier audioFileMetaRepositoryScope = registryCompanion.getRootScopeQualifier();
        List audioFileMetaRepositoryTypes = ListUtils.emptyList();
        DefinitionEntry audioFileMetaRepositoryEntry = new DefinitionEntry(audioFileMetaRepositoryScope, Reflection.getOrCreateKotlinClass(AudioFileMetaRepository.class), null, audioFileMetaRepositoryDefinition, factoryKind, audioFileMetaRepositoryTypes);
        FactoryInstanceHolder audioFileMetaRepositoryHolder = new FactoryInstanceHolder(audioFileMetaRepositoryEntry);
        $this$module.indexPrimaryType(audioFileMetaRepositoryHolder);
        new DefinitionBinding($this$module, audioFileMetaRepositoryHolder);
        DefinitionFunction videoViewModelDefinition = (scope, params) -> createVideoPreviewViewModel((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier videoViewModelScope = registryCompanion.getRootScopeQualifier();
        List videoViewModelTypes = ListUtils.emptyList();
        DefinitionEntry videoViewModelEntry = new DefinitionEntry(videoViewModelScope, Reflection.getOrCreateKotlinClass(VideoPreviewViewModel.class), null, videoViewModelDefinition, factoryKind, videoViewModelTypes);
        FactoryInstanceHolder videoViewModelHolder = new FactoryInstanceHolder(videoViewModelEntry);
        $this$module.indexPrimaryType(videoViewModelHolder);
        new DefinitionBinding($this$module, videoViewModelHolder);
        DefinitionFunction imageVideoViewModelDefinition = (scope, params) -> createImageVideoPreviewViewModel((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier imageVideoViewModelScope = registryCompanion.getRootScopeQualifier();
        List imageVideoViewModelTypes = ListUtils.emptyList();
        DefinitionEntry imageVideoViewModelEntry = new DefinitionEntry(imageVideoViewModelScope, Reflection.getOrCreateKotlinClass(ImageVideoPreviewViewModel.class), null, imageVideoViewModelDefinition, factoryKind, imageVideoViewModelTypes);
        FactoryInstanceHolder imageVideoViewModelHolder = new FactoryInstanceHolder(imageVideoViewModelEntry);
        $this$module.indexPrimaryType(imageVideoViewModelHolder);
        new DefinitionBinding($this$module, imageVideoViewModelHolder);
        DefinitionFunction imageViewModelDefinition = (scope, params) -> createImagePreviewViewModel((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier imageViewModelScope = registryCompanion.getRootScopeQualifier();
        List imageViewModelTypes = ListUtils.emptyList();
        DefinitionEntry imageViewModelEntry = new DefinitionEntry(imageViewModelScope, Reflection.getOrCreateKotlinClass(ImagePreviewViewModel.class), null, imageViewModelDefinition, factoryKind, imageViewModelTypes);
        FactoryInstanceHolder imageViewModelHolder = new FactoryInstanceHolder(imageViewModelEntry);
        $this$module.indexPrimaryType(imageViewModelHolder);
        new DefinitionBinding($this$module, imageViewModelHolder);
        DefinitionFunction audioViewModelDefinition = (scope, params) -> createAudioPreviewViewModel((KoinScope) scope, (ParametersHolder) params);
        ScopeQualifier audioViewModelScope = registryCompanion.getRootScopeQualifier();
        List audioViewModelTypes = ListUtils.emptyList();
        DefinitionEntry audioViewModelEntry = new DefinitionEntry(audioViewModelScope, Reflection.getOrCreateKotlinClass(AudioPreviewViewModel.class), null, audioViewModelDefinition, factoryKind, audioViewModelTypes);
        FactoryInstanceHolder audioViewModelHolder = new FactoryInstanceHolder(audioViewModelEntry);
        $this$module.indexPrimaryType(audioViewModelHolder);
        new DefinitionBinding($this$module, audioViewModelHolder);
        // The unit value only satisfies the module builder's lambda type.
        return UnitObject.instance;
    }

    public static final ImageVideoPreviewRequestStore createImageVideoPreviewRequestStore(KoinScope $this$single, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        // There is one store per container because this is registered as a singleton.
        return new ImageVideoPreviewRequestStore();
    }

    public static final ImagePreviewRequestStore createImagePreviewRequestStore(KoinScope $this$single, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new ImagePreviewRequestStore();
    }

    public static final DefaultSessionMediaFilesApi createSessionMediaFilesApi(KoinScope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new DefaultSessionMediaFilesApi();
    }

    public static final DefaultImagePreviewFileMetaApi createImagePreviewFileMetaApi(KoinScope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new DefaultImagePreviewFileMetaApi();
    }

    public static final ImagePreviewFileMetaRepository createImagePreviewFileMetaRepository(KoinScope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        // DownloadManager has no definition in this module, so it must be available in the
        // container when this repository is built.
        return new ImagePreviewFileMetaRepository((ImagePreviewFileMetaApi) $this$factory.get(Reflection.getOrCreateKotlinClass(ImagePreviewFileMetaApi.class), null, null), (DownloadManager) $this$factory.get(Reflection.getOrCreateKotlinClass(DownloadManager.class), null, null));
    }
}
