package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 企业模块的字符串资源。每个资源在首次访问时创建，并通过带接收者参数的访问方法返回。
 */
public abstract class EnterpriseStrings {

    /**
     * Each field's lambda must call the builder with the same name. A lambda that points at the
     * wrong builder still compiles and silently returns another string. Each getter casts the
     * stored value to KeyedSet, so a lambda that yields any other type fails only at that cast, on
     * first use. Fields and getters are in name order; the builders are not.
     */
    public static final Lazy memberInviteReset = kotlin.LazyKt.lazy(() -> buildMemberInviteReset());
    public static final Lazy memberInviteResetConfirm = kotlin.LazyKt.lazy(() -> buildMemberInviteResetConfirm());
    public static final Lazy memberInviteResetMessage = kotlin.LazyKt.lazy(() -> buildMemberInviteResetMessage());
    public static final Lazy memberInviteResetSuccess = kotlin.LazyKt.lazy(() -> buildMemberInviteResetSuccess());
    public static final Lazy memberInviteResetTitle = kotlin.LazyKt.lazy(() -> buildMemberInviteResetTitle());
    public static final Lazy memberInviteShareFailed = kotlin.LazyKt.lazy(() -> buildMemberInviteShareFailed());
    public static final Lazy memberInviteShareMessage = kotlin.LazyKt.lazy(() -> buildMemberInviteShareMessage());
    public static final Lazy memberInviteShareTitle = kotlin.LazyKt.lazy(() -> buildMemberInviteShareTitle());
    public static final Lazy memberInviteWechat = kotlin.LazyKt.lazy(() -> buildMemberInviteWechat());
    public static final Lazy memberInviteWechatDescription = kotlin.LazyKt.lazy(() -> buildMemberInviteWechatDescription());
    public static final Lazy memberInviteWechatNotInstalled = kotlin.LazyKt.lazy(() -> buildMemberInviteWechatNotInstalled());
    public static final Lazy memberInviteWechatTitle = kotlin.LazyKt.lazy(() -> buildMemberInviteWechatTitle());
    public static final Lazy memberInviteWechatUnavailable = kotlin.LazyKt.lazy(() -> buildMemberInviteWechatUnavailable());
    public static final Lazy memberManageActionAddDepartment = kotlin.LazyKt.lazy(() -> buildMemberManageActionAddDepartment());
    public static final Lazy memberManageActionInvite = kotlin.LazyKt.lazy(() -> buildMemberManageActionInvite());
    public static final Lazy memberManageActionMore = kotlin.LazyKt.lazy(() -> buildMemberManageActionMore());
    public static final Lazy memberManageMoreBatchRemove = kotlin.LazyKt.lazy(() -> buildMemberManageMoreBatchRemove());
    public static final Lazy memberManageMoreBatchTransfer = kotlin.LazyKt.lazy(() -> buildMemberManageMoreBatchTransfer());
    public static final Lazy memberManageMoreRenameDepartment = kotlin.LazyKt.lazy(() -> buildMemberManageMoreRenameDepartment());
    public static final Lazy memberManageMoreTransferSuperAdmin = kotlin.LazyKt.lazy(() -> buildMemberManageMoreTransferSuperAdmin());
    public static final Lazy memberManageTitle = kotlin.LazyKt.lazy(() -> buildMemberManageTitle());
    public static final Lazy memberRemoveConfirmMessage = kotlin.LazyKt.lazy(() -> buildMemberRemoveConfirmMessage());
    public static final Lazy memberRemoveConfirmTitle = kotlin.LazyKt.lazy(() -> buildMemberRemoveConfirmTitle());
    public static final Lazy memberRemoveErrorFailed = kotlin.LazyKt.lazy(() -> buildMemberRemoveErrorFailed());
    public static final Lazy memberRemovePickTitle = kotlin.LazyKt.lazy(() -> buildMemberRemovePickTitle());
    public static final Lazy memberRemoveToastSuccess = kotlin.LazyKt.lazy(() -> buildMemberRemoveToastSuccess());
    public static final Lazy memberSelectionTitle = kotlin.LazyKt.lazy(() -> buildMemberSelectionTitle());
    public static final Lazy memberTransferPickLimit = kotlin.LazyKt.lazy(() -> buildMemberTransferPickLimit());
    public static final Lazy memberTransferPickTitle = kotlin.LazyKt.lazy(() -> buildMemberTransferPickTitle());
    public static final Lazy memberTransferTargetConfirm = kotlin.LazyKt.lazy(() -> buildMemberTransferTargetConfirm());
    public static final Lazy memberTransferTargetErrorFailed = kotlin.LazyKt.lazy(() -> buildMemberTransferTargetErrorFailed());
    public static final Lazy memberTransferTargetTitle = kotlin.LazyKt.lazy(() -> buildMemberTransferTargetTitle());
    public static final Lazy memberTransferTargetToastSuccess = kotlin.LazyKt.lazy(() -> buildMemberTransferTargetToastSuccess());
    public static final Lazy messageActionApprove = kotlin.LazyKt.lazy(() -> buildMessageActionApprove());
    public static final Lazy messageActionReject = kotlin.LazyKt.lazy(() -> buildMessageActionReject());
    public static final Lazy messageAuditDailyLimit = kotlin.LazyKt.lazy(() -> buildMessageAuditDailyLimit());
    public static final Lazy messageAuditFailed = kotlin.LazyKt.lazy(() -> buildMessageAuditFailed());
    public static final Lazy messageReasonJoin = kotlin.LazyKt.lazy(() -> buildMessageReasonJoin());
    public static final Lazy messageSeatShortage = kotlin.LazyKt.lazy(() -> buildMessageSeatShortage());
    public static final Lazy messageSeatShortageCancel = kotlin.LazyKt.lazy(() -> buildMessageSeatShortageCancel());
    public static final Lazy messageSeatShortageExpand = kotlin.LazyKt.lazy(() -> buildMessageSeatShortageExpand());
    public static final Lazy messageSeatShortageTitle = kotlin.LazyKt.lazy(() -> buildMessageSeatShortageTitle());
    public static final Lazy messageStatusApproved = kotlin.LazyKt.lazy(() -> buildMessageStatusApproved());
    public static final Lazy messageStatusRejected = kotlin.LazyKt.lazy(() -> buildMessageStatusRejected());
    public static final Lazy messageTabHandled = kotlin.LazyKt.lazy(() -> buildMessageTabHandled());
    public static final Lazy messageTabPending = kotlin.LazyKt.lazy(() -> buildMessageTabPending());
    public static final Lazy messageTimeToday = kotlin.LazyKt.lazy(() -> buildMessageTimeToday());
    public static final Lazy messageTimeYesterday = kotlin.LazyKt.lazy(() -> buildMessageTimeYesterday());
    public static final Lazy messageTitle = kotlin.LazyKt.lazy(() -> buildMessageTitle());
    public static final Lazy noNetwork = kotlin.LazyKt.lazy(() -> buildNoNetwork());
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
    public static final Lazy quotaModify = kotlin.LazyKt.lazy(() -> buildQuotaModify());
    public static final Lazy quotaPageHint = kotlin.LazyKt.lazy(() -> buildQuotaPageHint());
    public static final Lazy quotaSectionAll = kotlin.LazyKt.lazy(() -> buildQuotaSectionAll());
    public static final Lazy quotaSectionLimited = kotlin.LazyKt.lazy(() -> buildQuotaSectionLimited());
    public static final Lazy quotaSectionOthers = kotlin.LazyKt.lazy(() -> buildQuotaSectionOthers());
    public static final Lazy quotaTitle = kotlin.LazyKt.lazy(() -> buildQuotaTitle());
    public static final Lazy quotaToastSaveSuccess = kotlin.LazyKt.lazy(() -> buildQuotaToastSaveSuccess());
    public static final Lazy retry = kotlin.LazyKt.lazy(() -> buildRetry());
    public static final Lazy saving = kotlin.LazyKt.lazy(() -> buildSaving());
    public static final Lazy sheetClear = kotlin.LazyKt.lazy(() -> buildSheetClear());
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
    public static final Lazy usageTimeLast30Days = kotlin.LazyKt.lazy(() -> buildUsageTimeLast30Days());
    public static final Lazy usageTimeLast7Days = kotlin.LazyKt.lazy(() -> buildUsageTimeLast7Days());
    public static final Lazy usageTimeSubscription = kotlin.LazyKt.lazy(() -> buildUsageTimeSubscription());
    public static final Lazy usageTimeThisMonth = kotlin.LazyKt.lazy(() -> buildUsageTimeThisMonth());
    public static final Lazy usageTimeThisWeek = kotlin.LazyKt.lazy(() -> buildUsageTimeThisWeek());
    public static final Lazy usageTimeToday = kotlin.LazyKt.lazy(() -> buildUsageTimeToday());
    public static final Lazy usageTimeYesterday = kotlin.LazyKt.lazy(() -> buildUsageTimeYesterday());
    public static final Lazy usageTitle = kotlin.LazyKt.lazy(() -> buildUsageTitle());

