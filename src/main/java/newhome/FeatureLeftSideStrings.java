package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * String resources of the left side feature, each created lazily on first access.
 */
public abstract class FeatureLeftSideStrings {
    /**
     * Each field wraps a call to the create method of the same name. The getters below read these
     * fields and never call the create methods themselves. A field must point at the create method
     * for its own key. The getter's cast checks only that the value is a KeyedSet, not which
     * string it is, so a crossed pair would compile and run while showing the wrong text.
     */
    public static final Lazy automations = kotlin.LazyKt.lazy(() -> createAutomations());
    /**
     * The fields can be declared in any order. The order of the items in the file is fixed by the
     * pairs inside the create methods, not by where the fields sit.
     */
    public static final Lazy awaitingApproval = kotlin.LazyKt.lazy(() -> createAwaitingApproval());
    public static final Lazy backToHome = kotlin.LazyKt.lazy(() -> createBackToHome());
    public static final Lazy cancel = kotlin.LazyKt.lazy(() -> createCancel());
    public static final Lazy collapse = kotlin.LazyKt.lazy(() -> createCollapse());
    public static final Lazy confirmDeleteProjectContent = kotlin.LazyKt.lazy(() -> createConfirmDeleteProjectContent());
    public static final Lazy confirmDeleteProjectTitle = kotlin.LazyKt.lazy(() -> createConfirmDeleteProjectTitle());
    public static final Lazy confirmDeleteSessionContent = kotlin.LazyKt.lazy(() -> createConfirmDeleteSessionContent());
    public static final Lazy confirmDeleteSessionTitle = kotlin.LazyKt.lazy(() -> createConfirmDeleteSessionTitle());
    public static final Lazy defaultProjectName = kotlin.LazyKt.lazy(() -> createDefaultProjectName());
    public static final Lazy delete = kotlin.LazyKt.lazy(() -> createDelete());
    public static final Lazy deviceCloud = kotlin.LazyKt.lazy(() -> createDeviceCloud());
    public static final Lazy deviceTemplate = kotlin.LazyKt.lazy(() -> createDeviceTemplate());
    public static final Lazy done = kotlin.LazyKt.lazy(() -> createDone());
    public static final Lazy emptySessions = kotlin.LazyKt.lazy(() -> createEmptySessions());
    public static final Lazy expertSkill = kotlin.LazyKt.lazy(() -> createExpertSkill());
    public static final Lazy goLogin = kotlin.LazyKt.lazy(() -> createGoLogin());
    public static final Lazy groupPinned = kotlin.LazyKt.lazy(() -> createGroupPinned());
    public static final Lazy groupProjects = kotlin.LazyKt.lazy(() -> createGroupProjects());
    public static final Lazy groupSessions = kotlin.LazyKt.lazy(() -> createGroupSessions());
    public static final Lazy library = kotlin.LazyKt.lazy(() -> createLibrary());
    public static final Lazy libraryActionAsk = kotlin.LazyKt.lazy(() -> createLibraryActionAsk());
    public static final Lazy libraryActionClearRecord = kotlin.LazyKt.lazy(() -> createLibraryActionClearRecord());
    public static final Lazy libraryActionDelete = kotlin.LazyKt.lazy(() -> createLibraryActionDelete());
    public static final Lazy libraryActionDownload = kotlin.LazyKt.lazy(() -> createLibraryActionDownload());
    public static final Lazy libraryActionMove = kotlin.LazyKt.lazy(() -> createLibraryActionMove());
    public static final Lazy libraryActionPending = kotlin.LazyKt.lazy(() -> createLibraryActionPending());
    public static final Lazy libraryActionRename = kotlin.LazyKt.lazy(() -> createLibraryActionRename());
    public static final Lazy libraryActionUploadNetdisk = kotlin.LazyKt.lazy(() -> createLibraryActionUploadNetdisk());
    public static final Lazy libraryActionViewInChat = kotlin.LazyKt.lazy(() -> createLibraryActionViewInChat());
    public static final Lazy libraryAddFile = kotlin.LazyKt.lazy(() -> createLibraryAddFile());
    public static final Lazy libraryAllFiles = kotlin.LazyKt.lazy(() -> createLibraryAllFiles());
    public static final Lazy libraryAppCountHint = kotlin.LazyKt.lazy(() -> createLibraryAppCountHint());
    public static final Lazy libraryAppNameEmpty = kotlin.LazyKt.lazy(() -> createLibraryAppNameEmpty());
    public static final Lazy libraryAuthHint = kotlin.LazyKt.lazy(() -> createLibraryAuthHint());
    public static final Lazy libraryAuthorize = kotlin.LazyKt.lazy(() -> createLibraryAuthorize());
    public static final Lazy libraryAuthorizeFailed = kotlin.LazyKt.lazy(() -> createLibraryAuthorizeFailed());
    public static final Lazy libraryAuthorizeSuccess = kotlin.LazyKt.lazy(() -> createLibraryAuthorizeSuccess());
    public static final Lazy libraryAuthorizing = kotlin.LazyKt.lazy(() -> createLibraryAuthorizing());
    public static final Lazy libraryBack = kotlin.LazyKt.lazy(() -> createLibraryBack());
    public static final Lazy libraryCancel = kotlin.LazyKt.lazy(() -> createLibraryCancel());
    public static final Lazy libraryClearRecordSuccess = kotlin.LazyKt.lazy(() -> createLibraryClearRecordSuccess());
    public static final Lazy libraryCollapse = kotlin.LazyKt.lazy(() -> createLibraryCollapse());
    public static final Lazy libraryCreate = kotlin.LazyKt.lazy(() -> createLibraryCreate());
    public static final Lazy libraryDeleteConfirmAppAck = kotlin.LazyKt.lazy(() -> createLibraryDeleteConfirmAppAck());
    public static final Lazy libraryDeleteConfirmAppMessage = kotlin.LazyKt.lazy(() -> createLibraryDeleteConfirmAppMessage());
    public static final Lazy libraryDeleteConfirmAppTitle = kotlin.LazyKt.lazy(() -> createLibraryDeleteConfirmAppTitle());
    public static final Lazy libraryDeleteConfirmChatMessage = kotlin.LazyKt.lazy(() -> createLibraryDeleteConfirmChatMessage());
    public static final Lazy libraryDeleteConfirmChatTitle = kotlin.LazyKt.lazy(() -> createLibraryDeleteConfirmChatTitle());
    public static final Lazy libraryDeleteConfirmMessage = kotlin.LazyKt.lazy(() -> createLibraryDeleteConfirmMessage());
    public static final Lazy libraryDeleteConfirmProjectMessage = kotlin.LazyKt.lazy(() -> createLibraryDeleteConfirmProjectMessage());
    public static final Lazy libraryDeleteConfirmProjectTitle = kotlin.LazyKt.lazy(() -> createLibraryDeleteConfirmProjectTitle());
    public static final Lazy libraryDeleteConfirmTitle = kotlin.LazyKt.lazy(() -> createLibraryDeleteConfirmTitle());
    public static final Lazy libraryDeletePartialFailed = kotlin.LazyKt.lazy(() -> createLibraryDeletePartialFailed());
    public static final Lazy libraryDeleteSubmitting = kotlin.LazyKt.lazy(() -> createLibraryDeleteSubmitting());
    public static final Lazy libraryDeleteSuccess = kotlin.LazyKt.lazy(() -> createLibraryDeleteSuccess());
    public static final Lazy libraryDeleteSuccessApp = kotlin.LazyKt.lazy(() -> createLibraryDeleteSuccessApp());
    public static final Lazy libraryDeleteSuccessChat = kotlin.LazyKt.lazy(() -> createLibraryDeleteSuccessChat());
    public static final Lazy libraryDeleteSuccessProject = kotlin.LazyKt.lazy(() -> createLibraryDeleteSuccessProject());
    public static final Lazy libraryDocPreviewFailed = kotlin.LazyKt.lazy(() -> createLibraryDocPreviewFailed());
    public static final Lazy libraryDownloadFailed = kotlin.LazyKt.lazy(() -> createLibraryDownloadFailed());
    public static final Lazy libraryDownloadPartialFailed = kotlin.LazyKt.lazy(() -> createLibraryDownloadPartialFailed());
    public static final Lazy libraryDownloadSuccess = kotlin.LazyKt.lazy(() -> createLibraryDownloadSuccess());
    public static final Lazy libraryDownloading = kotlin.LazyKt.lazy(() -> createLibraryDownloading());
    public static final Lazy libraryEmpty = kotlin.LazyKt.lazy(() -> createLibraryEmpty());
    public static final Lazy libraryExitSelection = kotlin.LazyKt.lazy(() -> createLibraryExitSelection());
    public static final Lazy libraryExpand = kotlin.LazyKt.lazy(() -> createLibraryExpand());
    public static final Lazy libraryFileOpFailed = kotlin.LazyKt.lazy(() -> createLibraryFileOpFailed());
    public static final Lazy libraryFileOperating = kotlin.LazyKt.lazy(() -> createLibraryFileOperating());
    public static final Lazy libraryFilter = kotlin.LazyKt.lazy(() -> createLibraryFilter());
    public static final Lazy libraryFilterAll = kotlin.LazyKt.lazy(() -> createLibraryFilterAll());
    public static final Lazy libraryFilterApp = kotlin.LazyKt.lazy(() -> createLibraryFilterApp());
    public static final Lazy libraryFilterConfirm = kotlin.LazyKt.lazy(() -> createLibraryFilterConfirm());
    public static final Lazy libraryFilterDocument = kotlin.LazyKt.lazy(() -> createLibraryFilterDocument());
    public static final Lazy libraryFilterImage = kotlin.LazyKt.lazy(() -> createLibraryFilterImage());
    public static final Lazy libraryFilterOther = kotlin.LazyKt.lazy(() -> createLibraryFilterOther());
    public static final Lazy libraryFilterSound = kotlin.LazyKt.lazy(() -> createLibraryFilterSound());
    public static final Lazy libraryFilterVideo = kotlin.LazyKt.lazy(() -> createLibraryFilterVideo());
    public static final Lazy libraryLoadFailed = kotlin.LazyKt.lazy(() -> createLibraryLoadFailed());
    public static final Lazy libraryLoadMoreFailed = kotlin.LazyKt.lazy(() -> createLibraryLoadMoreFailed());
    public static final Lazy libraryMinutesUnsupported = kotlin.LazyKt.lazy(() -> createLibraryMinutesUnsupported());
    public static final Lazy libraryMoveDup = kotlin.LazyKt.lazy(() -> createLibraryMoveDup());
    public static final Lazy libraryMoveSuccess = kotlin.LazyKt.lazy(() -> createLibraryMoveSuccess());
    public static final Lazy libraryMyFiles = kotlin.LazyKt.lazy(() -> createLibraryMyFiles());
    public static final Lazy libraryNameTooLong = kotlin.LazyKt.lazy(() -> createLibraryNameTooLong());
    public static final Lazy libraryNetdisk = kotlin.LazyKt.lazy(() -> createLibraryNetdisk());
    public static final Lazy libraryNetdiskTargetTitle = kotlin.LazyKt.lazy(() -> createLibraryNetdiskTargetTitle());
    public static final Lazy libraryNetdiskUploadFailed = kotlin.LazyKt.lazy(() -> createLibraryNetdiskUploadFailed());
    public static final Lazy libraryNetdiskUploadPartialFailed = kotlin.LazyKt.lazy(() -> createLibraryNetdiskUploadPartialFailed());
    /**
     * The partial_storage_full and storage_full keys differ only by "partial". Each field must
     * stay bound to its own create method.
     */
    public static final Lazy libraryNetdiskUploadPartialStorageFull = kotlin.LazyKt.lazy(() -> createLibraryNetdiskUploadPartialStorageFull());
    public static final Lazy libraryNetdiskUploading = kotlin.LazyKt.lazy(() -> createLibraryNetdiskUploading());
    public static final Lazy libraryNetdiskUploadingClose = kotlin.LazyKt.lazy(() -> createLibraryNetdiskUploadingClose());
    public static final Lazy libraryNetdiskUploadStorageFull = kotlin.LazyKt.lazy(() -> createLibraryNetdiskUploadStorageFull());
    public static final Lazy libraryNetdiskUploadSuccess = kotlin.LazyKt.lazy(() -> createLibraryNetdiskUploadSuccess());
    public static final Lazy libraryNewFolder = kotlin.LazyKt.lazy(() -> createLibraryNewFolder());
    public static final Lazy libraryNewFolderCounter = kotlin.LazyKt.lazy(() -> createLibraryNewFolderCounter());
    public static final Lazy libraryNewFolderDone = kotlin.LazyKt.lazy(() -> createLibraryNewFolderDone());
    /**
     * The error_empty, error_failed and error_illegal_char entries run back to back: 7453 + 88 + 1
     * = 7542 and 7542 + 101 + 1 = 7644.
     */
    public static final Lazy libraryNewFolderErrorEmpty = kotlin.LazyKt.lazy(() -> createLibraryNewFolderErrorEmpty());
    public static final Lazy libraryNewFolderErrorFailed = kotlin.LazyKt.lazy(() -> createLibraryNewFolderErrorFailed());
    public static final Lazy libraryNewFolderErrorIllegalChar = kotlin.LazyKt.lazy(() -> createLibraryNewFolderErrorIllegalChar());

