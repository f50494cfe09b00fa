package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;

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
  public static final KeyedSet createAddAttachment() {
    // The two numbers on each item chain through the .cvr file: the first number plus the second
    // plus one gives the first number of the next item, here 10 + 43 + 1 = 54, where
    // createAddPanelAlbum begins. A change to one string's second number therefore moves the first
    // number of every item stored after it, so the file and all later numbers have to change
    // together. No item in this class begins before 10.
    return new KeyedSet("string:edit_add_attachment", "edit_add_attachment", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 10L, 43L)));
  }

  public static final KeyedSet createAddPanelAlbum() {
    return new KeyedSet("string:edit_add_panel_album", "edit_add_panel_album", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 54L, 44L)));
  }

  public static final KeyedSet createAddPanelCamera() {
    return new KeyedSet("string:edit_add_panel_camera", "edit_add_panel_camera", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 99L, 37L)));
  }

  public static final KeyedSet createAddPanelClose() {
    return new KeyedSet("string:edit_add_panel_close", "edit_add_panel_close", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 137L, 36L)));
  }

  public static final KeyedSet createAddPanelCloudFile() {
    return new KeyedSet("string:edit_add_panel_cloud_file", "edit_add_panel_cloud_file", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 174L, 49L)));
  }

  public static final KeyedSet createAddPanelLocalFile() {
    return new KeyedSet("string:edit_add_panel_local_file", "edit_add_panel_local_file", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 224L, 49L)));
  }

  public static final KeyedSet createAddPanelScan() {
    return new KeyedSet("string:edit_add_panel_scan", "edit_add_panel_scan", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 274L, 43L)));
  }

  public static final KeyedSet createAddPanelTitle() {
    return new KeyedSet("string:edit_add_panel_title", "edit_add_panel_title", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 318L, 44L)));
  }

  public static final KeyedSet createAiDisclaimer() {
    // Begins right after createAddPanelTitle, 318 + 44 + 1 = 363, and is followed by
    // createAttachmentFolder at 363 + 50 + 1 = 414.
    return new KeyedSet("string:edit_ai_disclaimer", "edit_ai_disclaimer", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 363L, 50L)));
  }

  public static final KeyedSet createAttachmentFolder() {
    return new KeyedSet("string:edit_attachment_folder", "edit_attachment_folder", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 414L, 42L)));
  }

  public static final KeyedSet createAttachmentLimit() {
    return new KeyedSet("string:edit_attachment_limit", "edit_attachment_limit", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 457L, 73L)));
  }

  public static final KeyedSet createAudioPermissionDesc() {
    // 531 follows createAttachmentLimit, 457 + 73 + 1. This item's 154 puts
    // createAudioPermissionPurposeDesc at 531 + 154 + 1 = 686.
    return new KeyedSet("string:edit_audio_permission_desc", "edit_audio_permission_desc", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 531L, 154L)));
  }

  public static final KeyedSet createAudioPermissionPurposeDesc() {
    return new KeyedSet("string:edit_audio_permission_purpose_desc", "edit_audio_permission_purpose_desc", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 686L, 130L)));
  }

  public static final KeyedSet createAudioPermissionPurposeTitle() {
    return new KeyedSet("string:edit_audio_permission_purpose_title", "edit_audio_permission_purpose_title", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 817L, 87L)));
  }

  public static final KeyedSet createAudioPermissionTitle() {
    return new KeyedSet("string:edit_audio_permission_title", "edit_audio_permission_title", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 905L, 63L)));
  }

  public static final KeyedSet createCameraPermissionPurposeDesc() {
    // Longest item in the file at 251; 969 + 251 + 1 = 1221 is where
    // createCameraPermissionPurposeTitle begins.
    return new KeyedSet("string:edit_camera_permission_purpose_desc", "edit_camera_permission_purpose_desc", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 969L, 251L)));
  }

  public static final KeyedSet createCameraPermissionPurposeTitle() {
    return new KeyedSet("string:edit_camera_permission_purpose_title", "edit_camera_permission_purpose_title", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1221L, 84L)));
  }

  public static final KeyedSet createChatStop() {
    return new KeyedSet("string:edit_chat_stop", "edit_chat_stop", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1306L, 38L)));
  }

  public static final KeyedSet createCloudPanelAuthConfirm() {
    return new KeyedSet("string:edit_cloud_panel_auth_confirm", "edit_cloud_panel_auth_confirm", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1345L, 49L)));
  }

  public static final KeyedSet createCloudPanelAuthFailed() {
    return new KeyedSet("string:edit_cloud_panel_auth_failed", "edit_cloud_panel_auth_failed", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1395L, 84L)));
  }

  public static final KeyedSet createCloudPanelAuthSuccess() {
    return new KeyedSet("string:edit_cloud_panel_auth_success", "edit_cloud_panel_auth_success", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1480L, 69L)));
  }

  public static final KeyedSet createCloudPanelAuthTip() {
    return new KeyedSet("string:edit_cloud_panel_auth_tip", "edit_cloud_panel_auth_tip", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1550L, 89L)));
  }

  public static final KeyedSet createCloudPanelClose() {
    return new KeyedSet("string:edit_cloud_panel_close", "edit_cloud_panel_close", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1640L, 38L)));
  }

  public static final KeyedSet createCloudPanelConfirm() {
    return new KeyedSet("string:edit_cloud_panel_confirm", "edit_cloud_panel_confirm", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1679L, 40L)));
  }

  public static final KeyedSet createCloudPanelEmpty() {
    return new KeyedSet("string:edit_cloud_panel_empty", "edit_cloud_panel_empty", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1720L, 62L)));
  }

  public static final KeyedSet createCloudPanelFolderOnly() {
    return new KeyedSet("string:edit_cloud_panel_folder_only", "edit_cloud_panel_folder_only", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1783L, 68L)));
  }

  public static final KeyedSet createCloudPanelLoadFailed() {
    return new KeyedSet("string:edit_cloud_panel_load_failed", "edit_cloud_panel_load_failed", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1852L, 68L)));
  }

  public static final KeyedSet createCloudPanelNewFolder() {
    // In the file this item comes after the submitting entry, not before cancel: 2533 + 58 + 1 =
    // 2592, and 2592 + 55 + 1 = 2648 is where createCloudPanelSelectLimit begins. Method order
    // here does not match file order, so work out a neighbour from the numbers, not from which
    // method sits next in this class.
    return new KeyedSet("string:edit_cloud_panel_new_folder", "edit_cloud_panel_new_folder", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2592L, 55L)));
  }

  public static final KeyedSet createCloudPanelNewFolderCancel() {
    // Cancel directly follows the load-failed entry in the file, 1852 + 68 + 1 = 1921, well ahead
    // of the plain new-folder entry at 2592.
    return new KeyedSet("string:edit_cloud_panel_new_folder_cancel", "edit_cloud_panel_new_folder_cancel", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1921L, 50L)));
  }

  public static final KeyedSet createCloudPanelNewFolderCounter() {
    return new KeyedSet("string:edit_cloud_panel_new_folder_counter", "edit_cloud_panel_new_folder_counter", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1972L, 55L)));
  }

  public static final KeyedSet createCloudPanelNewFolderDefaultName() {
    return new KeyedSet("string:edit_cloud_panel_new_folder_default_name", "edit_cloud_panel_new_folder_default_name", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2028L, 68L)));
  }

  public static final KeyedSet createCloudPanelNewFolderDone() {
    return new KeyedSet("string:edit_cloud_panel_new_folder_done", "edit_cloud_panel_new_folder_done", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2097L, 48L)));
  }

  public static final KeyedSet createCloudPanelNewFolderErrorEmpty() {
    return new KeyedSet("string:edit_cloud_panel_new_folder_error_empty", "edit_cloud_panel_new_folder_error_empty", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2146L, 79L)));
  }

  public static final KeyedSet createCloudPanelNewFolderErrorFailed() {
    return new KeyedSet("string:edit_cloud_panel_new_folder_error_failed", "edit_cloud_panel_new_folder_error_failed", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2226L, 92L)));
  }

  public static final KeyedSet createCloudPanelNewFolderErrorIllegalChar() {
    return new KeyedSet("string:edit_cloud_panel_new_folder_error_illegal_char", "edit_cloud_panel_new_folder_error_illegal_char", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2319L, 110L)));
  }

  public static final KeyedSet createCloudPanelNewFolderErrorIllegalName() {
    return new KeyedSet("string:edit_cloud_panel_new_folder_error_illegal_name", "edit_cloud_panel_new_folder_error_illegal_name", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2430L, 102L)));
  }

  public static final KeyedSet createCloudPanelNewFolderSubmitting() {
    // The submitting entry ends at 2533 + 58 = 2591. The next item, at 2592, is the plain
    // new-folder entry, which this class lists earlier.
    return new KeyedSet("string:edit_cloud_panel_new_folder_submitting", "edit_cloud_panel_new_folder_submitting", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2533L, 58L)));
  }

  public static final KeyedSet createCloudPanelSelectLimit() {
    // Begins one past the end of the plain new-folder entry, 2592 + 55 + 1 = 2648, not after the
    // submitting entry.
    return new KeyedSet("string:edit_cloud_panel_select_limit", "edit_cloud_panel_select_limit", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2648L, 81L)));
  }

  public static final KeyedSet createCloudPanelTabClouddisk() {
    return new KeyedSet("string:edit_cloud_panel_tab_clouddisk", "edit_cloud_panel_tab_clouddisk", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2730L, 54L)));
  }

  public static final KeyedSet createCloudPanelTabNetdisk() {
    // createCloudPanelTabClouddisk ends at 2730 + 54 = 2784, and this item begins one past that at
    // 2785.
    return new KeyedSet("string:edit_cloud_panel_tab_netdisk", "edit_cloud_panel_tab_netdisk", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2785L, 52L)));
  }

  public static final KeyedSet createDeviceFolderNameEmpty() {
    return new KeyedSet("string:edit_device_folder_name_empty", "edit_device_folder_name_empty", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2838L, 69L)));
  }

  public static final KeyedSet createDeviceFolderNameIllegalChar() {
    return new KeyedSet("string:edit_device_folder_name_illegal_char", "edit_device_folder_name_illegal_char", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2908L, 112L)));
  }

  public static final KeyedSet createDeviceGuideCopyFailed() {
    return new KeyedSet("string:edit_device_guide_copy_failed", "edit_device_guide_copy_failed", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3021L, 69L)));
  }

  public static final KeyedSet createDeviceGuideCopySuccess() {
    return new KeyedSet("string:edit_device_guide_copy_success", "edit_device_guide_copy_success", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3091L, 54L)));
  }

  public static final KeyedSet createExpertRemove() {
    return new KeyedSet("string:edit_expert_remove", "edit_expert_remove", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3146L, 42L)));
  }

  public static final KeyedSet createHomeGuideRemoteDetail() {
    return new KeyedSet("string:edit_home_guide_remote_detail", "edit_home_guide_remote_detail", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3189L, 85L)));
  }

  public static final KeyedSet createHomeGuideRemoteTitle() {
    return new KeyedSet("string:edit_home_guide_remote_title", "edit_home_guide_remote_title", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3275L, 60L)));
  }

  public static final KeyedSet createHomeGuideUpload() {
    return new KeyedSet("string:edit_home_guide_upload", "edit_home_guide_upload", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3336L, 74L)));
  }

  public static final KeyedSet createInputPlaceholder() {
    return new KeyedSet("string:edit_input_placeholder", "edit_input_placeholder", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3411L, 66L)));
  }

  public static final KeyedSet createNewProjectNameEmojiUnsupported() {
    return new KeyedSet("string:edit_new_project_name_emoji_unsupported", "edit_new_project_name_emoji_unsupported", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3478L, 99L)));
  }

  public static final KeyedSet createNewProjectNameEmpty() {
    return new KeyedSet("string:edit_new_project_name_empty", "edit_new_project_name_empty", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3578L, 63L)));
  }

  public static final KeyedSet createNewProjectNameIllegalChar() {
    return new KeyedSet("string:edit_new_project_name_illegal_char", "edit_new_project_name_illegal_char", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3642L, 82L)));
  }

  public static final KeyedSet createNotImplemented() {
    return new KeyedSet("string:edit_not_implemented", "edit_not_implemented", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3725L, 56L)));
  }

  public static final KeyedSet createPanelCamera() {
    return new KeyedSet("string:edit_panel_camera", "edit_panel_camera", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3782L, 33L)));
  }

  public static final KeyedSet createPanelCloudFile() {
    return new KeyedSet("string:edit_panel_cloud_file", "edit_panel_cloud_file", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3816L, 41L)));
  }

  public static final KeyedSet createPanelPhoneFile() {
    return new KeyedSet("string:edit_panel_phone_file", "edit_panel_phone_file", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3858L, 45L)));
  }

  public static final KeyedSet createPanelPhotoVideo() {
    return new KeyedSet("string:edit_panel_photo_video", "edit_panel_photo_video", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3904L, 46L)));
  }

  public static final KeyedSet createPanelSummonExpert() {
    return new KeyedSet("string:edit_panel_summon_expert", "edit_panel_summon_expert", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3951L, 48L)));
  }

  public static final KeyedSet createPanelSummonSkill() {
    return new KeyedSet("string:edit_panel_summon_skill", "edit_panel_summon_skill", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4000L, 47L)));
  }

  public static final KeyedSet createPanelTitle() {
    return new KeyedSet("string:edit_panel_title", "edit_panel_title", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4048L, 40L)));
  }

  public static final KeyedSet createPanelUnsupported() {
    return new KeyedSet("string:edit_panel_unsupported", "edit_panel_unsupported", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4089L, 62L)));
  }

  public static final KeyedSet createPanelWechatFile() {
    return new KeyedSet("string:edit_panel_wechat_file", "edit_panel_wechat_file", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4152L, 46L)));
  }

  public static final KeyedSet createPanelWechatLaunchFailed() {
    return new KeyedSet("string:edit_panel_wechat_launch_failed", "edit_panel_wechat_launch_failed", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4199L, 87L)));
  }

  public static final KeyedSet createPanelWechatNotInstalled() {
    return new KeyedSet("string:edit_panel_wechat_not_installed", "edit_panel_wechat_not_installed", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4287L, 91L)));
  }

  public static final KeyedSet createPermissionCancel() {
    return new KeyedSet("string:edit_permission_cancel", "edit_permission_cancel", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4379L, 38L)));
  }

  public static final KeyedSet createPermissionOpenSettings() {
    return new KeyedSet("string:edit_permission_open_settings", "edit_permission_open_settings", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4418L, 49L)));
  }

  public static final KeyedSet createPhotoPermissionDesc() {
    return new KeyedSet("string:edit_photo_permission_desc", "edit_photo_permission_desc", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4468L, 98L)));
  }

  public static final KeyedSet createPhotoPermissionPurposeDesc() {
    // 4567 follows createPhotoPermissionDesc, 4468 + 98 + 1. The 182 here places
    // createPhotoPermissionPurposeTitle at 4567 + 182 + 1 = 4750.
    return new KeyedSet("string:edit_photo_permission_purpose_desc", "edit_photo_permission_purpose_desc", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4567L, 182L)));
  }

  public static final KeyedSet createPhotoPermissionPurposeTitle() {
    return new KeyedSet("string:edit_photo_permission_purpose_title", "edit_photo_permission_purpose_title", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4750L, 83L)));
  }

  public static final KeyedSet createPhotoPermissionTitle() {
    return new KeyedSet("string:edit_photo_permission_title", "edit_photo_permission_title", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4834L, 59L)));
  }

  public static final KeyedSet createProjectSelectorActionUnavailable() {
    return new KeyedSet("string:edit_project_selector_action_unavailable", "edit_project_selector_action_unavailable", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4894L, 80L)));
  }

  public static final KeyedSet createProjectSelectorCreateFailed() {
    return new KeyedSet("string:edit_project_selector_create_failed", "edit_project_selector_create_failed", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4975L, 87L)));
  }

  public static final KeyedSet createProjectSelectorCreateSuccess() {
    return new KeyedSet("string:edit_project_selector_create_success", "edit_project_selector_create_success", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5063L, 72L)));
  }

  public static final KeyedSet createProjectSelectorDraftName() {
    return new KeyedSet("string:edit_project_selector_draft_name", "edit_project_selector_draft_name", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5136L, 64L)));
  }

  public static final KeyedSet createProjectSelectorImportNetdisk() {
    return new KeyedSet("string:edit_project_selector_import_netdisk", "edit_project_selector_import_netdisk", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5201L, 68L)));
  }

  public static final KeyedSet createProjectSelectorNewFolder() {
    return new KeyedSet("string:edit_project_selector_new_folder", "edit_project_selector_new_folder", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5270L, 60L)));
  }

  public static final KeyedSet createProjectSelectorTitle() {
    return new KeyedSet("string:edit_project_selector_title", "edit_project_selector_title", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5331L, 59L)));
  }

  public static final KeyedSet createQueueFull() {
    return new KeyedSet("string:edit_queue_full", "edit_queue_full", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5391L, 79L)));
  }

  public static final KeyedSet createRemoveAttachment() {
    return new KeyedSet("string:edit_remove_attachment", "edit_remove_attachment", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5471L, 46L)));
  }

  public static final KeyedSet createSend() {
    // The file holds the send-failed text before this one: 5518 + 56 + 1 = 5575. After it, 5575 +
    // 25 + 1 = 5601 is where createSkillNotOwned begins.
    return new KeyedSet("string:edit_send", "edit_send", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5575L, 25L)));
  }

  public static final KeyedSet createSendFailed() {
    // Follows createRemoveAttachment in the file, 5471 + 46 + 1 = 5518, even though it appears
    // after createSend in this class.
    return new KeyedSet("string:edit_send_failed", "edit_send_failed", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5518L, 56L)));
  }

  public static final KeyedSet createSkillNotOwned() {
    // Begins where createSend ends plus one, 5575 + 25 + 1 = 5601, so it sits after both send
    // entries in the file.
    return new KeyedSet("string:edit_skill_not_owned", "edit_skill_not_owned", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5601L, 56L)));
  }

  public static final KeyedSet createSkillRemove() {
    return new KeyedSet("string:edit_skill_remove", "edit_skill_remove", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5658L, 41L)));
  }

  public static final KeyedSet createSkillUnavailable() {
    return new KeyedSet("string:edit_skill_unavailable", "edit_skill_unavailable", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5700L, 58L)));
  }

  public static final KeyedSet createSugFileImportUnavailable() {
    return new KeyedSet("string:edit_sug_file_import_unavailable", "edit_sug_file_import_unavailable", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5759L, 80L)));
  }

  public static final KeyedSet createSugImport() {
    return new KeyedSet("string:edit_sug_import", "edit_sug_import", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5840L, 39L)));
  }

  public static final KeyedSet createSugInstallFailed() {
    return new KeyedSet("string:edit_sug_install_failed", "edit_sug_install_failed", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5880L, 79L)));
  }

  public static final KeyedSet createSugInstalled() {
    return new KeyedSet("string:edit_sug_installed", "edit_sug_installed", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5960L, 50L)));
  }

  public static final KeyedSet createSugInstalling() {
    return new KeyedSet("string:edit_sug_installing", "edit_sug_installing", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6011L, 55L)));
  }

  public static final KeyedSet createSummonBack() {
    return new KeyedSet("string:edit_summon_back", "edit_summon_back", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6067L, 32L)));
  }

  public static final KeyedSet createSummonDisabled() {
    // Follows createSummonBack, 6067 + 32 + 1 = 6100. In file order, the created and summoned
    // entries come next, then createSummonEmpty.
    return new KeyedSet("string:edit_summon_disabled", "edit_summon_disabled", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6100L, 52L)));
  }

  public static final KeyedSet createSummonEmpty() {
    // Stored after the summoned entry, 6428 + 74 + 1 = 6503, not before the created entries that
    // follow it here. Then 6503 + 41 + 1 = 6545 is where createSummonExpert begins.
    return new KeyedSet("string:edit_summon_empty", "edit_summon_empty", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6503L, 41L)));
  }

  public static final KeyedSet createSummonEmptyCreated() {
    // Follows createSummonDisabled in the file, 6100 + 52 + 1 = 6153, ahead of createSummonEmpty
    // at 6503.
    return new KeyedSet("string:edit_summon_empty_created", "edit_summon_empty_created", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6153L, 89L)));
  }

  public static final KeyedSet createSummonEmptySkillCreated() {
    return new KeyedSet("string:edit_summon_empty_skill_created", "edit_summon_empty_skill_created", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6243L, 87L)));
  }

  public static final KeyedSet createSummonEmptySkillPrecipitated() {
    return new KeyedSet("string:edit_summon_empty_skill_precipitated", "edit_summon_empty_skill_precipitated", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6331L, 96L)));
  }

  public static final KeyedSet createSummonEmptySummoned() {
    return new KeyedSet("string:edit_summon_empty_summoned", "edit_summon_empty_summoned", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6428L, 74L)));
  }

  public static final KeyedSet createSummonExpert() {
    // Begins right after the plain summon-empty entry, 6503 + 41 + 1 = 6545, not after
    // createSummonEmptySummoned.
    return new KeyedSet("string:edit_summon_expert", "edit_summon_expert", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6545L, 42L)));
  }

  public static final KeyedSet createSummonFailed() {
    return new KeyedSet("string:edit_summon_failed", "edit_summon_failed", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6588L, 66L)));
  }

  public static final KeyedSet createSummonGoSummon() {
    return new KeyedSet("string:edit_summon_go_summon", "edit_summon_go_summon", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6655L, 41L)));
  }

  public static final KeyedSet createSummonLoadMoreFailed() {
    // Last link of the chain: it begins at 6697 and ends at 6697 + 52 = 6749, so an entry appended
    // to the file would begin at 6750.
    return new KeyedSet("string:edit_summon_load_more_failed", "edit_summon_load_more_failed", ResourceFactory.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 6697L, 52L)));
  }

  /**
   * Each get method in this class follows one pattern. It null-checks the receiver, then returns
   * the shared value from the Lazy field of the same name, which creates that value on first use.
   */
  public static final KeyedSet getAddAttachment(EditStringResources2 receiver) {
    // checkNotNullParameter throws on a null receiver before the lazy value is touched. Beyond
    // that check the receiver plays no part, so every instance of EditStringResources2 gets the
    // same cached KeyedSet.
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    // The field is a raw Lazy, so the compiler does not check this cast. It holds only while
    // addAttachment's initializer returns a KeyedSet.
    return (KeyedSet)addAttachment.getValue();
  }

  public static final KeyedSet getAiDisclaimer(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)aiDisclaimer.getValue();
  }

  public static final KeyedSet getAttachmentFolder(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)attachmentFolder.getValue();
  }

  public static final KeyedSet getAttachmentLimit(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)attachmentLimit.getValue();
  }

  public static final KeyedSet getAudioPermissionDesc(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)audioPermissionDesc.getValue();
  }

  public static final KeyedSet getAudioPermissionPurposeDesc(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)audioPermissionPurposeDesc.getValue();
  }

  public static final KeyedSet getAudioPermissionPurposeTitle(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)audioPermissionPurposeTitle.getValue();
  }

  public static final KeyedSet getAudioPermissionTitle(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)audioPermissionTitle.getValue();
  }

  public static final KeyedSet getCameraPermissionPurposeDesc(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cameraPermissionPurposeDesc.getValue();
  }

  public static final KeyedSet getCameraPermissionPurposeTitle(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cameraPermissionPurposeTitle.getValue();
  }

  public static final KeyedSet getChatStop(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)chatStop.getValue();
  }

  public static final KeyedSet getCloudPanelAuthFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelAuthFailed.getValue();
  }

  public static final KeyedSet getCloudPanelAuthSuccess(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelAuthSuccess.getValue();
  }

  public static final KeyedSet getCloudPanelClose(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelClose.getValue();
  }

  public static final KeyedSet getCloudPanelConfirm(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelConfirm.getValue();
  }

  public static final KeyedSet getCloudPanelEmpty(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelEmpty.getValue();
  }

  public static final KeyedSet getCloudPanelFolderOnly(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelFolderOnly.getValue();
  }

  public static final KeyedSet getCloudPanelLoadFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelLoadFailed.getValue();
  }

  /**
   * Returns the entry stored at 2592, which sits after all the other new-folder entries in the
   * file, though its getter comes first among them here.
   */
  public static final KeyedSet getCloudPanelNewFolder(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelNewFolder.getValue();
  }

  public static final KeyedSet getCloudPanelNewFolderCancel(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelNewFolderCancel.getValue();
  }

  public static final KeyedSet getCloudPanelNewFolderCounter(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelNewFolderCounter.getValue();
  }

  public static final KeyedSet getCloudPanelNewFolderDone(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelNewFolderDone.getValue();
  }

  public static final KeyedSet getCloudPanelNewFolderErrorEmpty(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelNewFolderErrorEmpty.getValue();
  }

  public static final KeyedSet getCloudPanelNewFolderErrorFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelNewFolderErrorFailed.getValue();
  }

  public static final KeyedSet getCloudPanelNewFolderErrorIllegalChar(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelNewFolderErrorIllegalChar.getValue();
  }

  public static final KeyedSet getCloudPanelNewFolderErrorIllegalName(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelNewFolderErrorIllegalName.getValue();
  }

  public static final KeyedSet getCloudPanelNewFolderSubmitting(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelNewFolderSubmitting.getValue();
  }

  public static final KeyedSet getCloudPanelSelectLimit(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelSelectLimit.getValue();
  }

  public static final KeyedSet getCloudPanelTabClouddisk(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelTabClouddisk.getValue();
  }

  public static final KeyedSet getCloudPanelTabNetdisk(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)cloudPanelTabNetdisk.getValue();
  }

  public static final KeyedSet getDeviceFolderNameEmpty(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)deviceFolderNameEmpty.getValue();
  }

  public static final KeyedSet getDeviceFolderNameIllegalChar(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)deviceFolderNameIllegalChar.getValue();
  }

  public static final KeyedSet getDeviceGuideCopyFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)deviceGuideCopyFailed.getValue();
  }

  public static final KeyedSet getDeviceGuideCopySuccess(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)deviceGuideCopySuccess.getValue();
  }

  public static final KeyedSet getHomeGuideRemoteDetail(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)homeGuideRemoteDetail.getValue();
  }

  public static final KeyedSet getHomeGuideRemoteTitle(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)homeGuideRemoteTitle.getValue();
  }

  public static final KeyedSet getHomeGuideUpload(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)homeGuideUpload.getValue();
  }

  public static final KeyedSet getInputPlaceholder(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)inputPlaceholder.getValue();
  }

  public static final KeyedSet getNewProjectNameEmojiUnsupported(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)newProjectNameEmojiUnsupported.getValue();
  }

  public static final KeyedSet getNewProjectNameEmpty(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)newProjectNameEmpty.getValue();
  }

  public static final KeyedSet getNewProjectNameIllegalChar(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)newProjectNameIllegalChar.getValue();
  }

  public static final KeyedSet getPanelCamera(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)panelCamera.getValue();
  }

  public static final KeyedSet getPanelCloudFile(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)panelCloudFile.getValue();
  }

  public static final KeyedSet getPanelPhoneFile(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)panelPhoneFile.getValue();
  }

  public static final KeyedSet getPanelPhotoVideo(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)panelPhotoVideo.getValue();
  }

  public static final KeyedSet getPanelSummonExpert(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)panelSummonExpert.getValue();
  }

  public static final KeyedSet getPanelSummonSkill(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)panelSummonSkill.getValue();
  }

  public static final KeyedSet getPanelTitle(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)panelTitle.getValue();
  }

  public static final KeyedSet getPanelWechatFile(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)panelWechatFile.getValue();
  }

  public static final KeyedSet getPanelWechatLaunchFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)panelWechatLaunchFailed.getValue();
  }

  public static final KeyedSet getPanelWechatNotInstalled(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)panelWechatNotInstalled.getValue();
  }

  public static final KeyedSet getPermissionCancel(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)permissionCancel.getValue();
  }

  public static final KeyedSet getPermissionOpenSettings(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)permissionOpenSettings.getValue();
  }

  public static final KeyedSet getPhotoPermissionDesc(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)photoPermissionDesc.getValue();
  }

  public static final KeyedSet getPhotoPermissionPurposeDesc(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)photoPermissionPurposeDesc.getValue();
  }

  public static final KeyedSet getPhotoPermissionPurposeTitle(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)photoPermissionPurposeTitle.getValue();
  }

  public static final KeyedSet getPhotoPermissionTitle(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)photoPermissionTitle.getValue();
  }

  public static final KeyedSet getProjectSelectorCreateFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)projectSelectorCreateFailed.getValue();
  }

  public static final KeyedSet getProjectSelectorCreateSuccess(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)projectSelectorCreateSuccess.getValue();
  }

  public static final KeyedSet getQueueFull(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)queueFull.getValue();
  }

  /**
   * Returns the entry at 5575, which in the file follows the send-failed entry at 5518.
   */
  public static final KeyedSet getSend(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)send.getValue();
  }

  public static final KeyedSet getSkillNotOwned(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)skillNotOwned.getValue();
  }

  public static final KeyedSet getSkillUnavailable(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)skillUnavailable.getValue();
  }

  public static final KeyedSet getSugFileImportUnavailable(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)sugFileImportUnavailable.getValue();
  }

  public static final KeyedSet getSugImport(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)sugImport.getValue();
  }

  public static final KeyedSet getSugInstallFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)sugInstallFailed.getValue();
  }

  public static final KeyedSet getSugInstalled(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)sugInstalled.getValue();
  }

  public static final KeyedSet getSugInstalling(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)sugInstalling.getValue();
  }

  public static final KeyedSet getSummonBack(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)summonBack.getValue();
  }

  /**
   * Returns the entry at 6503, which in the file follows all the created and summoned entries.
   */
  public static final KeyedSet getSummonEmpty(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)summonEmpty.getValue();
  }

  public static final KeyedSet getSummonEmptyCreated(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)summonEmptyCreated.getValue();
  }

  public static final KeyedSet getSummonEmptySkillCreated(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)summonEmptySkillCreated.getValue();
  }

  public static final KeyedSet getSummonEmptySkillPrecipitated(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)summonEmptySkillPrecipitated.getValue();
  }

  public static final KeyedSet getSummonEmptySummoned(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)summonEmptySummoned.getValue();
  }

  public static final KeyedSet getSummonGoSummon(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)summonGoSummon.getValue();
  }

  public static final KeyedSet getSummonLoadMoreFailed(EditStringResources2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    return (KeyedSet)summonLoadMoreFailed.getValue();
  }
}
