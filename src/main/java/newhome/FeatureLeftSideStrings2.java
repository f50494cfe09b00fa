package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Lazily created string resources of the left-side feature, with accessors on {@link AppStrings}.
 */
public abstract class FeatureLeftSideStrings2 {
    /**
     * All members are static and the class is abstract, so nothing here depends on an instance.
     * Each field holds a lambda rather than a built KeyedSet, so the shown code never calls a
     * create method while the class initializes; the getter of the same name
     * (newFolderErrorIllegalName, getNewFolderErrorIllegalName) reads it through getValue(). Each
     * lambda must return a KeyedSet, or that getter's cast throws ClassCastException.
     */
    public static final Lazy newFolderErrorIllegalName = kotlin.LazyKt.lazy(() -> createNewFolderErrorIllegalName());
    public static final Lazy newFolderSubmitting = kotlin.LazyKt.lazy(() -> createNewFolderSubmitting());
    public static final Lazy openChatDeleted = kotlin.LazyKt.lazy(() -> createOpenChatDeleted());
    public static final Lazy openChatFailed = kotlin.LazyKt.lazy(() -> createOpenChatFailed());
    public static final Lazy openSettings = kotlin.LazyKt.lazy(() -> createOpenSettings());
    public static final Lazy photoPermissionDesc = kotlin.LazyKt.lazy(() -> createPhotoPermissionDesc());
    public static final Lazy photoPermissionPurposeDesc = kotlin.LazyKt.lazy(() -> createPhotoPermissionPurposeDesc());
    public static final Lazy photoPermissionPurposeTitle = kotlin.LazyKt.lazy(() -> createPhotoPermissionPurposeTitle());
    public static final Lazy photoPermissionTitle = kotlin.LazyKt.lazy(() -> createPhotoPermissionTitle());
    public static final Lazy previewLoading = kotlin.LazyKt.lazy(() -> createPreviewLoading());
    public static final Lazy pullToRefresh = kotlin.LazyKt.lazy(() -> createPullToRefresh());
    public static final Lazy refreshFailed = kotlin.LazyKt.lazy(() -> createRefreshFailed());
    public static final Lazy refreshSuccess = kotlin.LazyKt.lazy(() -> createRefreshSuccess());
    public static final Lazy refreshing = kotlin.LazyKt.lazy(() -> createRefreshing());
    public static final Lazy releaseToRefresh = kotlin.LazyKt.lazy(() -> createReleaseToRefresh());
    public static final Lazy renameAppTitle = kotlin.LazyKt.lazy(() -> createRenameAppTitle());
    public static final Lazy renameDup = kotlin.LazyKt.lazy(() -> createRenameDup());
    public static final Lazy renameSubmitting = kotlin.LazyKt.lazy(() -> createRenameSubmitting());
    public static final Lazy renameSuccess = kotlin.LazyKt.lazy(() -> createRenameSuccess());
    public static final Lazy renameTitle = kotlin.LazyKt.lazy(() -> createRenameTitle());
    public static final Lazy searchEmpty = kotlin.LazyKt.lazy(() -> createSearchEmpty());
    public static final Lazy searchHint = kotlin.LazyKt.lazy(() -> createSearchHint());
    public static final Lazy searchLengthLimit = kotlin.LazyKt.lazy(() -> createSearchLengthLimit());
    public static final Lazy searchLoading = kotlin.LazyKt.lazy(() -> createSearchLoading());
    public static final Lazy searchResultCount = kotlin.LazyKt.lazy(() -> createSearchResultCount());
    public static final Lazy selectedCount = kotlin.LazyKt.lazy(() -> createSelectedCount());
    public static final Lazy storageFullDescCleanUp = kotlin.LazyKt.lazy(() -> createStorageFullDescCleanUp());
    public static final Lazy storageFullDescOpenVip = kotlin.LazyKt.lazy(() -> createStorageFullDescOpenVip());
    public static final Lazy storageFullGotIt = kotlin.LazyKt.lazy(() -> createStorageFullGotIt());
    public static final Lazy storageFullOpenVip = kotlin.LazyKt.lazy(() -> createStorageFullOpenVip());
    public static final Lazy storageFullTitle = kotlin.LazyKt.lazy(() -> createStorageFullTitle());
    public static final Lazy tabAll = kotlin.LazyKt.lazy(() -> createTabAll());
    public static final Lazy tabApp = kotlin.LazyKt.lazy(() -> createTabApp());
    public static final Lazy tabChat = kotlin.LazyKt.lazy(() -> createTabChat());
    public static final Lazy tabDocument = kotlin.LazyKt.lazy(() -> createTabDocument());
    public static final Lazy tabImage = kotlin.LazyKt.lazy(() -> createTabImage());
    public static final Lazy tabMinutes = kotlin.LazyKt.lazy(() -> createTabMinutes());
    public static final Lazy tabProject = kotlin.LazyKt.lazy(() -> createTabProject());
    public static final Lazy tabRecent = kotlin.LazyKt.lazy(() -> createTabRecent());
    public static final Lazy tabVideo = kotlin.LazyKt.lazy(() -> createTabVideo());
    public static final Lazy uploadCamera = kotlin.LazyKt.lazy(() -> createUploadCamera());
    public static final Lazy uploadFailed = kotlin.LazyKt.lazy(() -> createUploadFailed());
    public static final Lazy uploadPhone = kotlin.LazyKt.lazy(() -> createUploadPhone());
    public static final Lazy uploadPhotoVideo = kotlin.LazyKt.lazy(() -> createUploadPhotoVideo());
    public static final Lazy uploadSuccess = kotlin.LazyKt.lazy(() -> createUploadSuccess());
    public static final Lazy uploadWechat = kotlin.LazyKt.lazy(() -> createUploadWechat());
    public static final Lazy uploading = kotlin.LazyKt.lazy(() -> createUploading());
    public static final Lazy viewInChatUnavailable = kotlin.LazyKt.lazy(() -> createViewInChatUnavailable());
    public static final Lazy wechatLaunchFailed = kotlin.LazyKt.lazy(() -> createWechatLaunchFailed());
    public static final Lazy wechatNotInstalled = kotlin.LazyKt.lazy(() -> createWechatNotInstalled());
    /**
     * From here on the keys have no library segment: loadFailed maps to
     * feature_left_side_load_failed, while uploadFailed maps to
     * feature_left_side_library_upload_failed. The field name alone does not show which prefix a
     * key carries.
     */
    public static final Lazy loadFailed = kotlin.LazyKt.lazy(() -> createLoadFailed());
    public static final Lazy loadingMore = kotlin.LazyKt.lazy(() -> createLoadingMore());
    public static final Lazy loginTxt = kotlin.LazyKt.lazy(() -> createLoginTxt());
    public static final Lazy messageCenter = kotlin.LazyKt.lazy(() -> createMessageCenter());
    public static final Lazy moreProjectsFailed = kotlin.LazyKt.lazy(() -> createMoreProjectsFailed());
    public static final Lazy moreSessionsFailed = kotlin.LazyKt.lazy(() -> createMoreSessionsFailed());
    public static final Lazy newProject = kotlin.LazyKt.lazy(() -> createNewProject());
    public static final Lazy newTask = kotlin.LazyKt.lazy(() -> createNewTask());
    public static final Lazy notLoggedIn = kotlin.LazyKt.lazy(() -> createNotLoggedIn());
    /**
     * In the .cvr file pin and pinFailed sit in the opposite order to these fields: pinFailed
     * starts at 12463 and ends before pin starts at 12516.
     */
    public static final Lazy pin = kotlin.LazyKt.lazy(() -> createPin());
    public static final Lazy pinFailed = kotlin.LazyKt.lazy(() -> createPinFailed());
    public static final Lazy projectCreateFailed = kotlin.LazyKt.lazy(() -> createProjectCreateFailed());
    public static final Lazy projectCreated = kotlin.LazyKt.lazy(() -> createProjectCreated());
    public static final Lazy projectCreating = kotlin.LazyKt.lazy(() -> createProjectCreating());
    public static final Lazy projectDeleteFailed = kotlin.LazyKt.lazy(() -> createProjectDeleteFailed());
    public static final Lazy projectDeleted = kotlin.LazyKt.lazy(() -> createProjectDeleted());
    public static final Lazy projectNameEmojiUnsupported = kotlin.LazyKt.lazy(() -> createProjectNameEmojiUnsupported());
    public static final Lazy projectNameEmpty = kotlin.LazyKt.lazy(() -> createProjectNameEmpty());
    public static final Lazy projectNameIllegalCharacters = kotlin.LazyKt.lazy(() -> createProjectNameIllegalCharacters());
    public static final Lazy projectNameTooLong = kotlin.LazyKt.lazy(() -> createProjectNameTooLong());
    public static final Lazy projectPinned = kotlin.LazyKt.lazy(() -> createProjectPinned());
    public static final Lazy projectUnpinned = kotlin.LazyKt.lazy(() -> createProjectUnpinned());
    public static final Lazy projectsCollapsed = kotlin.LazyKt.lazy(() -> createProjectsCollapsed());
    public static final Lazy projectsRestored = kotlin.LazyKt.lazy(() -> createProjectsRestored());
    /**
     * Unlike the other remote-connection entries, remoteConnection does not follow straight after
     * a neighbour: its range starts at 15727, and remoteConnectionTitle ends at 15582 + 65 =
     * 15647.
     */
    public static final Lazy remoteConnection = kotlin.LazyKt.lazy(() -> createRemoteConnection());
    public static final Lazy remoteConnectionAvailableDevices = kotlin.LazyKt.lazy(() -> createRemoteConnectionAvailableDevices());
    public static final Lazy remoteConnectionConnectMore = kotlin.LazyKt.lazy(() -> createRemoteConnectionConnectMore());
    public static final Lazy remoteConnectionCopy = kotlin.LazyKt.lazy(() -> createRemoteConnectionCopy());
    public static final Lazy remoteConnectionCopyFailed = kotlin.LazyKt.lazy(() -> createRemoteConnectionCopyFailed());
    public static final Lazy remoteConnectionCopySuccess = kotlin.LazyKt.lazy(() -> createRemoteConnectionCopySuccess());
    public static final Lazy remoteConnectionCurrentDevice = kotlin.LazyKt.lazy(() -> createRemoteConnectionCurrentDevice());
    public static final Lazy remoteConnectionDesktopUrl = kotlin.LazyKt.lazy(() -> createRemoteConnectionDesktopUrl());
    public static final Lazy remoteConnectionDesktopVersion = kotlin.LazyKt.lazy(() -> createRemoteConnectionDesktopVersion());
    public static final Lazy remoteConnectionDotSeparator = kotlin.LazyKt.lazy(() -> createRemoteConnectionDotSeparator());
    public static final Lazy remoteConnectionEmptyHint = kotlin.LazyKt.lazy(() -> createRemoteConnectionEmptyHint());
    public static final Lazy remoteConnectionGuideConnectDesc = kotlin.LazyKt.lazy(() -> createRemoteConnectionGuideConnectDesc());
    public static final Lazy remoteConnectionGuideConnectTitle = kotlin.LazyKt.lazy(() -> createRemoteConnectionGuideConnectTitle());
    public static final Lazy remoteConnectionGuideDone = kotlin.LazyKt.lazy(() -> createRemoteConnectionGuideDone());
    public static final Lazy remoteConnectionGuidePermissionDesc = kotlin.LazyKt.lazy(() -> createRemoteConnectionGuidePermissionDesc());
    public static final Lazy remoteConnectionGuidePermissionTitle = kotlin.LazyKt.lazy(() -> createRemoteConnectionGuidePermissionTitle());
    public static final Lazy remoteConnectionGuideSettingPreview = kotlin.LazyKt.lazy(() -> createRemoteConnectionGuideSettingPreview());
    public static final Lazy remoteConnectionGuideTitle = kotlin.LazyKt.lazy(() -> createRemoteConnectionGuideTitle());
    public static final Lazy remoteConnectionGuideTodo = kotlin.LazyKt.lazy(() -> createRemoteConnectionGuideTodo());
    public static final Lazy remoteConnectionLoadFailed = kotlin.LazyKt.lazy(() -> createRemoteConnectionLoadFailed());
    public static final Lazy remoteConnectionNotice = kotlin.LazyKt.lazy(() -> createRemoteConnectionNotice());
    public static final Lazy remoteConnectionOffline = kotlin.LazyKt.lazy(() -> createRemoteConnectionOffline());
    public static final Lazy remoteConnectionOnline = kotlin.LazyKt.lazy(() -> createRemoteConnectionOnline());
    public static final Lazy remoteConnectionOnlineSummary = kotlin.LazyKt.lazy(() -> createRemoteConnectionOnlineSummary());
    public static final Lazy remoteConnectionRetry = kotlin.LazyKt.lazy(() -> createRemoteConnectionRetry());
    public static final Lazy remoteConnectionTitle = kotlin.LazyKt.lazy(() -> createRemoteConnectionTitle());

