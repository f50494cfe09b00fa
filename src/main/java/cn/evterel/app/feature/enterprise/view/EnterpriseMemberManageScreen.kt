/*
 * Registers a navigation destination that reads its route arguments, hooks a member-list view
 * model up to the entry's member-change and refresh signals, and shows a member management screen
 * for one department or the root. The screen uses two view models: one drives the member and
 * department directory, the other drives a sheet for creating or renaming a department. When the
 * name view model reports success, the screen passes the result to the list view model and shows a
 * success toast. Back presses inside a department return to the root before leaving the screen,
 * and a bottom bar opens invite, add-department and a "more" sheet whose actions close the sheet
 * before calling their callbacks.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.feature.enterprise.ui.DepartmentNameSheetMode
import cn.evterel.app.feature.enterprise.view.component.EnterpriseMemberDirectory
import cn.evterel.app.feature.enterprise.vm.EnterpriseDepartmentNameVM
import cn.evterel.app.feature.enterprise.vm.EnterpriseMemberListVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsToast
import androidx.activity.compose.BackHandler as AppBackHandler
import newhome.AppNavigator
import newhome.EnterpriseDepartmentRow
import newhome.EnterpriseMember
import newhome.EnterpriseMemberInfo
import cn.evterel.app.feature.enterprise.view.DepartmentNameSheet as renderDepartmentNameSheet
import newhome.EnterpriseMemberTransferPickArgs
import newhome.EnterpriseStrings
import newhome.EnterpriseStringsKt
import newhome.LocalThemeColors
import newhome.MarsText
import newhome.MemberInfoRoute
import newhome.MemberManageMoreSheet
import newhome.MemberManageRoute
import newhome.MemberTransferPickRoute
import newhome.Res
import newhome.ThemeColors
import newhome.EnterpriseIcons
import newhome.collectMemberChange
import newhome.collectRefreshRequest
import newhome.createMemberBack
import newhome.departmentRenameToastSuccess
import newhome.infoNameToastSaved
import newhome.memberManageActionAddDepartment
import newhome.memberManageActionInvite
import newhome.memberManageActionMore
import newhome.navArguments
import newhome.navigateWithArgs
import newhome.routeArgs
import newhome.routePattern
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Adds the member management destination, using the route's own pattern and argument list so the
 * arguments read below match what was declared.
 */
fun NavGraphBuilder.enterpriseMemberManageRoute(appNavigator: AppNavigator) {
    composable(
        route = MemberManageRoute.routePattern(),
        arguments = MemberManageRoute.navArguments(),
    ) { entry ->
        val args = entry.routeArgs(MemberManageRoute)
        // Inside this destination, this call and the screen's own call both resolve against the
        // back stack entry's ViewModel store, so the handlers registered here reach the instance
        // the screen renders.
        val vm: EnterpriseMemberListVM = koinViewModel()
        // Runs on every resume, not only the first, so member-change and refresh signals on this
        // entry keep going to the view model each time the user returns.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            entry.collectMemberChange(vm::onMemberChanged)
            entry.collectRefreshRequest(vm::refresh)
        }
        // Batch transfer and batch remove open the same pick route; remove differs only by the
        // trailing true argument. A member click copies seven fields of the member into the info
        // route's arguments.
        EnterpriseMemberManageScreen(
            // 非正数的部门 ID 视为根目录
            departmentId = args.departmentId.takeIf { it > 0L },
            departmentName = args.departmentName,
            onBack = { appNavigator.back() },
            onInviteMemberClick = { appNavigator.navigate("router/enterprise/member-invite") },
            onMemberClick = { member -> appNavigator.navigateWithArgs(MemberInfoRoute.INSTANCE, EnterpriseMemberInfo(member.id, member.name, member.departmentName, member.departmentId, member.phone, member.email, member.role)) },
            onBatchTransferClick = { departmentId, departmentName ->
                appNavigator.navigateWithArgs(
                    MemberTransferPickRoute,
                    EnterpriseMemberTransferPickArgs(departmentId, departmentName),
                )
            },
            onBatchRemoveClick = { departmentId, departmentName ->
                appNavigator.navigateWithArgs(
                    MemberTransferPickRoute,
                    EnterpriseMemberTransferPickArgs(departmentId, departmentName, true),
                )
            },
            onTransferSuperAdminClick = { appNavigator.navigate("router/enterprise/super-admin-transfer-pick") },
        )
    }
}

/**
 * EnterpriseMemberManageScreen - 成员管理页面
 */
