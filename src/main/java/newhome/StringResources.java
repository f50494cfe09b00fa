package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Every item below points into the same .cvr file. In the shown items, each first number plus its
 * second number plus one gives the first number of another item. This ties the pairs into one
 * chain, so a single pair cannot change on its own.
 */
public abstract class StringResources {
    /**
     * Field initializers can call the create methods declared further down, because those are
     * static methods.
     */
    public static final Lazy FEATURE_LEFT_SIDE_REMOTE_CONNECTION_UNNAMED_DEVICE = kotlin.LazyKt.lazy(() -> createFeatureLeftSideRemoteConnectionUnnamedDevice());
    public static final Lazy FEATURE_LEFT_SIDE_REMOVE = kotlin.LazyKt.lazy(() -> createFeatureLeftSideRemove());
    public static final Lazy FEATURE_LEFT_SIDE_RENAME = kotlin.LazyKt.lazy(() -> createFeatureLeftSideRename());
    public static final Lazy FEATURE_LEFT_SIDE_RENAME_EMPTY = kotlin.LazyKt.lazy(() -> createFeatureLeftSideRenameEmpty());
    public static final Lazy FEATURE_LEFT_SIDE_RENAME_FAILED = kotlin.LazyKt.lazy(() -> createFeatureLeftSideRenameFailed());
    public static final Lazy FEATURE_LEFT_SIDE_RENAME_PLACEHOLDER = kotlin.LazyKt.lazy(() -> createFeatureLeftSideRenamePlaceholder());
    public static final Lazy FEATURE_LEFT_SIDE_RENAME_PROJECT_TITLE = kotlin.LazyKt.lazy(() -> createFeatureLeftSideRenameProjectTitle());
    public static final Lazy FEATURE_LEFT_SIDE_RENAME_SESSION_TITLE = kotlin.LazyKt.lazy(() -> createFeatureLeftSideRenameSessionTitle());
    public static final Lazy FEATURE_LEFT_SIDE_RENAME_SUCCESS = kotlin.LazyKt.lazy(() -> createFeatureLeftSideRenameSuccess());
    public static final Lazy FEATURE_LEFT_SIDE_RENAME_TOO_LONG = kotlin.LazyKt.lazy(() -> createFeatureLeftSideRenameTooLong());
    public static final Lazy FEATURE_LEFT_SIDE_RETRY = kotlin.LazyKt.lazy(() -> createFeatureLeftSideRetry());
    public static final Lazy FEATURE_LEFT_SIDE_SEARCH = kotlin.LazyKt.lazy(() -> createFeatureLeftSideSearch());
    public static final Lazy FEATURE_LEFT_SIDE_SESSION_DELETE_BUSY = kotlin.LazyKt.lazy(() -> createFeatureLeftSideSessionDeleteBusy());
    public static final Lazy FEATURE_LEFT_SIDE_SESSION_DELETE_FAILED = kotlin.LazyKt.lazy(() -> createFeatureLeftSideSessionDeleteFailed());
    public static final Lazy FEATURE_LEFT_SIDE_SESSION_DELETE_UNAVAILABLE = kotlin.LazyKt.lazy(() -> createFeatureLeftSideSessionDeleteUnavailable());
    public static final Lazy FEATURE_LEFT_SIDE_SESSION_DELETE_UNKNOWN = kotlin.LazyKt.lazy(() -> createFeatureLeftSideSessionDeleteUnknown());
    public static final Lazy FEATURE_LEFT_SIDE_SESSION_DELETED = kotlin.LazyKt.lazy(() -> createFeatureLeftSideSessionDeleted());
    public static final Lazy FEATURE_LEFT_SIDE_SETTINGS = kotlin.LazyKt.lazy(() -> createFeatureLeftSideSettings());
    public static final Lazy FEATURE_LEFT_SIDE_SWITCH_IDENTITY = kotlin.LazyKt.lazy(() -> createFeatureLeftSideSwitchIdentity());
    public static final Lazy FEATURE_LEFT_SIDE_TEMPLATE_FILES = kotlin.LazyKt.lazy(() -> createFeatureLeftSideTemplateFiles());
    public static final Lazy FEATURE_LEFT_SIDE_TEMPLATE_FILES_HINT = kotlin.LazyKt.lazy(() -> createFeatureLeftSideTemplateFilesHint());
    public static final Lazy FEATURE_LEFT_SIDE_UNNAMED_PROJECT = kotlin.LazyKt.lazy(() -> createFeatureLeftSideUnnamedProject());
    public static final Lazy FEATURE_LEFT_SIDE_UNNAMED_SESSION = kotlin.LazyKt.lazy(() -> createFeatureLeftSideUnnamedSession());
    public static final Lazy FEATURE_LEFT_SIDE_UNPIN = kotlin.LazyKt.lazy(() -> createFeatureLeftSideUnpin());
    public static final Lazy FEATURE_LEFT_SIDE_USE_PROJECT = kotlin.LazyKt.lazy(() -> createFeatureLeftSideUseProject());
    public static final Lazy FEATURE_LEFT_SIDE_VIEW_MORE = kotlin.LazyKt.lazy(() -> createFeatureLeftSideViewMore());
    public static final Lazy FEATURE_LEFT_SIDE_VIP_OPEN = kotlin.LazyKt.lazy(() -> createFeatureLeftSideVipOpen());
    public static final Lazy FEATURE_LEFT_SIDE_VIP_RENEW = kotlin.LazyKt.lazy(() -> createFeatureLeftSideVipRenew());
    public static final Lazy REMOTE_DEVICE_AUTHORIZATION_TITLE = kotlin.LazyKt.lazy(() -> createRemoteDeviceAuthorizationTitle());
    public static final Lazy REMOTE_DEVICE_AUTHORIZE = kotlin.LazyKt.lazy(() -> createRemoteDeviceAuthorize());
    public static final Lazy REMOTE_DEVICE_CONTROL = kotlin.LazyKt.lazy(() -> createRemoteDeviceControl());
    public static final Lazy REMOTE_DEVICE_REMOVE = kotlin.LazyKt.lazy(() -> createRemoteDeviceRemove());
    public static final Lazy REMOTE_DEVICE_REMOVE_DESCRIPTION = kotlin.LazyKt.lazy(() -> createRemoteDeviceRemoveDescription());
    public static final Lazy REMOTE_DEVICE_REMOVE_FAILED = kotlin.LazyKt.lazy(() -> createRemoteDeviceRemoveFailed());
    public static final Lazy REMOTE_DEVICE_REMOVE_LOGOUT = kotlin.LazyKt.lazy(() -> createRemoteDeviceRemoveLogout());
    public static final Lazy REMOTE_DEVICE_REMOVE_SUCCESS = kotlin.LazyKt.lazy(() -> createRemoteDeviceRemoveSuccess());
    public static final Lazy REMOTE_DEVICE_REMOVE_TITLE = kotlin.LazyKt.lazy(() -> createRemoteDeviceRemoveTitle());
    
