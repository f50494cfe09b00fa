/*
 * Renders the member-detail page for one enterprise member and registers it as a navigation
 * destination. The route reads the member from its arguments and passes plain callbacks into
 * EnterpriseMemberInfoScreen. That screen gets a view model, calls load with the member, and
 * redraws from the collected uiState. Row taps, sheet input, dialog buttons and save all call
 * view-model methods. The view model answers through flags in uiState: backRequested,
 * closeRequested and homeRequested make the screen call its navigation callbacks. Member changes
 * are sent to the back-stack entry that was below this page when it was first composed, so the
 * screen that opened it can react.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import newhome.EnterpriseStringsKt
import newhome.Res
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import cn.evterel.app.feature.enterprise.ui.EnterpriseMemberAction
import cn.evterel.app.feature.enterprise.view.component.EnterpriseEditSheet
import cn.evterel.app.feature.enterprise.vm.EnterpriseMemberInfoVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.ext.clickableWithPressedBackground
import cn.evterel.app.foundation.uibase.mars.MarsToast
import newhome.AppNavigator
import newhome.EnterpriseDepartmentPickArgs
import newhome.EnterpriseDepartmentPickRoute
import newhome.EnterpriseChangeDispatcher
import newhome.EnterpriseEditSheetHintSpec
import newhome.EnterpriseIcons
import newhome.EnterpriseMemberChange
import newhome.EnterpriseMemberInfo
import newhome.EnterpriseTitleBar
import newhome.EnterprisePageStatus
import newhome.EnterpriseStrings
import newhome.MarsText
import newhome.MemberInfoRoute
import newhome.NavRoutes
import newhome.ThemeColors
import newhome.LocalStateProvider
import newhome.EnterpriseMemberInfoUiState
import newhome.primaryPressedColor
import newhome.requiredColor
import newhome.EnterpriseAlertDialog



/**
 * Layout sizes for this page. The font sizes and line heights are Dp values because MarsText takes
 * its fontSize and lineHeight in Dp.
 */
private val contentHorizontalPadding = 18.dp
private val sectionSpacing = 16.dp
private val rowVerticalPadding = 16.dp
private val labelFontSize = 16.dp
private val labelLineHeight = 20.dp
private val valueFontSize = 14.dp
private val valueLineHeight = 20.dp
private val actionSpacing = 4.dp
/**
 * Fixed width of the label column, so value text starts at the same x position in every row
 * whatever the label length.
 */
private val labelColumnWidth = 85.dp
private val chevronSize = 16.dp
private val buttonHeight = 48.dp
private val buttonCornerRadius = 12.dp
private val buttonBorderWidth = 1.dp
private val bottomActionsSpacing = 12.dp
private val buttonFontSize = 16.dp
private val buttonLineHeight = 22.dp

/*
 * 成员信息页渲染、状态收集、编辑弹窗和确认弹窗接线，由 `MemberInfoRoute` 承载导航。
 */

/**
 * @fn        registerEnterpriseMemberInfoRoute
 * @brief     注册 `MemberInfoRoute`，承载成员信息页。
 * @param     builder 主导航图构造器
 * @param     appNavigator 主导航器
 * @return    `Unit`。
 */
internal fun NavGraphBuilder.registerEnterpriseMemberInfoRoute(
    appNavigator: AppNavigator,
) {
    // Builds the route pattern and typed arguments from MemberInfoRoute.INSTANCE, and readArgs
    // below decodes them back into the EnterpriseMemberInfo for this entry.
    composable(
        route = NavRoutes.routePattern(MemberInfoRoute.INSTANCE),
        arguments = NavRoutes.navArguments(MemberInfoRoute.INSTANCE),
    ) { backStackEntry ->
        val member = NavRoutes.readArgs(backStackEntry, MemberInfoRoute.INSTANCE)
        // Captures the entry beneath this page once per backStackEntry. Without remember, a
        // recomposition while the department picker is on top would read this page's own entry as
        // "previous", and changes would go to the wrong receiver.
        val previousBackStackEntry = remember(backStackEntry) {
            appNavigator.navController.previousBackStackEntry
        }
        // Opening the department picker passes the member's uk plus the revision number the screen
        // supplies. Going home pops repeatedly: the loop stops when only one entry is left or when
        // popBackStack returns false, so it cannot spin on a stack that refuses to pop.
        EnterpriseMemberInfoScreen(
            member = member,
            onBack = { appNavigator.back() },
            onDepartmentClick = {
                NavRoutes.navigate(
                    appNavigator,
                    EnterpriseDepartmentPickRoute,
                    EnterpriseDepartmentPickArgs(member.uk, it),
                )
            },
            onBackToHome = {
                // Pop until only the start destination is left.
                val navController = appNavigator.navController
                while (navController.previousBackStackEntry != null && navController.popBackStack()) {
                }
            },
            onMemberChanged = { change ->
                previousBackStackEntry?.let { entry ->
                    EnterpriseChangeDispatcher.dispatch(entry, change)
                }
            },
        )
    }
}

