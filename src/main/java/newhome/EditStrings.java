package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Lazily created string resources of the edit feature and their accessors.
 */
public abstract class EditStrings {
  /**
   * kotlin.LazyKt.lazy without a mode argument uses the synchronized mode. The first getValue runs
   * the initializer under a lock, and every later call from any thread gets that same KeyedSet. If
   * the initializer throws, nothing is stored and the next getValue runs it again. Each field here
   * must call the create method of the same name. Every initializer returns a KeyedSet, so a
   * mismatched pairing would hand out another string's data without any error.
   */
  public static final Lazy addAttachment = kotlin.LazyKt.lazy(() -> createAddAttachment());

  public static final Lazy addPanelAlbum = kotlin.LazyKt.lazy(() -> createAddPanelAlbum());

  public static final Lazy addPanelCamera = kotlin.LazyKt.lazy(() -> createAddPanelCamera());

  public static final Lazy addPanelClose = kotlin.LazyKt.lazy(() -> createAddPanelClose());

  public static final Lazy addPanelCloudFile = kotlin.LazyKt.lazy(() -> createAddPanelCloudFile());

  public static final Lazy addPanelLocalFile = kotlin.LazyKt.lazy(() -> createAddPanelLocalFile());

  public static final Lazy addPanelScan = kotlin.LazyKt.lazy(() -> createAddPanelScan());

  public static final Lazy addPanelTitle = kotlin.LazyKt.lazy(() -> createAddPanelTitle());

  public static final Lazy aiDisclaimer = kotlin.LazyKt.lazy(() -> createAiDisclaimer());

  public static final Lazy attachmentFolder = kotlin.LazyKt.lazy(() -> createAttachmentFolder());

  public static final Lazy attachmentLimit = kotlin.LazyKt.lazy(() -> createAttachmentLimit());

  public static final Lazy audioPermissionDesc = kotlin.LazyKt.lazy(() -> createAudioPermissionDesc());

  public static final Lazy audioPermissionPurposeDesc = kotlin.LazyKt.lazy(() -> createAudioPermissionPurposeDesc());

  public static final Lazy audioPermissionPurposeTitle = kotlin.LazyKt.lazy(() -> createAudioPermissionPurposeTitle());

  public static final Lazy audioPermissionTitle = kotlin.LazyKt.lazy(() -> createAudioPermissionTitle());

  public static final Lazy cameraPermissionPurposeDesc = kotlin.LazyKt.lazy(() -> createCameraPermissionPurposeDesc());

  public static final Lazy cameraPermissionPurposeTitle = kotlin.LazyKt.lazy(() -> createCameraPermissionPurposeTitle());

  public static final Lazy chatStop = kotlin.LazyKt.lazy(() -> createChatStop());

  public static final Lazy cloudPanelAuthConfirm = kotlin.LazyKt.lazy(() -> createCloudPanelAuthConfirm());

  public static final Lazy cloudPanelAuthFailed = kotlin.LazyKt.lazy(() -> createCloudPanelAuthFailed());

  public static final Lazy cloudPanelAuthSuccess = kotlin.LazyKt.lazy(() -> createCloudPanelAuthSuccess());

  public static final Lazy cloudPanelAuthTip = kotlin.LazyKt.lazy(() -> createCloudPanelAuthTip());

  public static final Lazy cloudPanelClose = kotlin.LazyKt.lazy(() -> createCloudPanelClose());

  public static final Lazy cloudPanelConfirm = kotlin.LazyKt.lazy(() -> createCloudPanelConfirm());

  public static final Lazy cloudPanelEmpty = kotlin.LazyKt.lazy(() -> createCloudPanelEmpty());

  public static final Lazy cloudPanelFolderOnly = kotlin.LazyKt.lazy(() -> createCloudPanelFolderOnly());

  public static final Lazy cloudPanelLoadFailed = kotlin.LazyKt.lazy(() -> createCloudPanelLoadFailed());

  public static final Lazy cloudPanelNewFolder = kotlin.LazyKt.lazy(() -> createCloudPanelNewFolder());

  public static final Lazy cloudPanelNewFolderCancel = kotlin.LazyKt.lazy(() -> createCloudPanelNewFolderCancel());

  public static final Lazy cloudPanelNewFolderCounter = kotlin.LazyKt.lazy(() -> createCloudPanelNewFolderCounter());

  public static final Lazy cloudPanelNewFolderDefaultName = kotlin.LazyKt.lazy(() -> createCloudPanelNewFolderDefaultName());

  public static final Lazy cloudPanelNewFolderDone = kotlin.LazyKt.lazy(() -> createCloudPanelNewFolderDone());

  public static final Lazy cloudPanelNewFolderErrorEmpty = kotlin.LazyKt.lazy(() -> createCloudPanelNewFolderErrorEmpty());

  public static final Lazy cloudPanelNewFolderErrorFailed = kotlin.LazyKt.lazy(() -> createCloudPanelNewFolderErrorFailed());

  public static final Lazy cloudPanelNewFolderErrorIllegalChar = kotlin.LazyKt.lazy(() -> createCloudPanelNewFolderErrorIllegalChar());

  public static final Lazy cloudPanelNewFolderErrorIllegalName = kotlin.LazyKt.lazy(() -> createCloudPanelNewFolderErrorIllegalName());

  public static final Lazy cloudPanelNewFolderSubmitting = kotlin.LazyKt.lazy(() -> createCloudPanelNewFolderSubmitting());