    /**
     * The receiver is only null-checked. The result depends on the static field alone, whichever
     * AppStrings instance is passed.
     */
    public static final StringResource getFeatureLeftSideRemove(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_REMOVE.getValue();
    }
    
    public static final StringResource getFeatureLeftSideRename(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_RENAME.getValue();
    }
    
    public static final StringResource getFeatureLeftSideRenameEmpty(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_RENAME_EMPTY.getValue();
    }
    
    public static final StringResource getFeatureLeftSideRenameFailed(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_RENAME_FAILED.getValue();
    }
    
    public static final StringResource getFeatureLeftSideRenamePlaceholder(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_RENAME_PLACEHOLDER.getValue();
    }
    
    public static final StringResource getFeatureLeftSideRenameProjectTitle(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_RENAME_PROJECT_TITLE.getValue();
    }
    
    public static final StringResource getFeatureLeftSideRenameSessionTitle(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_RENAME_SESSION_TITLE.getValue();
    }
    
    public static final StringResource getFeatureLeftSideRenameSuccess(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_RENAME_SUCCESS.getValue();
    }
    
    public static final StringResource getFeatureLeftSideRenameTooLong(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_RENAME_TOO_LONG.getValue();
    }
    
    public static final StringResource getFeatureLeftSideRetry(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_RETRY.getValue();
    }
    
    public static final StringResource getFeatureLeftSideSearch(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_SEARCH.getValue();
    }
    
    public static final StringResource getFeatureLeftSideSessionDeleteBusy(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_SESSION_DELETE_BUSY.getValue();
    }
    
    public static final StringResource getFeatureLeftSideSessionDeleteFailed(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_SESSION_DELETE_FAILED.getValue();
    }
    
    public static final StringResource getFeatureLeftSideSessionDeleteUnavailable(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_SESSION_DELETE_UNAVAILABLE.getValue();
    }
    
    public static final StringResource getFeatureLeftSideSessionDeleteUnknown(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_SESSION_DELETE_UNKNOWN.getValue();
    }
    
    public static final StringResource getFeatureLeftSideSessionDeleted(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_SESSION_DELETED.getValue();
    }
    