/**
 * 成员信息页内容。
 */
@Composable
fun EnterpriseMemberInfoScreen(
    member: EnterpriseMemberInfo,
    onBack: () -> Unit,
    onDepartmentClick: (Long) -> Unit,
    onBackToHome: () -> Unit,
    onMemberChanged: (EnterpriseMemberChange) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Theme colors come from the composition local and are passed down to every child composable,
    // sheet and dialog.
    val colors = LocalStateProvider.localState.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Force-clears focus and then hides the soft keyboard if a controller exists. The trailing
    // Unit gives the lambda type () -> Unit, so it fits onClick parameters directly.
    val hideKeyboard = { focusManager.clearFocus(force = true); keyboardController?.hide(); Unit }
    // Resolved from the current ViewModelStoreOwner. Under a navigation composable that owner is
    // the back-stack entry, so the view model lives as long as this entry.
    val viewModel: EnterpriseMemberInfoVM = koinViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on member, so loading runs again only when a different member value arrives, not on
    // every recomposition.
    LaunchedEffect(member) {
        viewModel.load(member)
    }
    // Each request flag starts its own effect keyed on the flag. A callback fires only when the
    // flag changes and is true. If the flag stays true, the callback does not run a second time.
    // Back and close both end in onBack.
    LaunchedEffect(uiState.backRequested) {
        if (uiState.backRequested) onBack()
    }
    LaunchedEffect(uiState.closeRequested) {
        if (uiState.closeRequested) onBack()
    }
    LaunchedEffect(uiState.homeRequested) {
        if (uiState.homeRequested) onBackToHome()
    }
    // Children are drawn in order: page column, then the toast, then any edit sheets. Later
    // children paint over earlier ones.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.backgroundColor),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars.union(WindowInsets.displayCutout)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            EnterpriseTitleBar(
                title = stringResource(EnterpriseStringsKt.getMemberInfoTitle(Res.string)),
                onBack = onBack,
                colors = colors,
            )
            // The detail rows and bottom actions appear only once the view model reports the
            // detail as ready. Otherwise one status view takes the space below the title bar.
            if (uiState.isDetailReady) {
                // weight(1f) lets the scrolling rows take all space left over, which keeps the
                // bottom actions pinned under them. The no-ripple click on the scroll area
                // dismisses the keyboard when the user taps outside a field.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .clickableNoVisualEffect(onClick = hideKeyboard)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(sectionSpacing))
                    MemberInfoRows(
                        uiState = uiState,
                        colors = colors,
                        onEditName = viewModel::onEditNameClick,
                        onEditDepartment = { onDepartmentClick(uiState.pickedDepartmentRevision) },
                        onEditEmail = viewModel::onEditEmailClick,
                    )
                }
                // Save passes onMemberChanged into the view model, so the change goes to the
                // captured previous entry only if the view model chooses to report one.
                MemberInfoBottomActions(
                    uiState = uiState,
                    colors = colors,
                    onActionClick = viewModel::requestAction,
                    onSave = { viewModel.save(onMemberChanged) },
                )
            } else {
                // Maps view-model state onto the shared status view: isEmptyState drives
                // identityMissing and featureUnavailable drives noNetwork. Retry goes straight to
                // the view model.
                EnterprisePageStatus(
                    loading = uiState.loading,
                    identityMissing = uiState.isEmptyState,
                    onRetry = viewModel::retry,
                    modifier = Modifier.weight(1f),
                    noNetwork = uiState.featureUnavailable,
                )
            }
        }

        // Always part of the tree and driven by toastMessage. Dismissal goes through consumeToast.
        // Colors are inverted from the page: primary as the fill and background as the text and
        // icon tint.
        MarsToast(
            text = uiState.toastMessage,
            onDismiss = viewModel::consumeToast,
            bottomOffset = 0.dp,
            backgroundColor = colors.primaryColor,
            textColor = colors.backgroundColor,
            alignment = Alignment.Center,
            cornerRadius = 10.dp,
            padding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            textSize = 13.dp,
            lineHeight = 18.dp,
            icon = {
                Icon(
                    imageVector = EnterpriseIcons.ToastWarningIcon,
                    contentDescription = null,
                    modifier = Modifier.size(EnterpriseIcons.ToastWarningSize),
                    tint = colors.backgroundColor,
                )
            },
        )

        // The name sheet exists only while nameEditState is non-null. A validation error becomes a
        // hint whose second argument is true, and loading is fixed at false.
        uiState.nameEditState?.let { nameEditState ->
            EnterpriseEditSheet(
                title = stringResource(EnterpriseStringsKt.getMemberInfoNameEditTitle(Res.string)),
                input = nameEditState.input,
                placeholder = stringResource(EnterpriseStringsKt.getMemberInfoNamePlaceholder(Res.string)),
                loading = false,
                ato = colors,
                onInputChange = viewModel::onNameInputChange,
                onConfirm = viewModel::onNameEditConfirm,
                onDismiss = viewModel::onNameEditCancel,
                hint = nameEditState.error?.let { EnterpriseEditSheetHintSpec(it, true) },
            )
        }

        // Same pattern as the name sheet, driven by emailEditState and the email input, confirm
        // and cancel handlers.
        uiState.emailEditState?.let { emailEditState ->
            EnterpriseEditSheet(
                title = stringResource(EnterpriseStringsKt.getMemberInfoEmailEditTitle(Res.string)),
                input = emailEditState.input,
                placeholder = stringResource(EnterpriseStringsKt.getMemberInfoEmailPlaceholder(Res.string)),
                loading = false,
                ato = colors,
                onInputChange = viewModel::onEmailInputChange,
                onConfirm = viewModel::onEmailEditConfirm,
                onDismiss = viewModel::onEmailEditCancel,
                hint = emailEditState.error?.let { EnterpriseEditSheetHintSpec(it, true) },
            )
        }
    }

    // Dialogs are composed after the Box, outside it. A non-null action picks the title, message
    // and confirm label. The when covers the two actions this screen can request,
    // TRANSFER_SUPER_ADMIN and REMOVE.
    uiState.action?.let { action ->
        val (title, text, confirmText) = when (action) {
            EnterpriseMemberAction.TRANSFER_SUPER_ADMIN -> Triple(
                stringResource(EnterpriseStrings.getMemberInfoActionTransferSuperAdmin()),
                uiState.transferMessage(),
                stringResource(EnterpriseStrings.getMemberInfoConfirmTransferAction()),
            )
            EnterpriseMemberAction.REMOVE -> Triple(
                stringResource(EnterpriseStringsKt.getMemberInfoActionRemove(Res.string)),
                uiState.removeMessage(),
                stringResource(EnterpriseStringsKt.getConfirm(Res.string)),
            )
        }
        // Confirming hands onMemberChanged to the view model, as save does. Dismissing clears the
        // pending action through dismissAction.
        EnterpriseAlertDialog(
            title = title,
            message = text,
            confirmText = confirmText,
            onConfirm = { viewModel.confirmAction(onMemberChanged) },
            onDismissRequest = viewModel::dismissAction,
            ato = colors,
            cancelText = stringResource(EnterpriseStringsKt.getCancel(Res.string)),
        )
    }

    // Shown while transferFailure holds a message. Both the single button and an outside dismiss
    // call dismissTransferFailure, and no cancel label is passed.
    uiState.transferFailure?.let { message ->
        EnterpriseAlertDialog(
            title = stringResource(EnterpriseStrings.getMemberInfoTransferFailedTitle()),
            message = message,
            confirmText = stringResource(EnterpriseStringsKt.getMemberInfoTransferFailedClose(Res.string)),
            onConfirm = viewModel::dismissTransferFailure,
            onDismissRequest = viewModel::dismissTransferFailure,
            ato = colors,
        )
    }

}

