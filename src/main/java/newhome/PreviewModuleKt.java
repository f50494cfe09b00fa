/*
 * Builds the Koin module for the conversation preview feature. buildPreviewModule delegates to
 * buildPreviewModuleDefinition, whose DSL lambda runs declarePreviewDefinitions to register every
 * definition. Each definition's lambda calls one of the create methods here when the container
 * resolves that type. The two request stores and the open-files handler are singletons; every API,
 * repository and view model is a factory, so each lookup builds a fresh object. Create methods
 * resolve their constructor arguments back through the Scope they receive, often via an interface
 * that is bound to a concrete API. The singleton ImagePreviewRequestStore is the shared state: the
 * same instance goes to the open-files handler and to each image view model.
 */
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
import kotlin.Unit;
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
 * Every create method has the (Scope, ParametersHolder) shape of a Koin definition lambda and
 * null-checks both arguments. None of them reads the parameters, so a lookup cannot pass per-call
 * values into these objects.
 */
public abstract class PreviewModuleKt {
    /**
     * Builds the API with no dependencies. declarePreviewDefinitions binds it to
     * FileMetaProvider2, and that binding is how createAudioFileMetaRepository receives it.
     */
    public static final DefaultAudioFileMetaApi createAudioFileMetaApi(Scope $this$factory, ParametersHolder parameters) {
        // Kotlin's parameter check fails at once if the container hands in null; every create
        // method opens with the same pair of checks.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new DefaultAudioFileMetaApi();
    }

    /**
     * Resolves FileMetaProvider2 with no qualifier and no parameters, which in this module runs
     * createAudioFileMetaApi. Both definitions are factories, so each repository gets its own new
     * API object.
     */
    public static final AudioFileMetaRepository createAudioFileMetaRepository(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new AudioFileMetaRepository((FileMetaProvider2) $this$factory.get(Reflection.getOrCreateKotlinClass(FileMetaProvider2.class), null, null));
    }

    /**
     * Resolves both repositories by their concrete classes. VideoFileMetaRepository wraps a
     * DefaultVideoFileMetaApi obtained through the FileMetadataFetcher binding.
     * VideoStreamingRepository wraps a DefaultVideoStreamingApi obtained through StreamingApi.
     * Both are factories, so two view models never share a repository.
     */
    public static final VideoPreviewViewModel createVideoPreviewViewModel(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new VideoPreviewViewModel((VideoFileMetaRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(VideoFileMetaRepository.class), null, null), (VideoStreamingRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(VideoStreamingRepository.class), null, null));
    }