    /**
     * Every builder follows the same rules. The second argument is "enterprise_" plus the field
     * name in snake case, and the first is "string:" plus that second argument. For example,
     * memberTransferTargetToastSuccess gives "enterprise_member_transfer_target_toast_success" and
     * "string:enterprise_member_transfer_target_toast_success", so the two must be changed
     * together. Each call builds a new KeyedSet, so calling a builder directly returns a different
     * object from the one the matching getter returns.
     */
    @NotNull
    public static final KeyedSet buildMemberInviteReset() {
        // Each set holds exactly one e7b entry with an empty set and the same .cvr path. The
        // number pairs chain without gaps: each first number is the previous first number plus its
        // second number plus one. Here 7347 + 80 + 1 = 7428 follows buildMemberInviteResetTitle.
        // The chain runs in key order, not in the order of the builders in this file. A bare key
        // such as enterprise_member_invite_reset comes after its longer variants, so changing one
        // pair on its own breaks the chain for its neighbours.
        return new KeyedSet("string:enterprise_member_invite_reset", "enterprise_member_invite_reset", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7428L, 54L)));
    }

    @NotNull
    public static final KeyedSet buildMemberInviteWechat() {
        // 8145 + 99 + 1 = 8245 follows buildMemberInviteWechatUnavailable. As with the reset keys,
        // the bare key comes after its longer variants.
        return new KeyedSet("string:enterprise_member_invite_wechat", "enterprise_member_invite_wechat", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8245L, 63L)));
    }

    @NotNull
    public static final KeyedSet buildMemberInviteWechatDescription() {
        // 7724 + 68 + 1 = 7793 follows buildMemberInviteShareTitle.
        return new KeyedSet("string:enterprise_member_invite_wechat_description", "enterprise_member_invite_wechat_description", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7793L, 107L)));
    }

    @NotNull
    public static final KeyedSet buildMemberInviteWechatTitle() {
        // 7901 + 85 + 1 = 7987 follows buildMemberInviteWechatNotInstalled.
        return new KeyedSet("string:enterprise_member_invite_wechat_title", "enterprise_member_invite_wechat_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7987L, 157L)));
    }

    @NotNull
    public static final KeyedSet buildMemberInviteResetTitle() {
        // 7276 + 70 + 1 = 7347 follows buildMemberInviteResetSuccess.
        return new KeyedSet("string:enterprise_member_invite_reset_title", "enterprise_member_invite_reset_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7347L, 80L)));
    }

    @NotNull
    public static final KeyedSet buildMemberInviteShareTitle() {
        // 7561 + 162 + 1 = 7724 follows buildMemberInviteShareMessage.
        return new KeyedSet("string:enterprise_member_invite_share_title", "enterprise_member_invite_share_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7724L, 68L)));
    }

    @NotNull
    public static final KeyedSet buildMemberInviteShareFailed() {
        // 7428 + 54 + 1 = 7483 follows buildMemberInviteReset, whose key comes after every other
        // ..._reset_ key.
        return new KeyedSet("string:enterprise_member_invite_share_failed", "enterprise_member_invite_share_failed", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7483L, 77L)));
    }

    @NotNull
    public static final KeyedSet buildMemberInviteResetConfirm() {
        // 7118 is the lowest first number in this file and starts the chain; 7118 + 54 + 1 = 7173
        // starts buildMemberInviteResetMessage.
        return new KeyedSet("string:enterprise_member_invite_reset_confirm", "enterprise_member_invite_reset_confirm", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7118L, 54L)));
    }

    @NotNull
    public static final KeyedSet buildMemberInviteResetSuccess() {
        // 7173 + 102 + 1 = 7276 follows buildMemberInviteResetMessage.
        return new KeyedSet("string:enterprise_member_invite_reset_success", "enterprise_member_invite_reset_success", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7276L, 70L)));
    }

    @NotNull
    public static final KeyedSet buildMemberInviteWechatNotInstalled() {
        // 7793 + 107 + 1 = 7901 follows buildMemberInviteWechatDescription.
        return new KeyedSet("string:enterprise_member_invite_wechat_not_installed", "enterprise_member_invite_wechat_not_installed", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7901L, 85L)));
    }

    @NotNull
    public static final KeyedSet buildMemberInviteWechatUnavailable() {
        // 7987 + 157 + 1 = 8145 follows buildMemberInviteWechatTitle.
        return new KeyedSet("string:enterprise_member_invite_wechat_unavailable", "enterprise_member_invite_wechat_unavailable", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8145L, 99L)));
    }

    @NotNull
    public static final KeyedSet buildMemberInviteShareMessage() {
        // 7483 + 77 + 1 = 7561 follows buildMemberInviteShareFailed.
        return new KeyedSet("string:enterprise_member_invite_share_message", "enterprise_member_invite_share_message", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7561L, 162L)));
    }

    @NotNull
    public static final KeyedSet buildMemberInviteResetMessage() {
        // 7118 + 54 + 1 = 7173 follows buildMemberInviteResetConfirm.
        return new KeyedSet("string:enterprise_member_invite_reset_message", "enterprise_member_invite_reset_message", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7173L, 102L)));
    }

    @NotNull
    public static final KeyedSet buildMemberManageActionInvite() {
        // 8309 + 70 + 1 = 8380 follows buildMemberManageActionAddDepartment.
        return new KeyedSet("string:enterprise_member_manage_action_invite", "enterprise_member_manage_action_invite", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8380L, 62L)));
    }

    @NotNull
    public static final KeyedSet buildMemberManageActionAddDepartment() {
        // 8245 + 63 + 1 = 8309 follows buildMemberInviteWechat.
        return new KeyedSet("string:enterprise_member_manage_action_add_department", "enterprise_member_manage_action_add_department", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8309L, 70L)));
    }

    @NotNull
    public static final KeyedSet buildMemberManageActionMore() {
        // 8380 + 62 + 1 = 8443 follows buildMemberManageActionInvite.
        return new KeyedSet("string:enterprise_member_manage_action_more", "enterprise_member_manage_action_more", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8443L, 60L)));
    }

    @NotNull
    public static final KeyedSet buildMemberManageMoreBatchRemove() {
        // 8443 + 60 + 1 = 8504 follows buildMemberManageActionMore.
        return new KeyedSet("string:enterprise_member_manage_more_batch_remove", "enterprise_member_manage_more_batch_remove", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8504L, 74L)));
    }

    @NotNull
    public static final KeyedSet buildMemberManageMoreRenameDepartment() {
        // 8579 + 76 + 1 = 8656 follows buildMemberManageMoreBatchTransfer.
        return new KeyedSet("string:enterprise_member_manage_more_rename_department", "enterprise_member_manage_more_rename_department", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8656L, 75L)));
    }

    @NotNull
    public static final KeyedSet buildMemberManageMoreBatchTransfer() {
        // 8504 + 74 + 1 = 8579 follows buildMemberManageMoreBatchRemove, even though this builder
        // is declared after the rename one.
        return new KeyedSet("string:enterprise_member_manage_more_batch_transfer", "enterprise_member_manage_more_batch_transfer", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8579L, 76L)));
    }

    @NotNull
    public static final KeyedSet buildMemberManageMoreTransferSuperAdmin() {
        // 8656 + 75 + 1 = 8732 follows buildMemberManageMoreRenameDepartment.
        return new KeyedSet("string:enterprise_member_manage_more_transfer_super_admin", "enterprise_member_manage_more_transfer_super_admin", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8732L, 94L)));
    }

    @NotNull
    public static final KeyedSet buildMemberManageTitle() {
        // 8732 + 94 + 1 = 8827 follows buildMemberManageMoreTransferSuperAdmin. From here to
        // buildMessageReasonJoin, file order matches chain order.
        return new KeyedSet("string:enterprise_member_manage_title", "enterprise_member_manage_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8827L, 54L)));
    }

    @NotNull
    public static final KeyedSet buildMemberRemoveConfirmMessage() {
        // 8827 + 54 + 1 = 8882. At 176, this is the largest second number in the file.
        return new KeyedSet("string:enterprise_member_remove_confirm_message", "enterprise_member_remove_confirm_message", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8882L, 176L)));
    }

    @NotNull
    public static final KeyedSet buildMemberRemoveConfirmTitle() {
        // 8882 + 176 + 1 = 9059.
        return new KeyedSet("string:enterprise_member_remove_confirm_title", "enterprise_member_remove_confirm_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9059L, 62L)));
    }

    @NotNull
    public static final KeyedSet buildMemberRemoveErrorFailed() {
        // 9059 + 62 + 1 = 9122.
        return new KeyedSet("string:enterprise_member_remove_error_failed", "enterprise_member_remove_error_failed", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9122L, 85L)));
    }

    @NotNull
    public static final KeyedSet buildMemberRemovePickTitle() {
        // 9122 + 85 + 1 = 9208.
        return new KeyedSet("string:enterprise_member_remove_pick_title", "enterprise_member_remove_pick_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9208L, 67L)));
    }

    @NotNull
    public static final KeyedSet buildMemberRemoveToastSuccess() {
        // 9208 + 67 + 1 = 9276.
        return new KeyedSet("string:enterprise_member_remove_toast_success", "enterprise_member_remove_toast_success", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9276L, 62L)));
    }

    @NotNull
    public static final KeyedSet buildMemberSelectionTitle() {
        // 9276 + 62 + 1 = 9339.
        return new KeyedSet("string:enterprise_member_selection_title", "enterprise_member_selection_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9339L, 57L)));
    }

    @NotNull
    public static final KeyedSet buildMemberTransferPickLimit() {
        // 9339 + 57 + 1 = 9397.
        return new KeyedSet("string:enterprise_member_transfer_pick_limit", "enterprise_member_transfer_pick_limit", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9397L, 77L)));
    }

    @NotNull
    public static final KeyedSet buildMemberTransferPickTitle() {
        // 9397 + 77 + 1 = 9475.
        return new KeyedSet("string:enterprise_member_transfer_pick_title", "enterprise_member_transfer_pick_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9475L, 69L)));
    }

    @NotNull
    public static final KeyedSet buildMemberTransferTargetConfirm() {
        // 9475 + 69 + 1 = 9545.
        return new KeyedSet("string:enterprise_member_transfer_target_confirm", "enterprise_member_transfer_target_confirm", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9545L, 57L)));
    }

    @NotNull
    public static final KeyedSet buildMemberTransferTargetErrorFailed() {
        // 9545 + 57 + 1 = 9603.
        return new KeyedSet("string:enterprise_member_transfer_target_error_failed", "enterprise_member_transfer_target_error_failed", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9603L, 94L)));
    }

    @NotNull
    public static final KeyedSet buildMemberTransferTargetTitle() {
        // 9603 + 94 + 1 = 9698.
        return new KeyedSet("string:enterprise_member_transfer_target_title", "enterprise_member_transfer_target_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9698L, 67L)));
    }

    @NotNull
    public static final KeyedSet buildMemberTransferTargetToastSuccess() {
        // 9698 + 67 + 1 = 9766.
        return new KeyedSet("string:enterprise_member_transfer_target_toast_success", "enterprise_member_transfer_target_toast_success", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9766L, 71L)));
    }

    @NotNull
    public static final KeyedSet buildMessageActionApprove() {
        // 9766 + 71 + 1 = 9838.
        return new KeyedSet("string:enterprise_message_action_approve", "enterprise_message_action_approve", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9838L, 49L)));
    }

    @NotNull
    public static final KeyedSet buildMessageActionReject() {
        // 9838 + 49 + 1 = 9888.
        return new KeyedSet("string:enterprise_message_action_reject", "enterprise_message_action_reject", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9888L, 48L)));
    }

    @NotNull
    public static final KeyedSet buildMessageAuditDailyLimit() {
        // 9888 + 48 + 1 = 9937.
        return new KeyedSet("string:enterprise_message_audit_daily_limit", "enterprise_message_audit_daily_limit", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9937L, 84L)));
    }

    @NotNull
    public static final KeyedSet buildMessageAuditFailed() {
        // 9937 + 84 + 1 = 10022.
        return new KeyedSet("string:enterprise_message_audit_failed", "enterprise_message_audit_failed", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10022L, 79L)));
    }

    @NotNull
    public static final KeyedSet buildMessageReasonJoin() {
        // 10022 + 79 + 1 = 10102; 10102 + 62 + 1 = 10165 starts buildMessageSeatShortageCancel,
        // not the next builder in the file.
        return new KeyedSet("string:enterprise_message_reason_join", "enterprise_message_reason_join", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10102L, 62L)));
    }

    @NotNull
    public static final KeyedSet buildMessageSeatShortage() {
        // 10281 + 62 + 1 = 10344 follows buildMessageSeatShortageTitle. The bare seat_shortage key
        // comes after its three longer variants, so this pair is declared ahead of them but sits
        // behind them in the chain.
        return new KeyedSet("string:enterprise_message_seat_shortage", "enterprise_message_seat_shortage", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10344L, 88L)));
    }

    @NotNull
    public static final KeyedSet buildMessageSeatShortageCancel() {
        // 10102 + 62 + 1 = 10165 follows buildMessageReasonJoin.
        return new KeyedSet("string:enterprise_message_seat_shortage_cancel", "enterprise_message_seat_shortage_cancel", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10165L, 55L)));
    }

    @NotNull
    public static final KeyedSet buildMessageSeatShortageExpand() {
        // 10165 + 55 + 1 = 10221 follows buildMessageSeatShortageCancel.
        return new KeyedSet("string:enterprise_message_seat_shortage_expand", "enterprise_message_seat_shortage_expand", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10221L, 59L)));
    }

    @NotNull
    public static final KeyedSet buildMessageSeatShortageTitle() {
        // 10221 + 59 + 1 = 10281 follows buildMessageSeatShortageExpand.
        return new KeyedSet("string:enterprise_message_seat_shortage_title", "enterprise_message_seat_shortage_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10281L, 62L)));
    }

    @NotNull
    public static final KeyedSet buildMessageStatusApproved() {
        // 10344 + 88 + 1 = 10433 follows buildMessageSeatShortage. From here to the end, file
        // order matches chain order.
        return new KeyedSet("string:enterprise_message_status_approved", "enterprise_message_status_approved", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10433L, 54L)));
    }

    @NotNull
    public static final KeyedSet buildMessageStatusRejected() {
        // 10433 + 54 + 1 = 10488.
        return new KeyedSet("string:enterprise_message_status_rejected", "enterprise_message_status_rejected", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10488L, 54L)));
    }

    @NotNull
    public static final KeyedSet buildMessageTabHandled() {
        // 10488 + 54 + 1 = 10543.
        return new KeyedSet("string:enterprise_message_tab_handled", "enterprise_message_tab_handled", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10543L, 50L)));
    }

    @NotNull
    public static final KeyedSet buildMessageTabPending() {
        // 10543 + 50 + 1 = 10594.
        return new KeyedSet("string:enterprise_message_tab_pending", "enterprise_message_tab_pending", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10594L, 50L)));
    }

    @NotNull
    public static final KeyedSet buildMessageTimeToday() {
        // 10594 + 50 + 1 = 10645.
        return new KeyedSet("string:enterprise_message_time_today", "enterprise_message_time_today", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10645L, 53L)));
    }

    @NotNull
    public static final KeyedSet buildMessageTimeYesterday() {
        // 10645 + 53 + 1 = 10699.
        return new KeyedSet("string:enterprise_message_time_yesterday", "enterprise_message_time_yesterday", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10699L, 57L)));
    }

    @NotNull
    public static final KeyedSet buildMessageTitle() {
        // 10699 + 57 + 1 = 10757.
        return new KeyedSet("string:enterprise_message_title", "enterprise_message_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10757L, 48L)));
    }

    @NotNull
    public static final KeyedSet buildNoNetwork() {
        // 10757 + 48 + 1 = 10806.
        return new KeyedSet("string:enterprise_no_network", "enterprise_no_network", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10806L, 41L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaAllocatedSummary() {
        // 10806 + 41 + 1 = 10848.
        return new KeyedSet("string:enterprise_quota_allocated_summary", "enterprise_quota_allocated_summary", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10848L, 54L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaBalanceLabel() {
        // 10848 + 54 + 1 = 10903.
        return new KeyedSet("string:enterprise_quota_balance_label", "enterprise_quota_balance_label", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10903L, 66L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaEditBalance() {
        // 10903 + 66 + 1 = 10970.
        return new KeyedSet("string:enterprise_quota_edit_balance", "enterprise_quota_edit_balance", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10970L, 77L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaEditPlaceholder() {
        // 10970 + 77 + 1 = 11048.
        return new KeyedSet("string:enterprise_quota_edit_placeholder", "enterprise_quota_edit_placeholder", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11048L, 69L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaEditTitle() {
        // 11048 + 69 + 1 = 11118.
        return new KeyedSet("string:enterprise_quota_edit_title", "enterprise_quota_edit_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11118L, 59L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaEmptyMembers() {
        // 11118 + 59 + 1 = 11178.
        return new KeyedSet("string:enterprise_quota_empty_members", "enterprise_quota_empty_members", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11178L, 54L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaErrorInvalidInput() {
        // 11178 + 54 + 1 = 11233.
        return new KeyedSet("string:enterprise_quota_error_invalid_input", "enterprise_quota_error_invalid_input", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11233L, 76L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaErrorOverQuota() {
        // 11233 + 76 + 1 = 11310.
        return new KeyedSet("string:enterprise_quota_error_over_quota", "enterprise_quota_error_over_quota", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11310L, 81L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaErrorSaveFailed() {
        // 11310 + 81 + 1 = 11392.
        return new KeyedSet("string:enterprise_quota_error_save_failed", "enterprise_quota_error_save_failed", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11392L, 74L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaMemberRemain() {
        // 11392 + 74 + 1 = 11467.
        return new KeyedSet("string:enterprise_quota_member_remain", "enterprise_quota_member_remain", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11467L, 50L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaMemberUsedLimit() {
        // 11467 + 50 + 1 = 11518.
        return new KeyedSet("string:enterprise_quota_member_used_limit", "enterprise_quota_member_used_limit", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11518L, 78L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaModify() {
        // 11518 + 78 + 1 = 11597.
        return new KeyedSet("string:enterprise_quota_modify", "enterprise_quota_modify", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11597L, 39L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaPageHint() {
        // 11597 + 39 + 1 = 11637.
        return new KeyedSet("string:enterprise_quota_page_hint", "enterprise_quota_page_hint", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11637L, 110L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaSectionAll() {
        // 11637 + 110 + 1 = 11748.
        return new KeyedSet("string:enterprise_quota_section_all", "enterprise_quota_section_all", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11748L, 52L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaSectionLimited() {
        // 11748 + 52 + 1 = 11801.
        return new KeyedSet("string:enterprise_quota_section_limited", "enterprise_quota_section_limited", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11801L, 56L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaSectionOthers() {
        // 11801 + 56 + 1 = 11858.
        return new KeyedSet("string:enterprise_quota_section_others", "enterprise_quota_section_others", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11858L, 55L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaTitle() {
        // 11858 + 55 + 1 = 11914.
        return new KeyedSet("string:enterprise_quota_title", "enterprise_quota_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11914L, 54L)));
    }

    @NotNull
    public static final KeyedSet buildQuotaToastSaveSuccess() {
        // 11914 + 54 + 1 = 11969.
        return new KeyedSet("string:enterprise_quota_toast_save_success", "enterprise_quota_toast_save_success", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 11969L, 59L)));
    }

    @NotNull
    public static final KeyedSet buildRetry() {
        // 11969 + 59 + 1 = 12029.
        return new KeyedSet("string:enterprise_retry", "enterprise_retry", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12029L, 32L)));
    }

    @NotNull
    public static final KeyedSet buildSaving() {
        // 12029 + 32 + 1 = 12062.
        return new KeyedSet("string:enterprise_saving", "enterprise_saving", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12062L, 41L)));
    }

    @NotNull
    public static final KeyedSet buildSheetClear() {
        // 12062 + 41 + 1 = 12104.
        return new KeyedSet("string:enterprise_sheet_clear", "enterprise_sheet_clear", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12104L, 38L)));
    }

    @NotNull
    public static final KeyedSet buildUsageAllDepartments() {
        // 12104 + 38 + 1 = 12143.
        return new KeyedSet("string:enterprise_usage_all_departments", "enterprise_usage_all_departments", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12143L, 56L)));
    }

    @NotNull
    public static final KeyedSet buildUsageBalanceTitle() {
        // 12143 + 56 + 1 = 12200.
        return new KeyedSet("string:enterprise_usage_balance_title", "enterprise_usage_balance_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12200L, 62L)));
    }

    @NotNull
    public static final KeyedSet buildUsageEmpty() {
        // 12200 + 62 + 1 = 12263.
        return new KeyedSet("string:enterprise_usage_empty", "enterprise_usage_empty", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12263L, 46L)));
    }

    @NotNull
    public static final KeyedSet buildUsageMemberQuota() {
        // 12263 + 46 + 1 = 12310.
        return new KeyedSet("string:enterprise_usage_member_quota", "enterprise_usage_member_quota", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12310L, 61L)));
    }

    @NotNull
    public static final KeyedSet buildUsageNoMore() {
        // 12310 + 61 + 1 = 12372.
        return new KeyedSet("string:enterprise_usage_no_more", "enterprise_usage_no_more", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12372L, 60L)));
    }

    @NotNull
    public static final KeyedSet buildUsagePlaceholder() {
        // 12372 + 60 + 1 = 12433.
        return new KeyedSet("string:enterprise_usage_placeholder", "enterprise_usage_placeholder", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12433L, 40L)));
    }

    @NotNull
    public static final KeyedSet buildUsageSheetDepartmentTitle() {
        // 12433 + 40 + 1 = 12474.
        return new KeyedSet("string:enterprise_usage_sheet_department_title", "enterprise_usage_sheet_department_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12474L, 63L)));
    }

    @NotNull
    public static final KeyedSet buildUsageSheetPeriodTitle() {
        // 12474 + 63 + 1 = 12538.
        return new KeyedSet("string:enterprise_usage_sheet_period_title", "enterprise_usage_sheet_period_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12538L, 67L)));
    }

    @NotNull
    public static final KeyedSet buildUsageSheetTimeTitle() {
        // 12538 + 67 + 1 = 12606.
        return new KeyedSet("string:enterprise_usage_sheet_time_title", "enterprise_usage_sheet_time_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12606L, 65L)));
    }

    @NotNull
    public static final KeyedSet buildUsageTabMember() {
        // 12606 + 65 + 1 = 12672.
        return new KeyedSet("string:enterprise_usage_tab_member", "enterprise_usage_tab_member", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12672L, 59L)));
    }

    @NotNull
    public static final KeyedSet buildUsageTabTeam() {
        // 12672 + 59 + 1 = 12732.
        return new KeyedSet("string:enterprise_usage_tab_team", "enterprise_usage_tab_team", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12732L, 57L)));
    }

    @NotNull
    public static final KeyedSet buildUsageTimeLast30Days() {
        // 12732 + 57 + 1 = 12790. The digits in the field name become their own snake-case part,
        // giving enterprise_usage_time_last_30_days.
        return new KeyedSet("string:enterprise_usage_time_last_30_days", "enterprise_usage_time_last_30_days", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12790L, 54L)));
    }

    @NotNull
    public static final KeyedSet buildUsageTimeLast7Days() {
        // 12790 + 54 + 1 = 12845. This comes after last_30_days because the keys compare "3"
        // before "7" as characters, not as numbers.
        return new KeyedSet("string:enterprise_usage_time_last_7_days", "enterprise_usage_time_last_7_days", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12845L, 53L)));
    }

    @NotNull
    public static final KeyedSet buildUsageTimeSubscription() {
        // 12845 + 53 + 1 = 12899.
        return new KeyedSet("string:enterprise_usage_time_subscription", "enterprise_usage_time_subscription", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12899L, 58L)));
    }

    @NotNull
    public static final KeyedSet buildUsageTimeThisMonth() {
        // 12899 + 58 + 1 = 12958.
        return new KeyedSet("string:enterprise_usage_time_this_month", "enterprise_usage_time_this_month", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 12958L, 48L)));
    }

    @NotNull
    public static final KeyedSet buildUsageTimeThisWeek() {
        // 12958 + 48 + 1 = 13007.
        return new KeyedSet("string:enterprise_usage_time_this_week", "enterprise_usage_time_this_week", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 13007L, 47L)));
    }

    @NotNull
    public static final KeyedSet buildUsageTimeToday() {
        // 13007 + 47 + 1 = 13055.
        return new KeyedSet("string:enterprise_usage_time_today", "enterprise_usage_time_today", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 13055L, 43L)));
    }

    @NotNull
    public static final KeyedSet buildUsageTimeYesterday() {
        // 13055 + 43 + 1 = 13099.
        return new KeyedSet("string:enterprise_usage_time_yesterday", "enterprise_usage_time_yesterday", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 13099L, 47L)));
    }

    @NotNull
    public static final KeyedSet buildUsageTitle() {
        // 13099 + 47 + 1 = 13147. This is the last link, and 13147 + 54 = 13201 closes the chain.
        return new KeyedSet("string:enterprise_usage_title", "enterprise_usage_title", ResourceFactory.setOf(new e7b(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 13147L, 54L)));
    }

    /**
     * The receiver is only passed to x27.i with the label "<this>". The returned value is read
     * from a static field, so every AdminRoleKey receiver gets the same KeyedSet and the text
     * never varies by role. The same holds for every getter below.
     */
    @NotNull
    public static final KeyedSet getMemberInviteReset(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        // The cast holds only while the memberInviteReset lambda calls a builder that returns
        // KeyedSet. A wrong builder of the same type would pass here and return the wrong text.
        return (KeyedSet) memberInviteReset.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberInviteResetConfirm(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberInviteResetConfirm.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberInviteResetMessage(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberInviteResetMessage.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberInviteResetSuccess(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberInviteResetSuccess.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberInviteResetTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberInviteResetTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberInviteShareFailed(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberInviteShareFailed.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberInviteShareMessage(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberInviteShareMessage.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberInviteShareTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberInviteShareTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberInviteWechat(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberInviteWechat.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberInviteWechatDescription(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberInviteWechatDescription.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberInviteWechatNotInstalled(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberInviteWechatNotInstalled.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberInviteWechatTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberInviteWechatTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberInviteWechatUnavailable(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberInviteWechatUnavailable.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberManageActionAddDepartment(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberManageActionAddDepartment.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberManageActionInvite(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberManageActionInvite.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberManageActionMore(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberManageActionMore.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberManageMoreBatchRemove(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberManageMoreBatchRemove.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberManageMoreBatchTransfer(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberManageMoreBatchTransfer.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberManageMoreRenameDepartment(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberManageMoreRenameDepartment.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberManageMoreTransferSuperAdmin(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberManageMoreTransferSuperAdmin.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberManageTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberManageTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberRemoveConfirmMessage(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberRemoveConfirmMessage.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberRemoveConfirmTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberRemoveConfirmTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberRemoveErrorFailed(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberRemoveErrorFailed.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberRemovePickTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberRemovePickTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberRemoveToastSuccess(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberRemoveToastSuccess.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberSelectionTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberSelectionTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberTransferPickLimit(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberTransferPickLimit.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberTransferPickTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberTransferPickTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberTransferTargetConfirm(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberTransferTargetConfirm.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberTransferTargetErrorFailed(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberTransferTargetErrorFailed.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberTransferTargetTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberTransferTargetTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getMemberTransferTargetToastSuccess(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) memberTransferTargetToastSuccess.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageActionApprove(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageActionApprove.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageActionReject(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageActionReject.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageAuditDailyLimit(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageAuditDailyLimit.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageAuditFailed(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageAuditFailed.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageReasonJoin(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageReasonJoin.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageSeatShortage(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageSeatShortage.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageSeatShortageCancel(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageSeatShortageCancel.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageSeatShortageExpand(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageSeatShortageExpand.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageSeatShortageTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageSeatShortageTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageStatusApproved(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageStatusApproved.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageStatusRejected(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageStatusRejected.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageTabHandled(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageTabHandled.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageTabPending(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageTabPending.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageTimeToday(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageTimeToday.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageTimeYesterday(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageTimeYesterday.getValue();
    }

    @NotNull
    public static final KeyedSet getMessageTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) messageTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getNoNetwork(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) noNetwork.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaAllocatedSummary(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaAllocatedSummary.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaBalanceLabel(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaBalanceLabel.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaEditBalance(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaEditBalance.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaEditPlaceholder(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaEditPlaceholder.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaEditTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaEditTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaEmptyMembers(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaEmptyMembers.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaErrorInvalidInput(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaErrorInvalidInput.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaErrorOverQuota(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaErrorOverQuota.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaErrorSaveFailed(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaErrorSaveFailed.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaMemberRemain(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaMemberRemain.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaMemberUsedLimit(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaMemberUsedLimit.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaModify(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaModify.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaPageHint(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaPageHint.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaSectionAll(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaSectionAll.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaSectionLimited(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaSectionLimited.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaSectionOthers(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaSectionOthers.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getQuotaToastSaveSuccess(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) quotaToastSaveSuccess.getValue();
    }

    @NotNull
    public static final KeyedSet getRetry(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) retry.getValue();
    }

    @NotNull
    public static final KeyedSet getSaving(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) saving.getValue();
    }

    @NotNull
    public static final KeyedSet getSheetClear(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) sheetClear.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageAllDepartments(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageAllDepartments.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageBalanceTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageBalanceTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageEmpty(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageEmpty.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageMemberQuota(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageMemberQuota.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageNoMore(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageNoMore.getValue();
    }

    @NotNull
    public static final KeyedSet getUsagePlaceholder(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usagePlaceholder.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageSheetDepartmentTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageSheetDepartmentTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageSheetPeriodTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageSheetPeriodTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageSheetTimeTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageSheetTimeTitle.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageTabMember(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageTabMember.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageTabTeam(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageTabTeam.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageTimeLast30Days(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        // Like every getter, this returns the shared stored value, not a new object. The result is
        // never identical to a direct buildUsageTimeLast30Days() call.
        return (KeyedSet) usageTimeLast30Days.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageTimeLast7Days(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageTimeLast7Days.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageTimeSubscription(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageTimeSubscription.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageTimeThisMonth(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageTimeThisMonth.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageTimeThisWeek(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageTimeThisWeek.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageTimeToday(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageTimeToday.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageTimeYesterday(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageTimeYesterday.getValue();
    }

    @NotNull
    public static final KeyedSet getUsageTitle(@NotNull AdminRoleKey adminRoleKey) {
        Intrinsics.checkNotNullParameter(adminRoleKey, "<this>");
        return (KeyedSet) usageTitle.getValue();
    }
}
