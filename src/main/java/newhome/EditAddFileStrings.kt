package newhome

import org.jetbrains.compose.resources.StringResource

// The add-file flow's names for the composer's strings (EditStrings holds them under the panel's names).
val Res.string.addFilePanelTitle: StringResource get() = EditStrings.getPanelTitle(this)
val Res.string.addFileCamera: StringResource get() = EditStrings.getPanelCamera(this)
val Res.string.addFilePhotoVideo: StringResource get() = EditStrings.getPanelPhotoVideo(this)
val Res.string.addFileWechatFile: StringResource get() = EditStrings.getPanelWechatFile(this)
val Res.string.addFilePhoneFile: StringResource get() = EditStrings.getPanelPhoneFile(this)
val Res.string.addFileCloudFile: StringResource get() = EditStrings.getPanelCloudFile(this)
val Res.string.addFileSummonExpert: StringResource get() = EditStrings.getPanelSummonExpert(this)
val Res.string.addFileSummonSkill: StringResource get() = EditStrings.getPanelSummonSkill(this)
val Res.string.attachmentLimitTip: StringResource get() = EditStrings.getAttachmentLimit(this)
val Res.string.wechatNotInstalledTip: StringResource get() = EditStrings.getPanelWechatNotInstalled(this)
val Res.string.wechatLaunchFailedTip: StringResource get() = EditStrings.getPanelWechatLaunchFailed(this)
val Res.string.cloudAuthSuccessTip: StringResource get() = EditStrings.getCloudPanelAuthSuccess(this)
val Res.string.cloudAuthFailedTip: StringResource get() = EditStrings.getCloudPanelAuthFailed(this)
val Res.string.cloudLoadFailedTip: StringResource get() = EditStrings.getCloudPanelLoadFailed(this)
val Res.string.cloudSelectLimitTip: StringResource get() = EditStrings.getCloudPanelSelectLimit(this)
val Res.string.photoPermissionTitle: StringResource get() = EditStrings.getPhotoPermissionTitle(this)
val Res.string.photoPermissionMessage: StringResource get() = EditStrings.getPhotoPermissionDesc(this)
val Res.string.photoPermissionSettings: StringResource get() = EditStrings.getPermissionOpenSettings(this)
val Res.string.photoPermissionCancel: StringResource get() = EditStrings.getPermissionCancel(this)