    /**
     * Every create method builds a new KeyedSet on each call and has the same shape. The first
     * argument is "string:" followed by the key and the second is the bare key, so the two must
     * stay in step. The last two numbers given to e7b are a start and a length in the strings .cvr
     * file. Entries leave one position between them, so 10494 + 88 + 1 = 10583 is where tabAll
     * begins. Every later start depends on earlier lengths, so these numbers change together
     * whenever the file's text changes and cannot be edited one at a time.
     */
    public static final StringResource createStorageFullTitle() {
        return new StringResource("string:feature_left_side_library_storage_full_title", "feature_left_side_library_storage_full_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 10494L, 88L)));
    }

    /**
     * Starts at 14094 with length 79; 14094 + 79 + 1 = 14174 is where remoteConnectionDotSeparator
     * starts.
     */
    public static final StringResource createRemoteConnectionDesktopVersion() {
        return new StringResource("string:feature_left_side_remote_connection_desktop_version", "feature_left_side_remote_connection_desktop_version", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14094L, 79L)));
    }

    /**
     * Every getter has this shape. The AppStrings argument only goes to x27.i with the label
     * "<this>" and plays no part in the lookup, so any AppStrings yields the value of the same
     * static field. The cast holds because createTabDocument returns a KeyedSet.
     */
    public static final StringResource getTabDocument(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) tabDocument.getValue();
    }

    public static final StringResource getRemoteConnectionGuideDone(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionGuideDone.getValue();
    }

    /**
     * Starts at 10583 with length 49; 10583 + 49 + 1 = 10633 is where tabApp starts.
     */
    public static final StringResource createTabAll() {
        return new StringResource("string:feature_left_side_library_tab_all", "feature_left_side_library_tab_all", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 10583L, 49L)));
    }

    /**
     * Starts at 14174 with length 61; 14174 + 61 + 1 = 14236 is where remoteConnectionEmptyHint
     * starts.
     */
    public static final StringResource createRemoteConnectionDotSeparator() {
        return new StringResource("string:feature_left_side_remote_connection_dot_separator", "feature_left_side_remote_connection_dot_separator", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14174L, 61L)));
    }

    public static final StringResource getTabImage(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) tabImage.getValue();
    }

    public static final StringResource getRemoteConnectionGuidePermissionDesc(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionGuidePermissionDesc.getValue();
    }

    /**
     * Starts at 10633 with length 49; 10633 + 49 + 1 = 10683 is where tabChat starts.
     */
    public static final StringResource createTabApp() {
        return new StringResource("string:feature_left_side_library_tab_app", "feature_left_side_library_tab_app", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 10633L, 49L)));
    }

    /**
     * Starts at 14236 with length 110; 14236 + 110 + 1 = 14347 is where
     * remoteConnectionGuideConnectDesc starts.
     */
    public static final StringResource createRemoteConnectionEmptyHint() {
        return new StringResource("string:feature_left_side_remote_connection_empty_hint", "feature_left_side_remote_connection_empty_hint", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14236L, 110L)));
    }

    public static final StringResource getTabMinutes(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) tabMinutes.getValue();
    }

    public static final StringResource getRemoteConnectionGuidePermissionTitle(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionGuidePermissionTitle.getValue();
    }

    /**
     * Starts at 10683 with length 50; 10683 + 50 + 1 = 10734 is where tabDocument starts.
     */
    public static final StringResource createTabChat() {
        return new StringResource("string:feature_left_side_library_tab_chat", "feature_left_side_library_tab_chat", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 10683L, 50L)));
    }

    /**
     * Starts at 14347 with length 118; 14347 + 118 + 1 = 14466 is where
     * remoteConnectionGuideConnectTitle starts.
     */
    public static final StringResource createRemoteConnectionGuideConnectDesc() {
        return new StringResource("string:feature_left_side_remote_connection_guide_connect_desc", "feature_left_side_remote_connection_guide_connect_desc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14347L, 118L)));
    }

    public static final StringResource getTabProject(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) tabProject.getValue();
    }

    public static final StringResource getRemoteConnectionGuideSettingPreview(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionGuideSettingPreview.getValue();
    }

    /**
     * Starts at 10734 with length 54; 10734 + 54 + 1 = 10789 is where tabImage starts.
     */
    public static final StringResource createTabDocument() {
        return new StringResource("string:feature_left_side_library_tab_document", "feature_left_side_library_tab_document", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 10734L, 54L)));
    }

    /**
     * Starts at 14466 with length 79; 14466 + 79 + 1 = 14546 is where remoteConnectionGuideDone
     * starts.
     */
    public static final StringResource createRemoteConnectionGuideConnectTitle() {
        return new StringResource("string:feature_left_side_remote_connection_guide_connect_title", "feature_left_side_remote_connection_guide_connect_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14466L, 79L)));
    }

    public static final StringResource getTabRecent(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) tabRecent.getValue();
    }

    public static final StringResource getRemoteConnectionGuideTitle(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionGuideTitle.getValue();
    }

    /**
     * Starts at 10789 with length 51; 10789 + 51 + 1 = 10841 is where tabMinutes starts.
     */
    public static final StringResource createTabImage() {
        return new StringResource("string:feature_left_side_library_tab_image", "feature_left_side_library_tab_image", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 10789L, 51L)));
    }

    /**
     * Starts at 14546 with length 66; 14546 + 66 + 1 = 14613 is where
     * remoteConnectionGuidePermissionDesc starts.
     */
    public static final StringResource createRemoteConnectionGuideDone() {
        return new StringResource("string:feature_left_side_remote_connection_guide_done", "feature_left_side_remote_connection_guide_done", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14546L, 66L)));
    }

    public static final StringResource getTabVideo(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) tabVideo.getValue();
    }

    public static final StringResource getRemoteConnectionGuideTodo(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionGuideTodo.getValue();
    }

    /**
     * Starts at 10841 with length 53; 10841 + 53 + 1 = 10895 is where tabProject starts.
     */
    public static final StringResource createTabMinutes() {
        return new StringResource("string:feature_left_side_library_tab_minutes", "feature_left_side_library_tab_minutes", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 10841L, 53L)));
    }

    /**
     * Starts at 14613 with length 121; 14613 + 121 + 1 = 14735 is where
     * remoteConnectionGuidePermissionTitle starts.
     */
    public static final StringResource createRemoteConnectionGuidePermissionDesc() {
        return new StringResource("string:feature_left_side_remote_connection_guide_permission_desc", "feature_left_side_remote_connection_guide_permission_desc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14613L, 121L)));
    }

    public static final StringResource getUploadCamera(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) uploadCamera.getValue();
    }

    /**
     * Reads only the remote-connection load failure, keyed
     * feature_left_side_remote_connection_load_failed. It is a separate entry from the one
     * getLoadFailed returns.
     */
    public static final StringResource getRemoteConnectionLoadFailed(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionLoadFailed.getValue();
    }

    /**
     * Starts at 10895 with length 53; 10895 + 53 + 1 = 10949 is where tabRecent starts.
     */
    public static final StringResource createTabProject() {
        return new StringResource("string:feature_left_side_library_tab_project", "feature_left_side_library_tab_project", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 10895L, 53L)));
    }

    /**
     * Starts at 14735 with length 82; 14735 + 82 + 1 = 14818 is where
     * remoteConnectionGuideSettingPreview starts.
     */
    public static final StringResource createRemoteConnectionGuidePermissionTitle() {
        return new StringResource("string:feature_left_side_remote_connection_guide_permission_title", "feature_left_side_remote_connection_guide_permission_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14735L, 82L)));
    }

    public static final StringResource getUploadFailed(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) uploadFailed.getValue();
    }

    public static final StringResource getRemoteConnectionNotice(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionNotice.getValue();
    }

    /**
     * Starts at 10949 with length 52; 10949 + 52 + 1 = 11002 is where tabVideo starts.
     */
    public static final StringResource createTabRecent() {
        return new StringResource("string:feature_left_side_library_tab_recent", "feature_left_side_library_tab_recent", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 10949L, 52L)));
    }

    /**
     * Starts at 14818 with length 109; 14818 + 109 + 1 = 14928 is where remoteConnectionGuideTitle
     * starts.
     */
    public static final StringResource createRemoteConnectionGuideSettingPreview() {
        return new StringResource("string:feature_left_side_remote_connection_guide_setting_preview", "feature_left_side_remote_connection_guide_setting_preview", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14818L, 109L)));
    }

    public static final StringResource getUploadPhone(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) uploadPhone.getValue();
    }

    public static final StringResource getRemoteConnectionOffline(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionOffline.getValue();
    }

    /**
     * Starts at 11002 with length 51; 11002 + 51 + 1 = 11054 is where uploadCamera starts.
     */
    public static final StringResource createTabVideo() {
        return new StringResource("string:feature_left_side_library_tab_video", "feature_left_side_library_tab_video", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11002L, 51L)));
    }

    /**
     * Starts at 14928 with length 79; 14928 + 79 + 1 = 15008 is where remoteConnectionGuideTodo
     * starts.
     */
    public static final StringResource createRemoteConnectionGuideTitle() {
        return new StringResource("string:feature_left_side_remote_connection_guide_title", "feature_left_side_remote_connection_guide_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14928L, 79L)));
    }

    public static final StringResource getUploadPhotoVideo(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) uploadPhotoVideo.getValue();
    }

    public static final StringResource getRemoteConnectionOnline(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionOnline.getValue();
    }

    /**
     * Starts at 11054 with length 55; 11054 + 55 + 1 = 11110 is where uploadFailed starts.
     */
    public static final StringResource createUploadCamera() {
        return new StringResource("string:feature_left_side_library_upload_camera", "feature_left_side_library_upload_camera", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11054L, 55L)));
    }

    /**
     * Starts at 15008 with length 66; 15008 + 66 + 1 = 15075 is where remoteConnectionLoadFailed
     * starts.
     */
    public static final StringResource createRemoteConnectionGuideTodo() {
        return new StringResource("string:feature_left_side_remote_connection_guide_todo", "feature_left_side_remote_connection_guide_todo", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15008L, 66L)));
    }

    public static final StringResource getUploadSuccess(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) uploadSuccess.getValue();
    }

    public static final StringResource getRemoteConnectionOnlineSummary(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionOnlineSummary.getValue();
    }

    /**
     * Starts at 11110 with length 87; 11110 + 87 + 1 = 11198 is where uploadPhone starts.
     */
    public static final StringResource createUploadFailed() {
        return new StringResource("string:feature_left_side_library_upload_failed", "feature_left_side_library_upload_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11110L, 87L)));
    }

    /**
     * Starts at 15075 with length 103; 15075 + 103 + 1 = 15179 is where remoteConnectionNotice
     * starts.
     */
    public static final StringResource createRemoteConnectionLoadFailed() {
        return new StringResource("string:feature_left_side_remote_connection_load_failed", "feature_left_side_remote_connection_load_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15075L, 103L)));
    }

    public static final StringResource getUploadWechat(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) uploadWechat.getValue();
    }

    public static final StringResource getRemoteConnectionRetry(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionRetry.getValue();
    }

    /**
     * Starts at 11198 with length 62; 11198 + 62 + 1 = 11261 is where uploadPhotoVideo starts.
     */
    public static final StringResource createUploadPhone() {
        return new StringResource("string:feature_left_side_library_upload_phone", "feature_left_side_library_upload_phone", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11198L, 62L)));
    }

    /**
     * Starts at 15179 with length 134; 15179 + 134 + 1 = 15314 is where remoteConnectionOffline
     * starts.
     */
    public static final StringResource createRemoteConnectionNotice() {
        return new StringResource("string:feature_left_side_remote_connection_notice", "feature_left_side_remote_connection_notice", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15179L, 134L)));
    }

    public static final StringResource getUploading(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) uploading.getValue();
    }

    public static final StringResource getRemoteConnectionTitle(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionTitle.getValue();
    }

    /**
     * Starts at 11261 with length 68; 11261 + 68 + 1 = 11330 is where uploadSuccess starts.
     */
    public static final StringResource createUploadPhotoVideo() {
        return new StringResource("string:feature_left_side_library_upload_photo_video", "feature_left_side_library_upload_photo_video", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11261L, 68L)));
    }

    /**
     * Starts at 15314 with length 59. The next entry at 15314 + 59 + 1 = 15374 is
     * remoteConnectionOnlineSummary, not remoteConnectionOnline.
     */
    public static final StringResource createRemoteConnectionOffline() {
        return new StringResource("string:feature_left_side_remote_connection_offline", "feature_left_side_remote_connection_offline", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15314L, 59L)));
    }

    public static final StringResource getViewInChatUnavailable(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) viewInChatUnavailable.getValue();
    }

    /**
     * Starts at 11330 with length 72; 11330 + 72 + 1 = 11403 is where uploadWechat starts.
     */
    public static final StringResource createUploadSuccess() {
        return new StringResource("string:feature_left_side_library_upload_success", "feature_left_side_library_upload_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11330L, 72L)));
    }

    /**
     * Starts at 15465, just after remoteConnectionOnlineSummary ends at 15464. Then 15465 + 58 + 1
     * = 15524 is where remoteConnectionRetry starts.
     */
    public static final StringResource createRemoteConnectionOnline() {
        return new StringResource("string:feature_left_side_remote_connection_online", "feature_left_side_remote_connection_online", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15465L, 58L)));
    }

    public static final StringResource getWechatLaunchFailed(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) wechatLaunchFailed.getValue();
    }

    /**
     * Starts at 11403 with length 63; 11403 + 63 + 1 = 11467 is where uploading starts.
     */
    public static final StringResource createUploadWechat() {
        return new StringResource("string:feature_left_side_library_upload_wechat", "feature_left_side_library_upload_wechat", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11403L, 63L)));
    }

    /**
     * Starts at 15374 with length 90; 15374 + 90 + 1 = 15465 is where remoteConnectionOnline
     * starts.
     */
    public static final StringResource createRemoteConnectionOnlineSummary() {
        return new StringResource("string:feature_left_side_remote_connection_online_summary", "feature_left_side_remote_connection_online_summary", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15374L, 90L)));
    }

    public static final StringResource getWechatNotInstalled(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) wechatNotInstalled.getValue();
    }

    /**
     * Starts at 11467 with length 71; 11467 + 71 + 1 = 11539 is where viewInChatUnavailable
     * starts.
     */
    public static final StringResource createUploading() {
        return new StringResource("string:feature_left_side_library_uploading", "feature_left_side_library_uploading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11467L, 71L)));
    }

    /**
     * Starts at 15524 with length 57; 15524 + 57 + 1 = 15582 is where remoteConnectionTitle
     * starts.
     */
    public static final StringResource createRemoteConnectionRetry() {
        return new StringResource("string:feature_left_side_remote_connection_retry", "feature_left_side_remote_connection_retry", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15524L, 57L)));
    }

    /**
     * Reads the entry keyed feature_left_side_load_failed. This is not remoteConnectionLoadFailed,
     * nor any of the library upload or refresh failures.
     */
    public static final StringResource getLoadFailed(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) loadFailed.getValue();
    }

    /**
     * Starts at 11539 with length 98; 11539 + 98 + 1 = 11638 is where wechatLaunchFailed starts.
     */
    public static final StringResource createViewInChatUnavailable() {
        return new StringResource("string:feature_left_side_library_view_in_chat_unavailable", "feature_left_side_library_view_in_chat_unavailable", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11539L, 98L)));
    }

    /**
     * Starts at 15582 with length 65 and ends at 15647. No method here starts a range between that
     * and 15727, where remoteConnection begins.
     */
    public static final StringResource createRemoteConnectionTitle() {
        return new StringResource("string:feature_left_side_remote_connection_title", "feature_left_side_remote_connection_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15582L, 65L)));
    }

    public static final StringResource getLoadingMore(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) loadingMore.getValue();
    }

    /**
     * Starts at 11638 with length 102; 11638 + 102 + 1 = 11741 is where wechatNotInstalled starts.
     */
    public static final StringResource createWechatLaunchFailed() {
        return new StringResource("string:feature_left_side_library_wechat_launch_failed", "feature_left_side_library_wechat_launch_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11638L, 102L)));
    }

    public static final StringResource getNewFolderErrorIllegalName(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) newFolderErrorIllegalName.getValue();
    }

    public static final StringResource getLoginTxt(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) loginTxt.getValue();
    }

    /**
     * Starts at 11741 with length 106 and ends at 11847. No method here starts a range before
     * 11894, where loadFailed begins.
     */
    public static final StringResource createWechatNotInstalled() {
        return new StringResource("string:feature_left_side_library_wechat_not_installed", "feature_left_side_library_wechat_not_installed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11741L, 106L)));
    }

    public static final StringResource getNewFolderSubmitting(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) newFolderSubmitting.getValue();
    }

    public static final StringResource getMessageCenter(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) messageCenter.getValue();
    }

    /**
     * Starts at 11894 with length 65; 11894 + 65 + 1 = 11960 is where loadingMore starts.
     */
    public static final StringResource createLoadFailed() {
        return new StringResource("string:feature_left_side_load_failed", "feature_left_side_load_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11894L, 65L)));
    }

    public static final StringResource getOpenChatDeleted(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) openChatDeleted.getValue();
    }

    public static final StringResource getMoreProjectsFailed(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) moreProjectsFailed.getValue();
    }

    /**
     * Starts at 11960 with length 54; 11960 + 54 + 1 = 12015 is where loginTxt starts.
     */
    public static final StringResource createLoadingMore() {
        return new StringResource("string:feature_left_side_loading_more", "feature_left_side_loading_more", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11960L, 54L)));
    }

    public static final StringResource getOpenChatFailed(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) openChatFailed.getValue();
    }

    public static final StringResource getMoreSessionsFailed(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) moreSessionsFailed.getValue();
    }

    /**
     * At 7764 this is the lowest start in the class. Then 7764 + 111 + 1 = 7876 is where
     * newFolderSubmitting starts.
     */
    public static final StringResource createNewFolderErrorIllegalName() {
        return new StringResource("string:feature_left_side_library_new_folder_error_illegal_name", "feature_left_side_library_new_folder_error_illegal_name", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7764L, 111L)));
    }

    /**
     * Starts at 12015 with length 43; 12015 + 43 + 1 = 12059 is where messageCenter starts.
     */
    public static final StringResource createLoginTxt() {
        return new StringResource("string:feature_left_side_login_txt", "feature_left_side_login_txt", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12015L, 43L)));
    }

    public static final StringResource getOpenSettings(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) openSettings.getValue();
    }

    public static final StringResource getNewProject(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) newProject.getValue();
    }

    /**
     * Starts at 7876 with length 67 and ends at 7943. The next start used here is 8009, for
     * openChatDeleted.
     */
    public static final StringResource createNewFolderSubmitting() {
        return new StringResource("string:feature_left_side_library_new_folder_submitting", "feature_left_side_library_new_folder_submitting", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7876L, 67L)));
    }

    /**
     * Starts at 12059 with length 56; 12059 + 56 + 1 = 12116 is where moreProjectsFailed starts.
     */
    public static final StringResource createMessageCenter() {
        return new StringResource("string:feature_left_side_message_center", "feature_left_side_message_center", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12059L, 56L)));
    }

    public static final StringResource getPhotoPermissionDesc(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) photoPermissionDesc.getValue();
    }

    public static final StringResource getNewTask(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) newTask.getValue();
    }

    /**
     * Starts at 8009 with length 75; 8009 + 75 + 1 = 8085 is where openChatFailed starts.
     */
    public static final StringResource createOpenChatDeleted() {
        return new StringResource("string:feature_left_side_library_open_chat_deleted", "feature_left_side_library_open_chat_deleted", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 8009L, 75L)));
    }

    /**
     * Starts at 12116 with length 94; 12116 + 94 + 1 = 12211 is where moreSessionsFailed starts.
     */
    public static final StringResource createMoreProjectsFailed() {
        return new StringResource("string:feature_left_side_more_projects_failed", "feature_left_side_more_projects_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12116L, 94L)));
    }

    public static final StringResource getPhotoPermissionPurposeDesc(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) photoPermissionPurposeDesc.getValue();
    }

    public static final StringResource getNotLoggedIn(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) notLoggedIn.getValue();
    }

    /**
     * Starts at 8085 with length 98; 8085 + 98 + 1 = 8184 is where openSettings starts.
     */
    public static final StringResource createOpenChatFailed() {
        return new StringResource("string:feature_left_side_library_open_chat_failed", "feature_left_side_library_open_chat_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 8085L, 98L)));
    }

    /**
     * Starts at 12211 with length 94; 12211 + 94 + 1 = 12306 is where newProject starts.
     */
    public static final StringResource createMoreSessionsFailed() {
        return new StringResource("string:feature_left_side_more_sessions_failed", "feature_left_side_more_sessions_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12211L, 94L)));
    }

    public static final StringResource getPhotoPermissionPurposeTitle(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) photoPermissionPurposeTitle.getValue();
    }

    /**
     * Reads the entry keyed feature_left_side_pin, which is separate from pinFailed and from
     * projectPinned.
     */
    public static final StringResource getPin(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) pin.getValue();
    }

    /**
     * Starts at 8184 with length 59; 8184 + 59 + 1 = 8244 is where photoPermissionDesc starts.
     */
    public static final StringResource createOpenSettings() {
        return new StringResource("string:feature_left_side_library_open_settings", "feature_left_side_library_open_settings", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 8184L, 59L)));
    }

    /**
     * Starts at 12306 with length 53; 12306 + 53 + 1 = 12360 is where newTask starts.
     */
    public static final StringResource createNewProject() {
        return new StringResource("string:feature_left_side_new_project", "feature_left_side_new_project", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12306L, 53L)));
    }

    public static final StringResource getPhotoPermissionTitle(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) photoPermissionTitle.getValue();
    }

    public static final StringResource getPinFailed(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) pinFailed.getValue();
    }

    /**
     * Starts at 8244 with length 119; 8244 + 119 + 1 = 8364 is where photoPermissionPurposeDesc
     * starts.
     */
    public static final StringResource createPhotoPermissionDesc() {
        return new StringResource("string:feature_left_side_library_photo_permission_desc", "feature_left_side_library_photo_permission_desc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 8244L, 119L)));
    }

    /**
     * Starts at 12360 with length 50; 12360 + 50 + 1 = 12411 is where notLoggedIn starts.
     */
    public static final StringResource createNewTask() {
        return new StringResource("string:feature_left_side_new_task", "feature_left_side_new_task", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12360L, 50L)));
    }

    public static final StringResource getPreviewLoading(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) previewLoading.getValue();
    }

    public static final StringResource getProjectCreateFailed(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) projectCreateFailed.getValue();
    }

    /**
     * Starts at 8364 with length 195, the longest range in the class. Then 8364 + 195 + 1 = 8560
     * is where photoPermissionPurposeTitle starts.
     */
    public static final StringResource createPhotoPermissionPurposeDesc() {
        return new StringResource("string:feature_left_side_library_photo_permission_purpose_desc", "feature_left_side_library_photo_permission_purpose_desc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 8364L, 195L)));
    }

    /**
     * Starts at 12411 with length 51; 12411 + 51 + 1 = 12463 is where pinFailed starts.
     */
    public static final StringResource createNotLoggedIn() {
        return new StringResource("string:feature_left_side_not_logged_in", "feature_left_side_not_logged_in", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12411L, 51L)));
    }

    public static final StringResource getPullToRefresh(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) pullToRefresh.getValue();
    }

    public static final StringResource getProjectCreated(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) projectCreated.getValue();
    }

    /**
     * Starts at 8560 with length 104; 8560 + 104 + 1 = 8665 is where photoPermissionTitle starts.
     */
    public static final StringResource createPhotoPermissionPurposeTitle() {
        return new StringResource("string:feature_left_side_library_photo_permission_purpose_title", "feature_left_side_library_photo_permission_purpose_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 8560L, 104L)));
    }

    /**
     * Starts at 12516, right after pinFailed. Then 12516 + 37 + 1 = 12554 is where
     * projectCreateFailed starts.
     */
    public static final StringResource createPin() {
        return new StringResource("string:feature_left_side_pin", "feature_left_side_pin", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12516L, 37L)));
    }

    public static final StringResource getRefreshFailed(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) refreshFailed.getValue();
    }

    public static final StringResource getProjectDeleteFailed(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) projectDeleteFailed.getValue();
    }

    /**
     * Starts at 8665 with length 80; 8665 + 80 + 1 = 8746 is where previewLoading starts.
     */
    public static final StringResource createPhotoPermissionTitle() {
        return new StringResource("string:feature_left_side_library_photo_permission_title", "feature_left_side_library_photo_permission_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 8665L, 80L)));
    }

    /**
     * Starts at 12463 with length 52; 12463 + 52 + 1 = 12516 is where pin starts.
     */
    public static final StringResource createPinFailed() {
        return new StringResource("string:feature_left_side_pin_failed", "feature_left_side_pin_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12463L, 52L)));
    }

    public static final StringResource getRefreshSuccess(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) refreshSuccess.getValue();
    }

    public static final StringResource getProjectDeleted(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) projectDeleted.getValue();
    }

    /**
     * Starts at 8746 with length 61; 8746 + 61 + 1 = 8808 is where pullToRefresh starts.
     */
    public static final StringResource createPreviewLoading() {
        return new StringResource("string:feature_left_side_library_preview_loading", "feature_left_side_library_preview_loading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 8746L, 61L)));
    }

    /**
     * Starts at 12554 with length 79; 12554 + 79 + 1 = 12634 is where projectCreated starts.
     */
    public static final StringResource createProjectCreateFailed() {
        return new StringResource("string:feature_left_side_project_create_failed", "feature_left_side_project_create_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12554L, 79L)));
    }

    public static final StringResource getRefreshing(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) refreshing.getValue();
    }

    public static final StringResource getProjectNameEmojiUnsupported(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) projectNameEmojiUnsupported.getValue();
    }

    /**
     * Starts at 8808 with length 65; 8808 + 65 + 1 = 8874 is where refreshFailed starts.
     */
    public static final StringResource createPullToRefresh() {
        return new StringResource("string:feature_left_side_library_pull_to_refresh", "feature_left_side_library_pull_to_refresh", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 8808L, 65L)));
    }

    /**
     * Starts at 12634 with length 65; 12634 + 65 + 1 = 12700 is where projectCreating starts.
     */
    public static final StringResource createProjectCreated() {
        return new StringResource("string:feature_left_side_project_created", "feature_left_side_project_created", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12634L, 65L)));
    }

    public static final StringResource getReleaseToRefresh(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) releaseToRefresh.getValue();
    }

    public static final StringResource getProjectNameEmpty(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) projectNameEmpty.getValue();
    }

    /**
     * Starts at 8874 with length 88; 8874 + 88 + 1 = 8963 is where refreshSuccess starts.
     */
    public static final StringResource createRefreshFailed() {
        return new StringResource("string:feature_left_side_library_refresh_failed", "feature_left_side_library_refresh_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 8874L, 88L)));
    }

    /**
     * Starts at 12700 with length 54; 12700 + 54 + 1 = 12755 is where projectDeleteFailed starts.
     */
    public static final StringResource createProjectCreating() {
        return new StringResource("string:feature_left_side_project_creating", "feature_left_side_project_creating", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12700L, 54L)));
    }

    public static final StringResource getRenameAppTitle(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) renameAppTitle.getValue();
    }

    public static final StringResource getProjectNameIllegalCharacters(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) projectNameIllegalCharacters.getValue();
    }

    /**
     * Starts at 8963 with length 65; 8963 + 65 + 1 = 9029 is where refreshing starts.
     */
    public static final StringResource createRefreshSuccess() {
        return new StringResource("string:feature_left_side_library_refresh_success", "feature_left_side_library_refresh_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 8963L, 65L)));
    }

    /**
     * Starts at 12755 with length 87; 12755 + 87 + 1 = 12843 is where projectDeleted starts.
     */
    public static final StringResource createProjectDeleteFailed() {
        return new StringResource("string:feature_left_side_project_delete_failed", "feature_left_side_project_delete_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12755L, 87L)));
    }

    public static final StringResource getRenameDup(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) renameDup.getValue();
    }

    public static final StringResource getProjectNameTooLong(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) projectNameTooLong.getValue();
    }

    /**
     * Starts at 9029 with length 60; 9029 + 60 + 1 = 9090 is where releaseToRefresh starts.
     */
    public static final StringResource createRefreshing() {
        return new StringResource("string:feature_left_side_library_refreshing", "feature_left_side_library_refreshing", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9029L, 60L)));
    }

    /**
     * Starts at 12843 with length 65; 12843 + 65 + 1 = 12909 is where projectNameEmojiUnsupported
     * starts.
     */
    public static final StringResource createProjectDeleted() {
        return new StringResource("string:feature_left_side_project_deleted", "feature_left_side_project_deleted", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12843L, 65L)));
    }

    public static final StringResource getRenameSubmitting(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) renameSubmitting.getValue();
    }

    public static final StringResource getProjectPinned(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) projectPinned.getValue();
    }

    /**
     * Starts at 9090 with length 68; 9090 + 68 + 1 = 9159 is where renameAppTitle starts.
     */
    public static final StringResource createReleaseToRefresh() {
        return new StringResource("string:feature_left_side_library_release_to_refresh", "feature_left_side_library_release_to_refresh", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9090L, 68L)));
    }

    /**
     * Starts at 12909 with length 108; 12909 + 108 + 1 = 13018 is where projectNameEmpty starts.
     */
    public static final StringResource createProjectNameEmojiUnsupported() {
        return new StringResource("string:feature_left_side_project_name_emoji_unsupported", "feature_left_side_project_name_emoji_unsupported", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12909L, 108L)));
    }

    public static final StringResource getRenameSuccess(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) renameSuccess.getValue();
    }

    public static final StringResource getProjectUnpinned(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) projectUnpinned.getValue();
    }

    /**
     * Starts at 9159 with length 74; 9159 + 74 + 1 = 9234 is where renameDup starts.
     */
    public static final StringResource createRenameAppTitle() {
        return new StringResource("string:feature_left_side_library_rename_app_title", "feature_left_side_library_rename_app_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9159L, 74L)));
    }

    /**
     * Starts at 13018 with length 72; 13018 + 72 + 1 = 13091 is where projectNameIllegalCharacters
     * starts.
     */
    public static final StringResource createProjectNameEmpty() {
        return new StringResource("string:feature_left_side_project_name_empty", "feature_left_side_project_name_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13018L, 72L)));
    }

    public static final StringResource getRenameTitle(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) renameTitle.getValue();
    }

    public static final StringResource getProjectsCollapsed(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) projectsCollapsed.getValue();
    }

    /**
     * Starts at 9234 with length 68; 9234 + 68 + 1 = 9303 is where renameSubmitting starts.
     */
    public static final StringResource createRenameDup() {
        return new StringResource("string:feature_left_side_library_rename_dup", "feature_left_side_library_rename_dup", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9234L, 68L)));
    }

    /**
     * Starts at 13091 with length 97; 13091 + 97 + 1 = 13189 is where projectNameTooLong starts.
     */
    public static final StringResource createProjectNameIllegalCharacters() {
        return new StringResource("string:feature_left_side_project_name_illegal_characters", "feature_left_side_project_name_illegal_characters", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13091L, 97L)));
    }

    public static final StringResource getSearchEmpty(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) searchEmpty.getValue();
    }

    public static final StringResource getProjectsRestored(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) projectsRestored.getValue();
    }

    /**
     * Starts at 9303 with length 63; 9303 + 63 + 1 = 9367 is where renameSuccess starts.
     */
    public static final StringResource createRenameSubmitting() {
        return new StringResource("string:feature_left_side_library_rename_submitting", "feature_left_side_library_rename_submitting", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9303L, 63L)));
    }

    /**
     * Starts at 13189 with length 99; 13189 + 99 + 1 = 13289 is where projectPinned starts.
     */
    public static final StringResource createProjectNameTooLong() {
        return new StringResource("string:feature_left_side_project_name_too_long", "feature_left_side_project_name_too_long", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13189L, 99L)));
    }

    public static final StringResource getSearchHint(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) searchHint.getValue();
    }

    public static final StringResource getRemoteConnection(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnection.getValue();
    }

    /**
     * Starts at 9367 with length 68; 9367 + 68 + 1 = 9436 is where renameTitle starts.
     */
    public static final StringResource createRenameSuccess() {
        return new StringResource("string:feature_left_side_library_rename_success", "feature_left_side_library_rename_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9367L, 68L)));
    }

    /**
     * Starts at 13289 with length 60; 13289 + 60 + 1 = 13350 is where projectUnpinned starts.
     */
    public static final StringResource createProjectPinned() {
        return new StringResource("string:feature_left_side_project_pinned", "feature_left_side_project_pinned", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13289L, 60L)));
    }

    public static final StringResource getSearchLengthLimit(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) searchLengthLimit.getValue();
    }

    public static final StringResource getRemoteConnectionAvailableDevices(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionAvailableDevices.getValue();
    }

    /**
     * Starts at 9436 with length 70; 9436 + 70 + 1 = 9507 is where searchEmpty starts.
     */
    public static final StringResource createRenameTitle() {
        return new StringResource("string:feature_left_side_library_rename_title", "feature_left_side_library_rename_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9436L, 70L)));
    }

    /**
     * Starts at 13350 with length 62; 13350 + 62 + 1 = 13413 is where projectsCollapsed starts.
     */
    public static final StringResource createProjectUnpinned() {
        return new StringResource("string:feature_left_side_project_unpinned", "feature_left_side_project_unpinned", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13350L, 62L)));
    }

    public static final StringResource getSearchLoading(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) searchLoading.getValue();
    }

    public static final StringResource getRemoteConnectionConnectMore(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionConnectMore.getValue();
    }

    /**
     * Starts at 9507 with length 78; 9507 + 78 + 1 = 9586 is where searchHint starts.
     */
    public static final StringResource createSearchEmpty() {
        return new StringResource("string:feature_left_side_library_search_empty", "feature_left_side_library_search_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9507L, 78L)));
    }

    /**
     * Starts at 13413 with length 60; 13413 + 60 + 1 = 13474 is where projectsRestored starts.
     */
    public static final StringResource createProjectsCollapsed() {
        return new StringResource("string:feature_left_side_projects_collapsed", "feature_left_side_projects_collapsed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13413L, 60L)));
    }

    public static final StringResource getSearchResultCount(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) searchResultCount.getValue();
    }

    public static final StringResource getRemoteConnectionCopy(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionCopy.getValue();
    }

    /**
     * Starts at 9586 with length 61; 9586 + 61 + 1 = 9648 is where searchLengthLimit starts.
     */
    public static final StringResource createSearchHint() {
        return new StringResource("string:feature_left_side_library_search_hint", "feature_left_side_library_search_hint", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9586L, 61L)));
    }

    /**
     * Starts at 13474 with length 79; 13474 + 79 + 1 = 13554 is where
     * remoteConnectionAvailableDevices starts.
     */
    public static final StringResource createProjectsRestored() {
        return new StringResource("string:feature_left_side_projects_restored", "feature_left_side_projects_restored", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13474L, 79L)));
    }

    public static final StringResource getSelectedCount(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) selectedCount.getValue();
    }

    public static final StringResource getRemoteConnectionCopyFailed(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionCopyFailed.getValue();
    }

    /**
     * Starts at 9648 with length 89; 9648 + 89 + 1 = 9738 is where searchLoading starts.
     */
    public static final StringResource createSearchLengthLimit() {
        return new StringResource("string:feature_left_side_library_search_length_limit", "feature_left_side_library_search_length_limit", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9648L, 89L)));
    }

    /**
     * Starts at 13554 with length 81; 13554 + 81 + 1 = 13636 is where remoteConnectionConnectMore
     * starts.
     */
    public static final StringResource createRemoteConnectionAvailableDevices() {
        return new StringResource("string:feature_left_side_remote_connection_available_devices", "feature_left_side_remote_connection_available_devices", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13554L, 81L)));
    }

    public static final StringResource getStorageFullDescCleanUp(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) storageFullDescCleanUp.getValue();
    }

    public static final StringResource getRemoteConnectionCopySuccess(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionCopySuccess.getValue();
    }

    /**
     * Starts at 9738 with length 64; 9738 + 64 + 1 = 9803 is where searchResultCount starts.
     */
    public static final StringResource createSearchLoading() {
        return new StringResource("string:feature_left_side_library_search_loading", "feature_left_side_library_search_loading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9738L, 64L)));
    }

    /**
     * Starts at 13636 with length 96. The next entry at 13636 + 96 + 1 = 13733 is
     * remoteConnectionCopyFailed, not remoteConnectionCopy.
     */
    public static final StringResource createRemoteConnectionConnectMore() {
        return new StringResource("string:feature_left_side_remote_connection_connect_more", "feature_left_side_remote_connection_connect_more", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13636L, 96L)));
    }

    public static final StringResource getStorageFullDescOpenVip(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) storageFullDescOpenVip.getValue();
    }

    public static final StringResource getRemoteConnectionCurrentDevice(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionCurrentDevice.getValue();
    }

    /**
     * Starts at 9803 with length 97; 9803 + 97 + 1 = 9901 is where selectedCount starts.
     */
    public static final StringResource createSearchResultCount() {
        return new StringResource("string:feature_left_side_library_search_result_count", "feature_left_side_library_search_result_count", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9803L, 97L)));
    }

    /**
     * Starts at 13894, after remoteConnectionCopySuccess. Then 13894 + 56 + 1 = 13951 is where
     * remoteConnectionCurrentDevice starts.
     */
    public static final StringResource createRemoteConnectionCopy() {
        return new StringResource("string:feature_left_side_remote_connection_copy", "feature_left_side_remote_connection_copy", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13894L, 56L)));
    }

    public static final StringResource getStorageFullGotIt(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) storageFullGotIt.getValue();
    }

    public static final StringResource getRemoteConnectionDesktopUrl(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionDesktopUrl.getValue();
    }

    /**
     * Starts at 9901 with length 80; 9901 + 80 + 1 = 9982 is where storageFullDescCleanUp starts.
     */
    public static final StringResource createSelectedCount() {
        return new StringResource("string:feature_left_side_library_selected_count", "feature_left_side_library_selected_count", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9901L, 80L)));
    }

    /**
     * Starts at 13733 with length 87; 13733 + 87 + 1 = 13821 is where remoteConnectionCopySuccess
     * starts.
     */
    public static final StringResource createRemoteConnectionCopyFailed() {
        return new StringResource("string:feature_left_side_remote_connection_copy_failed", "feature_left_side_remote_connection_copy_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13733L, 87L)));
    }

    public static final StringResource getStorageFullOpenVip(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) storageFullOpenVip.getValue();
    }

    public static final StringResource getRemoteConnectionDesktopVersion(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionDesktopVersion.getValue();
    }

    /**
     * Starts at 9982 with length 192; 9982 + 192 + 1 = 10175 is where storageFullDescOpenVip
     * starts.
     */
    public static final StringResource createStorageFullDescCleanUp() {
        return new StringResource("string:feature_left_side_library_storage_full_desc_clean_up", "feature_left_side_library_storage_full_desc_clean_up", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9982L, 192L)));
    }

    /**
     * Starts at 13821 with length 72; 13821 + 72 + 1 = 13894 is where remoteConnectionCopy starts.
     */
    public static final StringResource createRemoteConnectionCopySuccess() {
        return new StringResource("string:feature_left_side_remote_connection_copy_success", "feature_left_side_remote_connection_copy_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13821L, 72L)));
    }

    public static final StringResource getStorageFullTitle(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) storageFullTitle.getValue();
    }

    public static final StringResource getRemoteConnectionDotSeparator(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionDotSeparator.getValue();
    }

    /**
     * Starts at 10175 with length 176; 10175 + 176 + 1 = 10352 is where storageFullGotIt starts.
     */
    public static final StringResource createStorageFullDescOpenVip() {
        return new StringResource("string:feature_left_side_library_storage_full_desc_open_vip", "feature_left_side_library_storage_full_desc_open_vip", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 10175L, 176L)));
    }

    /**
     * Starts at 13951 with length 74; 13951 + 74 + 1 = 14026 is where remoteConnectionDesktopUrl
     * starts.
     */
    public static final StringResource createRemoteConnectionCurrentDevice() {
        return new StringResource("string:feature_left_side_remote_connection_current_device", "feature_left_side_remote_connection_current_device", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13951L, 74L)));
    }

    public static final StringResource getTabAll(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) tabAll.getValue();
    }

    public static final StringResource getRemoteConnectionEmptyHint(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionEmptyHint.getValue();
    }

    /**
     * Starts at 10352 with length 69; 10352 + 69 + 1 = 10422 is where storageFullOpenVip starts.
     */
    public static final StringResource createStorageFullGotIt() {
        return new StringResource("string:feature_left_side_library_storage_full_got_it", "feature_left_side_library_storage_full_got_it", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 10352L, 69L)));
    }

    /**
     * Starts at 15727 with length 59, the highest start in the class. It does not follow straight
     * after remoteConnectionTitle, which ends at 15647.
     */
    public static final StringResource createRemoteConnection() {
        return new StringResource("string:feature_left_side_remote_connection", "feature_left_side_remote_connection", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15727L, 59L)));
    }

    public static final StringResource getTabApp(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) tabApp.getValue();
    }

    public static final StringResource getRemoteConnectionGuideConnectDesc(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionGuideConnectDesc.getValue();
    }

    /**
     * Starts at 10422 with length 71; 10422 + 71 + 1 = 10494 is where storageFullTitle starts.
     */
    public static final StringResource createStorageFullOpenVip() {
        return new StringResource("string:feature_left_side_library_storage_full_open_vip", "feature_left_side_library_storage_full_open_vip", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 10422L, 71L)));
    }

    /**
     * Starts at 14026 with length 67; 14026 + 67 + 1 = 14094 is where
     * remoteConnectionDesktopVersion starts.
     */
    public static final StringResource createRemoteConnectionDesktopUrl() {
        return new StringResource("string:feature_left_side_remote_connection_desktop_url", "feature_left_side_remote_connection_desktop_url", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14026L, 67L)));
    }

    public static final StringResource getTabChat(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) tabChat.getValue();
    }

    public static final StringResource getRemoteConnectionGuideConnectTitle(AppStrings appStrings) {
        Intrinsics.checkNotNullParameter(appStrings, "<this>");
        return (StringResource) remoteConnectionGuideConnectTitle.getValue();
    }
}
