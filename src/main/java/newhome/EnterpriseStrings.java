/*
 * Supplies the enterprise feature's UI text as compose resources StringResource handles, each
 * built once and then shared. Every entry follows one chain: a public static Lazy field wraps a
 * build method, and a get method that takes a Res.string receiver null-checks it, forces that
 * field and casts the result. Each build method binds an id made of "string:" plus the key to a
 * single ResourceItem with no qualifiers, which points at a byte range in one compiled .cvr file
 * under values. The seven no-argument methods at the end take a different route: they delegate to
 * EnterpriseStringsKt and pass the Res.string singleton.
 */
package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * 企业模块的字符串资源。每个资源在首次访问时创建，并通过带接收者参数的访问方法返回。
 */
public abstract class EnterpriseStrings {

    /**
     * Every field from here to usageTitle pairs with the build method of the same suffix. Kotlin's
     * lazy uses synchronized mode by default, so a builder runs at most once, even when two
     * threads read the field first. Because Lazy is used raw, each getter must cast the result of
     * getValue.
     */
    public static final Lazy memberInviteReset = kotlin.LazyKt.lazy(() -> buildMemberInviteReset());
    /**
     * This builder's range starts at 7118, the lowest offset of any builder here. Its field still
     * comes after memberInviteReset, whose range starts later, at 7428.
     */
    public static final Lazy memberInviteResetConfirm = kotlin.LazyKt.lazy(() -> buildMemberInviteResetConfirm());
    /**
     * The reset-suffixed ranges run back to back: 7118, 7173, 7276 and 7347. The bare
     * memberInviteReset range follows them at 7428.
     */
    public static final Lazy memberInviteResetMessage = kotlin.LazyKt.lazy(() -> buildMemberInviteResetMessage());
    public static final Lazy memberInviteResetSuccess = kotlin.LazyKt.lazy(() -> buildMemberInviteResetSuccess());
    public static final Lazy memberInviteResetTitle = kotlin.LazyKt.lazy(() -> buildMemberInviteResetTitle());
    /**
     * The three share fields map to adjacent ranges from 7483 through 7791, in the same order as
     * these declarations.
     */
    public static final Lazy memberInviteShareFailed = kotlin.LazyKt.lazy(() -> buildMemberInviteShareFailed());
    public static final Lazy memberInviteShareMessage = kotlin.LazyKt.lazy(() -> buildMemberInviteShareMessage());
    public static final Lazy memberInviteShareTitle = kotlin.LazyKt.lazy(() -> buildMemberInviteShareTitle());
    /**
     * memberInviteWechat's range, 8245 through 8307, comes after all four longer wechat-suffixed
     * ranges. As with the reset group, offset order does not follow the order of these field
     * names.
     */
    public static final Lazy memberInviteWechat = kotlin.LazyKt.lazy(() -> buildMemberInviteWechat());
    public static final Lazy memberInviteWechatDescription = kotlin.LazyKt.lazy(() -> buildMemberInviteWechatDescription());
    public static final Lazy memberInviteWechatNotInstalled = kotlin.LazyKt.lazy(() -> buildMemberInviteWechatNotInstalled());
    public static final Lazy memberInviteWechatTitle = kotlin.LazyKt.lazy(() -> buildMemberInviteWechatTitle());
    public static final Lazy memberInviteWechatUnavailable = kotlin.LazyKt.lazy(() -> buildMemberInviteWechatUnavailable());
    /**
     * The eight memberManage fields map to contiguous ranges from 8309 through 8880. The last of
     * them belongs to memberManageTitle.
     */
    public static final Lazy memberManageActionAddDepartment = kotlin.LazyKt.lazy(() -> buildMemberManageActionAddDepartment());
    public static final Lazy memberManageActionInvite = kotlin.LazyKt.lazy(() -> buildMemberManageActionInvite());
    public static final Lazy memberManageActionMore = kotlin.LazyKt.lazy(() -> buildMemberManageActionMore());
    public static final Lazy memberManageMoreBatchRemove = kotlin.LazyKt.lazy(() -> buildMemberManageMoreBatchRemove());
    public static final Lazy memberManageMoreBatchTransfer = kotlin.LazyKt.lazy(() -> buildMemberManageMoreBatchTransfer());
    public static final Lazy memberManageMoreRenameDepartment = kotlin.LazyKt.lazy(() -> buildMemberManageMoreRenameDepartment());
    public static final Lazy memberManageMoreTransferSuperAdmin = kotlin.LazyKt.lazy(() -> buildMemberManageMoreTransferSuperAdmin());
    public static final Lazy memberManageTitle = kotlin.LazyKt.lazy(() -> buildMemberManageTitle());
    /**
     * The five memberRemove fields cover 8882 through 9337. The largest single range in this
     * class, 176 bytes, belongs to memberRemoveConfirmMessage.
     */
    public static final Lazy memberRemoveConfirmMessage = kotlin.LazyKt.lazy(() -> buildMemberRemoveConfirmMessage());
    public static final Lazy memberRemoveConfirmTitle = kotlin.LazyKt.lazy(() -> buildMemberRemoveConfirmTitle());
    public static final Lazy memberRemoveErrorFailed = kotlin.LazyKt.lazy(() -> buildMemberRemoveErrorFailed());
    public static final Lazy memberRemovePickTitle = kotlin.LazyKt.lazy(() -> buildMemberRemovePickTitle());
    public static final Lazy memberRemoveToastSuccess = kotlin.LazyKt.lazy(() -> buildMemberRemoveToastSuccess());
    /**
     * This is the only selection-prefixed field; its builder reads 57 bytes starting at 9339.
     */
    public static final Lazy memberSelectionTitle = kotlin.LazyKt.lazy(() -> buildMemberSelectionTitle());
    /**
     * The six memberTransfer fields cover 9397 through 9836, in declaration order.
     */
    public static final Lazy memberTransferPickLimit = kotlin.LazyKt.lazy(() -> buildMemberTransferPickLimit());
    public static final Lazy memberTransferPickTitle = kotlin.LazyKt.lazy(() -> buildMemberTransferPickTitle());
    public static final Lazy memberTransferTargetConfirm = kotlin.LazyKt.lazy(() -> buildMemberTransferTargetConfirm());
    public static final Lazy memberTransferTargetErrorFailed = kotlin.LazyKt.lazy(() -> buildMemberTransferTargetErrorFailed());
    public static final Lazy memberTransferTargetTitle = kotlin.LazyKt.lazy(() -> buildMemberTransferTargetTitle());
    public static final Lazy memberTransferTargetToastSuccess = kotlin.LazyKt.lazy(() -> buildMemberTransferTargetToastSuccess());
    /**
     * The sixteen message fields map to ranges from 9838 through 10804. Only the seat-shortage
     * group is reordered: its bare entry sits last, at 10344.
     */
    public static final Lazy messageActionApprove = kotlin.LazyKt.lazy(() -> buildMessageActionApprove());
    public static final Lazy messageActionReject = kotlin.LazyKt.lazy(() -> buildMessageActionReject());
    public static final Lazy messageAuditDailyLimit = kotlin.LazyKt.lazy(() -> buildMessageAuditDailyLimit());
    public static final Lazy messageAuditFailed = kotlin.LazyKt.lazy(() -> buildMessageAuditFailed());
    public static final Lazy messageReasonJoin = kotlin.LazyKt.lazy(() -> buildMessageReasonJoin());
    /**
     * messageSeatShortage's range starts at 10344, after the cancel, expand and title ranges that
     * begin at 10165, 10221 and 10281.
     */
    public static final Lazy messageSeatShortage = kotlin.LazyKt.lazy(() -> buildMessageSeatShortage());
    public static final Lazy messageSeatShortageCancel = kotlin.LazyKt.lazy(() -> buildMessageSeatShortageCancel());
    public static final Lazy messageSeatShortageExpand = kotlin.LazyKt.lazy(() -> buildMessageSeatShortageExpand());
    public static final Lazy messageSeatShortageTitle = kotlin.LazyKt.lazy(() -> buildMessageSeatShortageTitle());
    public static final Lazy messageStatusApproved = kotlin.LazyKt.lazy(() -> buildMessageStatusApproved());
    public static final Lazy messageStatusRejected = kotlin.LazyKt.lazy(() -> buildMessageStatusRejected());
    public static final Lazy messageTabHandled = kotlin.LazyKt.lazy(() -> buildMessageTabHandled());
    public static final Lazy messageTabPending = kotlin.LazyKt.lazy(() -> buildMessageTabPending());
    /**
     * The two message time fields use 53 and 57 bytes. Their builders' ranges start at 10645 and
     * 10699, one byte apart end to start.
     */
    public static final Lazy messageTimeToday = kotlin.LazyKt.lazy(() -> buildMessageTimeToday());
    public static final Lazy messageTimeYesterday = kotlin.LazyKt.lazy(() -> buildMessageTimeYesterday());
    public static final Lazy messageTitle = kotlin.LazyKt.lazy(() -> buildMessageTitle());
    /**
     * noNetwork sits between the message and quota groups, at 10806 for 41 bytes. Its offset fits
     * the alphabetical run of the keys.
     */
    public static final Lazy noNetwork = kotlin.LazyKt.lazy(() -> buildNoNetwork());
    /**
     * The eighteen quota fields cover 10848 through 12027, and their offsets rise in the same
     * order as these declarations.
     */
    public static final Lazy quotaAllocatedSummary = kotlin.LazyKt.lazy(() -> buildQuotaAllocatedSummary());
    public static final Lazy quotaBalanceLabel = kotlin.LazyKt.lazy(() -> buildQuotaBalanceLabel());
    public static final Lazy quotaEditBalance = kotlin.LazyKt.lazy(() -> buildQuotaEditBalance());
    public static final Lazy quotaEditPlaceholder = kotlin.LazyKt.lazy(() -> buildQuotaEditPlaceholder());
    public static final Lazy quotaEditTitle = kotlin.LazyKt.lazy(() -> buildQuotaEditTitle());
    public static final Lazy quotaEmptyMembers = kotlin.LazyKt.lazy(() -> buildQuotaEmptyMembers());
    public static final Lazy quotaErrorInvalidInput = kotlin.LazyKt.lazy(() -> buildQuotaErrorInvalidInput());
    public static final Lazy quotaErrorOverQuota = kotlin.LazyKt.lazy(() -> buildQuotaErrorOverQuota());
    public static final Lazy quotaErrorSaveFailed = kotlin.LazyKt.lazy(() -> buildQuotaErrorSaveFailed());
    public static final Lazy quotaMemberRemain = kotlin.LazyKt.lazy(() -> buildQuotaMemberRemain());
    public static final Lazy quotaMemberUsedLimit = kotlin.LazyKt.lazy(() -> buildQuotaMemberUsedLimit());
    /**
     * At 39 bytes, quotaModify has the smallest range in the quota group. Its builder reads from
     * 11597.
     */
    public static final Lazy quotaModify = kotlin.LazyKt.lazy(() -> buildQuotaModify());
    /**
     * quotaPageHint has the largest quota range, 110 bytes starting at 11637.
     */
    public static final Lazy quotaPageHint = kotlin.LazyKt.lazy(() -> buildQuotaPageHint());
    public static final Lazy quotaSectionAll = kotlin.LazyKt.lazy(() -> buildQuotaSectionAll());
    public static final Lazy quotaSectionLimited = kotlin.LazyKt.lazy(() -> buildQuotaSectionLimited());
    public static final Lazy quotaSectionOthers = kotlin.LazyKt.lazy(() -> buildQuotaSectionOthers());
    public static final Lazy quotaTitle = kotlin.LazyKt.lazy(() -> buildQuotaTitle());
    public static final Lazy quotaToastSaveSuccess = kotlin.LazyKt.lazy(() -> buildQuotaToastSaveSuccess());
    /**
     * retry, saving and sheetClear cover 12029 through 12141. retry's 32 bytes are the smallest
     * range of any builder here.
     */
    public static final Lazy retry = kotlin.LazyKt.lazy(() -> buildRetry());
    public static final Lazy saving = kotlin.LazyKt.lazy(() -> buildSaving());
    public static final Lazy sheetClear = kotlin.LazyKt.lazy(() -> buildSheetClear());
    /**
     * The nineteen usage fields cover 12143 through 13200, which is the highest span in this
     * class.
     */
    public static final Lazy usageAllDepartments = kotlin.LazyKt.lazy(() -> buildUsageAllDepartments());
    public static final Lazy usageBalanceTitle = kotlin.LazyKt.lazy(() -> buildUsageBalanceTitle());
    public static final Lazy usageEmpty = kotlin.LazyKt.lazy(() -> buildUsageEmpty());
    public static final Lazy usageMemberQuota = kotlin.LazyKt.lazy(() -> buildUsageMemberQuota());
    public static final Lazy usageNoMore = kotlin.LazyKt.lazy(() -> buildUsageNoMore());
    public static final Lazy usagePlaceholder = kotlin.LazyKt.lazy(() -> buildUsagePlaceholder());
    public static final Lazy usageSheetDepartmentTitle = kotlin.LazyKt.lazy(() -> buildUsageSheetDepartmentTitle());
    public static final Lazy usageSheetPeriodTitle = kotlin.LazyKt.lazy(() -> buildUsageSheetPeriodTitle());
    public static final Lazy usageSheetTimeTitle = kotlin.LazyKt.lazy(() -> buildUsageSheetTimeTitle());
    public static final Lazy usageTabMember = kotlin.LazyKt.lazy(() -> buildUsageTabMember());
    public static final Lazy usageTabTeam = kotlin.LazyKt.lazy(() -> buildUsageTabTeam());
    /**
     * usageTimeLast30Days precedes usageTimeLast7Days both here and in the file, at offsets 12790
     * and 12845.
     */
    public static final Lazy usageTimeLast30Days = kotlin.LazyKt.lazy(() -> buildUsageTimeLast30Days());
    public static final Lazy usageTimeLast7Days = kotlin.LazyKt.lazy(() -> buildUsageTimeLast7Days());
    public static final Lazy usageTimeSubscription = kotlin.LazyKt.lazy(() -> buildUsageTimeSubscription());
    public static final Lazy usageTimeThisMonth = kotlin.LazyKt.lazy(() -> buildUsageTimeThisMonth());
    public static final Lazy usageTimeThisWeek = kotlin.LazyKt.lazy(() -> buildUsageTimeThisWeek());
    public static final Lazy usageTimeToday = kotlin.LazyKt.lazy(() -> buildUsageTimeToday());
    public static final Lazy usageTimeYesterday = kotlin.LazyKt.lazy(() -> buildUsageTimeYesterday());
    /**
     * usageTitle is the last field. Its builder's range, 13147 for 54 bytes, ends at 13201, the
     * highest end offset here.
     */
    public static final Lazy usageTitle = kotlin.LazyKt.lazy(() -> buildUsageTitle());

