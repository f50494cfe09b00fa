/*
 * Exposes the member manage, selection, invite and rename strings as extension properties on
 * Res.string. Each getter forwards to an accessor in EnterpriseStringsKt or EnterpriseStrings, so
 * screens can write Res.string.memberInviteCopy. Getters run on each read and keep no state.
 */
package newhome

import org.jetbrains.compose.resources.StringResource

// The member manage and selection pages' strings as Res.string names (the decompiled accessors take Res.string).

val Res.string.createMemberBack: StringResource get() = EnterpriseStringsKt.createMemberBack()
/**
 * Unlike createMemberBack above, which calls its accessor with no receiver, these pass Res.string
 * itself as the accessor's argument.
 */
val Res.string.departmentRenameToastSuccess: StringResource get() = EnterpriseStringsKt.getDepartmentRenameToastSuccess(this)
val Res.string.infoNameToastSaved: StringResource get() = EnterpriseStringsKt.getInfoNameToastSaved(this)
/**
 * The three manage actions here, plus invite reset and share title below, come from
 * EnterpriseStrings rather than EnterpriseStringsKt.
 */
val Res.string.memberManageActionAddDepartment: StringResource get() = EnterpriseStrings.getMemberManageActionAddDepartment(this)
val Res.string.memberManageActionInvite: StringResource get() = EnterpriseStrings.getMemberManageActionInvite(this)
val Res.string.memberManageActionMore: StringResource get() = EnterpriseStrings.getMemberManageActionMore(this)
/**
 * Confirming is the in-progress label; confirm and cancel selection are the button labels of the
 * member selection page.
 */
val Res.string.memberConfirming: StringResource get() = EnterpriseStringsKt.getMemberConfirming(this)
val Res.string.memberConfirmSelection: StringResource get() = EnterpriseStringsKt.getMemberConfirmSelection(this)
val Res.string.memberCancelSelection: StringResource get() = EnterpriseStringsKt.getMemberCancelSelection(this)
val Res.string.memberInviteLoading: StringResource get() = EnterpriseStringsKt.getMemberInviteLoading(this)
val Res.string.memberInviteCopy: StringResource get() = EnterpriseStringsKt.getMemberInviteCopy(this)
val Res.string.memberInviteClose: StringResource get() = EnterpriseStringsKt.getMemberInviteClose(this)
val Res.string.memberInviteReset: StringResource get() = EnterpriseStrings.getMemberInviteReset(this)
val Res.string.memberInviteShareTitle: StringResource get() = EnterpriseStrings.getMemberInviteShareTitle(this)