/**
 * Lays out five rows. Name, department and email take a click handler unless uiState.isBusy is
 * set. Phone and role never get one, so they stay read-only.
 */
@Composable
private fun MemberInfoRows(
    uiState: EnterpriseMemberInfoUiState,
    colors: ThemeColors,
    onEditName: () -> Unit,
    onEditDepartment: () -> Unit,
    onEditEmail: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passing null instead of the handler while busy removes the clickable modifier
        // altogether, so taps during a save or action do nothing.
        MemberInfoRow(
            label = stringResource(EnterpriseStringsKt.getMemberInfoLabelName(Res.string)),
            isRequired = true,
            colors = colors,
            onClick = if (uiState.isBusy) null else onEditName,
        ) {
            MemberInfoValueText(
                text = uiState.nameText(),
                colors = colors,
                modifier = Modifier.weight(1f),
            )
            MemberInfoRowChevron(colors)
        }
        MemberInfoRow(
            label = stringResource(EnterpriseStringsKt.getMemberInfoLabelDepartment(Res.string)),
            isRequired = true,
            colors = colors,
            onClick = if (uiState.isBusy) null else onEditDepartment,
        ) {
            MemberInfoValueText(
                text = uiState.departmentText(),
                colors = colors,
                modifier = Modifier.weight(1f),
            )
            MemberInfoRowChevron(colors)
        }
        MemberInfoRow(
            label = stringResource(EnterpriseStringsKt.getMemberInfoLabelPhone(Res.string)),
            isRequired = false,
            colors = colors,
        ) {
            MemberInfoValueText(
                text = uiState.phoneText(),
                colors = colors,
                modifier = Modifier.weight(1f),
            )
        }
        MemberInfoRow(
            label = stringResource(EnterpriseStringsKt.getMemberInfoLabelEmail(Res.string)),
            isRequired = false,
            colors = colors,
            onClick = if (uiState.isBusy) null else onEditEmail,
        ) {
            // A blank email shows the placeholder text instead. For example, "" or "  " both
            // display the placeholder resource.
            MemberInfoValueText(
                text = uiState.email.ifBlank { stringResource(EnterpriseStringsKt.getMemberInfoEmailPlaceholder(Res.string)) },
                colors = colors,
                modifier = Modifier.weight(1f),
            )
            MemberInfoRowChevron(colors)
        }
        MemberInfoRow(
            label = stringResource(EnterpriseStringsKt.getMemberInfoLabelRole(Res.string)),
            isRequired = false,
            colors = colors,
        ) {
            MemberInfoValueText(
                text = uiState.roleText(),
                colors = colors,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * One label-value row. When onClick is null, then() adds an empty Modifier. Clickable comes before
 * padding, so the whole padded row, not just its content, responds to taps.
 */
@Composable
private fun MemberInfoRow(
    label: String,
    isRequired: Boolean,
    colors: ThemeColors,
    onClick: (() -> Unit)? = null,
    trailing: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (onClick != null) {
                    Modifier.clickableNoVisualEffect(onClick = onClick)
                } else {
                    Modifier
                },
            )
            .padding(
                horizontal = contentHorizontalPadding,
                vertical = rowVerticalPadding,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label sits in a fixed-width column, with a required-mark icon after the text when
        // isRequired is true.
        Row(
            modifier = Modifier.width(labelColumnWidth),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MarsText(
                text = label,
                color = colors.primaryColor,
                fontSize = labelFontSize,
                lineHeight = labelLineHeight,
            )
            if (isRequired) {
                Icon(
                    imageVector = EnterpriseIcons.RequiredMarkIcon,
                    contentDescription = null,
                    modifier = Modifier.size(EnterpriseIcons.RequiredMarkSize),
                    tint = colors.requiredColor,
                )
            }
        }
        // The trailing slot takes the remaining width. spacedBy with Alignment.End puts
        // actionSpacing between items and packs them against the right edge, so a value and a
        // chevron end flush right.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(actionSpacing, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
            content = trailing,
        )
    }
}

/**
 * Keeps a fixed square slot so rows with and without a chevron line up. The icon inside is drawn
 * at its own width and height and centered.
 */
@Composable
private fun MemberInfoRowChevron(colors: ThemeColors) {
    Box(
        modifier = Modifier.size(chevronSize),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = EnterpriseIcons.ChevronRightIcon,
            contentDescription = null,
            modifier = Modifier.size(
                width = EnterpriseIcons.ChevronRightWidth,
                height = EnterpriseIcons.ChevronRightHeight,
            ),
            tint = colors.secondaryTextColor,
        )
    }
}