@Composable
fun EnterpriseMemberManageScreen(
    departmentId: Long?,
    departmentName: String,
    onBack: () -> Unit,
    onInviteMemberClick: () -> Unit,
    onMemberClick: (EnterpriseMember) -> Unit,
    onBatchTransferClick: (Long, String) -> Unit,
    onBatchRemoveClick: (Long, String) -> Unit,
    onTransferSuperAdminClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val vm: EnterpriseMemberListVM = koinViewModel()
    val departmentNameVM: EnterpriseDepartmentNameVM = koinViewModel()
    val state by vm.uiState.collectAsStateWithLifecycle()
    val departmentNameState by departmentNameVM.uiState.collectAsStateWithLifecycle()
    val ato = LocalThemeColors.current
    // Screen-local UI state: whether the "more" sheet is open, the toast text (null means nothing
    // to show), and how long the current toast stays up.
    val showMoreSheet = remember { mutableStateOf(false) }
    val toast = remember { mutableStateOf<String?>(null) }
    val toastDurationMs = remember { mutableStateOf(3_000L) }
    // Both toast strings are resolved during composition because the effect below cannot call the
    // composable stringResource.
    val addSuccessToast = stringResource(EnterpriseStringsKt.getInfoNameToastSaved(Res.string))
    val renameSuccessToast = stringResource(EnterpriseStringsKt.getDepartmentRenameToastSuccess(Res.string))

    // Keyed on the view model only, so it runs once per instance; later changes to departmentId or
    // departmentName do not re-initialize.
    LaunchedEffect(vm) {
        vm.initialize(departmentId, departmentName)
    }

    // Enabled only inside a department, so system back first returns to the root; at the root it
    // is disabled and back goes to the navigator.
    AppBackHandler(
        enabled = !state.isRootDepartment,
        onBack = vm::onBackToRoot,
    )

    // Used by the directory's top back action so it behaves like system back: leave the screen at
    // the root, otherwise go back to the root.
    fun handleBack() {
        if (state.isRootDepartment) {
            onBack()
        } else {
            vm.onBackToRoot()
        }
    }

    // 部门名称提交成功后：重命名时更新当前部门，新建时刷新部门列表并进入新部门
    LaunchedEffect(departmentNameState.succeeded) {
        // Takes one snapshot of the state so every check below reads the same values, even after
        // consumeSucceeded changes the state.
        val ns = departmentNameState
        if (!ns.succeeded) return@LaunchedEffect
        // Consumed before acting. When the flag resets to false, the key changes and the effect
        // runs again, but it stops at the check above.
        departmentNameVM.consumeSucceeded()
        if (ns.mode == DepartmentNameSheetMode.RENAME) {
            // A rename that keeps the same name updates nothing and shows no toast.
            if (ns.nameChanged) {
                vm.renameDepartment(ns.renameDepartmentId, ns.submittedName)
                toast.value = renameSuccessToast
                // Rename toasts last 2 seconds; create toasts are set back to 3 seconds below, so
                // each toast uses its own duration.
                toastDurationMs.value = 2_000L
            }
            return@LaunchedEffect
        }
        // Create path: apply the returned department list if present, then open the new department
        // by its id with the submitted name. The toast is shown even when either value is null.
        ns.createdDepartments?.let { vm.applyDepartments(it) }
        ns.createdDepartmentId?.let {
            vm.onDepartmentClick(EnterpriseDepartmentRow(it, ns.submittedName))
        }
        toast.value = addSuccessToast
        toastDurationMs.value = 3_000L
    }

    // Children stack in order: directory first, then the toast, then the name sheet, so later ones
    // draw on top.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The bottom bar receives the theme colors the directory passes in, not the screen's own
        // colors.
        EnterpriseMemberDirectory(
            state = state,
            title = stringResource(EnterpriseStringsKt.createMemberBack()),
            onBack = ::handleBack,
            onDepartmentClick = vm::onDepartmentClick,
            onBackToRoot = vm::onBackToRoot,
            onLoadMore = vm::loadMore,
            onConsumeToast = vm::consumeToast,
            onMemberClick = onMemberClick,
            bottomBar = { directoryAto ->
                MemberManageBottomBar(
                    scrollable = state.isRootDepartment,
                    rl = directoryAto,
                    onInvite = onInviteMemberClick,
                    onCreate = departmentNameVM::openCreate,
                    onMore = { showMoreSheet.value = true },
                )
            },
            modifier = Modifier,
            onRetry = vm::retry,
        )
        // Shows toast.value; dismissal clears it to null, so the same message can be shown again
        // later.
        MarsToast(
            text = toast.value,
            onDismiss = { toast.value = null },
            bottomOffset = 0.dp,
            durationMs = toastDurationMs.value,
            textColor = ato.primary,
            backgroundColor = ato.background,
            alignment = Alignment.Center,
            icon = {
                Icon(
                    imageVector = EnterpriseIcons.SuccessIcon,
                    contentDescription = null,
                    modifier = Modifier.size(EnterpriseIcons.SuccessIconSize),
                    tint = ato.iconTint(),
                )
            },
        )
        // Drawn last inside the Box so the create or rename sheet covers the directory and the
        // toast.
        renderDepartmentNameSheet(departmentNameState, ato, departmentNameVM)
    }
    if (showMoreSheet.value) {
        // At the root there is no current department, so the batch actions receive id 0 and an
        // empty name, e.g. batch transfer is called with (0, "").
        val deptId = state.currentDepartment?.id ?: 0L
        val deptName = state.currentDepartment?.name.orEmpty()
        // isDepartment is the opposite of the root flag. Every action closes the sheet before
        // running. Rename opens only when a current department exists and otherwise just closes
        // the sheet.
        MemberManageMoreSheet(
            isDepartment = !state.isRootDepartment,
            onBatchTransferClick = {
                showMoreSheet.value = false
                onBatchTransferClick(deptId, deptName)
            },
            onBatchRemoveClick = {
                showMoreSheet.value = false
                onBatchRemoveClick(deptId, deptName)
            },
            onTransferSuperAdminClick = {
                showMoreSheet.value = false
                onTransferSuperAdminClick()
            },
            onRenameDepartmentClick = {
                showMoreSheet.value = false
                state.currentDepartment?.let { department ->
                    departmentNameVM.openRename(department.id, department.name)
                }
            },
            onDismiss = {
                showMoreSheet.value = false
            },
        )
    }
}