    /**
     * Each call builds a new StringResource. The Lazy field keeps only the first one, so calling a
     * build method directly gives a separate instance instead of the shared one.
     */
    @NotNull
    public static final StringResource buildMemberInviteReset() {
        // ResourceItem takes a qualifier set, a path, an offset and a size. This one names bytes
        // 7428 up to 7482, and buildMemberInviteShareFailed's range starts at 7483, one byte past
        // that end.
        return new StringResource("string:enterprise_member_invite_reset", "enterprise_member_invite_reset", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7428L, 54L)));
    }

    /**
     * The qualifier set is empty, so this single item is the only candidate for every environment
     * and resolution has nothing else to choose.
     */
    @NotNull
    public static final StringResource buildMemberInviteWechat() {
        // This reads 63 bytes from 8245, ending before 8308. buildMemberManageActionAddDepartment
        // then starts at 8309.
        return new StringResource("string:enterprise_member_invite_wechat", "enterprise_member_invite_wechat", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8245L, 63L)));
    }

    @NotNull
    public static final StringResource buildMemberInviteWechatDescription() {
        // This range runs from 7793 for 107 bytes, to 7900 exclusive.
        // buildMemberInviteWechatNotInstalled's range begins at 7901.
        return new StringResource("string:enterprise_member_invite_wechat_description", "enterprise_member_invite_wechat_description", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7793L, 107L)));
    }

    @NotNull
    public static final StringResource buildMemberInviteWechatTitle() {
        // At 157 bytes starting at 7987, this is one of the longest ranges. It ends before 8144,
        // and the unavailable range starts at 8145.
        return new StringResource("string:enterprise_member_invite_wechat_title", "enterprise_member_invite_wechat_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7987L, 157L)));
    }

    /**
     * The first argument is always the key with "string:" in front, while the second is the bare
     * key. Both must stay in step if a key is renamed.
     */
    @NotNull
    public static final StringResource buildMemberInviteResetTitle() {
        // This range runs from 7347 for 80 bytes, stopping before 7427. The bare reset range then
        // starts at 7428.
        return new StringResource("string:enterprise_member_invite_reset_title", "enterprise_member_invite_reset_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7347L, 80L)));
    }

    @NotNull
    public static final StringResource buildMemberInviteShareTitle() {
        // This reads 68 bytes from 7724, so 7792 is the exclusive end, and the wechat description
        // range picks up at 7793.
        return new StringResource("string:enterprise_member_invite_share_title", "enterprise_member_invite_share_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7724L, 68L)));
    }

    @NotNull
    public static final StringResource buildMemberInviteShareFailed() {
        // This range covers 7483 plus 77 bytes, up to 7560 exclusive.
        // buildMemberInviteShareMessage follows at 7561.
        return new StringResource("string:enterprise_member_invite_share_failed", "enterprise_member_invite_share_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7483L, 77L)));
    }

    /**
     * This builder is declared seventh yet has the lowest offset here, which shows that
     * declaration order and offset order are independent.
     */
    @NotNull
    public static final StringResource buildMemberInviteResetConfirm() {
        // This covers 54 bytes from 7118, ending before 7172, and buildMemberInviteResetMessage's
        // range starts at 7173.
        return new StringResource("string:enterprise_member_invite_reset_confirm", "enterprise_member_invite_reset_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7118L, 54L)));
    }

    @NotNull
    public static final StringResource buildMemberInviteResetSuccess() {
        // This range runs from 7276 for 70 bytes, to 7346 exclusive, followed by the reset title
        // range at 7347.
        return new StringResource("string:enterprise_member_invite_reset_success", "enterprise_member_invite_reset_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7276L, 70L)));
    }

    @NotNull
    public static final StringResource buildMemberInviteWechatNotInstalled() {
        // This covers 85 bytes from 7901, to 7986 exclusive, and the wechat title range follows at
        // 7987.
        return new StringResource("string:enterprise_member_invite_wechat_not_installed", "enterprise_member_invite_wechat_not_installed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7901L, 85L)));
    }

    @NotNull
    public static final StringResource buildMemberInviteWechatUnavailable() {
        // This covers 99 bytes from 8145, ending before 8244. The bare wechat range comes next, at
        // 8245.
        return new StringResource("string:enterprise_member_invite_wechat_unavailable", "enterprise_member_invite_wechat_unavailable", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8145L, 99L)));
    }

    @NotNull
    public static final StringResource buildMemberInviteShareMessage() {
        // This covers 162 bytes from 7561, to 7723 exclusive, with the share title range at 7724
        // next.
        return new StringResource("string:enterprise_member_invite_share_message", "enterprise_member_invite_share_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7561L, 162L)));
    }

    @NotNull
    public static final StringResource buildMemberInviteResetMessage() {
        // This covers 102 bytes from 7173, to 7275 exclusive, and the reset success range starts
        // at 7276.
        return new StringResource("string:enterprise_member_invite_reset_message", "enterprise_member_invite_reset_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7173L, 102L)));
    }

    @NotNull
    public static final StringResource buildMemberManageActionInvite() {
        // This covers 62 bytes from 8380, ending before 8442, and the action-more range starts at
        // 8443.
        return new StringResource("string:enterprise_member_manage_action_invite", "enterprise_member_manage_action_invite", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8380L, 62L)));
    }

    @NotNull
    public static final StringResource buildMemberManageActionAddDepartment() {
        // This covers 70 bytes from 8309, ending before 8379, and the action-invite range begins
        // at 8380.
        return new StringResource("string:enterprise_member_manage_action_add_department", "enterprise_member_manage_action_add_department", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8309L, 70L)));
    }

    @NotNull
    public static final StringResource buildMemberManageActionMore() {
        // This covers 60 bytes from 8443, to 8503 exclusive, with the batch-remove range at 8504
        // next.
        return new StringResource("string:enterprise_member_manage_action_more", "enterprise_member_manage_action_more", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8443L, 60L)));
    }

    @NotNull
    public static final StringResource buildMemberManageMoreBatchRemove() {
        // This covers 74 bytes from 8504, ending before 8578, and the batch-transfer range starts
        // at 8579.
        return new StringResource("string:enterprise_member_manage_more_batch_remove", "enterprise_member_manage_more_batch_remove", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8504L, 74L)));
    }

    @NotNull
    public static final StringResource buildMemberManageMoreRenameDepartment() {
        // This covers 75 bytes from 8656, ending before 8731, and the transfer-super-admin range
        // starts at 8732.
        return new StringResource("string:enterprise_member_manage_more_rename_department", "enterprise_member_manage_more_rename_department", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8656L, 75L)));
    }

    @NotNull
    public static final StringResource buildMemberManageMoreBatchTransfer() {
        // This covers 76 bytes from 8579, to 8655 exclusive, with the rename-department range at
        // 8656 next.
        return new StringResource("string:enterprise_member_manage_more_batch_transfer", "enterprise_member_manage_more_batch_transfer", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8579L, 76L)));
    }

    @NotNull
    public static final StringResource buildMemberManageMoreTransferSuperAdmin() {
        // This covers 94 bytes from 8732, ending before 8826, and buildMemberManageTitle's range
        // begins at 8827.
        return new StringResource("string:enterprise_member_manage_more_transfer_super_admin", "enterprise_member_manage_more_transfer_super_admin", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8732L, 94L)));
    }

    @NotNull
    public static final StringResource buildMemberManageTitle() {
        // This covers 54 bytes from 8827, to 8881 exclusive, and the remove-confirm-message range
        // follows at 8882.
        return new StringResource("string:enterprise_member_manage_title", "enterprise_member_manage_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8827L, 54L)));
    }

    @NotNull
    public static final StringResource buildMemberRemoveConfirmMessage() {
        // At 176 bytes from 8882, this is the largest range in this class. It ends before 9058,
        // and the confirm-title range starts at 9059.
        return new StringResource("string:enterprise_member_remove_confirm_message", "enterprise_member_remove_confirm_message", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8882L, 176L)));
    }

    @NotNull
    public static final StringResource buildMemberRemoveConfirmTitle() {
        // This covers 62 bytes from 9059, to 9121 exclusive, with the remove-error range at 9122
        // next.
        return new StringResource("string:enterprise_member_remove_confirm_title", "enterprise_member_remove_confirm_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9059L, 62L)));
    }

    @NotNull
    public static final StringResource buildMemberRemoveErrorFailed() {
        // This covers 85 bytes from 9122, ending before 9207, and the remove-pick-title range
        // starts at 9208.
        return new StringResource("string:enterprise_member_remove_error_failed", "enterprise_member_remove_error_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9122L, 85L)));
    }

    @NotNull
    public static final StringResource buildMemberRemovePickTitle() {
        // This covers 67 bytes from 9208, to 9275 exclusive, and the remove-toast range follows at
        // 9276.
        return new StringResource("string:enterprise_member_remove_pick_title", "enterprise_member_remove_pick_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9208L, 67L)));
    }

    @NotNull
    public static final StringResource buildMemberRemoveToastSuccess() {
        // This covers 62 bytes from 9276, ending before 9338. buildMemberSelectionTitle takes over
        // at 9339.
        return new StringResource("string:enterprise_member_remove_toast_success", "enterprise_member_remove_toast_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9276L, 62L)));
    }

    @NotNull
    public static final StringResource buildMemberSelectionTitle() {
        // This covers 57 bytes from 9339, to 9396 exclusive, and the transfer-pick-limit range
        // starts at 9397.
        return new StringResource("string:enterprise_member_selection_title", "enterprise_member_selection_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9339L, 57L)));
    }

    @NotNull
    public static final StringResource buildMemberTransferPickLimit() {
        // This covers 77 bytes from 9397, ending before 9474, and the transfer-pick-title range
        // begins at 9475.
        return new StringResource("string:enterprise_member_transfer_pick_limit", "enterprise_member_transfer_pick_limit", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9397L, 77L)));
    }

    @NotNull
    public static final StringResource buildMemberTransferPickTitle() {
        // This covers 69 bytes from 9475, to 9544 exclusive, with the target-confirm range at 9545
        // next.
        return new StringResource("string:enterprise_member_transfer_pick_title", "enterprise_member_transfer_pick_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9475L, 69L)));
    }

    @NotNull
    public static final StringResource buildMemberTransferTargetConfirm() {
        // This covers 57 bytes from 9545, ending before 9602, and the target-error range starts at
        // 9603.
        return new StringResource("string:enterprise_member_transfer_target_confirm", "enterprise_member_transfer_target_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9545L, 57L)));
    }

    @NotNull
    public static final StringResource buildMemberTransferTargetErrorFailed() {
        // This covers 94 bytes from 9603, to 9697 exclusive, and the target-title range follows at
        // 9698.
        return new StringResource("string:enterprise_member_transfer_target_error_failed", "enterprise_member_transfer_target_error_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9603L, 94L)));
    }

    @NotNull
    public static final StringResource buildMemberTransferTargetTitle() {
        // This covers 67 bytes from 9698, ending before 9765, and the target-toast range starts at
        // 9766.
        return new StringResource("string:enterprise_member_transfer_target_title", "enterprise_member_transfer_target_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9698L, 67L)));
    }

    @NotNull
    public static final StringResource buildMemberTransferTargetToastSuccess() {
        // This covers 71 bytes from 9766, to 9837 exclusive. The message group then opens with the
        // approve range at 9838.
        return new StringResource("string:enterprise_member_transfer_target_toast_success", "enterprise_member_transfer_target_toast_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9766L, 71L)));
    }

    @NotNull
    public static final StringResource buildMessageActionApprove() {
        // This covers 49 bytes from 9838, ending before 9887, and the reject range begins at 9888.
        return new StringResource("string:enterprise_message_action_approve", "enterprise_message_action_approve", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9838L, 49L)));
    }

    @NotNull
    public static final StringResource buildMessageActionReject() {
        // This covers 48 bytes from 9888, to 9936 exclusive, with the audit-daily-limit range at
        // 9937 next.
        return new StringResource("string:enterprise_message_action_reject", "enterprise_message_action_reject", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9888L, 48L)));
    }

    @NotNull
    public static final StringResource buildMessageAuditDailyLimit() {
        // This covers 84 bytes from 9937, ending before 10021, and the audit-failed range starts
        // at 10022.
        return new StringResource("string:enterprise_message_audit_daily_limit", "enterprise_message_audit_daily_limit", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9937L, 84L)));
    }

    @NotNull
    public static final StringResource buildMessageAuditFailed() {
        // This covers 79 bytes from 10022, to 10101 exclusive, and the reason-join range follows
        // at 10102.
        return new StringResource("string:enterprise_message_audit_failed", "enterprise_message_audit_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10022L, 79L)));
    }

    @NotNull
    public static final StringResource buildMessageReasonJoin() {
        // This covers 62 bytes from 10102, ending before 10164, and the seat-shortage-cancel range
        // starts at 10165.
        return new StringResource("string:enterprise_message_reason_join", "enterprise_message_reason_join", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10102L, 62L)));
    }

    /**
     * This builder is declared ahead of its three suffixed siblings, but its range comes after all
     * three of them in the file.
     */
    @NotNull
    public static final StringResource buildMessageSeatShortage() {
        // This covers 88 bytes from 10344, to 10432 exclusive, and the status-approved range
        // follows at 10433.
        return new StringResource("string:enterprise_message_seat_shortage", "enterprise_message_seat_shortage", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10344L, 88L)));
    }

    @NotNull
    public static final StringResource buildMessageSeatShortageCancel() {
        // This covers 55 bytes from 10165, ending before 10220, and the expand range begins at
        // 10221.
        return new StringResource("string:enterprise_message_seat_shortage_cancel", "enterprise_message_seat_shortage_cancel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10165L, 55L)));
    }

    @NotNull
    public static final StringResource buildMessageSeatShortageExpand() {
        // This covers 59 bytes from 10221, to 10280 exclusive, with the seat-shortage-title range
        // at 10281 next.
        return new StringResource("string:enterprise_message_seat_shortage_expand", "enterprise_message_seat_shortage_expand", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10221L, 59L)));
    }

    @NotNull
    public static final StringResource buildMessageSeatShortageTitle() {
        // This covers 62 bytes from 10281, ending before 10343. The bare seat-shortage range
        // starts at 10344.
        return new StringResource("string:enterprise_message_seat_shortage_title", "enterprise_message_seat_shortage_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10281L, 62L)));
    }

    @NotNull
    public static final StringResource buildMessageStatusApproved() {
        // This covers 54 bytes from 10433, to 10487 exclusive, and the status-rejected range
        // follows at 10488.
        return new StringResource("string:enterprise_message_status_approved", "enterprise_message_status_approved", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10433L, 54L)));
    }

    @NotNull
    public static final StringResource buildMessageStatusRejected() {
        // This covers 54 bytes from 10488, ending before 10542, and the tab-handled range starts
        // at 10543.
        return new StringResource("string:enterprise_message_status_rejected", "enterprise_message_status_rejected", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10488L, 54L)));
    }

    @NotNull
    public static final StringResource buildMessageTabHandled() {
        // This covers 50 bytes from 10543, to 10593 exclusive, with the tab-pending range at 10594
        // next.
        return new StringResource("string:enterprise_message_tab_handled", "enterprise_message_tab_handled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10543L, 50L)));
    }

    @NotNull
    public static final StringResource buildMessageTabPending() {
        // This covers 50 bytes from 10594, ending before 10644, and the message-time-today range
        // begins at 10645.
        return new StringResource("string:enterprise_message_tab_pending", "enterprise_message_tab_pending", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10594L, 50L)));
    }

    @NotNull
    public static final StringResource buildMessageTimeToday() {
        // This covers 53 bytes from 10645, to 10698 exclusive, and the yesterday range follows at
        // 10699.
        return new StringResource("string:enterprise_message_time_today", "enterprise_message_time_today", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10645L, 53L)));
    }

    @NotNull
    public static final StringResource buildMessageTimeYesterday() {
        // This covers 57 bytes from 10699, ending before 10756, and buildMessageTitle's range
        // starts at 10757.
        return new StringResource("string:enterprise_message_time_yesterday", "enterprise_message_time_yesterday", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10699L, 57L)));
    }

    @NotNull
    public static final StringResource buildMessageTitle() {
        // This covers 48 bytes from 10757, to 10805 exclusive, and the no-network range follows at
        // 10806.
        return new StringResource("string:enterprise_message_title", "enterprise_message_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10757L, 48L)));
    }

    @NotNull
    public static final StringResource buildNoNetwork() {
        // This covers 41 bytes from 10806, ending before 10847. The quota group starts at 10848.
        return new StringResource("string:enterprise_no_network", "enterprise_no_network", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10806L, 41L)));
    }

    @NotNull
    public static final StringResource buildQuotaAllocatedSummary() {
        // This covers 54 bytes from 10848, to 10902 exclusive, with the balance-label range at
        // 10903 next.
        return new StringResource("string:enterprise_quota_allocated_summary", "enterprise_quota_allocated_summary", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10848L, 54L)));
    }

    @NotNull
    public static final StringResource buildQuotaBalanceLabel() {
        // This covers 66 bytes from 10903, ending before 10969, and the edit-balance range starts
        // at 10970.
        return new StringResource("string:enterprise_quota_balance_label", "enterprise_quota_balance_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10903L, 66L)));
    }

    @NotNull
    public static final StringResource buildQuotaEditBalance() {
        // This covers 77 bytes from 10970, to 11047 exclusive, and the edit-placeholder range
        // follows at 11048.
        return new StringResource("string:enterprise_quota_edit_balance", "enterprise_quota_edit_balance", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10970L, 77L)));
    }

    @NotNull
    public static final StringResource buildQuotaEditPlaceholder() {
        // This covers 69 bytes from 11048, ending before 11117, and the edit-title range begins at
        // 11118.
        return new StringResource("string:enterprise_quota_edit_placeholder", "enterprise_quota_edit_placeholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11048L, 69L)));
    }

    @NotNull
    public static final StringResource buildQuotaEditTitle() {
        // This covers 59 bytes from 11118, to 11177 exclusive, with the empty-members range at
        // 11178 next.
        return new StringResource("string:enterprise_quota_edit_title", "enterprise_quota_edit_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11118L, 59L)));
    }

    @NotNull
    public static final StringResource buildQuotaEmptyMembers() {
        // This covers 54 bytes from 11178, ending before 11232, and the invalid-input range starts
        // at 11233.
        return new StringResource("string:enterprise_quota_empty_members", "enterprise_quota_empty_members", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11178L, 54L)));
    }

    @NotNull
    public static final StringResource buildQuotaErrorInvalidInput() {
        // This covers 76 bytes from 11233, to 11309 exclusive, and the over-quota range follows at
        // 11310.
        return new StringResource("string:enterprise_quota_error_invalid_input", "enterprise_quota_error_invalid_input", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11233L, 76L)));
    }

    @NotNull
    public static final StringResource buildQuotaErrorOverQuota() {
        // This covers 81 bytes from 11310, ending before 11391, and the save-failed range starts
        // at 11392.
        return new StringResource("string:enterprise_quota_error_over_quota", "enterprise_quota_error_over_quota", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11310L, 81L)));
    }

    @NotNull
    public static final StringResource buildQuotaErrorSaveFailed() {
        // This covers 74 bytes from 11392, to 11466 exclusive, and the member-remain range begins
        // at 11467.
        return new StringResource("string:enterprise_quota_error_save_failed", "enterprise_quota_error_save_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11392L, 74L)));
    }

    @NotNull
    public static final StringResource buildQuotaMemberRemain() {
        // This covers 50 bytes from 11467, ending before 11517, with the used-limit range at 11518
        // next.
        return new StringResource("string:enterprise_quota_member_remain", "enterprise_quota_member_remain", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11467L, 50L)));
    }

    @NotNull
    public static final StringResource buildQuotaMemberUsedLimit() {
        // This covers 78 bytes from 11518, to 11596 exclusive, and the modify range follows at
        // 11597.
        return new StringResource("string:enterprise_quota_member_used_limit", "enterprise_quota_member_used_limit", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11518L, 78L)));
    }

    @NotNull
    public static final StringResource buildQuotaModify() {
        // This covers 39 bytes from 11597, ending before 11636, and the page-hint range starts at
        // 11637.
        return new StringResource("string:enterprise_quota_modify", "enterprise_quota_modify", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11597L, 39L)));
    }

    @NotNull
    public static final StringResource buildQuotaPageHint() {
        // This covers 110 bytes from 11637, to 11747 exclusive, and the section-all range begins
        // at 11748.
        return new StringResource("string:enterprise_quota_page_hint", "enterprise_quota_page_hint", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11637L, 110L)));
    }

    @NotNull
    public static final StringResource buildQuotaSectionAll() {
        // This covers 52 bytes from 11748, ending before 11800, with the section-limited range at
        // 11801 next.
        return new StringResource("string:enterprise_quota_section_all", "enterprise_quota_section_all", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11748L, 52L)));
    }

    @NotNull
    public static final StringResource buildQuotaSectionLimited() {
        // This covers 56 bytes from 11801, to 11857 exclusive, and the section-others range
        // follows at 11858.
        return new StringResource("string:enterprise_quota_section_limited", "enterprise_quota_section_limited", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11801L, 56L)));
    }

    @NotNull
    public static final StringResource buildQuotaSectionOthers() {
        // This covers 55 bytes from 11858, ending before 11913, and buildQuotaTitle's range starts
        // at 11914.
        return new StringResource("string:enterprise_quota_section_others", "enterprise_quota_section_others", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11858L, 55L)));
    }

    @NotNull
    public static final StringResource buildQuotaTitle() {
        // This covers 54 bytes from 11914, to 11968 exclusive, and the save-success toast range
        // begins at 11969.
        return new StringResource("string:enterprise_quota_title", "enterprise_quota_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11914L, 54L)));
    }

    @NotNull
    public static final StringResource buildQuotaToastSaveSuccess() {
        // This covers 59 bytes from 11969, ending before 12028, and the retry range starts at
        // 12029.
        return new StringResource("string:enterprise_quota_toast_save_success", "enterprise_quota_toast_save_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11969L, 59L)));
    }

    @NotNull
    public static final StringResource buildRetry() {
        // This covers 32 bytes from 12029, to 12061 exclusive, which is the shortest range here.
        // The saving range follows at 12062.
        return new StringResource("string:enterprise_retry", "enterprise_retry", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12029L, 32L)));
    }

    @NotNull
    public static final StringResource buildSaving() {
        // This covers 41 bytes from 12062, ending before 12103, and the sheet-clear range starts
        // at 12104.
        return new StringResource("string:enterprise_saving", "enterprise_saving", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12062L, 41L)));
    }

    @NotNull
    public static final StringResource buildSheetClear() {
        // This covers 38 bytes from 12104, to 12142 exclusive. The usage group begins at 12143.
        return new StringResource("string:enterprise_sheet_clear", "enterprise_sheet_clear", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12104L, 38L)));
    }

    @NotNull
    public static final StringResource buildUsageAllDepartments() {
        // This covers 56 bytes from 12143, ending before 12199, and the balance-title range starts
        // at 12200.
        return new StringResource("string:enterprise_usage_all_departments", "enterprise_usage_all_departments", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12143L, 56L)));
    }

    @NotNull
    public static final StringResource buildUsageBalanceTitle() {
        // This covers 62 bytes from 12200, to 12262 exclusive, with the usage-empty range at 12263
        // next.
        return new StringResource("string:enterprise_usage_balance_title", "enterprise_usage_balance_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12200L, 62L)));
    }

    @NotNull
    public static final StringResource buildUsageEmpty() {
        // This covers 46 bytes from 12263, ending before 12309, and the member-quota range begins
        // at 12310.
        return new StringResource("string:enterprise_usage_empty", "enterprise_usage_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12263L, 46L)));
    }

    @NotNull
    public static final StringResource buildUsageMemberQuota() {
        // This covers 61 bytes from 12310, to 12371 exclusive, and the no-more range follows at
        // 12372.
        return new StringResource("string:enterprise_usage_member_quota", "enterprise_usage_member_quota", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12310L, 61L)));
    }

    @NotNull
    public static final StringResource buildUsageNoMore() {
        // This covers 60 bytes from 12372, ending before 12432, and the usage-placeholder range
        // starts at 12433.
        return new StringResource("string:enterprise_usage_no_more", "enterprise_usage_no_more", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12372L, 60L)));
    }

    @NotNull
    public static final StringResource buildUsagePlaceholder() {
        // This covers 40 bytes from 12433, to 12473 exclusive, and the sheet-department-title
        // range begins at 12474.
        return new StringResource("string:enterprise_usage_placeholder", "enterprise_usage_placeholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12433L, 40L)));
    }

    @NotNull
    public static final StringResource buildUsageSheetDepartmentTitle() {
        // This covers 63 bytes from 12474, ending before 12537, with the sheet-period-title range
        // at 12538 next.
        return new StringResource("string:enterprise_usage_sheet_department_title", "enterprise_usage_sheet_department_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12474L, 63L)));
    }

    @NotNull
    public static final StringResource buildUsageSheetPeriodTitle() {
        // This covers 67 bytes from 12538, to 12605 exclusive, and the sheet-time-title range
        // follows at 12606.
        return new StringResource("string:enterprise_usage_sheet_period_title", "enterprise_usage_sheet_period_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12538L, 67L)));
    }

    @NotNull
    public static final StringResource buildUsageSheetTimeTitle() {
        // This covers 65 bytes from 12606, ending before 12671, and the tab-member range starts at
        // 12672.
        return new StringResource("string:enterprise_usage_sheet_time_title", "enterprise_usage_sheet_time_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12606L, 65L)));
    }

    @NotNull
    public static final StringResource buildUsageTabMember() {
        // This covers 59 bytes from 12672, to 12731 exclusive, and the tab-team range begins at
        // 12732.
        return new StringResource("string:enterprise_usage_tab_member", "enterprise_usage_tab_member", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12672L, 59L)));
    }

    @NotNull
    public static final StringResource buildUsageTabTeam() {
        // This covers 57 bytes from 12732, ending before 12789, with the last-30-days range at
        // 12790 next.
        return new StringResource("string:enterprise_usage_tab_team", "enterprise_usage_tab_team", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12732L, 57L)));
    }

    @NotNull
    public static final StringResource buildUsageTimeLast30Days() {
        // This covers 54 bytes from 12790, to 12844 exclusive, and the last-7-days range follows
        // at 12845.
        return new StringResource("string:enterprise_usage_time_last_30_days", "enterprise_usage_time_last_30_days", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12790L, 54L)));
    }

    @NotNull
    public static final StringResource buildUsageTimeLast7Days() {
        // This covers 53 bytes from 12845, ending before 12898, and the subscription range starts
        // at 12899.
        return new StringResource("string:enterprise_usage_time_last_7_days", "enterprise_usage_time_last_7_days", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12845L, 53L)));
    }

    @NotNull
    public static final StringResource buildUsageTimeSubscription() {
        // This covers 58 bytes from 12899, to 12957 exclusive, and the this-month range begins at
        // 12958.
        return new StringResource("string:enterprise_usage_time_subscription", "enterprise_usage_time_subscription", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12899L, 58L)));
    }

    @NotNull
    public static final StringResource buildUsageTimeThisMonth() {
        // This covers 48 bytes from 12958, ending before 13006, with the this-week range at 13007
        // next.
        return new StringResource("string:enterprise_usage_time_this_month", "enterprise_usage_time_this_month", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12958L, 48L)));
    }

    @NotNull
    public static final StringResource buildUsageTimeThisWeek() {
        // This covers 47 bytes from 13007, to 13054 exclusive, and the usage-time-today range
        // follows at 13055.
        return new StringResource("string:enterprise_usage_time_this_week", "enterprise_usage_time_this_week", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 13007L, 47L)));
    }

    @NotNull
    public static final StringResource buildUsageTimeToday() {
        // This covers 43 bytes from 13055, ending before 13098, and the usage-time-yesterday range
        // starts at 13099.
        return new StringResource("string:enterprise_usage_time_today", "enterprise_usage_time_today", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 13055L, 43L)));
    }

    @NotNull
    public static final StringResource buildUsageTimeYesterday() {
        // This covers 47 bytes from 13099, to 13146 exclusive. buildUsageTitle's range begins at
        // 13147.
        return new StringResource("string:enterprise_usage_time_yesterday", "enterprise_usage_time_yesterday", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 13099L, 47L)));
    }

    @NotNull
    public static final StringResource buildUsageTitle() {
        // This covers 54 bytes from 13147, ending before 13201. No range of any builder here
        // starts or ends later.
        return new StringResource("string:enterprise_usage_title", "enterprise_usage_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 13147L, 54L)));
    }

    /**
     * The Res.string argument only scopes the accessor. Whichever instance is passed, the same
     * shared StringResource comes back.
     */
    @NotNull
    public static final StringResource getMemberInviteReset(@NotNull Res.string adminRoleKey) {
        // A null receiver makes the Kotlin intrinsic throw before the Lazy is touched, and the
        // reported parameter name is "<this>", not adminRoleKey.
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        // The first call runs buildMemberInviteReset through the Lazy. Later calls return that
        // stored object and do not build again.
        return (StringResource) memberInviteReset.getValue();
    }

    @NotNull
    public static final StringResource getMemberInviteResetConfirm(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        // The cast cannot fail, because every Lazy initializer in this class returns a
        // StringResource. A builder that returned another type would fail here, not when the field
        // is declared.
        return (StringResource) memberInviteResetConfirm.getValue();
    }

    @NotNull
    public static final StringResource getMemberInviteResetMessage(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberInviteResetMessage.getValue();
    }

    @NotNull
    public static final StringResource getMemberInviteResetSuccess(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberInviteResetSuccess.getValue();
    }

    /**
     * The first call to this getter triggers the resource construction that covers bytes 7347 to
     * 7426. Any later call, on any thread, sees that same object.
     */
    @NotNull
    public static final StringResource getMemberInviteResetTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberInviteResetTitle.getValue();
    }

    @NotNull
    public static final StringResource getMemberInviteShareFailed(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberInviteShareFailed.getValue();
    }

    @NotNull
    public static final StringResource getMemberInviteShareMessage(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberInviteShareMessage.getValue();
    }

    @NotNull
    public static final StringResource getMemberInviteShareTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberInviteShareTitle.getValue();
    }

    /**
     * Building happens on first use, so merely loading this class runs none of the ninety
     * builders. Each one runs only when its own getter, or its field's getValue, is first called.
     */
    @NotNull
    public static final StringResource getMemberInviteWechat(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberInviteWechat.getValue();
    }

    @NotNull
    public static final StringResource getMemberInviteWechatDescription(@NotNull Res.string adminRoleKey) {
        // As in every getter here, the null check runs before the Lazy is forced, so a null
        // receiver never triggers a build.
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberInviteWechatDescription.getValue();
    }

    @NotNull
    public static final StringResource getMemberInviteWechatNotInstalled(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberInviteWechatNotInstalled.getValue();
    }

    @NotNull
    public static final StringResource getMemberInviteWechatTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberInviteWechatTitle.getValue();
    }

    @NotNull
    public static final StringResource getMemberInviteWechatUnavailable(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberInviteWechatUnavailable.getValue();
    }

    /**
     * If a field were paired with the wrong builder, the cast would still succeed and quietly
     * return another key's text. Only the matching names keep getters and keys aligned.
     */
    @NotNull
    public static final StringResource getMemberManageActionAddDepartment(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberManageActionAddDepartment.getValue();
    }

    @NotNull
    public static final StringResource getMemberManageActionInvite(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberManageActionInvite.getValue();
    }

    @NotNull
    public static final StringResource getMemberManageActionMore(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberManageActionMore.getValue();
    }

    @NotNull
    public static final StringResource getMemberManageMoreBatchRemove(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberManageMoreBatchRemove.getValue();
    }

    @NotNull
    public static final StringResource getMemberManageMoreBatchTransfer(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberManageMoreBatchTransfer.getValue();
    }

    @NotNull
    public static final StringResource getMemberManageMoreRenameDepartment(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberManageMoreRenameDepartment.getValue();
    }

    /**
     * This returns the resource for the key ending in transfer_super_admin, which is separate from
     * the member-info transfer string near the end of this class, fetched through
     * EnterpriseStringsKt.
     */
    @NotNull
    public static final StringResource getMemberManageMoreTransferSuperAdmin(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberManageMoreTransferSuperAdmin.getValue();
    }

    @NotNull
    public static final StringResource getMemberManageTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberManageTitle.getValue();
    }

    @NotNull
    public static final StringResource getMemberRemoveConfirmMessage(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        // The first call builds the 176-byte range starting at 8882, and that object is cached
        // from then on.
        return (StringResource) memberRemoveConfirmMessage.getValue();
    }

    @NotNull
    public static final StringResource getMemberRemoveConfirmTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberRemoveConfirmTitle.getValue();
    }

    @NotNull
    public static final StringResource getMemberRemoveErrorFailed(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberRemoveErrorFailed.getValue();
    }

    @NotNull
    public static final StringResource getMemberRemovePickTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberRemovePickTitle.getValue();
    }

    /**
     * Distinct getters never share a Lazy, so forcing memberRemoveToastSuccess leaves every other
     * field unbuilt.
     */
    @NotNull
    public static final StringResource getMemberRemoveToastSuccess(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberRemoveToastSuccess.getValue();
    }

    @NotNull
    public static final StringResource getMemberSelectionTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberSelectionTitle.getValue();
    }

    @NotNull
    public static final StringResource getMemberTransferPickLimit(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberTransferPickLimit.getValue();
    }

    @NotNull
    public static final StringResource getMemberTransferPickTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberTransferPickTitle.getValue();
    }

    @NotNull
    public static final StringResource getMemberTransferTargetConfirm(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberTransferTargetConfirm.getValue();
    }

    @NotNull
    public static final StringResource getMemberTransferTargetErrorFailed(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberTransferTargetErrorFailed.getValue();
    }

    /**
     * Each transfer getter forces its own field. Reading the title does not build the confirm,
     * error or toast resources.
     */
    @NotNull
    public static final StringResource getMemberTransferTargetTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberTransferTargetTitle.getValue();
    }

    @NotNull
    public static final StringResource getMemberTransferTargetToastSuccess(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) memberTransferTargetToastSuccess.getValue();
    }

    @NotNull
    public static final StringResource getMessageActionApprove(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) messageActionApprove.getValue();
    }

    @NotNull
    public static final StringResource getMessageActionReject(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) messageActionReject.getValue();
    }

    @NotNull
    public static final StringResource getMessageAuditDailyLimit(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) messageAuditDailyLimit.getValue();
    }

    /**
     * Both audit getters return independent cached instances, backed by the ranges at 9937 and
     * 10022.
     */
    @NotNull
    public static final StringResource getMessageAuditFailed(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) messageAuditFailed.getValue();
    }

    @NotNull
    public static final StringResource getMessageReasonJoin(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) messageReasonJoin.getValue();
    }

    @NotNull
    public static final StringResource getMessageSeatShortage(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        // This returns the bare seat-shortage resource at 10344, not any of its cancel, expand or
        // title siblings, which have their own getters below.
        return (StringResource) messageSeatShortage.getValue();
    }

    @NotNull
    public static final StringResource getMessageSeatShortageCancel(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) messageSeatShortageCancel.getValue();
    }

    @NotNull
    public static final StringResource getMessageSeatShortageExpand(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) messageSeatShortageExpand.getValue();
    }

    @NotNull
    public static final StringResource getMessageSeatShortageTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) messageSeatShortageTitle.getValue();
    }

    @NotNull
    public static final StringResource getMessageStatusApproved(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) messageStatusApproved.getValue();
    }

    @NotNull
    public static final StringResource getMessageStatusRejected(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) messageStatusRejected.getValue();
    }

    @NotNull
    public static final StringResource getMessageTabHandled(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) messageTabHandled.getValue();
    }

    @NotNull
    public static final StringResource getMessageTabPending(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        // The two message tab getters read ranges of 50 bytes each, starting at 10543 and 10594.
        return (StringResource) messageTabPending.getValue();
    }

    @NotNull
    public static final StringResource getMessageTimeToday(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) messageTimeToday.getValue();
    }

    @NotNull
    public static final StringResource getMessageTimeYesterday(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) messageTimeYesterday.getValue();
    }

    @NotNull
    public static final StringResource getMessageTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) messageTitle.getValue();
    }

    /**
     * noNetwork is the only field without a group prefix besides retry, saving and sheetClear, but
     * it is resolved in the same way as every other field.
     */
    @NotNull
    public static final StringResource getNoNetwork(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) noNetwork.getValue();
    }

    @NotNull
    public static final StringResource getQuotaAllocatedSummary(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaAllocatedSummary.getValue();
    }

    @NotNull
    public static final StringResource getQuotaBalanceLabel(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaBalanceLabel.getValue();
    }

    /**
     * This resolves to the 77-byte range from 10970. That is not the same key as
     * getQuotaBalanceLabel, whose range starts at 10903.
     */
    @NotNull
    public static final StringResource getQuotaEditBalance(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaEditBalance.getValue();
    }

    @NotNull
    public static final StringResource getQuotaEditPlaceholder(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaEditPlaceholder.getValue();
    }

    @NotNull
    public static final StringResource getQuotaEditTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaEditTitle.getValue();
    }

    @NotNull
    public static final StringResource getQuotaEmptyMembers(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaEmptyMembers.getValue();
    }

    /**
     * All three quota error getters follow this pattern: null check, force, cast. Their ranges
     * start at 11233, 11310 and 11392.
     */
    @NotNull
    public static final StringResource getQuotaErrorInvalidInput(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaErrorInvalidInput.getValue();
    }

    @NotNull
    public static final StringResource getQuotaErrorOverQuota(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaErrorOverQuota.getValue();
    }

    @NotNull
    public static final StringResource getQuotaErrorSaveFailed(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaErrorSaveFailed.getValue();
    }

    @NotNull
    public static final StringResource getQuotaMemberRemain(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaMemberRemain.getValue();
    }

    @NotNull
    public static final StringResource getQuotaMemberUsedLimit(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaMemberUsedLimit.getValue();
    }

    @NotNull
    public static final StringResource getQuotaModify(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        // The first call builds quotaModify, the smallest quota range at 39 bytes from 11597.
        return (StringResource) quotaModify.getValue();
    }

    @NotNull
    public static final StringResource getQuotaPageHint(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaPageHint.getValue();
    }

    @NotNull
    public static final StringResource getQuotaSectionAll(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaSectionAll.getValue();
    }

    @NotNull
    public static final StringResource getQuotaSectionLimited(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaSectionLimited.getValue();
    }

    @NotNull
    public static final StringResource getQuotaSectionOthers(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaSectionOthers.getValue();
    }

    @NotNull
    public static final StringResource getQuotaTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaTitle.getValue();
    }

    @NotNull
    public static final StringResource getQuotaToastSaveSuccess(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) quotaToastSaveSuccess.getValue();
    }

    /**
     * retry maps to the shortest range here, 32 bytes starting at 12029. Its cached instance is
     * shared by every caller.
     */
    @NotNull
    public static final StringResource getRetry(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) retry.getValue();
    }

    @NotNull
    public static final StringResource getSaving(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) saving.getValue();
    }

    /**
     * sheetClear is reached only through this getter or its public field, since no other method in
     * this class reads it.
     */
    @NotNull
    public static final StringResource getSheetClear(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) sheetClear.getValue();
    }

    @NotNull
    public static final StringResource getUsageAllDepartments(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) usageAllDepartments.getValue();
    }

    @NotNull
    public static final StringResource getUsageBalanceTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) usageBalanceTitle.getValue();
    }

    @NotNull
    public static final StringResource getUsageEmpty(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        // This resolves usageEmpty, 46 bytes from 12263. It is a separate key from
        // getQuotaEmptyMembers, whose range starts at 11178.
        return (StringResource) usageEmpty.getValue();
    }

    @NotNull
    public static final StringResource getUsageMemberQuota(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) usageMemberQuota.getValue();
    }

    @NotNull
    public static final StringResource getUsageNoMore(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) usageNoMore.getValue();
    }

    @NotNull
    public static final StringResource getUsagePlaceholder(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) usagePlaceholder.getValue();
    }

    @NotNull
    public static final StringResource getUsageSheetDepartmentTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        // The three usage sheet title getters force separate fields, at ranges starting 12474,
        // 12538 and 12606.
        return (StringResource) usageSheetDepartmentTitle.getValue();
    }

    @NotNull
    public static final StringResource getUsageSheetPeriodTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) usageSheetPeriodTitle.getValue();
    }

    @NotNull
    public static final StringResource getUsageSheetTimeTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) usageSheetTimeTitle.getValue();
    }

    @NotNull
    public static final StringResource getUsageTabMember(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) usageTabMember.getValue();
    }

    @NotNull
    public static final StringResource getUsageTabTeam(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) usageTabTeam.getValue();
    }

    @NotNull
    public static final StringResource getUsageTimeLast30Days(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        // Both the field and its key keep "30" and "7" as digits, so a search for the spelled-out
        // word will not find them.
        return (StringResource) usageTimeLast30Days.getValue();
    }

    @NotNull
    public static final StringResource getUsageTimeLast7Days(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) usageTimeLast7Days.getValue();
    }

    @NotNull
    public static final StringResource getUsageTimeSubscription(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) usageTimeSubscription.getValue();
    }

    @NotNull
    public static final StringResource getUsageTimeThisMonth(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        // The five usage time getters for this month, this week, today, yesterday and subscription
        // each cache their own instance, all within 12899 through 13145.
        return (StringResource) usageTimeThisMonth.getValue();
    }

    @NotNull
    public static final StringResource getUsageTimeThisWeek(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) usageTimeThisWeek.getValue();
    }

    @NotNull
    public static final StringResource getUsageTimeToday(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) usageTimeToday.getValue();
    }

    @NotNull
    public static final StringResource getUsageTimeYesterday(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (StringResource) usageTimeYesterday.getValue();
    }

    @NotNull
    public static final StringResource getUsageTitle(@NotNull Res.string adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        // This is the last lazy getter. It resolves the range from 13147 to 13200, which is the
        // highest span of any builder here.
        return (StringResource) usageTitle.getValue();
    }

    // The member info page's no-argument forms of its strings.
    public static StringResource getMemberInfoActionTransferSuperAdmin() {
        // Passing the Res.string.INSTANCE singleton lets Java callers use this form without
        // holding a receiver. The value comes from EnterpriseStringsKt, not from any Lazy field in
        // this class.
        return EnterpriseStringsKt.getMemberInfoActionTransferSuperAdmin(Res.string.INSTANCE);
    }

    public static StringResource getMemberInfoConfirmTransferAction() {
        // This delegates in the same way, so whatever caching the result has is decided in
        // EnterpriseStringsKt, not by the Lazy pattern above.
        return EnterpriseStringsKt.getMemberInfoConfirmTransferAction(Res.string.INSTANCE);
    }

    public static StringResource getMemberInfoTransferFailedTitle() {
        // Like its neighbours, this is a plain forwarding call with the singleton receiver, and it
        // has no @NotNull annotation.
        return EnterpriseStringsKt.getMemberInfoTransferFailedTitle(Res.string.INSTANCE);
    }

    public static StringResource getMemberSubmitting() {
        // The method name says submitting, but it returns
        // EnterpriseStringsKt.getMemberConfirming's resource, so callers receive the confirming
        // key's text.
        return EnterpriseStringsKt.getMemberConfirming(Res.string.INSTANCE);
    }

    public static StringResource getMemberInfoErrorNameSpecialChar() {
        // This forwards to the matching EnterpriseStringsKt accessor, passing the singleton
        // receiver so that accessor's own null check always passes.
        return EnterpriseStringsKt.getMemberInfoErrorNameSpecialChar(Res.string.INSTANCE);
    }

    public static StringResource getMemberInfoErrorTransferFailed() {
        // This delegates to the error-transfer-failed accessor, which is distinct from
        // getMemberInfoTransferFailedTitle above even though both concern a failed transfer.
        return EnterpriseStringsKt.getMemberInfoErrorTransferFailed(Res.string.INSTANCE);
    }

    public static StringResource getMemberInfoToastIdentityChanged() {
        // This is the last forwarding method. Like the other six, it adds no logic beyond
        // supplying Res.string.INSTANCE as the receiver.
        return EnterpriseStringsKt.getMemberInfoToastIdentityChanged(Res.string.INSTANCE);
    }
}