  public static final Lazy cloudPanelSelectLimit = kotlin.LazyKt.lazy(() -> createCloudPanelSelectLimit());

  public static final Lazy cloudPanelTabClouddisk = kotlin.LazyKt.lazy(() -> createCloudPanelTabClouddisk());

  public static final Lazy cloudPanelTabNetdisk = kotlin.LazyKt.lazy(() -> createCloudPanelTabNetdisk());

  public static final Lazy deviceFolderNameEmpty = kotlin.LazyKt.lazy(() -> createDeviceFolderNameEmpty());

  public static final Lazy deviceFolderNameIllegalChar = kotlin.LazyKt.lazy(() -> createDeviceFolderNameIllegalChar());

  public static final Lazy deviceGuideCopyFailed = kotlin.LazyKt.lazy(() -> createDeviceGuideCopyFailed());

  public static final Lazy deviceGuideCopySuccess = kotlin.LazyKt.lazy(() -> createDeviceGuideCopySuccess());

  public static final Lazy expertRemove = kotlin.LazyKt.lazy(() -> createExpertRemove());

  public static final Lazy homeGuideRemoteDetail = kotlin.LazyKt.lazy(() -> createHomeGuideRemoteDetail());

  public static final Lazy homeGuideRemoteTitle = kotlin.LazyKt.lazy(() -> createHomeGuideRemoteTitle());

  public static final Lazy homeGuideUpload = kotlin.LazyKt.lazy(() -> createHomeGuideUpload());

  public static final Lazy inputPlaceholder = kotlin.LazyKt.lazy(() -> createInputPlaceholder());

  public static final Lazy newProjectNameEmojiUnsupported = kotlin.LazyKt.lazy(() -> createNewProjectNameEmojiUnsupported());

  public static final Lazy newProjectNameEmpty = kotlin.LazyKt.lazy(() -> createNewProjectNameEmpty());

  public static final Lazy newProjectNameIllegalChar = kotlin.LazyKt.lazy(() -> createNewProjectNameIllegalChar());

  public static final Lazy notImplemented = kotlin.LazyKt.lazy(() -> createNotImplemented());

  public static final Lazy panelCamera = kotlin.LazyKt.lazy(() -> createPanelCamera());

  public static final Lazy panelCloudFile = kotlin.LazyKt.lazy(() -> createPanelCloudFile());

  public static final Lazy panelPhoneFile = kotlin.LazyKt.lazy(() -> createPanelPhoneFile());

  public static final Lazy panelPhotoVideo = kotlin.LazyKt.lazy(() -> createPanelPhotoVideo());

  public static final Lazy panelSummonExpert = kotlin.LazyKt.lazy(() -> createPanelSummonExpert());

  public static final Lazy panelSummonSkill = kotlin.LazyKt.lazy(() -> createPanelSummonSkill());

  public static final Lazy panelTitle = kotlin.LazyKt.lazy(() -> createPanelTitle());

  public static final Lazy panelUnsupported = kotlin.LazyKt.lazy(() -> createPanelUnsupported());

  public static final Lazy panelWechatFile = kotlin.LazyKt.lazy(() -> createPanelWechatFile());

  public static final Lazy panelWechatLaunchFailed = kotlin.LazyKt.lazy(() -> createPanelWechatLaunchFailed());

  public static final Lazy panelWechatNotInstalled = kotlin.LazyKt.lazy(() -> createPanelWechatNotInstalled());

  public static final Lazy permissionCancel = kotlin.LazyKt.lazy(() -> createPermissionCancel());

  public static final Lazy permissionOpenSettings = kotlin.LazyKt.lazy(() -> createPermissionOpenSettings());

  public static final Lazy photoPermissionDesc = kotlin.LazyKt.lazy(() -> createPhotoPermissionDesc());

  public static final Lazy photoPermissionPurposeDesc = kotlin.LazyKt.lazy(() -> createPhotoPermissionPurposeDesc());

  public static final Lazy photoPermissionPurposeTitle = kotlin.LazyKt.lazy(() -> createPhotoPermissionPurposeTitle());

  public static final Lazy photoPermissionTitle = kotlin.LazyKt.lazy(() -> createPhotoPermissionTitle());

  public static final Lazy projectSelectorActionUnavailable = kotlin.LazyKt.lazy(() -> createProjectSelectorActionUnavailable());

  public static final Lazy projectSelectorCreateFailed = kotlin.LazyKt.lazy(() -> createProjectSelectorCreateFailed());

  public static final Lazy projectSelectorCreateSuccess = kotlin.LazyKt.lazy(() -> createProjectSelectorCreateSuccess());

  public static final Lazy projectSelectorDraftName = kotlin.LazyKt.lazy(() -> createProjectSelectorDraftName());

  public static final Lazy projectSelectorImportNetdisk = kotlin.LazyKt.lazy(() -> createProjectSelectorImportNetdisk());

  public static final Lazy projectSelectorNewFolder = kotlin.LazyKt.lazy(() -> createProjectSelectorNewFolder());

  public static final Lazy projectSelectorTitle = kotlin.LazyKt.lazy(() -> createProjectSelectorTitle());

  public static final Lazy queueFull = kotlin.LazyKt.lazy(() -> createQueueFull());

  public static final Lazy removeAttachment = kotlin.LazyKt.lazy(() -> createRemoveAttachment());

  public static final Lazy send = kotlin.LazyKt.lazy(() -> createSend());