    public static final StringResource getFeatureLeftSideSwitchIdentity(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_SWITCH_IDENTITY.getValue();
    }
    
    public static final StringResource getFeatureLeftSideTemplateFiles(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_TEMPLATE_FILES.getValue();
    }
    
    public static final StringResource getFeatureLeftSideTemplateFilesHint(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_TEMPLATE_FILES_HINT.getValue();
    }
    
    public static final StringResource getFeatureLeftSideUnnamedProject(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_UNNAMED_PROJECT.getValue();
    }
    
    public static final StringResource getFeatureLeftSideUnnamedSession(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_UNNAMED_SESSION.getValue();
    }
    
    public static final StringResource getFeatureLeftSideUnpin(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_UNPIN.getValue();
    }
    
    public static final StringResource getFeatureLeftSideUseProject(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_USE_PROJECT.getValue();
    }
    
    public static final StringResource getFeatureLeftSideViewMore(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_VIEW_MORE.getValue();
    }
    
    public static final StringResource getRemoteDeviceAuthorizationTitle(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.REMOTE_DEVICE_AUTHORIZATION_TITLE.getValue();
    }
    
    public static final StringResource getRemoteDeviceAuthorize(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.REMOTE_DEVICE_AUTHORIZE.getValue();
    }
    
    public static final StringResource getRemoteDeviceControl(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.REMOTE_DEVICE_CONTROL.getValue();
    }
    
    public static final StringResource getRemoteDeviceRemove(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.REMOTE_DEVICE_REMOVE.getValue();
    }
    
    public static final StringResource getRemoteDeviceRemoveDescription(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.REMOTE_DEVICE_REMOVE_DESCRIPTION.getValue();
    }
    
    public static final StringResource getRemoteDeviceRemoveFailed(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.REMOTE_DEVICE_REMOVE_FAILED.getValue();
    }
    
    public static final StringResource getRemoteDeviceRemoveLogout(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.REMOTE_DEVICE_REMOVE_LOGOUT.getValue();
    }
    
    public static final StringResource getRemoteDeviceRemoveSuccess(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.REMOTE_DEVICE_REMOVE_SUCCESS.getValue();
    }
    
    public static final StringResource getRemoteDeviceRemoveTitle(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.REMOTE_DEVICE_REMOVE_TITLE.getValue();
    }
    