/**
 * Value text is limited to one line, end-aligned, and fills whatever width the caller's weight
 * modifier gives it.
 */
@Composable
private fun MemberInfoValueText(
    text: String,
    colors: ThemeColors,
    modifier: Modifier = Modifier,
) {
    MarsText(
        text = text,
        modifier = modifier,
        color = colors.secondaryTextColor,
        fontSize = valueFontSize,
        lineHeight = valueLineHeight,
        textAlign = TextAlign.End,
        maxLines = 1,
    )
}

/**
 * The two management buttons appear only when isManageable is set, and both are disabled while
 * busy. The save button is always shown last, with bottomActionsSpacing between items and below
 * the column.
 */
@Composable
private fun MemberInfoBottomActions(
    uiState: EnterpriseMemberInfoUiState,
    colors: ThemeColors,
    onActionClick: (EnterpriseMemberAction) -> Unit,
    onSave: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = contentHorizontalPadding)
            .padding(bottom = bottomActionsSpacing),
        verticalArrangement = Arrangement.spacedBy(bottomActionsSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        if (uiState.isManageable) {
            // Each button only reports which action was tapped. The confirmation dialog opens only
            // if the view model then sets uiState.action.
            MemberInfoOutlineButton(
                text = stringResource(EnterpriseStrings.getMemberInfoActionTransferSuperAdmin()),
                enabled = !uiState.isBusy,
                colors = colors,
                onClick = { onActionClick(EnterpriseMemberAction.TRANSFER_SUPER_ADMIN) },
            )
            MemberInfoOutlineButton(
                text = stringResource(EnterpriseStringsKt.getMemberInfoActionRemove(Res.string)),
                enabled = !uiState.isBusy,
                colors = colors,
                onClick = { onActionClick(EnterpriseMemberAction.REMOVE) },
            )
        }
        MemberInfoSaveButton(
            isConfirming = uiState.isConfirming,
            isBusy = uiState.isBusy,
            colors = colors,
            onSave = onSave,
        )
    }
}