  public static final Lazy sendFailed = kotlin.LazyKt.lazy(() -> createSendFailed());

  public static final Lazy skillNotOwned = kotlin.LazyKt.lazy(() -> createSkillNotOwned());

  public static final Lazy skillRemove = kotlin.LazyKt.lazy(() -> createSkillRemove());

  public static final Lazy skillUnavailable = kotlin.LazyKt.lazy(() -> createSkillUnavailable());

  public static final Lazy sugFileImportUnavailable = kotlin.LazyKt.lazy(() -> createSugFileImportUnavailable());

  public static final Lazy sugImport = kotlin.LazyKt.lazy(() -> createSugImport());

  public static final Lazy sugInstallFailed = kotlin.LazyKt.lazy(() -> createSugInstallFailed());

  public static final Lazy sugInstalled = kotlin.LazyKt.lazy(() -> createSugInstalled());

  public static final Lazy sugInstalling = kotlin.LazyKt.lazy(() -> createSugInstalling());

  public static final Lazy summonBack = kotlin.LazyKt.lazy(() -> createSummonBack());

  public static final Lazy summonDisabled = kotlin.LazyKt.lazy(() -> createSummonDisabled());

  public static final Lazy summonEmpty = kotlin.LazyKt.lazy(() -> createSummonEmpty());

  public static final Lazy summonEmptyCreated = kotlin.LazyKt.lazy(() -> createSummonEmptyCreated());

  public static final Lazy summonEmptySkillCreated = kotlin.LazyKt.lazy(() -> createSummonEmptySkillCreated());

  public static final Lazy summonEmptySkillPrecipitated = kotlin.LazyKt.lazy(() -> createSummonEmptySkillPrecipitated());

  public static final Lazy summonEmptySummoned = kotlin.LazyKt.lazy(() -> createSummonEmptySummoned());

  public static final Lazy summonExpert = kotlin.LazyKt.lazy(() -> createSummonExpert());

  public static final Lazy summonFailed = kotlin.LazyKt.lazy(() -> createSummonFailed());

  public static final Lazy summonGoSummon = kotlin.LazyKt.lazy(() -> createSummonGoSummon());

  public static final Lazy summonLoadMoreFailed = kotlin.LazyKt.lazy(() -> createSummonLoadMoreFailed());

