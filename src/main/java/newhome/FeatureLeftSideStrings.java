package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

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
    public static final StringResource createAutomations() {
        // Each create method builds a new KeyedSet every time it is called, from three parts that
        // have to agree. The first is the key with the "string:" prefix, the second is the same
        // key without it, and the third is one item in the commonMain strings file. Within this
        // class the two numbers of each item chain together: an entry's first number is the
        // previous entry's first number plus its second number plus one. For example,
        // awaiting_approval starts at 10 + 57 + 1 = 68. Changing the length of one string
        // therefore moves the first number of every entry after it. A pair edited by hand without
        // the rest leaves the later pairs out of step with the file.
        return new StringResource("string:feature_left_side_automations", "feature_left_side_automations", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 10L, 57L)));
    }

    public static final StringResource createAwaitingApproval() {
        return new StringResource("string:feature_left_side_awaiting_approval", "feature_left_side_awaiting_approval", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 68L, 59L)));
    }

    public static final StringResource createBackToHome() {
        return new StringResource("string:feature_left_side_back_to_home", "feature_left_side_back_to_home", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 128L, 54L)));
    }

    public static final StringResource createCancel() {
        return new StringResource("string:feature_left_side_cancel", "feature_left_side_cancel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 183L, 40L)));
    }

    public static final StringResource createCollapse() {
        return new StringResource("string:feature_left_side_collapse", "feature_left_side_collapse", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 224L, 42L)));
    }

    public static final StringResource createConfirmDeleteProjectContent() {
        // The confirm_delete_* pairs continue the chain from collapse: 224 + 42 + 1 = 267.
        return new StringResource("string:feature_left_side_confirm_delete_project_content", "feature_left_side_confirm_delete_project_content", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 267L, 152L)));
    }

    public static final StringResource createConfirmDeleteProjectTitle() {
        return new StringResource("string:feature_left_side_confirm_delete_project_title", "feature_left_side_confirm_delete_project_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 420L, 98L)));
    }

    public static final StringResource createConfirmDeleteSessionContent() {
        return new StringResource("string:feature_left_side_confirm_delete_session_content", "feature_left_side_confirm_delete_session_content", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 519L, 100L)));
    }

    public static final StringResource createConfirmDeleteSessionTitle() {
        return new StringResource("string:feature_left_side_confirm_delete_session_title", "feature_left_side_confirm_delete_session_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 620L, 70L)));
    }

    public static final StringResource createDefaultProjectName() {
        return new StringResource("string:feature_left_side_default_project_name", "feature_left_side_default_project_name", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 691L, 58L)));
    }

    public static final StringResource createDelete() {
        return new StringResource("string:feature_left_side_delete", "feature_left_side_delete", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 750L, 40L)));
    }

    public static final StringResource createDeviceCloud() {
        return new StringResource("string:feature_left_side_device_cloud", "feature_left_side_device_cloud", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 791L, 46L)));
    }

    public static final StringResource createDeviceTemplate() {
        return new StringResource("string:feature_left_side_device_template", "feature_left_side_device_template", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 838L, 49L)));
    }

    public static final StringResource createDone() {
        return new StringResource("string:feature_left_side_done", "feature_left_side_done", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 888L, 38L)));
    }

    public static final StringResource createEmptySessions() {
        return new StringResource("string:feature_left_side_empty_sessions", "feature_left_side_empty_sessions", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 927L, 56L)));
    }

    public static final StringResource createExpertSkill() {
        return new StringResource("string:feature_left_side_expert_skill", "feature_left_side_expert_skill", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 984L, 58L)));
    }

    public static final StringResource createGoLogin() {
        return new StringResource("string:feature_left_side_go_login", "feature_left_side_go_login", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1043L, 46L)));
    }

    public static final StringResource createGroupPinned() {
        return new StringResource("string:feature_left_side_group_pinned", "feature_left_side_group_pinned", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1090L, 46L)));
    }

    public static final StringResource createGroupProjects() {
        return new StringResource("string:feature_left_side_group_projects", "feature_left_side_group_projects", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1137L, 48L)));
    }

    public static final StringResource createGroupSessions() {
        return new StringResource("string:feature_left_side_group_sessions", "feature_left_side_group_sessions", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1186L, 48L)));
    }

    public static final StringResource createLibrary() {
        // The file order does not follow the field order. The bare "feature_left_side_library" key
        // sits at 11848, after every library_* entry in this class, so its pair cannot be worked
        // out from its neighbours here. It has to match the file directly.
        return new StringResource("string:feature_left_side_library", "feature_left_side_library", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11848L, 45L)));
    }

    public static final StringResource createLibraryActionAsk() {
        // This entry continues directly after group_sessions (1186 + 48 + 1 = 1235), not after the
        // bare library key. That key lives much later in the file.
        return new StringResource("string:feature_left_side_library_action_ask", "feature_left_side_library_action_ask", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1235L, 56L)));
    }

    public static final StringResource createLibraryActionClearRecord() {
        return new StringResource("string:feature_left_side_library_action_clear_record", "feature_left_side_library_action_clear_record", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1292L, 69L)));
    }

    public static final StringResource createLibraryActionDelete() {
        return new StringResource("string:feature_left_side_library_action_delete", "feature_left_side_library_action_delete", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1362L, 55L)));
    }

    public static final StringResource createLibraryActionDownload() {
        return new StringResource("string:feature_left_side_library_action_download", "feature_left_side_library_action_download", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1418L, 57L)));
    }

    public static final StringResource createLibraryActionMove() {
        return new StringResource("string:feature_left_side_library_action_move", "feature_left_side_library_action_move", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1476L, 57L)));
    }

    public static final StringResource createLibraryActionPending() {
        return new StringResource("string:feature_left_side_library_action_pending", "feature_left_side_library_action_pending", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1534L, 68L)));
    }

    public static final StringResource createLibraryActionRename() {
        return new StringResource("string:feature_left_side_library_action_rename", "feature_left_side_library_action_rename", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1603L, 59L)));
    }

    public static final StringResource createLibraryActionUploadNetdisk() {
        return new StringResource("string:feature_left_side_library_action_upload_netdisk", "feature_left_side_library_action_upload_netdisk", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1663L, 75L)));
    }

    public static final StringResource createLibraryActionViewInChat() {
        return new StringResource("string:feature_left_side_library_action_view_in_chat", "feature_left_side_library_action_view_in_chat", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1739L, 73L)));
    }

    public static final StringResource createLibraryAddFile() {
        return new StringResource("string:feature_left_side_library_add_file", "feature_left_side_library_add_file", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1813L, 58L)));
    }

    public static final StringResource createLibraryAllFiles() {
        return new StringResource("string:feature_left_side_library_all_files", "feature_left_side_library_all_files", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1872L, 59L)));
    }

    public static final StringResource createLibraryAppCountHint() {
        return new StringResource("string:feature_left_side_library_app_count_hint", "feature_left_side_library_app_count_hint", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1932L, 192L)));
    }

    public static final StringResource createLibraryAppNameEmpty() {
        return new StringResource("string:feature_left_side_library_app_name_empty", "feature_left_side_library_app_name_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2125L, 76L)));
    }

    public static final StringResource createLibraryAuthHint() {
        return new StringResource("string:feature_left_side_library_auth_hint", "feature_left_side_library_auth_hint", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2202L, 183L)));
    }

    public static final StringResource createLibraryAuthorize() {
        // In the file, a key that is a prefix of longer keys comes after them. authorize_failed
        // starts at 2386 and authorize_success at 2477, and only then comes authorize, at 2477 +
        // 83 + 1 = 2561. Sorting these methods alphabetically says nothing about where an entry
        // lives.
        return new StringResource("string:feature_left_side_library_authorize", "feature_left_side_library_authorize", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2561L, 59L)));
    }

    public static final StringResource createLibraryAuthorizeFailed() {
        // authorize_failed picks up right after auth_hint: 2202 + 183 + 1 = 2386. The bare
        // authorize key is pushed past both authorize_* entries.
        return new StringResource("string:feature_left_side_library_authorize_failed", "feature_left_side_library_authorize_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2386L, 90L)));
    }

    public static final StringResource createLibraryAuthorizeSuccess() {
        return new StringResource("string:feature_left_side_library_authorize_success", "feature_left_side_library_authorize_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2477L, 83L)));
    }

    public static final StringResource createLibraryAuthorizing() {
        return new StringResource("string:feature_left_side_library_authorizing", "feature_left_side_library_authorizing", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2621L, 57L)));
    }

    public static final StringResource createLibraryBack() {
        return new StringResource("string:feature_left_side_library_back", "feature_left_side_library_back", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2679L, 46L)));
    }

    public static final StringResource createLibraryCancel() {
        return new StringResource("string:feature_left_side_library_cancel", "feature_left_side_library_cancel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2726L, 48L)));
    }

    public static final StringResource createLibraryClearRecordSuccess() {
        return new StringResource("string:feature_left_side_library_clear_record_success", "feature_left_side_library_clear_record_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2775L, 78L)));
    }

    public static final StringResource createLibraryCollapse() {
        return new StringResource("string:feature_left_side_library_collapse", "feature_left_side_library_collapse", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2854L, 50L)));
    }

    public static final StringResource createLibraryCreate() {
        return new StringResource("string:feature_left_side_library_create", "feature_left_side_library_create", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2905L, 48L)));
    }

    public static final StringResource createLibraryDeleteConfirmAppAck() {
        return new StringResource("string:feature_left_side_library_delete_confirm_app_ack", "feature_left_side_library_delete_confirm_app_ack", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2954L, 116L)));
    }

    public static final StringResource createLibraryDeleteConfirmAppMessage() {
        return new StringResource("string:feature_left_side_library_delete_confirm_app_message", "feature_left_side_library_delete_confirm_app_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 3071L, 240L)));
    }

    public static final StringResource createLibraryDeleteConfirmAppTitle() {
        return new StringResource("string:feature_left_side_library_delete_confirm_app_title", "feature_left_side_library_delete_confirm_app_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 3312L, 98L)));
    }

    public static final StringResource createLibraryDeleteConfirmChatMessage() {
        return new StringResource("string:feature_left_side_library_delete_confirm_chat_message", "feature_left_side_library_delete_confirm_chat_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 3411L, 149L)));
    }

    public static final StringResource createLibraryDeleteConfirmChatTitle() {
        return new StringResource("string:feature_left_side_library_delete_confirm_chat_title", "feature_left_side_library_delete_confirm_chat_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 3561L, 91L)));
    }

    public static final StringResource createLibraryDeleteConfirmMessage() {
        return new StringResource("string:feature_left_side_library_delete_confirm_message", "feature_left_side_library_delete_confirm_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 3653L, 92L)));
    }

    public static final StringResource createLibraryDeleteConfirmProjectMessage() {
        return new StringResource("string:feature_left_side_library_delete_confirm_project_message", "feature_left_side_library_delete_confirm_project_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 3746L, 160L)));
    }

    public static final StringResource createLibraryDeleteConfirmProjectTitle() {
        return new StringResource("string:feature_left_side_library_delete_confirm_project_title", "feature_left_side_library_delete_confirm_project_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 3907L, 94L)));
    }

    public static final StringResource createLibraryDeleteConfirmTitle() {
        return new StringResource("string:feature_left_side_library_delete_confirm_title", "feature_left_side_library_delete_confirm_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4002L, 86L)));
    }

    public static final StringResource createLibraryDeletePartialFailed() {
        return new StringResource("string:feature_left_side_library_delete_partial_failed", "feature_left_side_library_delete_partial_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4089L, 103L)));
    }

    public static final StringResource createLibraryDeleteSubmitting() {
        return new StringResource("string:feature_left_side_library_delete_submitting", "feature_left_side_library_delete_submitting", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4193L, 63L)));
    }

    public static final StringResource createLibraryDeleteSuccess() {
        // This is the same prefix rule as authorize. The bare delete_success follows its app, chat
        // and project variants: 4420 + 80 + 1 = 4501.
        return new StringResource("string:feature_left_side_library_delete_success", "feature_left_side_library_delete_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4501L, 72L)));
    }

    public static final StringResource createLibraryDeleteSuccessApp() {
        // The success variants start here, right after delete_submitting: 4193 + 63 + 1 = 4257.
        // The bare delete_success comes last, at 4501.
        return new StringResource("string:feature_left_side_library_delete_success_app", "feature_left_side_library_delete_success_app", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4257L, 84L)));
    }

    public static final StringResource createLibraryDeleteSuccessChat() {
        return new StringResource("string:feature_left_side_library_delete_success_chat", "feature_left_side_library_delete_success_chat", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4342L, 77L)));
    }

    public static final StringResource createLibraryDeleteSuccessProject() {
        return new StringResource("string:feature_left_side_library_delete_success_project", "feature_left_side_library_delete_success_project", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4420L, 80L)));
    }

    public static final StringResource createLibraryDocPreviewFailed() {
        return new StringResource("string:feature_left_side_library_doc_preview_failed", "feature_left_side_library_doc_preview_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4574L, 100L)));
    }

    public static final StringResource createLibraryDownloadFailed() {
        return new StringResource("string:feature_left_side_library_download_failed", "feature_left_side_library_download_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4675L, 81L)));
    }

    public static final StringResource createLibraryDownloadPartialFailed() {
        return new StringResource("string:feature_left_side_library_download_partial_failed", "feature_left_side_library_download_partial_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4757L, 109L)));
    }

    public static final StringResource createLibraryDownloadSuccess() {
        return new StringResource("string:feature_left_side_library_download_success", "feature_left_side_library_download_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4867L, 66L)));
    }

    public static final StringResource createLibraryDownloading() {
        return new StringResource("string:feature_left_side_library_downloading", "feature_left_side_library_downloading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4934L, 73L)));
    }

    public static final StringResource createLibraryEmpty() {
        return new StringResource("string:feature_left_side_library_empty", "feature_left_side_library_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5008L, 71L)));
    }

    public static final StringResource createLibraryExitSelection() {
        return new StringResource("string:feature_left_side_library_exit_selection", "feature_left_side_library_exit_selection", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5080L, 64L)));
    }

    public static final StringResource createLibraryExpand() {
        return new StringResource("string:feature_left_side_library_expand", "feature_left_side_library_expand", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5145L, 48L)));
    }

    public static final StringResource createLibraryFileOpFailed() {
        return new StringResource("string:feature_left_side_library_file_op_failed", "feature_left_side_library_file_op_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5194L, 80L)));
    }

    public static final StringResource createLibraryFileOperating() {
        return new StringResource("string:feature_left_side_library_file_operating", "feature_left_side_library_file_operating", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5275L, 60L)));
    }

    public static final StringResource createLibraryFilter() {
        // The bare filter key comes after all seven filter_* keys, at 5730 + 54 + 1 = 5785. The
        // filter_all entry starts the group at 5336.
        return new StringResource("string:feature_left_side_library_filter", "feature_left_side_library_filter", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5785L, 48L)));
    }

    public static final StringResource createLibraryFilterAll() {
        // filter_all begins the filter group right after file_operating: 5275 + 60 + 1 = 5336.
        return new StringResource("string:feature_left_side_library_filter_all", "feature_left_side_library_filter_all", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5336L, 60L)));
    }

    public static final StringResource createLibraryFilterApp() {
        return new StringResource("string:feature_left_side_library_filter_app", "feature_left_side_library_filter_app", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5397L, 52L)));
    }

    public static final StringResource createLibraryFilterConfirm() {
        return new StringResource("string:feature_left_side_library_filter_confirm", "feature_left_side_library_filter_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5450L, 56L)));
    }

    public static final StringResource createLibraryFilterDocument() {
        return new StringResource("string:feature_left_side_library_filter_document", "feature_left_side_library_filter_document", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5507L, 57L)));
    }

    public static final StringResource createLibraryFilterImage() {
        return new StringResource("string:feature_left_side_library_filter_image", "feature_left_side_library_filter_image", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5565L, 54L)));
    }

    public static final StringResource createLibraryFilterOther() {
        return new StringResource("string:feature_left_side_library_filter_other", "feature_left_side_library_filter_other", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5620L, 54L)));
    }

    public static final StringResource createLibraryFilterSound() {
        return new StringResource("string:feature_left_side_library_filter_sound", "feature_left_side_library_filter_sound", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5675L, 54L)));
    }

    public static final StringResource createLibraryFilterVideo() {
        return new StringResource("string:feature_left_side_library_filter_video", "feature_left_side_library_filter_video", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5730L, 54L)));
    }

    public static final StringResource createLibraryLoadFailed() {
        // load_failed follows the bare filter key, not filter_video: 5785 + 48 + 1 = 5834.
        return new StringResource("string:feature_left_side_library_load_failed", "feature_left_side_library_load_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5834L, 77L)));
    }

    public static final StringResource createLibraryLoadMoreFailed() {
        return new StringResource("string:feature_left_side_library_load_more_failed", "feature_left_side_library_load_more_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5912L, 98L)));
    }

    public static final StringResource createLibraryMinutesUnsupported() {
        return new StringResource("string:feature_left_side_library_minutes_unsupported", "feature_left_side_library_minutes_unsupported", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6011L, 125L)));
    }

    public static final StringResource createLibraryMoveDup() {
        return new StringResource("string:feature_left_side_library_move_dup", "feature_left_side_library_move_dup", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6137L, 90L)));
    }

    public static final StringResource createLibraryMoveSuccess() {
        return new StringResource("string:feature_left_side_library_move_success", "feature_left_side_library_move_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6228L, 82L)));
    }

    public static final StringResource createLibraryMyFiles() {
        return new StringResource("string:feature_left_side_library_my_files", "feature_left_side_library_my_files", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6311L, 58L)));
    }

    public static final StringResource createLibraryNameTooLong() {
        return new StringResource("string:feature_left_side_library_name_too_long", "feature_left_side_library_name_too_long", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6370L, 83L)));
    }

    public static final StringResource createLibraryNetdisk() {
        // The bare netdisk key follows every netdisk_* entry, at 7192 + 79 + 1 = 7272.
        return new StringResource("string:feature_left_side_library_netdisk", "feature_left_side_library_netdisk", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7272L, 57L)));
    }

    public static final StringResource createLibraryNetdiskTargetTitle() {
        // netdisk_target_title follows name_too_long (6370 + 83 + 1 = 6454). The bare netdisk key
        // is placed after all netdisk_* entries.
        return new StringResource("string:feature_left_side_library_netdisk_target_title", "feature_left_side_library_netdisk_target_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6454L, 82L)));
    }

    public static final StringResource createLibraryNetdiskUploadFailed() {
        return new StringResource("string:feature_left_side_library_netdisk_upload_failed", "feature_left_side_library_netdisk_upload_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6537L, 83L)));
    }

    public static final StringResource createLibraryNetdiskUploadPartialFailed() {
        return new StringResource("string:feature_left_side_library_netdisk_upload_partial_failed", "feature_left_side_library_netdisk_upload_partial_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6621L, 127L)));
    }

    public static final StringResource createLibraryNetdiskUploadPartialStorageFull() {
        return new StringResource("string:feature_left_side_library_netdisk_upload_partial_storage_full", "feature_left_side_library_netdisk_upload_partial_storage_full", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6749L, 153L)));
    }

    public static final StringResource createLibraryNetdiskUploading() {
        // uploading follows uploading_close for the same prefix reason: 7126 + 65 + 1 = 7192.
        return new StringResource("string:feature_left_side_library_netdisk_uploading", "feature_left_side_library_netdisk_uploading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7192L, 79L)));
    }

    public static final StringResource createLibraryNetdiskUploadingClose() {
        // uploading_close follows upload_success (7041 + 84 + 1 = 7126) and comes before the
        // shorter uploading key.
        return new StringResource("string:feature_left_side_library_netdisk_uploading_close", "feature_left_side_library_netdisk_uploading_close", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7126L, 65L)));
    }

    public static final StringResource createLibraryNetdiskUploadStorageFull() {
        // upload_storage_full follows upload_partial_storage_full (6749 + 153 + 1 = 6903). The
        // longer partial keys sort ahead of it here.
        return new StringResource("string:feature_left_side_library_netdisk_upload_storage_full", "feature_left_side_library_netdisk_upload_storage_full", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6903L, 137L)));
    }

    public static final StringResource createLibraryNetdiskUploadSuccess() {
        return new StringResource("string:feature_left_side_library_netdisk_upload_success", "feature_left_side_library_netdisk_upload_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7041L, 84L)));
    }

    public static final StringResource createLibraryNewFolder() {
        // 7944 does not follow from the previous method. The illegal_char entry gives 7644 + 119 +
        // 1 = 7764, so this pair can only be checked against the file, not computed from its
        // neighbours here.
        return new StringResource("string:feature_left_side_library_new_folder", "feature_left_side_library_new_folder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7944L, 64L)));
    }

    public static final StringResource createLibraryNewFolderCounter() {
        // new_folder_counter follows the bare netdisk key (7272 + 57 + 1 = 7330). The bare
        // new_folder key is placed after the new_folder_* entries.
        return new StringResource("string:feature_left_side_library_new_folder_counter", "feature_left_side_library_new_folder_counter", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7330L, 64L)));
    }

    public static final StringResource createLibraryNewFolderDone() {
        return new StringResource("string:feature_left_side_library_new_folder_done", "feature_left_side_library_new_folder_done", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7395L, 57L)));
    }

    public static final StringResource createLibraryNewFolderErrorEmpty() {
        return new StringResource("string:feature_left_side_library_new_folder_error_empty", "feature_left_side_library_new_folder_error_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7453L, 88L)));
    }

    public static final StringResource createLibraryNewFolderErrorFailed() {
        return new StringResource("string:feature_left_side_library_new_folder_error_failed", "feature_left_side_library_new_folder_error_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7542L, 101L)));
    }

    public static final StringResource createLibraryNewFolderErrorIllegalChar() {
        return new StringResource("string:feature_left_side_library_new_folder_error_illegal_char", "feature_left_side_library_new_folder_error_illegal_char", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7644L, 119L)));
    }

    public static final StringResource getAutomations(StringResources receiver) {
        // The receiver is used only in this check. The value returned does not depend on which
        // StringResources instance is passed, so any non-null instance yields the same resource.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // The cast holds because this field's lambda returns the result of createAutomations,
        // which is declared to return KeyedSet.
        return (StringResource) automations.getValue();
    }

    public static final StringResource getAwaitingApproval(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) awaitingApproval.getValue();
    }

    public static final StringResource getBackToHome(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) backToHome.getValue();
    }

    public static final StringResource getCancel(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) cancel.getValue();
    }

    public static final StringResource getCollapse(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) collapse.getValue();
    }

    public static final StringResource getConfirmDeleteProjectContent(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) confirmDeleteProjectContent.getValue();
    }

    public static final StringResource getConfirmDeleteProjectTitle(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) confirmDeleteProjectTitle.getValue();
    }

    public static final StringResource getDefaultProjectName(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) defaultProjectName.getValue();
    }

    public static final StringResource getDelete(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) delete.getValue();
    }

    public static final StringResource getDeviceCloud(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) deviceCloud.getValue();
    }

    public static final StringResource getDeviceTemplate(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) deviceTemplate.getValue();
    }

    public static final StringResource getDone(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) done.getValue();
    }

    public static final StringResource getEmptySessions(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) emptySessions.getValue();
    }

    public static final StringResource getExpertSkill(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) expertSkill.getValue();
    }

    public static final StringResource getGroupPinned(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) groupPinned.getValue();
    }

    public static final StringResource getGroupProjects(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) groupProjects.getValue();
    }

    public static final StringResource getGroupSessions(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) groupSessions.getValue();
    }

    public static final StringResource getLibrary(StringResources receiver) {
        // The bare library key read here is the one stored far later in the file than the
        // library_* keys. Nothing in this getter depends on that position.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) library.getValue();
    }

    public static final StringResource getLibraryActionAsk(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryActionAsk.getValue();
    }

    public static final StringResource getLibraryActionClearRecord(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryActionClearRecord.getValue();
    }

    public static final StringResource getLibraryActionDelete(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryActionDelete.getValue();
    }

    public static final StringResource getLibraryActionDownload(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryActionDownload.getValue();
    }

    public static final StringResource getLibraryActionMove(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryActionMove.getValue();
    }

    public static final StringResource getLibraryActionPending(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryActionPending.getValue();
    }

    public static final StringResource getLibraryActionRename(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryActionRename.getValue();
    }

    public static final StringResource getLibraryActionUploadNetdisk(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryActionUploadNetdisk.getValue();
    }

    public static final StringResource getLibraryActionViewInChat(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryActionViewInChat.getValue();
    }

    public static final StringResource getLibraryAddFile(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryAddFile.getValue();
    }

    public static final StringResource getLibraryAllFiles(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryAllFiles.getValue();
    }

    public static final StringResource getLibraryAppCountHint(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryAppCountHint.getValue();
    }

    public static final StringResource getLibraryAppNameEmpty(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryAppNameEmpty.getValue();
    }

    public static final StringResource getLibraryAuthHint(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryAuthHint.getValue();
    }

    public static final StringResource getLibraryAuthorize(StringResources receiver) {
        // The authorize getter and its create method must stay paired with each other, not with
        // the neighbouring authorize_failed or authorize_success entries.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryAuthorize.getValue();
    }

    public static final StringResource getLibraryAuthorizeFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryAuthorizeFailed.getValue();
    }

    public static final StringResource getLibraryAuthorizeSuccess(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryAuthorizeSuccess.getValue();
    }

    public static final StringResource getLibraryAuthorizing(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryAuthorizing.getValue();
    }

    public static final StringResource getLibraryBack(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryBack.getValue();
    }

    public static final StringResource getLibraryCancel(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryCancel.getValue();
    }

    public static final StringResource getLibraryClearRecordSuccess(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryClearRecordSuccess.getValue();
    }

    public static final StringResource getLibraryCollapse(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryCollapse.getValue();
    }

    public static final StringResource getLibraryCreate(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryCreate.getValue();
    }

    public static final StringResource getLibraryDeleteConfirmAppAck(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDeleteConfirmAppAck.getValue();
    }

    public static final StringResource getLibraryDeleteConfirmAppMessage(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDeleteConfirmAppMessage.getValue();
    }

    public static final StringResource getLibraryDeleteConfirmAppTitle(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDeleteConfirmAppTitle.getValue();
    }

    public static final StringResource getLibraryDeleteConfirmChatMessage(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDeleteConfirmChatMessage.getValue();
    }

    public static final StringResource getLibraryDeleteConfirmChatTitle(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDeleteConfirmChatTitle.getValue();
    }

    public static final StringResource getLibraryDeleteConfirmMessage(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDeleteConfirmMessage.getValue();
    }

    public static final StringResource getLibraryDeleteConfirmProjectMessage(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDeleteConfirmProjectMessage.getValue();
    }

    public static final StringResource getLibraryDeleteConfirmProjectTitle(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDeleteConfirmProjectTitle.getValue();
    }

    public static final StringResource getLibraryDeleteConfirmTitle(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDeleteConfirmTitle.getValue();
    }

    public static final StringResource getLibraryDeletePartialFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDeletePartialFailed.getValue();
    }

    public static final StringResource getLibraryDeleteSubmitting(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDeleteSubmitting.getValue();
    }

    public static final StringResource getLibraryDeleteSuccess(StringResources receiver) {
        // This reads the bare delete_success entry, not one of the app, chat or project variants
        // beside it.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDeleteSuccess.getValue();
    }

    public static final StringResource getLibraryDeleteSuccessApp(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDeleteSuccessApp.getValue();
    }

    public static final StringResource getLibraryDeleteSuccessChat(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDeleteSuccessChat.getValue();
    }

    public static final StringResource getLibraryDeleteSuccessProject(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDeleteSuccessProject.getValue();
    }

    public static final StringResource getLibraryDocPreviewFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDocPreviewFailed.getValue();
    }

    public static final StringResource getLibraryDownloadFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDownloadFailed.getValue();
    }

    public static final StringResource getLibraryDownloadPartialFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDownloadPartialFailed.getValue();
    }

    public static final StringResource getLibraryDownloadSuccess(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDownloadSuccess.getValue();
    }

    public static final StringResource getLibraryDownloading(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryDownloading.getValue();
    }

    public static final StringResource getLibraryEmpty(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryEmpty.getValue();
    }

    public static final StringResource getLibraryExitSelection(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryExitSelection.getValue();
    }

    public static final StringResource getLibraryExpand(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryExpand.getValue();
    }

    public static final StringResource getLibraryFileOpFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryFileOpFailed.getValue();
    }

    public static final StringResource getLibraryFileOperating(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryFileOperating.getValue();
    }

    public static final StringResource getLibraryFilter(StringResources receiver) {
        // This reads the bare filter entry, which the file places after all the filter_* entries.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryFilter.getValue();
    }

    public static final StringResource getLibraryFilterAll(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryFilterAll.getValue();
    }

    public static final StringResource getLibraryFilterApp(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryFilterApp.getValue();
    }

    public static final StringResource getLibraryFilterDocument(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryFilterDocument.getValue();
    }

    public static final StringResource getLibraryFilterImage(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryFilterImage.getValue();
    }

    public static final StringResource getLibraryFilterOther(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryFilterOther.getValue();
    }

    public static final StringResource getLibraryFilterSound(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryFilterSound.getValue();
    }

    public static final StringResource getLibraryFilterVideo(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryFilterVideo.getValue();
    }

    public static final StringResource getLibraryLoadFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryLoadFailed.getValue();
    }

    public static final StringResource getLibraryLoadMoreFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryLoadMoreFailed.getValue();
    }

    public static final StringResource getLibraryMinutesUnsupported(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryMinutesUnsupported.getValue();
    }

    public static final StringResource getLibraryMoveDup(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryMoveDup.getValue();
    }

    public static final StringResource getLibraryMoveSuccess(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryMoveSuccess.getValue();
    }

    public static final StringResource getLibraryMyFiles(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryMyFiles.getValue();
    }

    public static final StringResource getLibraryNameTooLong(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNameTooLong.getValue();
    }

    public static final StringResource getLibraryNetdisk(StringResources receiver) {
        // This reads the bare netdisk entry, not one of the netdisk_* variants.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNetdisk.getValue();
    }

    public static final StringResource getLibraryNetdiskTargetTitle(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNetdiskTargetTitle.getValue();
    }

    public static final StringResource getLibraryNetdiskUploadFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNetdiskUploadFailed.getValue();
    }

    public static final StringResource getLibraryNetdiskUploadPartialFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNetdiskUploadPartialFailed.getValue();
    }

    public static final StringResource getLibraryNetdiskUploadPartialStorageFull(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNetdiskUploadPartialStorageFull.getValue();
    }

    public static final StringResource getLibraryNetdiskUploading(StringResources receiver) {
        // uploading and uploading_close are separate keys with their own pairs. Swapping the two
        // fields would show the other text without any error.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNetdiskUploading.getValue();
    }

    public static final StringResource getLibraryNetdiskUploadingClose(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNetdiskUploadingClose.getValue();
    }

    public static final StringResource getLibraryNetdiskUploadStorageFull(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNetdiskUploadStorageFull.getValue();
    }

    public static final StringResource getLibraryNetdiskUploadSuccess(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNetdiskUploadSuccess.getValue();
    }

    public static final StringResource getLibraryNewFolder(StringResources receiver) {
        // This reads the bare new_folder entry, whose pair does not follow from the new_folder_*
        // entries before it in this class.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNewFolder.getValue();
    }

    public static final StringResource getLibraryNewFolderCounter(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNewFolderCounter.getValue();
    }

    public static final StringResource getLibraryNewFolderDone(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNewFolderDone.getValue();
    }

    public static final StringResource getLibraryNewFolderErrorEmpty(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNewFolderErrorEmpty.getValue();
    }

    public static final StringResource getLibraryNewFolderErrorFailed(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNewFolderErrorFailed.getValue();
    }

    public static final StringResource getLibraryNewFolderErrorIllegalChar(StringResources receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return (StringResource) libraryNewFolderErrorIllegalChar.getValue();
    }
}