/**
 * Clip is applied before the clickable, so the pressed background follows the rounded shape. The
 * border is drawn after, over a transparent base fill.
 */
@Composable
private fun MemberInfoOutlineButton(
    text: String,
    enabled: Boolean,
    colors: ThemeColors,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(buttonHeight)
            .clip(RoundedCornerShape(buttonCornerRadius))
            .clickableWithPressedBackground(
                color = Color.Transparent,
                pressedColor = colors.pressedColor,
                enabled = enabled,
                onClick = onClick,
            )
            .border(
                width = buttonBorderWidth,
                color = colors.borderColor,
                shape = RoundedCornerShape(buttonCornerRadius),
            ),
        contentAlignment = Alignment.Center,
    ) {
        MarsText(
            text = text,
            color = colors.primaryColor,
            fontSize = buttonFontSize,
            fontWeight = FontWeight.W500,
            lineHeight = buttonLineHeight,
        )
    }
}

/**
 * Disabled while isBusy. The label switches to the submitting text while isConfirming, so the two
 * flags can differ. For example, busy without confirming still shows the save label on a disabled
 * button.
 */
@Composable
private fun MemberInfoSaveButton(
    isConfirming: Boolean,
    isBusy: Boolean,
    colors: ThemeColors,
    onSave: () -> Unit,
) {
    // Uses the primary color as the fill, with its pressed variant on touch. The label uses the
    // background color for contrast.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(buttonHeight)
            .clip(RoundedCornerShape(buttonCornerRadius))
            .clickableWithPressedBackground(
                color = colors.primaryColor,
                pressedColor = colors.primaryPressedColor,
                enabled = !isBusy,
                onClick = onSave,
            ),
        contentAlignment = Alignment.Center,
    ) {
        MarsText(
            text = if (isConfirming) {
                stringResource(EnterpriseStrings.getMemberSubmitting())
            } else {
                stringResource(EnterpriseStringsKt.getMemberInfoSave(Res.string))
            },
            color = colors.backgroundColor,
            fontSize = buttonFontSize,
            fontWeight = FontWeight.W500,
            lineHeight = buttonLineHeight,
        )
    }
}