  /**
   * Builds a new KeyedSet on every call. Callers that want the one shared instance should use the
   * addAttachment field or getAddAttachment. In every create method here the first argument is
   * "string:" followed by the second argument, and the two are kept in step. The set holds a
   * single item with an empty qualifier set, so each key has exactly one variant. All methods read
   * from the same commonMain .cvr path, so adding a variant for some qualifier means adding a
   * further item to the set, not changing this one.
   */
  public static final StringResource createAddAttachment() {
    // The two numbers on each item chain through the .cvr file: the first number plus the second
    // plus one gives the first number of the next item, here 10 + 43 + 1 = 54, where
    // createAddPanelAlbum begins. A change to one string's second number therefore moves the first
    // number of every item stored after it, so the file and all later numbers have to change
    // together. No item in this class begins before 10.
    return new StringResource("string:edit_add_attachment", "edit_add_attachment", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 10L, 43L)));
  }

  public static final StringResource createAddPanelAlbum() {
    return new StringResource("string:edit_add_panel_album", "edit_add_panel_album", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 54L, 44L)));
  }

  public static final StringResource createAddPanelCamera() {
    return new StringResource("string:edit_add_panel_camera", "edit_add_panel_camera", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 99L, 37L)));
  }

  public static final StringResource createAddPanelClose() {
    return new StringResource("string:edit_add_panel_close", "edit_add_panel_close", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 137L, 36L)));
  }

  public static final StringResource createAddPanelCloudFile() {
    return new StringResource("string:edit_add_panel_cloud_file", "edit_add_panel_cloud_file", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 174L, 49L)));
  }

  public static final StringResource createAddPanelLocalFile() {
    return new StringResource("string:edit_add_panel_local_file", "edit_add_panel_local_file", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 224L, 49L)));
  }

  public static final StringResource createAddPanelScan() {
    return new StringResource("string:edit_add_panel_scan", "edit_add_panel_scan", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 274L, 43L)));
  }

  public static final StringResource createAddPanelTitle() {
    return new StringResource("string:edit_add_panel_title", "edit_add_panel_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 318L, 44L)));
  }

  public static final StringResource createAiDisclaimer() {
    // Begins right after createAddPanelTitle, 318 + 44 + 1 = 363, and is followed by
    // createAttachmentFolder at 363 + 50 + 1 = 414.
    return new StringResource("string:edit_ai_disclaimer", "edit_ai_disclaimer", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 363L, 50L)));
  }

  public static final StringResource createAttachmentFolder() {
    return new StringResource("string:edit_attachment_folder", "edit_attachment_folder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 414L, 42L)));
  }

  public static final StringResource createAttachmentLimit() {
    return new StringResource("string:edit_attachment_limit", "edit_attachment_limit", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 457L, 73L)));
  }

  public static final StringResource createAudioPermissionDesc() {
    // 531 follows createAttachmentLimit, 457 + 73 + 1. This item's 154 puts
    // createAudioPermissionPurposeDesc at 531 + 154 + 1 = 686.
    return new StringResource("string:edit_audio_permission_desc", "edit_audio_permission_desc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 531L, 154L)));
  }

  public static final StringResource createAudioPermissionPurposeDesc() {
    return new StringResource("string:edit_audio_permission_purpose_desc", "edit_audio_permission_purpose_desc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 686L, 130L)));
  }

  public static final StringResource createAudioPermissionPurposeTitle() {
    return new StringResource("string:edit_audio_permission_purpose_title", "edit_audio_permission_purpose_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 817L, 87L)));
  }

  public static final StringResource createAudioPermissionTitle() {
    return new StringResource("string:edit_audio_permission_title", "edit_audio_permission_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 905L, 63L)));
  }

  public static final StringResource createCameraPermissionPurposeDesc() {
    // Longest item in the file at 251; 969 + 251 + 1 = 1221 is where
    // createCameraPermissionPurposeTitle begins.
    return new StringResource("string:edit_camera_permission_purpose_desc", "edit_camera_permission_purpose_desc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 969L, 251L)));
  }

  public static final StringResource createCameraPermissionPurposeTitle() {
    return new StringResource("string:edit_camera_permission_purpose_title", "edit_camera_permission_purpose_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1221L, 84L)));
  }

  public static final StringResource createChatStop() {
    return new StringResource("string:edit_chat_stop", "edit_chat_stop", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1306L, 38L)));
  }

  public static final StringResource createCloudPanelAuthConfirm() {
    return new StringResource("string:edit_cloud_panel_auth_confirm", "edit_cloud_panel_auth_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1345L, 49L)));
  }

  public static final StringResource createCloudPanelAuthFailed() {
    return new StringResource("string:edit_cloud_panel_auth_failed", "edit_cloud_panel_auth_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1395L, 84L)));
  }

  public static final StringResource createCloudPanelAuthSuccess() {
    return new StringResource("string:edit_cloud_panel_auth_success", "edit_cloud_panel_auth_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1480L, 69L)));
  }

  public static final StringResource createCloudPanelAuthTip() {
    return new StringResource("string:edit_cloud_panel_auth_tip", "edit_cloud_panel_auth_tip", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1550L, 89L)));
  }

  public static final StringResource createCloudPanelClose() {
    return new StringResource("string:edit_cloud_panel_close", "edit_cloud_panel_close", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1640L, 38L)));
  }

  public static final StringResource createCloudPanelConfirm() {
    return new StringResource("string:edit_cloud_panel_confirm", "edit_cloud_panel_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1679L, 40L)));
  }

  public static final StringResource createCloudPanelEmpty() {
    return new StringResource("string:edit_cloud_panel_empty", "edit_cloud_panel_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1720L, 62L)));
  }

  public static final StringResource createCloudPanelFolderOnly() {
    return new StringResource("string:edit_cloud_panel_folder_only", "edit_cloud_panel_folder_only", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1783L, 68L)));
  }

  public static final StringResource createCloudPanelLoadFailed() {
    return new StringResource("string:edit_cloud_panel_load_failed", "edit_cloud_panel_load_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1852L, 68L)));
  }

  public static final StringResource createCloudPanelNewFolder() {
    // In the file this item comes after the submitting entry, not before cancel: 2533 + 58 + 1 =
    // 2592, and 2592 + 55 + 1 = 2648 is where createCloudPanelSelectLimit begins. Method order
    // here does not match file order, so work out a neighbour from the numbers, not from which
    // method sits next in this class.
    return new StringResource("string:edit_cloud_panel_new_folder", "edit_cloud_panel_new_folder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2592L, 55L)));
  }

  public static final StringResource createCloudPanelNewFolderCancel() {
    // Cancel directly follows the load-failed entry in the file, 1852 + 68 + 1 = 1921, well ahead
    // of the plain new-folder entry at 2592.
    return new StringResource("string:edit_cloud_panel_new_folder_cancel", "edit_cloud_panel_new_folder_cancel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1921L, 50L)));
  }

  public static final StringResource createCloudPanelNewFolderCounter() {
    return new StringResource("string:edit_cloud_panel_new_folder_counter", "edit_cloud_panel_new_folder_counter", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1972L, 55L)));
  }

  public static final StringResource createCloudPanelNewFolderDefaultName() {
    return new StringResource("string:edit_cloud_panel_new_folder_default_name", "edit_cloud_panel_new_folder_default_name", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2028L, 68L)));
  }

  public static final StringResource createCloudPanelNewFolderDone() {
    return new StringResource("string:edit_cloud_panel_new_folder_done", "edit_cloud_panel_new_folder_done", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2097L, 48L)));
  }

  public static final StringResource createCloudPanelNewFolderErrorEmpty() {
    return new StringResource("string:edit_cloud_panel_new_folder_error_empty", "edit_cloud_panel_new_folder_error_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2146L, 79L)));
  }

  public static final StringResource createCloudPanelNewFolderErrorFailed() {
    return new StringResource("string:edit_cloud_panel_new_folder_error_failed", "edit_cloud_panel_new_folder_error_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2226L, 92L)));
  }

  public static final StringResource createCloudPanelNewFolderErrorIllegalChar() {
    return new StringResource("string:edit_cloud_panel_new_folder_error_illegal_char", "edit_cloud_panel_new_folder_error_illegal_char", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2319L, 110L)));
  }

  public static final StringResource createCloudPanelNewFolderErrorIllegalName() {
    return new StringResource("string:edit_cloud_panel_new_folder_error_illegal_name", "edit_cloud_panel_new_folder_error_illegal_name", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2430L, 102L)));
  }

  public static final StringResource createCloudPanelNewFolderSubmitting() {
    // The submitting entry ends at 2533 + 58 = 2591. The next item, at 2592, is the plain
    // new-folder entry, which this class lists earlier.
    return new StringResource("string:edit_cloud_panel_new_folder_submitting", "edit_cloud_panel_new_folder_submitting", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2533L, 58L)));
  }

  public static final StringResource createCloudPanelSelectLimit() {
    // Begins one past the end of the plain new-folder entry, 2592 + 55 + 1 = 2648, not after the
    // submitting entry.
    return new StringResource("string:edit_cloud_panel_select_limit", "edit_cloud_panel_select_limit", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2648L, 81L)));
  }

  public static final StringResource createCloudPanelTabClouddisk() {
    return new StringResource("string:edit_cloud_panel_tab_clouddisk", "edit_cloud_panel_tab_clouddisk", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2730L, 54L)));
  }

  public static final StringResource createCloudPanelTabNetdisk() {
    // createCloudPanelTabClouddisk ends at 2730 + 54 = 2784, and this item begins one past that at
    // 2785.
    return new StringResource("string:edit_cloud_panel_tab_netdisk", "edit_cloud_panel_tab_netdisk", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2785L, 52L)));
  }

  public static final StringResource createDeviceFolderNameEmpty() {
    return new StringResource("string:edit_device_folder_name_empty", "edit_device_folder_name_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2838L, 69L)));
  }

  public static final StringResource createDeviceFolderNameIllegalChar() {
    return new StringResource("string:edit_device_folder_name_illegal_char", "edit_device_folder_name_illegal_char", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2908L, 112L)));
  }

  public static final StringResource createDeviceGuideCopyFailed() {
    return new StringResource("string:edit_device_guide_copy_failed", "edit_device_guide_copy_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3021L, 69L)));
  }

  public static final StringResource createDeviceGuideCopySuccess() {
    return new StringResource("string:edit_device_guide_copy_success", "edit_device_guide_copy_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3091L, 54L)));
  }

  public static final StringResource createExpertRemove() {
    return new StringResource("string:edit_expert_remove", "edit_expert_remove", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3146L, 42L)));
  }

  public static final StringResource createHomeGuideRemoteDetail() {
    return new StringResource("string:edit_home_guide_remote_detail", "edit_home_guide_remote_detail", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3189L, 85L)));
  }

  public static final StringResource createHomeGuideRemoteTitle() {
    return new StringResource("string:edit_home_guide_remote_title", "edit_home_guide_remote_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3275L, 60L)));
  }

  public static final StringResource createHomeGuideUpload() {
    return new StringResource("string:edit_home_guide_upload", "edit_home_guide_upload", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3336L, 74L)));
  }

  public static final StringResource createInputPlaceholder() {
    return new StringResource("string:edit_input_placeholder", "edit_input_placeholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3411L, 66L)));
  }

  public static final StringResource createNewProjectNameEmojiUnsupported() {
    return new StringResource("string:edit_new_project_name_emoji_unsupported", "edit_new_project_name_emoji_unsupported", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3478L, 99L)));
  }

  public static final StringResource createNewProjectNameEmpty() {
    return new StringResource("string:edit_new_project_name_empty", "edit_new_project_name_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3578L, 63L)));
  }

  public static final StringResource createNewProjectNameIllegalChar() {
    return new StringResource("string:edit_new_project_name_illegal_char", "edit_new_project_name_illegal_char", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3642L, 82L)));
  }

  public static final StringResource createNotImplemented() {
    return new StringResource("string:edit_not_implemented", "edit_not_implemented", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3725L, 56L)));
  }

  public static final StringResource createPanelCamera() {
    return new StringResource("string:edit_panel_camera", "edit_panel_camera", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3782L, 33L)));
  }

  public static final StringResource createPanelCloudFile() {
    return new StringResource("string:edit_panel_cloud_file", "edit_panel_cloud_file", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3816L, 41L)));
  }

  public static final StringResource createPanelPhoneFile() {
    return new StringResource("string:edit_panel_phone_file", "edit_panel_phone_file", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3858L, 45L)));
  }

  public static final StringResource createPanelPhotoVideo() {
    return new StringResource("string:edit_panel_photo_video", "edit_panel_photo_video", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3904L, 46L)));
  }

  public static final StringResource createPanelSummonExpert() {
    return new StringResource("string:edit_panel_summon_expert", "edit_panel_summon_expert", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3951L, 48L)));
  }

  public static final StringResource createPanelSummonSkill() {
    return new StringResource("string:edit_panel_summon_skill", "edit_panel_summon_skill", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4000L, 47L)));
  }

  public static final StringResource createPanelTitle() {
    return new StringResource("string:edit_panel_title", "edit_panel_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4048L, 40L)));
  }

  public static final StringResource createPanelUnsupported() {
    return new StringResource("string:edit_panel_unsupported", "edit_panel_unsupported", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4089L, 62L)));
  }

  public static final StringResource createPanelWechatFile() {
    return new StringResource("string:edit_panel_wechat_file", "edit_panel_wechat_file", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4152L, 46L)));
  }

  public static final StringResource createPanelWechatLaunchFailed() {
    return new StringResource("string:edit_panel_wechat_launch_failed", "edit_panel_wechat_launch_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4199L, 87L)));
  }

  public static final StringResource createPanelWechatNotInstalled() {
    return new StringResource("string:edit_panel_wechat_not_installed", "edit_panel_wechat_not_installed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4287L, 91L)));
  }

  public static final StringResource createPermissionCancel() {
    return new StringResource("string:edit_permission_cancel", "edit_permission_cancel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4379L, 38L)));
  }

  public static final StringResource createPermissionOpenSettings() {
    return new StringResource("string:edit_permission_open_settings", "edit_permission_open_settings", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4418L, 49L)));
  }

  public static final StringResource createPhotoPermissionDesc() {
    return new StringResource("string:edit_photo_permission_desc", "edit_photo_permission_desc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4468L, 98L)));
  }

  public static final StringResource createPhotoPermissionPurposeDesc() {
    // 4567 follows createPhotoPermissionDesc, 4468 + 98 + 1. The 182 here places
    // createPhotoPermissionPurposeTitle at 4567 + 182 + 1 = 4750.
    return new StringResource("string:edit_photo_permission_purpose_desc", "edit_photo_permission_purpose_desc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4567L, 182L)));
  }

  public static final StringResource createPhotoPermissionPurposeTitle() {
    return new StringResource("string:edit_photo_permission_purpose_title", "edit_photo_permission_purpose_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4750L, 83L)));
  }

  public static final StringResource createPhotoPermissionTitle() {
    return new StringResource("string:edit_photo_permission_title", "edit_photo_permission_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4834L, 59L)));
  }

  public static final StringResource createProjectSelectorActionUnavailable() {
    return new StringResource("string:edit_project_selector_action_unavailable", "edit_project_selector_action_unavailable", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4894L, 80L)));
  }

  public static final StringResource createProjectSelectorCreateFailed() {
    return new StringResource("string:edit_project_selector_create_failed", "edit_project_selector_create_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4975L, 87L)));
  }

  public static final StringResource createProjectSelectorCreateSuccess() {
    return new StringResource("string:edit_project_selector_create_success", "edit_project_selector_create_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5063L, 72L)));
  }

  public static final StringResource createProjectSelectorDraftName() {
    return new StringResource("string:edit_project_selector_draft_name", "edit_project_selector_draft_name", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5136L, 64L)));
  }

  public static final StringResource createProjectSelectorImportNetdisk() {
    return new StringResource("string:edit_project_selector_import_netdisk", "edit_project_selector_import_netdisk", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5201L, 68L)));
  }

  public static final StringResource createProjectSelectorNewFolder() {
    return new StringResource("string:edit_project_selector_new_folder", "edit_project_selector_new_folder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5270L, 60L)));
  }

  public static final StringResource createProjectSelectorTitle() {
    return new StringResource("string:edit_project_selector_title", "edit_project_selector_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5331L, 59L)));
  }

  public static final StringResource createQueueFull() {
    return new StringResource("string:edit_queue_full", "edit_queue_full", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5391L, 79L)));
  }

  public static final StringResource createRemoveAttachment() {
    return new StringResource("string:edit_remove_attachment", "edit_remove_attachment", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5471L, 46L)));
  }

  public static final StringResource createSend() {
    // The file holds the send-failed text before this one: 5518 + 56 + 1 = 5575. After it, 5575 +
    // 25 + 1 = 5601 is where createSkillNotOwned begins.
    return new StringResource("string:edit_send", "edit_send", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5575L, 25L)));
  }

  public static final StringResource createSendFailed() {
    // Follows createRemoveAttachment in the file, 5471 + 46 + 1 = 5518, even though it appears
    // after createSend in this class.
    return new StringResource("string:edit_send_failed", "edit_send_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5518L, 56L)));
  }

  public static final StringResource createSkillNotOwned() {
    // Begins where createSend ends plus one, 5575 + 25 + 1 = 5601, so it sits after both send
    // entries in the file.
    return new StringResource("string:edit_skill_not_owned", "edit_skill_not_owned", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5601L, 56L)));
  }

  public static final StringResource createSkillRemove() {
    return new StringResource("string:edit_skill_remove", "edit_skill_remove", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5658L, 41L)));
  }

  public static final StringResource createSkillUnavailable() {
    return new StringResource("string:edit_skill_unavailable", "edit_skill_unavailable", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5700L, 58L)));
  }

  public static final StringResource createSugFileImportUnavailable() {
    return new StringResource("string:edit_sug_file_import_unavailable", "edit_sug_file_import_unavailable", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5759L, 80L)));
  }

  public static final StringResource createSugImport() {
    return new StringResource("string:edit_sug_import", "edit_sug_import", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5840L, 39L)));
  }

  public static final StringResource createSugInstallFailed() {
    return new StringResource("string:edit_sug_install_failed", "edit_sug_install_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5880L, 79L)));
  }

  public static final StringResource createSugInstalled() {
    return new StringResource("string:edit_sug_installed", "edit_sug_installed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5960L, 50L)));
  }

  public static final StringResource createSugInstalling() {
    return new StringResource("string:edit_sug_installing", "edit_sug_installing", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6011L, 55L)));
  }

  public static final StringResource createSummonBack() {
    return new StringResource("string:edit_summon_back", "edit_summon_back", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6067L, 32L)));
  }

  public static final StringResource createSummonDisabled() {
    // Follows createSummonBack, 6067 + 32 + 1 = 6100. In file order, the created and summoned
    // entries come next, then createSummonEmpty.
    return new StringResource("string:edit_summon_disabled", "edit_summon_disabled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6100L, 52L)));
  }

  public static final StringResource createSummonEmpty() {
    // Stored after the summoned entry, 6428 + 74 + 1 = 6503, not before the created entries that
    // follow it here. Then 6503 + 41 + 1 = 6545 is where createSummonExpert begins.
    return new StringResource("string:edit_summon_empty", "edit_summon_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6503L, 41L)));
  }

  public static final StringResource createSummonEmptyCreated() {
    // Follows createSummonDisabled in the file, 6100 + 52 + 1 = 6153, ahead of createSummonEmpty
    // at 6503.
    return new StringResource("string:edit_summon_empty_created", "edit_summon_empty_created", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6153L, 89L)));
  }

  public static final StringResource createSummonEmptySkillCreated() {
    return new StringResource("string:edit_summon_empty_skill_created", "edit_summon_empty_skill_created", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6243L, 87L)));
  }

  public static final StringResource createSummonEmptySkillPrecipitated() {
    return new StringResource("string:edit_summon_empty_skill_precipitated", "edit_summon_empty_skill_precipitated", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6331L, 96L)));
  }

  public static final StringResource createSummonEmptySummoned() {
    return new StringResource("string:edit_summon_empty_summoned", "edit_summon_empty_summoned", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6428L, 74L)));
  }

  public static final StringResource createSummonExpert() {
    // Begins right after the plain summon-empty entry, 6503 + 41 + 1 = 6545, not after
    // createSummonEmptySummoned.
    return new StringResource("string:edit_summon_expert", "edit_summon_expert", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6545L, 42L)));
  }

  public static final StringResource createSummonFailed() {
    return new StringResource("string:edit_summon_failed", "edit_summon_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6588L, 66L)));
  }

  public static final StringResource createSummonGoSummon() {
    return new StringResource("string:edit_summon_go_summon", "edit_summon_go_summon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6655L, 41L)));
  }

  public static final StringResource createSummonLoadMoreFailed() {
    // Last link of the chain: it begins at 6697 and ends at 6697 + 52 = 6749, so an entry appended
    // to the file would begin at 6750.
    return new StringResource("string:edit_summon_load_more_failed", "edit_summon_load_more_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6697L, 52L)));
  }

  /**
   * Each get method in this class follows one pattern. It null-checks the receiver, then returns
   * the shared value from the Lazy field of the same name, which creates that value on first use.
   */
  public static final StringResource getAddAttachment(EditStringResources2 receiver) {
    // checkNotNullParameter throws on a null receiver before the lazy value is touched. Beyond
    // that check the receiver plays no part, so every instance of EditStringResources2 gets the
    // same cached KeyedSet.
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    // The field is a raw Lazy, so the compiler does not check this cast. It holds only while
    // addAttachment's initializer returns a KeyedSet.
    return (StringResource)addAttachment.getValue();
  }

  public static final StringResource getAiDisclaimer(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)aiDisclaimer.getValue();
  }

  public static final StringResource getAttachmentFolder(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)attachmentFolder.getValue();
  }

  public static final StringResource getAttachmentLimit(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)attachmentLimit.getValue();
  }

  public static final StringResource getAudioPermissionDesc(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)audioPermissionDesc.getValue();
  }

  public static final StringResource getAudioPermissionPurposeDesc(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)audioPermissionPurposeDesc.getValue();
  }

  public static final StringResource getAudioPermissionPurposeTitle(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)audioPermissionPurposeTitle.getValue();
  }

  public static final StringResource getAudioPermissionTitle(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)audioPermissionTitle.getValue();
  }

  public static final StringResource getCameraPermissionPurposeDesc(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cameraPermissionPurposeDesc.getValue();
  }

  public static final StringResource getCameraPermissionPurposeTitle(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cameraPermissionPurposeTitle.getValue();
  }

  public static final StringResource getChatStop(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)chatStop.getValue();
  }

  public static final StringResource getCloudPanelAuthFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelAuthFailed.getValue();
  }

  public static final StringResource getCloudPanelAuthSuccess(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelAuthSuccess.getValue();
  }

  public static final StringResource getCloudPanelClose(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelClose.getValue();
  }

  public static final StringResource getCloudPanelConfirm(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelConfirm.getValue();
  }

  public static final StringResource getCloudPanelEmpty(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelEmpty.getValue();
  }

  public static final StringResource getCloudPanelFolderOnly(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelFolderOnly.getValue();
  }

  public static final StringResource getCloudPanelLoadFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelLoadFailed.getValue();
  }

  /**
   * Returns the entry stored at 2592, which sits after all the other new-folder entries in the
   * file, though its getter comes first among them here.
   */
  public static final StringResource getCloudPanelNewFolder(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelNewFolder.getValue();
  }

  public static final StringResource getCloudPanelNewFolderCancel(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelNewFolderCancel.getValue();
  }

  public static final StringResource getCloudPanelNewFolderCounter(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelNewFolderCounter.getValue();
  }

  public static final StringResource getCloudPanelNewFolderDone(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelNewFolderDone.getValue();
  }

  public static final StringResource getCloudPanelNewFolderErrorEmpty(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelNewFolderErrorEmpty.getValue();
  }

  public static final StringResource getCloudPanelNewFolderErrorFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelNewFolderErrorFailed.getValue();
  }

  public static final StringResource getCloudPanelNewFolderErrorIllegalChar(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelNewFolderErrorIllegalChar.getValue();
  }

  public static final StringResource getCloudPanelNewFolderErrorIllegalName(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelNewFolderErrorIllegalName.getValue();
  }

  public static final StringResource getCloudPanelNewFolderSubmitting(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelNewFolderSubmitting.getValue();
  }

  public static final StringResource getCloudPanelSelectLimit(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelSelectLimit.getValue();
  }

  public static final StringResource getCloudPanelTabClouddisk(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelTabClouddisk.getValue();
  }

  public static final StringResource getCloudPanelTabNetdisk(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)cloudPanelTabNetdisk.getValue();
  }

  public static final StringResource getDeviceFolderNameEmpty(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)deviceFolderNameEmpty.getValue();
  }

  public static final StringResource getDeviceFolderNameIllegalChar(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)deviceFolderNameIllegalChar.getValue();
  }

  public static final StringResource getDeviceGuideCopyFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)deviceGuideCopyFailed.getValue();
  }

  public static final StringResource getDeviceGuideCopySuccess(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)deviceGuideCopySuccess.getValue();
  }

  public static final StringResource getHomeGuideRemoteDetail(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)homeGuideRemoteDetail.getValue();
  }

  public static final StringResource getHomeGuideRemoteTitle(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)homeGuideRemoteTitle.getValue();
  }

  public static final StringResource getHomeGuideUpload(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)homeGuideUpload.getValue();
  }

  public static final StringResource getInputPlaceholder(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)inputPlaceholder.getValue();
  }

  public static final StringResource getNewProjectNameEmojiUnsupported(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)newProjectNameEmojiUnsupported.getValue();
  }

  public static final StringResource getNewProjectNameEmpty(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)newProjectNameEmpty.getValue();
  }

  public static final StringResource getNewProjectNameIllegalChar(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)newProjectNameIllegalChar.getValue();
  }

  public static final StringResource getPanelCamera(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)panelCamera.getValue();
  }

  public static final StringResource getPanelCloudFile(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)panelCloudFile.getValue();
  }

  public static final StringResource getPanelPhoneFile(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)panelPhoneFile.getValue();
  }

  public static final StringResource getPanelPhotoVideo(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)panelPhotoVideo.getValue();
  }

  public static final StringResource getPanelSummonExpert(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)panelSummonExpert.getValue();
  }

  public static final StringResource getPanelSummonSkill(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)panelSummonSkill.getValue();
  }

  public static final StringResource getPanelTitle(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)panelTitle.getValue();
  }

  public static final StringResource getPanelWechatFile(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)panelWechatFile.getValue();
  }

  public static final StringResource getPanelWechatLaunchFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)panelWechatLaunchFailed.getValue();
  }

  public static final StringResource getPanelWechatNotInstalled(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)panelWechatNotInstalled.getValue();
  }

  public static final StringResource getPermissionCancel(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)permissionCancel.getValue();
  }

  public static final StringResource getPermissionOpenSettings(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)permissionOpenSettings.getValue();
  }

  public static final StringResource getPhotoPermissionDesc(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)photoPermissionDesc.getValue();
  }

  public static final StringResource getPhotoPermissionPurposeDesc(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)photoPermissionPurposeDesc.getValue();
  }

  public static final StringResource getPhotoPermissionPurposeTitle(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)photoPermissionPurposeTitle.getValue();
  }

  public static final StringResource getPhotoPermissionTitle(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)photoPermissionTitle.getValue();
  }

  public static final StringResource getProjectSelectorCreateFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)projectSelectorCreateFailed.getValue();
  }

  public static final StringResource getProjectSelectorCreateSuccess(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)projectSelectorCreateSuccess.getValue();
  }

  public static final StringResource getQueueFull(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)queueFull.getValue();
  }

  /**
   * Returns the entry at 5575, which in the file follows the send-failed entry at 5518.
   */
  public static final StringResource getSend(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)send.getValue();
  }

  public static final StringResource getSkillNotOwned(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)skillNotOwned.getValue();
  }

  public static final StringResource getSkillUnavailable(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)skillUnavailable.getValue();
  }

  public static final StringResource getSugFileImportUnavailable(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)sugFileImportUnavailable.getValue();
  }

  public static final StringResource getSugImport(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)sugImport.getValue();
  }

  public static final StringResource getSugInstallFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)sugInstallFailed.getValue();
  }

  public static final StringResource getSugInstalled(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)sugInstalled.getValue();
  }

  public static final StringResource getSugInstalling(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)sugInstalling.getValue();
  }

  public static final StringResource getSummonBack(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)summonBack.getValue();
  }

  /**
   * Returns the entry at 6503, which in the file follows all the created and summoned entries.
   */
  public static final StringResource getSummonEmpty(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)summonEmpty.getValue();
  }

  public static final StringResource getSummonEmptyCreated(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)summonEmptyCreated.getValue();
  }

  public static final StringResource getSummonEmptySkillCreated(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)summonEmptySkillCreated.getValue();
  }

  public static final StringResource getSummonEmptySkillPrecipitated(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)summonEmptySkillPrecipitated.getValue();
  }

  public static final StringResource getSummonEmptySummoned(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)summonEmptySummoned.getValue();
  }

  public static final StringResource getSummonGoSummon(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)summonGoSummon.getValue();
  }

  public static final StringResource getSummonLoadMoreFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (StringResource)summonLoadMoreFailed.getValue();
  }
}