    /**
     * Resolves four dependencies by type. SessionMediaFilesRepository and ResourceLoader are
     * secondary types bound to DefaultSessionMediaFilesRepository and
     * DefaultQueryMediaFilesRepository, and VideoFileMetaRepository is its own primary type.
     * ChatMediaManager has no definition in this module, so this lookup succeeds only when another
     * module loaded into the same container declares it; otherwise get fails while the view model
     * is being built.
     */
    public static final ImageVideoPreviewViewModel createImageVideoPreviewViewModel(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new ImageVideoPreviewViewModel((SessionMediaFilesRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SessionMediaFilesRepository.class), null, null), (ResourceLoader) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, null), (VideoFileMetaRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(VideoFileMetaRepository.class), null, null), (ChatMediaManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ChatMediaManager.class), null, null));
    }

    /**
     * Pairs a fresh file-meta repository with the singleton ImagePreviewRequestStore. As a result,
     * every image view model and the ConversationOpenFilesHandler read and write the same store
     * instance within one container.
     */
    public static final ImagePreviewViewModel createImagePreviewViewModel(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new ImagePreviewViewModel((ImagePreviewFileMetaRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ImagePreviewFileMetaRepository.class), null, null), (ImagePreviewRequestStore) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ImagePreviewRequestStore.class), null, null));
    }

    /**
     * Wraps a fresh AudioFileMetaRepository, which createAudioFileMetaRepository builds along with
     * its own new audio API.
     */
    public static final AudioPreviewViewModel createAudioPreviewViewModel(Scope $this$viewModel, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new AudioPreviewViewModel((AudioFileMetaRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AudioFileMetaRepository.class), null, null));
    }

    /**
     * Runs at most once per container because its definition is a singleton, so the store it
     * captures is the same instance later image view models receive. The handler is also bound to
     * EventHandler, so resolving EventHandler returns this object.
     */
    public static final ConversationOpenFilesHandler createConversationOpenFilesHandler(Scope $this$single, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new ConversationOpenFilesHandler((ImagePreviewRequestStore) $this$single.get(Reflection.getOrCreateKotlinClass(ImagePreviewRequestStore.class), null, null));
    }

    /**
     * Wraps whatever StreamingApi resolves to; in this module that is a new
     * DefaultVideoStreamingApi from createVideoStreamingApi.
     */
    public static final VideoStreamingRepository createVideoStreamingRepository(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new VideoStreamingRepository((StreamingApi) $this$factory.get(Reflection.getOrCreateKotlinClass(StreamingApi.class), null, null));
    }

    /**
     * Builds the concrete API that VideoFileMetaRepository receives through the
     * FileMetadataFetcher binding.
     */
    public static final DefaultVideoFileMetaApi createDefaultVideoFileMetaApi(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new DefaultVideoFileMetaApi();
    }

    /**
     * Asks for the FileMetadataFetcher interface rather than the concrete API. The binding in
     * declarePreviewDefinitions maps that interface to createDefaultVideoFileMetaApi, so swapping
     * the implementation means changing only that binding.
     */
    public static final VideoFileMetaRepository createVideoFileMetaRepository(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new VideoFileMetaRepository((FileMetadataFetcher) $this$factory.get(Reflection.getOrCreateKotlinClass(FileMetadataFetcher.class), null, null));
    }

    /**
     * Factory with no dependencies for the concrete API behind the StreamingApi binding.
     */
    public static final DefaultVideoStreamingApi createVideoStreamingApi(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new DefaultVideoStreamingApi();
    }

    /**
     * Resolves SessionMediaSource, which this module binds to DefaultSessionMediaFilesApi. The
     * repository returned here is itself bound to SessionMediaFilesRepository for
     * createImageVideoPreviewViewModel.
     */
    public static final DefaultSessionMediaFilesRepository createSessionMediaFilesRepository(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new DefaultSessionMediaFilesRepository((SessionMediaSource) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionMediaSource.class), null, null));
    }

    /**
     * Builds the concrete API behind the FileMetaLister binding that
     * createQueryMediaFilesRepository uses.
     */
    public static final DefaultQueryMediaFileMetasApi createQueryMediaFileMetasApi(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new DefaultQueryMediaFileMetasApi();
    }

    /**
     * Resolves FileMetaLister, which gives a new DefaultQueryMediaFileMetasApi here. The
     * repository returned is bound to ResourceLoader, the type createImageVideoPreviewViewModel
     * asks for.
     */
    public static final DefaultQueryMediaFilesRepository createQueryMediaFilesRepository(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new DefaultQueryMediaFilesRepository((FileMetaLister) $this$factory.get(Reflection.getOrCreateKotlinClass(FileMetaLister.class), null, null));
    }

    /**
     * Extension entry point that only null-checks its receiver. Each call builds and returns a new
     * Module rather than a cached one.
     */
    public static final Module buildPreviewModule(PreviewModule $this$buildPreviewModule) {
        Intrinsics.checkNotNullParameter($this$buildPreviewModule, "<this>");
        return PreviewModuleKt.buildPreviewModuleDefinition();
    }

    /**
     * Passes false as the module's createdAtStart flag, so get_createdAtStart() is false inside
     * declarePreviewDefinitions. The three singletons are therefore built lazily on first lookup,
     * not when the module loads.
     */
    public static final Module buildPreviewModuleDefinition() {
        return ModuleDSLKt.module(false, module -> declarePreviewDefinitions(module));
    }

    // Registers the preview singletons, factories and view models in the module
    public static final Unit declarePreviewDefinitions(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Each definition follows the same steps. A lambda forwards the scope and parameters to a
        // create method, and the root scope qualifier lets the object be resolved from any scope.
        // A BeanDefinition is keyed by the primary class, with no qualifier and an empty
        // secondary-type list, and an instance factory matching the kind wraps it.
        // indexPrimaryType then stores that factory under the class; without that call the
        // definition could not be resolved.
        Function2 imageVideoStoreDefinition = (scope, params) -> createImageVideoPreviewRequestStore((Scope) scope, (ParametersHolder) params);
        // The companion is fetched once, and every definition below asks it for the same root
        // scope qualifier.
        ScopeRegistry.Companion registryCompanion = ScopeRegistry.Companion;
        Qualifier imageVideoStoreScope = registryCompanion.getRootScopeQualifier();
        // Singleton kind is paired with SingleInstanceFactory: the first get builds the store, and
        // later gets return that same object.
        Kind singletonKind = Kind.Singleton;
        List imageVideoStoreTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition imageVideoStoreEntry = new BeanDefinition(imageVideoStoreScope, Reflection.getOrCreateKotlinClass(ImageVideoPreviewRequestStore.class), null, imageVideoStoreDefinition, singletonKind, imageVideoStoreTypes);
        SingleInstanceFactory imageVideoStoreHolder = new SingleInstanceFactory(imageVideoStoreEntry);
        $this$module.indexPrimaryType(imageVideoStoreHolder);
        // False when reached through buildPreviewModuleDefinition, which passes false. With a true
        // flag, the singleton would be queued for creation when the module loads instead of on
        // first lookup.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(imageVideoStoreHolder);
        }
        // With no bind call, this KoinDefinition is built and then dropped; the registration
        // already happened in indexPrimaryType.
        new KoinDefinition($this$module, imageVideoStoreHolder);
        // The second singleton is the ImagePreviewRequestStore shared by the open-files handler
        // and the image view models.
        Function2 imageStoreDefinition = (scope, params) -> createImagePreviewRequestStore((Scope) scope, (ParametersHolder) params);
        Qualifier imageStoreScope = registryCompanion.getRootScopeQualifier();
        List imageStoreTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition imageStoreEntry = new BeanDefinition(imageStoreScope, Reflection.getOrCreateKotlinClass(ImagePreviewRequestStore.class), null, imageStoreDefinition, singletonKind, imageStoreTypes);
        SingleInstanceFactory imageStoreHolder = new SingleInstanceFactory(imageStoreEntry);
        $this$module.indexPrimaryType(imageStoreHolder);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(imageStoreHolder);
        }
        new KoinDefinition($this$module, imageStoreHolder);
        // The handler's create method resolves the store only when the handler is first built, so
        // the store does not have to be declared before it for the lookup to succeed.
        Function2 openFilesDefinition = (scope, params) -> createConversationOpenFilesHandler((Scope) scope, (ParametersHolder) params);
        Qualifier openFilesScope = registryCompanion.getRootScopeQualifier();
        List openFilesTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition openFilesEntry = new BeanDefinition(openFilesScope, Reflection.getOrCreateKotlinClass(ConversationOpenFilesHandler.class), null, openFilesDefinition, singletonKind, openFilesTypes);
        SingleInstanceFactory openFilesHolder = new SingleInstanceFactory(openFilesEntry);
        $this$module.indexPrimaryType(openFilesHolder);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(openFilesHolder);
        }
        // bind adds EventHandler as a secondary type and indexes it under the same factory.
        // Resolving EventHandler then returns the singleton handler, and resolving
        // ConversationOpenFilesHandler by its own class still works.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, openFilesHolder), Reflection.getOrCreateKotlinClass(EventHandler.class));
        Function2 videoStreamingRepositoryDefinition = (scope, params) -> createVideoStreamingRepository((Scope) scope, (ParametersHolder) params);
        Qualifier videoStreamingRepositoryScope = registryCompanion.getRootScopeQualifier();
        // From here on every definition uses Factory kind with FactoryInstanceFactory, which runs
        // the create lambda on each lookup and keeps no instance. These blocks have no
        // createdAtStart check because they are built only on lookup.
        Kind factoryKind = Kind.Factory;
        List videoStreamingRepositoryTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition videoStreamingRepositoryEntry = new BeanDefinition(videoStreamingRepositoryScope, Reflection.getOrCreateKotlinClass(VideoStreamingRepository.class), null, videoStreamingRepositoryDefinition, factoryKind, videoStreamingRepositoryTypes);
        FactoryInstanceFactory videoStreamingRepositoryHolder = new FactoryInstanceFactory(videoStreamingRepositoryEntry);
        $this$module.indexPrimaryType(videoStreamingRepositoryHolder);
        // Resolvable only by its own class, which is what createVideoPreviewViewModel requests.
        new KoinDefinition($this$module, videoStreamingRepositoryHolder);
        Function2 videoFileMetaApiDefinition = (scope, params) -> createDefaultVideoFileMetaApi((Scope) scope, (ParametersHolder) params);
        Qualifier videoFileMetaApiScope = registryCompanion.getRootScopeQualifier();
        List videoFileMetaApiTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition videoFileMetaApiEntry = new BeanDefinition(videoFileMetaApiScope, Reflection.getOrCreateKotlinClass(DefaultVideoFileMetaApi.class), null, videoFileMetaApiDefinition, factoryKind, videoFileMetaApiTypes);
        FactoryInstanceFactory videoFileMetaApiHolder = new FactoryInstanceFactory(videoFileMetaApiEntry);
        $this$module.indexPrimaryType(videoFileMetaApiHolder);
        // Binding FileMetadataFetcher lets createVideoFileMetaRepository depend on the interface;
        // each lookup of FileMetadataFetcher now yields a new DefaultVideoFileMetaApi.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, videoFileMetaApiHolder), Reflection.getOrCreateKotlinClass(FileMetadataFetcher.class));
        Function2 videoFileMetaRepositoryDefinition = (scope, params) -> createVideoFileMetaRepository((Scope) scope, (ParametersHolder) params);
        Qualifier videoFileMetaRepositoryScope = registryCompanion.getRootScopeQualifier();
        List videoFileMetaRepositoryTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition videoFileMetaRepositoryEntry = new BeanDefinition(videoFileMetaRepositoryScope, Reflection.getOrCreateKotlinClass(VideoFileMetaRepository.class), null, videoFileMetaRepositoryDefinition, factoryKind, videoFileMetaRepositoryTypes);
        FactoryInstanceFactory videoFileMetaRepositoryHolder = new FactoryInstanceFactory(videoFileMetaRepositoryEntry);
        $this$module.indexPrimaryType(videoFileMetaRepositoryHolder);
        // Registered under its concrete class, which createVideoPreviewViewModel and
        // createImageVideoPreviewViewModel both resolve.
        new KoinDefinition($this$module, videoFileMetaRepositoryHolder);
        Function2 videoStreamingApiDefinition = (scope, params) -> createVideoStreamingApi((Scope) scope, (ParametersHolder) params);
        Qualifier videoStreamingApiScope = registryCompanion.getRootScopeQualifier();
        List videoStreamingApiTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition videoStreamingApiEntry = new BeanDefinition(videoStreamingApiScope, Reflection.getOrCreateKotlinClass(DefaultVideoStreamingApi.class), null, videoStreamingApiDefinition, factoryKind, videoStreamingApiTypes);
        FactoryInstanceFactory videoStreamingApiHolder = new FactoryInstanceFactory(videoStreamingApiEntry);
        $this$module.indexPrimaryType(videoStreamingApiHolder);
        // StreamingApi is the type createVideoStreamingRepository asks for, so this binding
        // connects the streaming repository to DefaultVideoStreamingApi.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, videoStreamingApiHolder), Reflection.getOrCreateKotlinClass(StreamingApi.class));
        Function2 sessionFilesRepositoryDefinition = (scope, params) -> createSessionMediaFilesRepository((Scope) scope, (ParametersHolder) params);
        Qualifier sessionFilesRepositoryScope = registryCompanion.getRootScopeQualifier();
        List sessionFilesRepositoryTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition sessionFilesRepositoryEntry = new BeanDefinition(sessionFilesRepositoryScope, Reflection.getOrCreateKotlinClass(DefaultSessionMediaFilesRepository.class), null, sessionFilesRepositoryDefinition, factoryKind, sessionFilesRepositoryTypes);
        FactoryInstanceFactory sessionFilesRepositoryHolder = new FactoryInstanceFactory(sessionFilesRepositoryEntry);
        $this$module.indexPrimaryType(sessionFilesRepositoryHolder);
        // Bound to SessionMediaFilesRepository, the type createImageVideoPreviewViewModel
        // requests; the concrete class can still be resolved as well.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, sessionFilesRepositoryHolder), Reflection.getOrCreateKotlinClass(SessionMediaFilesRepository.class));
        Function2 queryFileMetasApiDefinition = (scope, params) -> createQueryMediaFileMetasApi((Scope) scope, (ParametersHolder) params);
        Qualifier queryFileMetasApiScope = registryCompanion.getRootScopeQualifier();
        List queryFileMetasApiTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition queryFileMetasApiEntry = new BeanDefinition(queryFileMetasApiScope, Reflection.getOrCreateKotlinClass(DefaultQueryMediaFileMetasApi.class), null, queryFileMetasApiDefinition, factoryKind, queryFileMetasApiTypes);
        FactoryInstanceFactory queryFileMetasApiHolder = new FactoryInstanceFactory(queryFileMetasApiEntry);
        $this$module.indexPrimaryType(queryFileMetasApiHolder);
        // The FileMetaLister binding supplies createQueryMediaFilesRepository.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, queryFileMetasApiHolder), Reflection.getOrCreateKotlinClass(FileMetaLister.class));
        Function2 queryFilesRepositoryDefinition = (scope, params) -> createQueryMediaFilesRepository((Scope) scope, (ParametersHolder) params);
        Qualifier queryFilesRepositoryScope = registryCompanion.getRootScopeQualifier();
        List queryFilesRepositoryTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition queryFilesRepositoryEntry = new BeanDefinition(queryFilesRepositoryScope, Reflection.getOrCreateKotlinClass(DefaultQueryMediaFilesRepository.class), null, queryFilesRepositoryDefinition, factoryKind, queryFilesRepositoryTypes);
        FactoryInstanceFactory queryFilesRepositoryHolder = new FactoryInstanceFactory(queryFilesRepositoryEntry);
        $this$module.indexPrimaryType(queryFilesRepositoryHolder);
        // Exposes the query repository as ResourceLoader, which is how
        // createImageVideoPreviewViewModel receives it. Each ResourceLoader lookup gives a new
        // repository, and with it a new FileMetaLister API.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, queryFilesRepositoryHolder), Reflection.getOrCreateKotlinClass(ResourceLoader.class));
        Function2 sessionFilesApiDefinition = (scope, params) -> createSessionMediaFilesApi((Scope) scope, (ParametersHolder) params);
        Qualifier sessionFilesApiScope = registryCompanion.getRootScopeQualifier();
        List sessionFilesApiTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition sessionFilesApiEntry = new BeanDefinition(sessionFilesApiScope, Reflection.getOrCreateKotlinClass(DefaultSessionMediaFilesApi.class), null, sessionFilesApiDefinition, factoryKind, sessionFilesApiTypes);
        FactoryInstanceFactory sessionFilesApiHolder = new FactoryInstanceFactory(sessionFilesApiEntry);
        $this$module.indexPrimaryType(sessionFilesApiHolder);
        // createSessionMediaFilesRepository consumes this SessionMediaSource binding. Traced
        // through, one image-video view model lookup builds six new objects: this API, the session
        // repository, the query API, the query repository, the video file-meta API and the video
        // file-meta repository, plus whatever ChatMediaManager resolves to.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, sessionFilesApiHolder), Reflection.getOrCreateKotlinClass(SessionMediaSource.class));
        Function2 imageFileMetaApiDefinition = (scope, params) -> createImagePreviewFileMetaApi((Scope) scope, (ParametersHolder) params);
        Qualifier imageFileMetaApiScope = registryCompanion.getRootScopeQualifier();
        List imageFileMetaApiTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition imageFileMetaApiEntry = new BeanDefinition(imageFileMetaApiScope, Reflection.getOrCreateKotlinClass(DefaultImagePreviewFileMetaApi.class), null, imageFileMetaApiDefinition, factoryKind, imageFileMetaApiTypes);
        FactoryInstanceFactory imageFileMetaApiHolder = new FactoryInstanceFactory(imageFileMetaApiEntry);
        $this$module.indexPrimaryType(imageFileMetaApiHolder);
        // This binding is what createImagePreviewFileMetaRepository asks for when it requests
        // ImagePreviewFileMetaApi.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, imageFileMetaApiHolder), Reflection.getOrCreateKotlinClass(ImagePreviewFileMetaApi.class));
        Function2 imageFileMetaRepositoryDefinition = (scope, params) -> createImagePreviewFileMetaRepository((Scope) scope, (ParametersHolder) params);
        Qualifier imageFileMetaRepositoryScope = registryCompanion.getRootScopeQualifier();
        List imageFileMetaRepositoryTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition imageFileMetaRepositoryEntry = new BeanDefinition(imageFileMetaRepositoryScope, Reflection.getOrCreateKotlinClass(ImagePreviewFileMetaRepository.class), null, imageFileMetaRepositoryDefinition, factoryKind, imageFileMetaRepositoryTypes);
        FactoryInstanceFactory imageFileMetaRepositoryHolder = new FactoryInstanceFactory(imageFileMetaRepositoryEntry);
        $this$module.indexPrimaryType(imageFileMetaRepositoryHolder);
        // createImagePreviewViewModel resolves it by its concrete class.
        new KoinDefinition($this$module, imageFileMetaRepositoryHolder);
        Function2 audioFileMetaApiDefinition = (scope, params) -> createAudioFileMetaApi((Scope) scope, (ParametersHolder) params);
        Qualifier audioFileMetaApiScope = registryCompanion.getRootScopeQualifier();
        List audioFileMetaApiTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition audioFileMetaApiEntry = new BeanDefinition(audioFileMetaApiScope, Reflection.getOrCreateKotlinClass(DefaultAudioFileMetaApi.class), null, audioFileMetaApiDefinition, factoryKind, audioFileMetaApiTypes);
        FactoryInstanceFactory audioFileMetaApiHolder = new FactoryInstanceFactory(audioFileMetaApiEntry);
        $this$module.indexPrimaryType(audioFileMetaApiHolder);
        // Binds FileMetaProvider2 so that createAudioFileMetaRepository receives a new
        // DefaultAudioFileMetaApi.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, audioFileMetaApiHolder), Reflection.getOrCreateKotlinClass(FileMetaProvider2.class));
        Function2 audioFileMetaRepositoryDefinition = (scope, params) -> createAudioFileMetaRepository((Scope) scope, (ParametersHolder) params);
        Qualifier audioFileMetaRepositoryScope = registryCompanion.getRootScopeQualifier();
        List audioFileMetaRepositoryTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition audioFileMetaRepositoryEntry = new BeanDefinition(audioFileMetaRepositoryScope, Reflection.getOrCreateKotlinClass(AudioFileMetaRepository.class), null, audioFileMetaRepositoryDefinition, factoryKind, audioFileMetaRepositoryTypes);
        FactoryInstanceFactory audioFileMetaRepositoryHolder = new FactoryInstanceFactory(audioFileMetaRepositoryEntry);
        $this$module.indexPrimaryType(audioFileMetaRepositoryHolder);
        new KoinDefinition($this$module, audioFileMetaRepositoryHolder);
        // The view models are plain factories in the root scope, like the repositories. Each
        // container lookup builds a new view model with fresh repositories; only an image view
        // model's ImagePreviewRequestStore is shared.
        Function2 videoViewModelDefinition = (scope, params) -> createVideoPreviewViewModel((Scope) scope, (ParametersHolder) params);
        Qualifier videoViewModelScope = registryCompanion.getRootScopeQualifier();
        List videoViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition videoViewModelEntry = new BeanDefinition(videoViewModelScope, Reflection.getOrCreateKotlinClass(VideoPreviewViewModel.class), null, videoViewModelDefinition, factoryKind, videoViewModelTypes);
        FactoryInstanceFactory videoViewModelHolder = new FactoryInstanceFactory(videoViewModelEntry);
        $this$module.indexPrimaryType(videoViewModelHolder);
        new KoinDefinition($this$module, videoViewModelHolder);
        Function2 imageVideoViewModelDefinition = (scope, params) -> createImageVideoPreviewViewModel((Scope) scope, (ParametersHolder) params);
        Qualifier imageVideoViewModelScope = registryCompanion.getRootScopeQualifier();
        List imageVideoViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition imageVideoViewModelEntry = new BeanDefinition(imageVideoViewModelScope, Reflection.getOrCreateKotlinClass(ImageVideoPreviewViewModel.class), null, imageVideoViewModelDefinition, factoryKind, imageVideoViewModelTypes);
        FactoryInstanceFactory imageVideoViewModelHolder = new FactoryInstanceFactory(imageVideoViewModelEntry);
        $this$module.indexPrimaryType(imageVideoViewModelHolder);
        new KoinDefinition($this$module, imageVideoViewModelHolder);
        Function2 imageViewModelDefinition = (scope, params) -> createImagePreviewViewModel((Scope) scope, (ParametersHolder) params);
        Qualifier imageViewModelScope = registryCompanion.getRootScopeQualifier();
        List imageViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition imageViewModelEntry = new BeanDefinition(imageViewModelScope, Reflection.getOrCreateKotlinClass(ImagePreviewViewModel.class), null, imageViewModelDefinition, factoryKind, imageViewModelTypes);
        FactoryInstanceFactory imageViewModelHolder = new FactoryInstanceFactory(imageViewModelEntry);
        $this$module.indexPrimaryType(imageViewModelHolder);
        new KoinDefinition($this$module, imageViewModelHolder);
        Function2 audioViewModelDefinition = (scope, params) -> createAudioPreviewViewModel((Scope) scope, (ParametersHolder) params);
        Qualifier audioViewModelScope = registryCompanion.getRootScopeQualifier();
        List audioViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition audioViewModelEntry = new BeanDefinition(audioViewModelScope, Reflection.getOrCreateKotlinClass(AudioPreviewViewModel.class), null, audioViewModelDefinition, factoryKind, audioViewModelTypes);
        FactoryInstanceFactory audioViewModelHolder = new FactoryInstanceFactory(audioViewModelEntry);
        $this$module.indexPrimaryType(audioViewModelHolder);
        new KoinDefinition($this$module, audioViewModelHolder);
        // Returns Unit because this method is the body of the module DSL lambda in
        // buildPreviewModuleDefinition.
        return Unit.INSTANCE;
    }

    /**
     * Runs once per container through its singleton definition and needs no dependencies. Anything
     * that resolves ImageVideoPreviewRequestStore from the container gets this one instance.
     */
    public static final ImageVideoPreviewRequestStore createImageVideoPreviewRequestStore(Scope $this$single, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new ImageVideoPreviewRequestStore();
    }

    /**
     * Built once per container; the same instance is injected into ConversationOpenFilesHandler
     * and every ImagePreviewViewModel, so state written by one is seen by the others.
     */
    public static final ImagePreviewRequestStore createImagePreviewRequestStore(Scope $this$single, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new ImagePreviewRequestStore();
    }

    /**
     * Concrete API behind the SessionMediaSource binding, built fresh on each lookup.
     */
    public static final DefaultSessionMediaFilesApi createSessionMediaFilesApi(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new DefaultSessionMediaFilesApi();
    }

    /**
     * Concrete API behind the ImagePreviewFileMetaApi binding, built fresh on each lookup.
     */
    public static final DefaultImagePreviewFileMetaApi createImagePreviewFileMetaApi(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new DefaultImagePreviewFileMetaApi();
    }

    /**
     * Combines the ImagePreviewFileMetaApi binding with a DownloadManager. This module declares no
     * DownloadManager, so the lookup depends on another module in the container supplying one;
     * otherwise get fails when the repository is built.
     */
    public static final ImagePreviewFileMetaRepository createImagePreviewFileMetaRepository(Scope $this$factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<unused var>");
        return new ImagePreviewFileMetaRepository((ImagePreviewFileMetaApi) $this$factory.get(Reflection.getOrCreateKotlinClass(ImagePreviewFileMetaApi.class), null, null), (DownloadManager) $this$factory.get(Reflection.getOrCreateKotlinClass(DownloadManager.class), null, null));
    }
}