    /**
     * 15648 + 78 + 1 = 15727, which no shown item starts at. The next shown item is remove, at
     * 15787.
     */
    public static final StringResource createFeatureLeftSideRemoteConnectionUnnamedDevice() {
        return new StringResource("string:feature_left_side_remote_connection_unnamed_device", "feature_left_side_remote_connection_unnamed_device", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15648L, 78L)));
    }
    
    /**
     * 15787 + 40 + 1 = 15828, where the rename_empty item starts.
     */
    public static final StringResource createFeatureLeftSideRemove() {
        return new StringResource("string:feature_left_side_remove", "feature_left_side_remove", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15787L, 40L)));
    }
    
    /**
     * This item sits after rename_too_long, not before it: 16231 + 85 + 1 = 16317. It ends where
     * retry starts: 16317 + 44 + 1 = 16362.
     */
    public static final StringResource createFeatureLeftSideRename() {
        return new StringResource("string:feature_left_side_rename", "feature_left_side_rename", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16317L, 44L)));
    }
    
    /**
     * 15828 + 62 + 1 = 15891, where the rename_failed item starts.
     */
    public static final StringResource createFeatureLeftSideRenameEmpty() {
        return new StringResource("string:feature_left_side_rename_empty", "feature_left_side_rename_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15828L, 62L)));
    }
    
    /**
     * 15891 + 71 + 1 = 15963, where the rename_placeholder item starts.
     */
    public static final StringResource createFeatureLeftSideRenameFailed() {
        return new StringResource("string:feature_left_side_rename_failed", "feature_left_side_rename_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15891L, 71L)));
    }
    
    /**
     * 15963 + 64 + 1 = 16028, where the rename_project_title item starts.
     */
    public static final StringResource createFeatureLeftSideRenamePlaceholder() {
        return new StringResource("string:feature_left_side_rename_placeholder", "feature_left_side_rename_placeholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15963L, 64L)));
    }
    
    /**
     * 16028 + 70 + 1 = 16099, where the rename_session_title item starts.
     */
    public static final StringResource createFeatureLeftSideRenameProjectTitle() {
        return new StringResource("string:feature_left_side_rename_project_title", "feature_left_side_rename_project_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16028L, 70L)));
    }
    
    /**
     * 16099 + 70 + 1 = 16170, where the rename_success item starts.
     */
    public static final StringResource createFeatureLeftSideRenameSessionTitle() {
        return new StringResource("string:feature_left_side_rename_session_title", "feature_left_side_rename_session_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16099L, 70L)));
    }
    
    /**
     * 16170 + 60 + 1 = 16231, where the rename_too_long item starts.
     */
    public static final StringResource createFeatureLeftSideRenameSuccess() {
        return new StringResource("string:feature_left_side_rename_success", "feature_left_side_rename_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16170L, 60L)));
    }
    
    /**
     * 16231 + 85 + 1 = 16317, where the plain rename item starts.
     */
    public static final StringResource createFeatureLeftSideRenameTooLong() {
        return new StringResource("string:feature_left_side_rename_too_long", "feature_left_side_rename_too_long", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16231L, 85L)));
    }
    
    /**
     * 16362 + 39 + 1 = 16402, where the search item starts.
     */
    public static final StringResource createFeatureLeftSideRetry() {
        return new StringResource("string:feature_left_side_retry", "feature_left_side_retry", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16362L, 39L)));
    }
    
    /**
     * This follows vip_renew (17634 + 51 + 1 = 17686). 17686 + 77 + 1 = 17764, where authorize
     * starts.
     */
    public static final StringResource createRemoteDeviceAuthorizationTitle() {
        return new StringResource("string:remote_device_authorization_title", "remote_device_authorization_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17686L, 77L)));
    }
    
    /**
     * 16402 + 40 + 1 = 16443, where the session_delete_busy item starts.
     */
    public static final StringResource createFeatureLeftSideSearch() {
        return new StringResource("string:feature_left_side_search", "feature_left_side_search", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16402L, 40L)));
    }
    
    /**
     * 17764 + 39 + 1 = 17804, where the control item starts.
     */
    public static final StringResource createRemoteDeviceAuthorize() {
        return new StringResource("string:remote_device_authorize", "remote_device_authorize", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17764L, 39L)));
    }
    
    /**
     * 16443 + 169 + 1 = 16613, where the session_delete_failed item starts.
     */
    public static final StringResource createFeatureLeftSideSessionDeleteBusy() {
        return new StringResource("string:feature_left_side_session_delete_busy", "feature_left_side_session_delete_busy", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16443L, 169L)));
    }
    
    /**
     * 17804 + 37 + 1 = 17842, where the remove_description item starts.
     */
    public static final StringResource createRemoteDeviceControl() {
        return new StringResource("string:remote_device_control", "remote_device_control", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17804L, 37L)));
    }
    
    /**
     * 16613 + 87 + 1 = 16701, where the session_delete_unavailable item starts.
     */
    public static final StringResource createFeatureLeftSideSessionDeleteFailed() {
        return new StringResource("string:feature_left_side_session_delete_failed", "feature_left_side_session_delete_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16613L, 87L)));
    }
    
    /**
     * This comes right after remote_device_remove_title (18172 + 70 + 1 = 18243). 18243 + 36 + 1 =
     * 18280, which no shown item starts at.
     */
    public static final StringResource createRemoteDeviceRemove() {
        return new StringResource("string:remote_device_remove", "remote_device_remove", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 18243L, 36L)));
    }
    
    /**
     * 16701 + 120 + 1 = 16822, where the session_delete_unknown item starts.
     */
    public static final StringResource createFeatureLeftSideSessionDeleteUnavailable() {
        return new StringResource("string:feature_left_side_session_delete_unavailable", "feature_left_side_session_delete_unavailable", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16701L, 120L)));
    }
    
    /**
     * 17842 + 108 + 1 = 17951, where the remove_failed item starts.
     */
    public static final StringResource createRemoteDeviceRemoveDescription() {
        return new StringResource("string:remote_device_remove_description", "remote_device_remove_description", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17842L, 108L)));
    }
    
    /**
     * 16822 + 152 + 1 = 16975, where the session_deleted item starts.
     */
    public static final StringResource createFeatureLeftSideSessionDeleteUnknown() {
        return new StringResource("string:feature_left_side_session_delete_unknown", "feature_left_side_session_delete_unknown", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16822L, 152L)));
    }
    
    /**
     * 17951 + 67 + 1 = 18019, where the remove_logout item starts.
     */
    public static final StringResource createRemoteDeviceRemoveFailed() {
        return new StringResource("string:remote_device_remove_failed", "remote_device_remove_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17951L, 67L)));
    }
    
    /**
     * 16975 + 65 + 1 = 17041, where the settings item starts.
     */
    public static final StringResource createFeatureLeftSideSessionDeleted() {
        return new StringResource("string:feature_left_side_session_deleted", "feature_left_side_session_deleted", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16975L, 65L)));
    }
    
    /**
     * 18019 + 83 + 1 = 18103, where the remove_success item starts.
     */
    public static final StringResource createRemoteDeviceRemoveLogout() {
        return new StringResource("string:remote_device_remove_logout", "remote_device_remove_logout", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 18019L, 83L)));
    }
    
    /**
     * 17041 + 42 + 1 = 17084, where the switch_identity item starts.
     */
    public static final StringResource createFeatureLeftSideSettings() {
        return new StringResource("string:feature_left_side_settings", "feature_left_side_settings", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17041L, 42L)));
    }
    
    /**
     * 18103 + 68 + 1 = 18172, where the remove_title item starts.
     */
    public static final StringResource createRemoteDeviceRemoveSuccess() {
        return new StringResource("string:remote_device_remove_success", "remote_device_remove_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 18103L, 68L)));
    }
    
    /**
     * 17084 + 57 + 1 = 17142, where template_files_hint starts, ahead of template_files.
     */
    public static final StringResource createFeatureLeftSideSwitchIdentity() {
        return new StringResource("string:feature_left_side_switch_identity", "feature_left_side_switch_identity", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17084L, 57L)));
    }
    
    /**
     * 18172 + 70 + 1 = 18243, where the plain remote_device_remove item starts.
     */
    public static final StringResource createRemoteDeviceRemoveTitle() {
        return new StringResource("string:remote_device_remove_title", "remote_device_remove_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 18172L, 70L)));
    }
    
    /**
     * This follows the hint (17142 + 101 + 1 = 17244). 17244 + 56 + 1 = 17301, where
     * unnamed_project starts.
     */
    public static final StringResource createFeatureLeftSideTemplateFiles() {
        return new StringResource("string:feature_left_side_template_files", "feature_left_side_template_files", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17244L, 56L)));
    }
    
    /**
     * 17142 + 101 + 1 = 17244, where the template_files item starts.
     */
    public static final StringResource createFeatureLeftSideTemplateFilesHint() {
        return new StringResource("string:feature_left_side_template_files_hint", "feature_left_side_template_files_hint", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17142L, 101L)));
    }
    
    /**
     * 17301 + 61 + 1 = 17363, where the unnamed_session item starts.
     */
    public static final StringResource createFeatureLeftSideUnnamedProject() {
        return new StringResource("string:feature_left_side_unnamed_project", "feature_left_side_unnamed_project", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17301L, 61L)));
    }
    
    /**
     * 17363 + 61 + 1 = 17425, where the unpin item starts.
     */
    public static final StringResource createFeatureLeftSideUnnamedSession() {
        return new StringResource("string:feature_left_side_unnamed_session", "feature_left_side_unnamed_session", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17363L, 61L)));
    }
    
    /**
     * 17425 + 47 + 1 = 17473, where the use_project item starts.
     */
    public static final StringResource createFeatureLeftSideUnpin() {
        return new StringResource("string:feature_left_side_unpin", "feature_left_side_unpin", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17425L, 47L)));
    }
    
    /**
     * 17473 + 57 + 1 = 17531, where the view_more item starts.
     */
    public static final StringResource createFeatureLeftSideUseProject() {
        return new StringResource("string:feature_left_side_use_project", "feature_left_side_use_project", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17473L, 57L)));
    }
    
    /**
     * 17531 + 51 + 1 = 17583, where the vip_open item starts.
     */
    public static final StringResource createFeatureLeftSideViewMore() {
        return new StringResource("string:feature_left_side_view_more", "feature_left_side_view_more", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17531L, 51L)));
    }
    
    /**
     * 17583 + 50 + 1 = 17634, where the vip_renew item starts.
     */
    public static final StringResource createFeatureLeftSideVipOpen() {
        return new StringResource("string:feature_left_side_vip_open", "feature_left_side_vip_open", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17583L, 50L)));
    }
    
    /**
     * 17634 + 51 + 1 = 17686, where remote_device_authorization_title starts.
     */
    public static final StringResource createFeatureLeftSideVipRenew() {
        return new StringResource("string:feature_left_side_vip_renew", "feature_left_side_vip_renew", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17634L, 51L)));
    }
    
    public static final StringResource getFeatureLeftSideRemoteConnectionUnnamedDevice(final AppStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "<this>");
        return (StringResource)StringResources.FEATURE_LEFT_SIDE_REMOTE_CONNECTION_UNNAMED_DEVICE.getValue();
    }
}
