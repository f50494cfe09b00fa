package newhome

import org.jetbrains.compose.resources.StringResource

/** The purpose banner's texts while the library asks for photo and video access. */
val AppStrings.mediaPermissionPurposeTitle: StringResource
    get() = FeatureLeftSideStrings2.createPhotoPermissionPurposeTitle()

val AppStrings.mediaPermissionPurposeBody: StringResource
    get() = FeatureLeftSideStrings2.createPhotoPermissionPurposeDesc()