    /**
     * Every item in this class uses an empty set as its first argument and points at the same
     * values/ file, so no entry here differs by qualifier.
     */
    public static final KeyedSet createAutomations() {
        // Each create method builds a new KeyedSet every time it is called, from three parts that
        // have to agree. The first is the key with the "string:" prefix, the second is the same
        // key without it, and the third is one item in the commonMain strings file. Within this
        // class the two numbers of each item chain together: an entry's first number is the
        // previous entry's first number plus its second number plus one. For example,
        // awaiting_approval starts at 10 + 57 + 1 = 68. Changing the length of one string
        // therefore moves the first number of every entry after it. A pair edited by hand without
        // the rest leaves the later pairs out of step with the file.
        return new KeyedSet("string:feature_left_side_automations", "feature_left_side_automations", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 10L, 57L)));
    }

    public static final KeyedSet createAwaitingApproval() {
        return new KeyedSet("string:feature_left_side_awaiting_approval", "feature_left_side_awaiting_approval", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 68L, 59L)));
    }

    public static final KeyedSet createBackToHome() {
        return new KeyedSet("string:feature_left_side_back_to_home", "feature_left_side_back_to_home", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 128L, 54L)));
    }

    public static final KeyedSet createCancel() {
        return new KeyedSet("string:feature_left_side_cancel", "feature_left_side_cancel", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 183L, 40L)));
    }

    public static final KeyedSet createCollapse() {
        return new KeyedSet("string:feature_left_side_collapse", "feature_left_side_collapse", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 224L, 42L)));
    }

    public static final KeyedSet createConfirmDeleteProjectContent() {
        // The confirm_delete_* pairs continue the chain from collapse: 224 + 42 + 1 = 267.
        return new KeyedSet("string:feature_left_side_confirm_delete_project_content", "feature_left_side_confirm_delete_project_content", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 267L, 152L)));
    }

    public static final KeyedSet createConfirmDeleteProjectTitle() {
        return new KeyedSet("string:feature_left_side_confirm_delete_project_title", "feature_left_side_confirm_delete_project_title", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 420L, 98L)));
    }

    public static final KeyedSet createConfirmDeleteSessionContent() {
        return new KeyedSet("string:feature_left_side_confirm_delete_session_content", "feature_left_side_confirm_delete_session_content", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 519L, 100L)));
    }

    public static final KeyedSet createConfirmDeleteSessionTitle() {
        return new KeyedSet("string:feature_left_side_confirm_delete_session_title", "feature_left_side_confirm_delete_session_title", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 620L, 70L)));
    }

    public static final KeyedSet createDefaultProjectName() {
        return new KeyedSet("string:feature_left_side_default_project_name", "feature_left_side_default_project_name", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 691L, 58L)));
    }

    public static final KeyedSet createDelete() {
        return new KeyedSet("string:feature_left_side_delete", "feature_left_side_delete", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 750L, 40L)));
    }

    public static final KeyedSet createDeviceCloud() {
        return new KeyedSet("string:feature_left_side_device_cloud", "feature_left_side_device_cloud", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 791L, 46L)));
    }

    public static final KeyedSet createDeviceTemplate() {
        return new KeyedSet("string:feature_left_side_device_template", "feature_left_side_device_template", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 838L, 49L)));
    }

    public static final KeyedSet createDone() {
        return new KeyedSet("string:feature_left_side_done", "feature_left_side_done", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 888L, 38L)));
    }

    public static final KeyedSet createEmptySessions() {
        return new KeyedSet("string:feature_left_side_empty_sessions", "feature_left_side_empty_sessions", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 927L, 56L)));
    }

    public static final KeyedSet createExpertSkill() {
        return new KeyedSet("string:feature_left_side_expert_skill", "feature_left_side_expert_skill", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 984L, 58L)));
    }

    public static final KeyedSet createGoLogin() {
        return new KeyedSet("string:feature_left_side_go_login", "feature_left_side_go_login", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1043L, 46L)));
    }

    public static final KeyedSet createGroupPinned() {
        return new KeyedSet("string:feature_left_side_group_pinned", "feature_left_side_group_pinned", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1090L, 46L)));
    }

    public static final KeyedSet createGroupProjects() {
        return new KeyedSet("string:feature_left_side_group_projects", "feature_left_side_group_projects", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1137L, 48L)));
    }

    public static final KeyedSet createGroupSessions() {
        return new KeyedSet("string:feature_left_side_group_sessions", "feature_left_side_group_sessions", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1186L, 48L)));
    }

    public static final KeyedSet createLibrary() {
        // The file order does not follow the field order. The bare "feature_left_side_library" key
        // sits at 11848, after every library_* entry in this class, so its pair cannot be worked
        // out from its neighbours here. It has to match the file directly.
        return new KeyedSet("string:feature_left_side_library", "feature_left_side_library", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11848L, 45L)));
    }

    public static final KeyedSet createLibraryActionAsk() {
        // This entry continues directly after group_sessions (1186 + 48 + 1 = 1235), not after the
        // bare library key. That key lives much later in the file.
        return new KeyedSet("string:feature_left_side_library_action_ask", "feature_left_side_library_action_ask", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1235L, 56L)));
    }

    public static final KeyedSet createLibraryActionClearRecord() {
        return new KeyedSet("string:feature_left_side_library_action_clear_record", "feature_left_side_library_action_clear_record", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1292L, 69L)));
    }

    public static final KeyedSet createLibraryActionDelete() {
        return new KeyedSet("string:feature_left_side_library_action_delete", "feature_left_side_library_action_delete", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1362L, 55L)));
    }

    public static final KeyedSet createLibraryActionDownload() {
        return new KeyedSet("string:feature_left_side_library_action_download", "feature_left_side_library_action_download", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1418L, 57L)));
    }

    public static final KeyedSet createLibraryActionMove() {
        return new KeyedSet("string:feature_left_side_library_action_move", "feature_left_side_library_action_move", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1476L, 57L)));
    }

    public static final KeyedSet createLibraryActionPending() {
        return new KeyedSet("string:feature_left_side_library_action_pending", "feature_left_side_library_action_pending", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1534L, 68L)));
    }

    public static final KeyedSet createLibraryActionRename() {
        return new KeyedSet("string:feature_left_side_library_action_rename", "feature_left_side_library_action_rename", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1603L, 59L)));
    }

    public static final KeyedSet createLibraryActionUploadNetdisk() {
        return new KeyedSet("string:feature_left_side_library_action_upload_netdisk", "feature_left_side_library_action_upload_netdisk", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1663L, 75L)));
    }

    public static final KeyedSet createLibraryActionViewInChat() {
        return new KeyedSet("string:feature_left_side_library_action_view_in_chat", "feature_left_side_library_action_view_in_chat", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1739L, 73L)));
    }

    public static final KeyedSet createLibraryAddFile() {
        return new KeyedSet("string:feature_left_side_library_add_file", "feature_left_side_library_add_file", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1813L, 58L)));
    }

    public static final KeyedSet createLibraryAllFiles() {
        return new KeyedSet("string:feature_left_side_library_all_files", "feature_left_side_library_all_files", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1872L, 59L)));
    }

    public static final KeyedSet createLibraryAppCountHint() {
        return new KeyedSet("string:feature_left_side_library_app_count_hint", "feature_left_side_library_app_count_hint", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1932L, 192L)));
    }

    public static final KeyedSet createLibraryAppNameEmpty() {
        return new KeyedSet("string:feature_left_side_library_app_name_empty", "feature_left_side_library_app_name_empty", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2125L, 76L)));
    }

    public static final KeyedSet createLibraryAuthHint() {
        return new KeyedSet("string:feature_left_side_library_auth_hint", "feature_left_side_library_auth_hint", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2202L, 183L)));
    }

    public static final KeyedSet createLibraryAuthorize() {
        // In the file, a key that is a prefix of longer keys comes after them. authorize_failed
        // starts at 2386 and authorize_success at 2477, and only then comes authorize, at 2477 +
        // 83 + 1 = 2561. Sorting these methods alphabetically says nothing about where an entry
        // lives.
        return new KeyedSet("string:feature_left_side_library_authorize", "feature_left_side_library_authorize", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2561L, 59L)));
    }

    public static final KeyedSet createLibraryAuthorizeFailed() {
        // authorize_failed picks up right after auth_hint: 2202 + 183 + 1 = 2386. The bare
        // authorize key is pushed past both authorize_* entries.
        return new KeyedSet("string:feature_left_side_library_authorize_failed", "feature_left_side_library_authorize_failed", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2386L, 90L)));
    }

    public static final KeyedSet createLibraryAuthorizeSuccess() {
        return new KeyedSet("string:feature_left_side_library_authorize_success", "feature_left_side_library_authorize_success", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2477L, 83L)));
    }

    public static final KeyedSet createLibraryAuthorizing() {
        return new KeyedSet("string:feature_left_side_library_authorizing", "feature_left_side_library_authorizing", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2621L, 57L)));
    }

    public static final KeyedSet createLibraryBack() {
        return new KeyedSet("string:feature_left_side_library_back", "feature_left_side_library_back", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2679L, 46L)));
    }

    public static final KeyedSet createLibraryCancel() {
        return new KeyedSet("string:feature_left_side_library_cancel", "feature_left_side_library_cancel", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2726L, 48L)));
    }

    public static final KeyedSet createLibraryClearRecordSuccess() {
        return new KeyedSet("string:feature_left_side_library_clear_record_success", "feature_left_side_library_clear_record_success", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2775L, 78L)));
    }

    public static final KeyedSet createLibraryCollapse() {
        return new KeyedSet("string:feature_left_side_library_collapse", "feature_left_side_library_collapse", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2854L, 50L)));
    }

    public static final KeyedSet createLibraryCreate() {
        return new KeyedSet("string:feature_left_side_library_create", "feature_left_side_library_create", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2905L, 48L)));
    }

    public static final KeyedSet createLibraryDeleteConfirmAppAck() {
        return new KeyedSet("string:feature_left_side_library_delete_confirm_app_ack", "feature_left_side_library_delete_confirm_app_ack", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2954L, 116L)));
    }

    public static final KeyedSet createLibraryDeleteConfirmAppMessage() {
        return new KeyedSet("string:feature_left_side_library_delete_confirm_app_message", "feature_left_side_library_delete_confirm_app_message", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 3071L, 240L)));
    }

    public static final KeyedSet createLibraryDeleteConfirmAppTitle() {
        return new KeyedSet("string:feature_left_side_library_delete_confirm_app_title", "feature_left_side_library_delete_confirm_app_title", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 3312L, 98L)));
    }

    public static final KeyedSet createLibraryDeleteConfirmChatMessage() {
        return new KeyedSet("string:feature_left_side_library_delete_confirm_chat_message", "feature_left_side_library_delete_confirm_chat_message", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 3411L, 149L)));
    }

    public static final KeyedSet createLibraryDeleteConfirmChatTitle() {
        return new KeyedSet("string:feature_left_side_library_delete_confirm_chat_title", "feature_left_side_library_delete_confirm_chat_title", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 3561L, 91L)));
    }

    public static final KeyedSet createLibraryDeleteConfirmMessage() {
        return new KeyedSet("string:feature_left_side_library_delete_confirm_message", "feature_left_side_library_delete_confirm_message", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 3653L, 92L)));
    }

    public static final KeyedSet createLibraryDeleteConfirmProjectMessage() {
        return new KeyedSet("string:feature_left_side_library_delete_confirm_project_message", "feature_left_side_library_delete_confirm_project_message", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 3746L, 160L)));
    }

    public static final KeyedSet createLibraryDeleteConfirmProjectTitle() {
        return new KeyedSet("string:feature_left_side_library_delete_confirm_project_title", "feature_left_side_library_delete_confirm_project_title", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 3907L, 94L)));
    }

    public static final KeyedSet createLibraryDeleteConfirmTitle() {
        return new KeyedSet("string:feature_left_side_library_delete_confirm_title", "feature_left_side_library_delete_confirm_title", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4002L, 86L)));
    }

    public static final KeyedSet createLibraryDeletePartialFailed() {
        return new KeyedSet("string:feature_left_side_library_delete_partial_failed", "feature_left_side_library_delete_partial_failed", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4089L, 103L)));
    }

    public static final KeyedSet createLibraryDeleteSubmitting() {
        return new KeyedSet("string:feature_left_side_library_delete_submitting", "feature_left_side_library_delete_submitting", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4193L, 63L)));
    }

    public static final KeyedSet createLibraryDeleteSuccess() {
        // This is the same prefix rule as authorize. The bare delete_success follows its app, chat
        // and project variants: 4420 + 80 + 1 = 4501.
        return new KeyedSet("string:feature_left_side_library_delete_success", "feature_left_side_library_delete_success", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4501L, 72L)));
    }

    public static final KeyedSet createLibraryDeleteSuccessApp() {
        // The success variants start here, right after delete_submitting: 4193 + 63 + 1 = 4257.
        // The bare delete_success comes last, at 4501.
        return new KeyedSet("string:feature_left_side_library_delete_success_app", "feature_left_side_library_delete_success_app", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4257L, 84L)));
    }

    public static final KeyedSet createLibraryDeleteSuccessChat() {
        return new KeyedSet("string:feature_left_side_library_delete_success_chat", "feature_left_side_library_delete_success_chat", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4342L, 77L)));
    }

    public static final KeyedSet createLibraryDeleteSuccessProject() {
        return new KeyedSet("string:feature_left_side_library_delete_success_project", "feature_left_side_library_delete_success_project", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4420L, 80L)));
    }

    public static final KeyedSet createLibraryDocPreviewFailed() {
        return new KeyedSet("string:feature_left_side_library_doc_preview_failed", "feature_left_side_library_doc_preview_failed", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4574L, 100L)));
    }

    public static final KeyedSet createLibraryDownloadFailed() {
        return new KeyedSet("string:feature_left_side_library_download_failed", "feature_left_side_library_download_failed", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4675L, 81L)));
    }

    public static final KeyedSet createLibraryDownloadPartialFailed() {
        return new KeyedSet("string:feature_left_side_library_download_partial_failed", "feature_left_side_library_download_partial_failed", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4757L, 109L)));
    }

    public static final KeyedSet createLibraryDownloadSuccess() {
        return new KeyedSet("string:feature_left_side_library_download_success", "feature_left_side_library_download_success", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4867L, 66L)));
    }

    public static final KeyedSet createLibraryDownloading() {
        return new KeyedSet("string:feature_left_side_library_downloading", "feature_left_side_library_downloading", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4934L, 73L)));
    }

    public static final KeyedSet createLibraryEmpty() {
        return new KeyedSet("string:feature_left_side_library_empty", "feature_left_side_library_empty", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5008L, 71L)));
    }

    public static final KeyedSet createLibraryExitSelection() {
        return new KeyedSet("string:feature_left_side_library_exit_selection", "feature_left_side_library_exit_selection", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5080L, 64L)));
    }

    public static final KeyedSet createLibraryExpand() {
        return new KeyedSet("string:feature_left_side_library_expand", "feature_left_side_library_expand", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5145L, 48L)));
    }

    public static final KeyedSet createLibraryFileOpFailed() {
        return new KeyedSet("string:feature_left_side_library_file_op_failed", "feature_left_side_library_file_op_failed", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5194L, 80L)));
    }

    public static final KeyedSet createLibraryFileOperating() {
        return new KeyedSet("string:feature_left_side_library_file_operating", "feature_left_side_library_file_operating", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5275L, 60L)));
    }

    public static final KeyedSet createLibraryFilter() {
        // The bare filter key comes after all seven filter_* keys, at 5730 + 54 + 1 = 5785. The
        // filter_all entry starts the group at 5336.
        return new KeyedSet("string:feature_left_side_library_filter", "feature_left_side_library_filter", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5785L, 48L)));
    }

    public static final KeyedSet createLibraryFilterAll() {
        // filter_all begins the filter group right after file_operating: 5275 + 60 + 1 = 5336.
        return new KeyedSet("string:feature_left_side_library_filter_all", "feature_left_side_library_filter_all", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5336L, 60L)));
    }

    public static final KeyedSet createLibraryFilterApp() {
        return new KeyedSet("string:feature_left_side_library_filter_app", "feature_left_side_library_filter_app", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5397L, 52L)));
    }

    public static final KeyedSet createLibraryFilterConfirm() {
        return new KeyedSet("string:feature_left_side_library_filter_confirm", "feature_left_side_library_filter_confirm", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5450L, 56L)));
    }

    public static final KeyedSet createLibraryFilterDocument() {
        return new KeyedSet("string:feature_left_side_library_filter_document", "feature_left_side_library_filter_document", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5507L, 57L)));
    }

    public static final KeyedSet createLibraryFilterImage() {
        return new KeyedSet("string:feature_left_side_library_filter_image", "feature_left_side_library_filter_image", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5565L, 54L)));
    }

    public static final KeyedSet createLibraryFilterOther() {
        return new KeyedSet("string:feature_left_side_library_filter_other", "feature_left_side_library_filter_other", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5620L, 54L)));
    }

    public static final KeyedSet createLibraryFilterSound() {
        return new KeyedSet("string:feature_left_side_library_filter_sound", "feature_left_side_library_filter_sound", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5675L, 54L)));
    }

    public static final KeyedSet createLibraryFilterVideo() {
        return new KeyedSet("string:feature_left_side_library_filter_video", "feature_left_side_library_filter_video", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5730L, 54L)));
    }

    public static final KeyedSet createLibraryLoadFailed() {
        // load_failed follows the bare filter key, not filter_video: 5785 + 48 + 1 = 5834.
        return new KeyedSet("string:feature_left_side_library_load_failed", "feature_left_side_library_load_failed", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5834L, 77L)));
    }

    public static final KeyedSet createLibraryLoadMoreFailed() {
        return new KeyedSet("string:feature_left_side_library_load_more_failed", "feature_left_side_library_load_more_failed", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5912L, 98L)));
    }

    public static final KeyedSet createLibraryMinutesUnsupported() {
        return new KeyedSet("string:feature_left_side_library_minutes_unsupported", "feature_left_side_library_minutes_unsupported", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6011L, 125L)));
    }

    public static final KeyedSet createLibraryMoveDup() {
        return new KeyedSet("string:feature_left_side_library_move_dup", "feature_left_side_library_move_dup", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6137L, 90L)));
    }

    public static final KeyedSet createLibraryMoveSuccess() {
        return new KeyedSet("string:feature_left_side_library_move_success", "feature_left_side_library_move_success", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6228L, 82L)));
    }

    public static final KeyedSet createLibraryMyFiles() {
        return new KeyedSet("string:feature_left_side_library_my_files", "feature_left_side_library_my_files", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6311L, 58L)));
    }

    public static final KeyedSet createLibraryNameTooLong() {
        return new KeyedSet("string:feature_left_side_library_name_too_long", "feature_left_side_library_name_too_long", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6370L, 83L)));
    }

    public static final KeyedSet createLibraryNetdisk() {
        // The bare netdisk key follows every netdisk_* entry, at 7192 + 79 + 1 = 7272.
        return new KeyedSet("string:feature_left_side_library_netdisk", "feature_left_side_library_netdisk", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7272L, 57L)));
    }

    public static final KeyedSet createLibraryNetdiskTargetTitle() {
        // netdisk_target_title follows name_too_long (6370 + 83 + 1 = 6454). The bare netdisk key
        // is placed after all netdisk_* entries.
        return new KeyedSet("string:feature_left_side_library_netdisk_target_title", "feature_left_side_library_netdisk_target_title", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6454L, 82L)));
    }

    public static final KeyedSet createLibraryNetdiskUploadFailed() {
        return new KeyedSet("string:feature_left_side_library_netdisk_upload_failed", "feature_left_side_library_netdisk_upload_failed", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6537L, 83L)));
    }

    public static final KeyedSet createLibraryNetdiskUploadPartialFailed() {
        return new KeyedSet("string:feature_left_side_library_netdisk_upload_partial_failed", "feature_left_side_library_netdisk_upload_partial_failed", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6621L, 127L)));
    }

    public static final KeyedSet createLibraryNetdiskUploadPartialStorageFull() {
        return new KeyedSet("string:feature_left_side_library_netdisk_upload_partial_storage_full", "feature_left_side_library_netdisk_upload_partial_storage_full", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6749L, 153L)));
    }

    public static final KeyedSet createLibraryNetdiskUploading() {
        // uploading follows uploading_close for the same prefix reason: 7126 + 65 + 1 = 7192.
        return new KeyedSet("string:feature_left_side_library_netdisk_uploading", "feature_left_side_library_netdisk_uploading", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7192L, 79L)));
    }

    public static final KeyedSet createLibraryNetdiskUploadingClose() {
        // uploading_close follows upload_success (7041 + 84 + 1 = 7126) and comes before the
        // shorter uploading key.
        return new KeyedSet("string:feature_left_side_library_netdisk_uploading_close", "feature_left_side_library_netdisk_uploading_close", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7126L, 65L)));
    }

    public static final KeyedSet createLibraryNetdiskUploadStorageFull() {
        // upload_storage_full follows upload_partial_storage_full (6749 + 153 + 1 = 6903). The
        // longer partial keys sort ahead of it here.
        return new KeyedSet("string:feature_left_side_library_netdisk_upload_storage_full", "feature_left_side_library_netdisk_upload_storage_full", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6903L, 137L)));
    }

    public static final KeyedSet createLibraryNetdiskUploadSuccess() {
        return new KeyedSet("string:feature_left_side_library_netdisk_upload_success", "feature_left_side_library_netdisk_upload_success", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7041L, 84L)));
    }

    public static final KeyedSet createLibraryNewFolder() {
        // 7944 does not follow from the previous method. The illegal_char entry gives 7644 + 119 +
        // 1 = 7764, so this pair can only be checked against the file, not computed from its
        // neighbours here.
        return new KeyedSet("string:feature_left_side_library_new_folder", "feature_left_side_library_new_folder", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7944L, 64L)));
    }

    public static final KeyedSet createLibraryNewFolderCounter() {
        // new_folder_counter follows the bare netdisk key (7272 + 57 + 1 = 7330). The bare
        // new_folder key is placed after the new_folder_* entries.
        return new KeyedSet("string:feature_left_side_library_new_folder_counter", "feature_left_side_library_new_folder_counter", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7330L, 64L)));
    }

    public static final KeyedSet createLibraryNewFolderDone() {
        return new KeyedSet("string:feature_left_side_library_new_folder_done", "feature_left_side_library_new_folder_done", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7395L, 57L)));
    }

    public static final KeyedSet createLibraryNewFolderErrorEmpty() {
        return new KeyedSet("string:feature_left_side_library_new_folder_error_empty", "feature_left_side_library_new_folder_error_empty", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7453L, 88L)));
    }

    public static final KeyedSet createLibraryNewFolderErrorFailed() {
        return new KeyedSet("string:feature_left_side_library_new_folder_error_failed", "feature_left_side_library_new_folder_error_failed", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7542L, 101L)));
    }

    public static final KeyedSet createLibraryNewFolderErrorIllegalChar() {
        return new KeyedSet("string:feature_left_side_library_new_folder_error_illegal_char", "feature_left_side_library_new_folder_error_illegal_char", ResourceFactory.create(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7644L, 119L)));
    }

    public static final KeyedSet getAutomations(StringResources receiver) {
        // The receiver is used only in this check. The value returned does not depend on which
        // StringResources instance is passed, so any non-null instance yields the same resource.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // The cast holds because this field's lambda returns the result of createAutomations,
        // which is declared to return KeyedSet.
        return (KeyedSet) automations.getValue();
    }

    public static final KeyedSet getAwaitingApproval(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) awaitingApproval.getValue();
    }

    public static final KeyedSet getBackToHome(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) backToHome.getValue();
    }

    public static final KeyedSet getCancel(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) cancel.getValue();
    }

    public static final KeyedSet getCollapse(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) collapse.getValue();
    }

    public static final KeyedSet getConfirmDeleteProjectContent(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) confirmDeleteProjectContent.getValue();
    }

    public static final KeyedSet getConfirmDeleteProjectTitle(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) confirmDeleteProjectTitle.getValue();
    }

    public static final KeyedSet getDefaultProjectName(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) defaultProjectName.getValue();
    }

    public static final KeyedSet getDelete(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) delete.getValue();
    }

    public static final KeyedSet getDeviceCloud(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) deviceCloud.getValue();
    }

    public static final KeyedSet getDeviceTemplate(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) deviceTemplate.getValue();
    }

    public static final KeyedSet getDone(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) done.getValue();
    }

    public static final KeyedSet getEmptySessions(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) emptySessions.getValue();
    }

    public static final KeyedSet getExpertSkill(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) expertSkill.getValue();
    }

    public static final KeyedSet getGroupPinned(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) groupPinned.getValue();
    }

    public static final KeyedSet getGroupProjects(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) groupProjects.getValue();
    }

    public static final KeyedSet getGroupSessions(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) groupSessions.getValue();
    }

    public static final KeyedSet getLibrary(StringResources receiver) {
        // The bare library key read here is the one stored far later in the file than the
        // library_* keys. Nothing in this getter depends on that position.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) library.getValue();
    }

    public static final KeyedSet getLibraryActionAsk(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryActionAsk.getValue();
    }

    public static final KeyedSet getLibraryActionClearRecord(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryActionClearRecord.getValue();
    }

    public static final KeyedSet getLibraryActionDelete(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryActionDelete.getValue();
    }

    public static final KeyedSet getLibraryActionDownload(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryActionDownload.getValue();
    }

    public static final KeyedSet getLibraryActionMove(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryActionMove.getValue();
    }

    public static final KeyedSet getLibraryActionPending(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryActionPending.getValue();
    }

    public static final KeyedSet getLibraryActionRename(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryActionRename.getValue();
    }

    public static final KeyedSet getLibraryActionUploadNetdisk(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryActionUploadNetdisk.getValue();
    }

    public static final KeyedSet getLibraryActionViewInChat(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryActionViewInChat.getValue();
    }

    public static final KeyedSet getLibraryAddFile(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryAddFile.getValue();
    }

    public static final KeyedSet getLibraryAllFiles(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryAllFiles.getValue();
    }

    public static final KeyedSet getLibraryAppCountHint(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryAppCountHint.getValue();
    }

    public static final KeyedSet getLibraryAppNameEmpty(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryAppNameEmpty.getValue();
    }

    public static final KeyedSet getLibraryAuthHint(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryAuthHint.getValue();
    }

    public static final KeyedSet getLibraryAuthorize(StringResources receiver) {
        // The authorize getter and its create method must stay paired with each other, not with
        // the neighbouring authorize_failed or authorize_success entries.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryAuthorize.getValue();
    }

    public static final KeyedSet getLibraryAuthorizeFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryAuthorizeFailed.getValue();
    }

    public static final KeyedSet getLibraryAuthorizeSuccess(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryAuthorizeSuccess.getValue();
    }

    public static final KeyedSet getLibraryAuthorizing(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryAuthorizing.getValue();
    }

    public static final KeyedSet getLibraryBack(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryBack.getValue();
    }

    public static final KeyedSet getLibraryCancel(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryCancel.getValue();
    }

    public static final KeyedSet getLibraryClearRecordSuccess(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryClearRecordSuccess.getValue();
    }

    public static final KeyedSet getLibraryCollapse(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryCollapse.getValue();
    }

    public static final KeyedSet getLibraryCreate(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryCreate.getValue();
    }

    public static final KeyedSet getLibraryDeleteConfirmAppAck(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDeleteConfirmAppAck.getValue();
    }

    public static final KeyedSet getLibraryDeleteConfirmAppMessage(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDeleteConfirmAppMessage.getValue();
    }

    public static final KeyedSet getLibraryDeleteConfirmAppTitle(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDeleteConfirmAppTitle.getValue();
    }

    public static final KeyedSet getLibraryDeleteConfirmChatMessage(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDeleteConfirmChatMessage.getValue();
    }

    public static final KeyedSet getLibraryDeleteConfirmChatTitle(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDeleteConfirmChatTitle.getValue();
    }

    public static final KeyedSet getLibraryDeleteConfirmMessage(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDeleteConfirmMessage.getValue();
    }

    public static final KeyedSet getLibraryDeleteConfirmProjectMessage(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDeleteConfirmProjectMessage.getValue();
    }

    public static final KeyedSet getLibraryDeleteConfirmProjectTitle(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDeleteConfirmProjectTitle.getValue();
    }

    public static final KeyedSet getLibraryDeleteConfirmTitle(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDeleteConfirmTitle.getValue();
    }

    public static final KeyedSet getLibraryDeletePartialFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDeletePartialFailed.getValue();
    }

    public static final KeyedSet getLibraryDeleteSubmitting(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDeleteSubmitting.getValue();
    }

    public static final KeyedSet getLibraryDeleteSuccess(StringResources receiver) {
        // This reads the bare delete_success entry, not one of the app, chat or project variants
        // beside it.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDeleteSuccess.getValue();
    }

    public static final KeyedSet getLibraryDeleteSuccessApp(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDeleteSuccessApp.getValue();
    }

    public static final KeyedSet getLibraryDeleteSuccessChat(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDeleteSuccessChat.getValue();
    }

    public static final KeyedSet getLibraryDeleteSuccessProject(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDeleteSuccessProject.getValue();
    }

    public static final KeyedSet getLibraryDocPreviewFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDocPreviewFailed.getValue();
    }

    public static final KeyedSet getLibraryDownloadFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDownloadFailed.getValue();
    }

    public static final KeyedSet getLibraryDownloadPartialFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDownloadPartialFailed.getValue();
    }

    public static final KeyedSet getLibraryDownloadSuccess(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDownloadSuccess.getValue();
    }

    public static final KeyedSet getLibraryDownloading(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryDownloading.getValue();
    }

    public static final KeyedSet getLibraryEmpty(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryEmpty.getValue();
    }

    public static final KeyedSet getLibraryExitSelection(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryExitSelection.getValue();
    }

    public static final KeyedSet getLibraryExpand(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryExpand.getValue();
    }

    public static final KeyedSet getLibraryFileOpFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryFileOpFailed.getValue();
    }

    public static final KeyedSet getLibraryFileOperating(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryFileOperating.getValue();
    }

    public static final KeyedSet getLibraryFilter(StringResources receiver) {
        // This reads the bare filter entry, which the file places after all the filter_* entries.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryFilter.getValue();
    }

    public static final KeyedSet getLibraryFilterAll(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryFilterAll.getValue();
    }

    public static final KeyedSet getLibraryFilterApp(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryFilterApp.getValue();
    }

    public static final KeyedSet getLibraryFilterDocument(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryFilterDocument.getValue();
    }

    public static final KeyedSet getLibraryFilterImage(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryFilterImage.getValue();
    }

    public static final KeyedSet getLibraryFilterOther(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryFilterOther.getValue();
    }

    public static final KeyedSet getLibraryFilterSound(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryFilterSound.getValue();
    }

    public static final KeyedSet getLibraryFilterVideo(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryFilterVideo.getValue();
    }

    public static final KeyedSet getLibraryLoadFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryLoadFailed.getValue();
    }

    public static final KeyedSet getLibraryLoadMoreFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryLoadMoreFailed.getValue();
    }

    public static final KeyedSet getLibraryMinutesUnsupported(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryMinutesUnsupported.getValue();
    }

    public static final KeyedSet getLibraryMoveDup(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryMoveDup.getValue();
    }

    public static final KeyedSet getLibraryMoveSuccess(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryMoveSuccess.getValue();
    }

    public static final KeyedSet getLibraryMyFiles(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryMyFiles.getValue();
    }

    public static final KeyedSet getLibraryNameTooLong(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNameTooLong.getValue();
    }

    public static final KeyedSet getLibraryNetdisk(StringResources receiver) {
        // This reads the bare netdisk entry, not one of the netdisk_* variants.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNetdisk.getValue();
    }

    public static final KeyedSet getLibraryNetdiskTargetTitle(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNetdiskTargetTitle.getValue();
    }

    public static final KeyedSet getLibraryNetdiskUploadFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNetdiskUploadFailed.getValue();
    }

    public static final KeyedSet getLibraryNetdiskUploadPartialFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNetdiskUploadPartialFailed.getValue();
    }

    public static final KeyedSet getLibraryNetdiskUploadPartialStorageFull(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNetdiskUploadPartialStorageFull.getValue();
    }

    public static final KeyedSet getLibraryNetdiskUploading(StringResources receiver) {
        // uploading and uploading_close are separate keys with their own pairs. Swapping the two
        // fields would show the other text without any error.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNetdiskUploading.getValue();
    }

    public static final KeyedSet getLibraryNetdiskUploadingClose(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNetdiskUploadingClose.getValue();
    }

    public static final KeyedSet getLibraryNetdiskUploadStorageFull(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNetdiskUploadStorageFull.getValue();
    }

    public static final KeyedSet getLibraryNetdiskUploadSuccess(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNetdiskUploadSuccess.getValue();
    }

    public static final KeyedSet getLibraryNewFolder(StringResources receiver) {
        // This reads the bare new_folder entry, whose pair does not follow from the new_folder_*
        // entries before it in this class.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNewFolder.getValue();
    }

    public static final KeyedSet getLibraryNewFolderCounter(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNewFolderCounter.getValue();
    }

    public static final KeyedSet getLibraryNewFolderDone(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNewFolderDone.getValue();
    }

    public static final KeyedSet getLibraryNewFolderErrorEmpty(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNewFolderErrorEmpty.getValue();
    }

    public static final KeyedSet getLibraryNewFolderErrorFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNewFolderErrorFailed.getValue();
    }

    public static final KeyedSet getLibraryNewFolderErrorIllegalChar(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (KeyedSet) libraryNewFolderErrorIllegalChar.getValue();
    }
}