/**
 * Bottom bar: a 1 dp top line, then equal-width actions. At the root it shows invite, add
 * department and more; inside a department it shows invite and more.
 */
@Composable
private fun MemberManageBottomBar(
    scrollable: Boolean,
    rl: ThemeColors,
    onInvite: () -> Unit,
    onCreate: () -> Unit,
    onMore: () -> Unit,
) {
    // Three actions at the root use the smaller 15/21 size, and two actions inside a department
    // use 16/22. These are Dp values passed to MarsText.
    val fontSize = if (scrollable) 15.dp else 16.dp
    val lineHeight = if (scrollable) 21.dp else 22.dp
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(topLineHeight)
                .background(rl.surface),
        )
        // Each action has weight 1f, so the row splits into thirds at the root and halves in a
        // department.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MemberManageBottomAction(
                text = stringResource(EnterpriseStrings.getMemberManageActionInvite(Res.string)),
                rl = rl,
                fontSize = fontSize,
                lineHeight = lineHeight,
                onClick = onInvite,
                modifier = Modifier.weight(1f),
                showSeparator = true,
            )
            // Add-department shows only at the root, so departments are created from the root
            // view.
            if (scrollable) {
                MemberManageBottomAction(
                    text = stringResource(EnterpriseStrings.getMemberManageActionAddDepartment(Res.string)),
                    rl = rl,
                    fontSize = fontSize,
                    lineHeight = lineHeight,
                    onClick = onCreate,
                    modifier = Modifier.weight(1f),
                    showSeparator = true,
                )
            }
            MemberManageBottomAction(
                text = stringResource(EnterpriseStrings.getMemberManageActionMore(Res.string)),
                rl = rl,
                fontSize = fontSize,
                lineHeight = lineHeight,
                onClick = onMore,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * One tappable action label. Its width comes from the caller's modifier, and it can draw a divider
 * on its end edge.
 */
@Composable
private fun MemberManageBottomAction(
    text: String,
    rl: ThemeColors,
    fontSize: Dp,
    lineHeight: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showSeparator: Boolean = false,
) {
    // Clickable is applied before padding, so the 16 dp top and 24 dp bottom padding is part of
    // the tap area.
    Box(
        modifier = modifier
            .clickableNoVisualEffect(role = Role.Button, onClick = onClick)
            .padding(top = actionTopPadding, bottom = actionBottomPadding),
        contentAlignment = Alignment.Center,
    ) {
        MarsText(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = rl.primary,
            fontSize = fontSize,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            lineHeight = lineHeight,
        )
        // The divider is centered vertically on the end edge. The last action is called without
        // it, so no divider appears after the final item.
        if (showSeparator) {
            MemberManageBottomActionSeparator(
                rl = rl,
                modifier = Modifier.align(Alignment.CenterEnd),
            )
        }
    }
}

/**
 * A thin vertical bar drawn in the theme's border color between actions.
 */
@Composable
private fun MemberManageBottomActionSeparator(
    rl: ThemeColors,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .width(separatorWidth)
            .height(separatorHeight)
            .background(rl.border),
    )
}

/**
 * Fixed sizes for the bottom bar: a 1×12 dp divider, a 1 dp top line and 16/24 dp action padding.
 */
private val separatorWidth = 1.dp
private val separatorHeight = 12.dp
private val topLineHeight = 1.dp
private val actionTopPadding = 16.dp
private val actionBottomPadding = 24.dp
