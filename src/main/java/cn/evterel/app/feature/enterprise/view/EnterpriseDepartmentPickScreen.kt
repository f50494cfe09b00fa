/*
 * Shows a picker where the user assigns a member either to the enterprise as a whole or to one of
 * its departments, and registers that picker as a navigation destination. The screen gets its view
 * model from Koin, asks it to load for the member and the current department, and then reads a
 * single collected UI state. When that state is idle it shows the list and a confirm bar.
 * Otherwise it hands the loading and identity-missing flags, plus retry, to a shared status view.
 * Row taps feed select, the bar feeds confirm, and a confirmed state sends the screen back.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.enterprise.vm.EnterpriseDepartmentPickVM
import cn.evterel.app.foundation.uibase.ext.appClickable

import newhome.EnterprisePageStatus
import newhome.EnterpriseStringsKt
import newhome.Res
import newhome.AppNavigator
import newhome.EnterpriseDepartmentPickArgs
import newhome.EnterpriseDepartmentPickRoute
import newhome.EnterpriseDepartmentPickUiState
import newhome.EnterpriseSelectionIndicator
import newhome.EnterpriseTitleBar
import newhome.LocalColors
import newhome.MarsText
import newhome.ThemeColors
import newhome.destinationArgs
import newhome.navArguments
import newhome.routePattern

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun EnterpriseDepartmentPickScreen(
    memberUk: Long,
    selectedDepartmentId: Long,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Without an explicit owner, koinViewModel resolves against the current ViewModelStoreOwner.
    // Inside the route below, that owner is the navigation back stack entry.
    val vm = koinViewModel<EnterpriseDepartmentPickVM>()
    // Collection runs only while the lifecycle is at least STARTED, so state updates are not read
    // while the screen is in the background.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val colors = LocalColors.current

    // This effect is keyed on both arguments. Load runs on first composition and again only when
    // either value changes, not on ordinary recompositions.
    LaunchedEffect(memberUk, selectedDepartmentId) {
        vm.load(memberUk, selectedDepartmentId)
    }
    // This effect restarts each time isConfirmed changes. The first run, with false, does nothing.
    // The switch to true triggers a single onBack, and it cannot fire again unless the flag first
    // drops back to false.
    LaunchedEffect(uiState.isConfirmed) {
        if (uiState.isConfirmed) onBack()
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .safeDrawingPadding(),
    ) {
        EnterpriseTitleBar(
            title = stringResource(EnterpriseStringsKt.getDepartmentPickTitle(Res.string)),
            onBack = onBack,
            colors = colors,
        )
        // Only the idle state shows content. Every other state, including loading and a missing
        // identity, replaces both the list and the bar with the status view.
        when {
            uiState.isIdle -> {
                // A weight of 1f gives the list all the height the title bar leaves free. The list
                // scrolls inside that space, so the confirm bar stays pinned at the bottom.
                DepartmentPickList(
                    uiState = uiState,
                    colors = colors,
                    onSelect = vm::select,
                    modifier = Modifier.weight(1f),
                )
                // Confirm is enabled only while the state reports a pending selection.
                DepartmentPickBottomBar(
                    enabled = uiState.hasPendingSelection(),
                    colors = colors,
                    onConfirm = vm::confirm,
                )
            }
            else -> EnterprisePageStatus(
                uiState.isLoading,
                uiState.isIdentityMissing,
                vm::retry,
                Modifier.weight(1f),
            )
        }
    }
}

@Composable
private fun DepartmentPickList(
    uiState: EnterpriseDepartmentPickUiState,
    colors: ThemeColors,
    onSelect: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
    ) {
        Spacer(Modifier.height(listSpacing))
        // The enterprise itself is selected with id 0.
        DepartmentPickRow(
            text = uiState.enterpriseName,
            selected = uiState.isDefaultSelected,
            indented = false,
            colors = colors,
            onClick = { onSelect(0L) },
        )
        DepartmentPickGroup(
            uiState = uiState,
            colors = colors,
            onSelect = onSelect,
        )
    }
}

@Composable
private fun DepartmentPickGroup(
    uiState: EnterpriseDepartmentPickUiState,
    colors: ThemeColors,
    onSelect: (Long) -> Unit,
) {
    // The guide line lives in a sibling Box that uses matchParentSize. It takes the size of the
    // measured row Column but does not affect that size, and it is drawn behind the rows.
    Box(Modifier.fillMaxWidth()) {
        // Vertical guide line beside the nested departments.
        Box(
            modifier = Modifier
                .matchParentSize()
                .padding(
                    start = groupStartPadding,
                    top = groupVerticalPadding,
                    bottom = groupVerticalPadding,
                ),
        ) {
            Box(
                Modifier
                    .width(dividerWidth)
                    .fillMaxHeight()
                    .background(colors.divider),
            )
        }
        Column(Modifier.fillMaxWidth()) {
            // A row shows as selected when its id equals selectedDepartmentId. Every department
            // sharing that id would show as selected at once.
            uiState.departments.forEach { department ->
                DepartmentPickRow(
                    text = department.name,
                    selected = uiState.selectedDepartmentId == department.departmentId,
                    indented = true,
                    colors = colors,
                    onClick = { onSelect(department.departmentId) },
                )
            }
        }
    }
}

@Composable
private fun DepartmentPickRow(
    text: String,
    selected: Boolean,
    indented: Boolean,
    colors: ThemeColors,
    onClick: () -> Unit,
) {
    // appClickable comes before padding, so the whole row, padding included, responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight)
            .appClickable(onClick = onClick)
            .padding(
                start = if (indented) horizontalPadding + selectedIndent else horizontalPadding,
                end = horizontalPadding,
            ),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MarsText(
            text = text,
            color = colors.primary,
            fontSize = rowTextSize,
            maxLines = 1,
            modifier = Modifier.weight(1f),
            lineHeight = rowLineHeight,
        )
        EnterpriseSelectionIndicator(selected, true, colors)
    }
}

@Composable
private fun DepartmentPickBottomBar(
    enabled: Boolean,
    colors: ThemeColors,
    onConfirm: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.background)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
    ) {
        // When disabled, the button is drawn at 40% opacity and gets no click modifier at all, so
        // taps do nothing. clip comes before background so that the fill takes the rounded shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(buttonHeight)
                .alpha(if (enabled) 1f else 0.4f)
                .clip(RoundedCornerShape(buttonCornerRadius))
                .background(colors.primary)
                .then(
                    if (enabled) Modifier.appClickable(onClick = onConfirm) else Modifier,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The label uses the background color on a primary fill, the reverse of the list rows.
            MarsText(
                text = stringResource(EnterpriseStringsKt.getDepartmentPickConfirm(Res.string)),
                color = colors.background,
                fontSize = titleTextSize,
                fontWeight = FontWeight.W500,
            )
        }
    }
}

/**
 * Registers the picker under its route pattern with the typed navigation arguments. Back is
 * delegated to the navigator.
 */
fun NavGraphBuilder.enterpriseDepartmentPickRoute(appNavigator: AppNavigator) {
    composable(
        route = EnterpriseDepartmentPickRoute.routePattern(),
        arguments = EnterpriseDepartmentPickRoute.navArguments(),
    ) { entry ->
        val args: EnterpriseDepartmentPickArgs = entry.destinationArgs(EnterpriseDepartmentPickRoute)
        // The member's uk from the route is the key the screen and view model publish the pick under.
        EnterpriseDepartmentPickScreen(
            memberUk = args.memberUk,
            selectedDepartmentId = args.selectedDepartmentId,
            onBack = { appNavigator.back() },
        )
    }
}

/**
 * These are shared layout dimensions for all composables in this file. The horizontal padding also
 * sets the base start offset of the rows.
 */
private val horizontalPadding = 18.dp
private val verticalPadding = 6.dp
private val listSpacing = 22.dp
private val groupStartPadding = 18.dp
private val groupVerticalPadding = 15.dp
private val rowHeight = 50.dp
private val selectedIndent = 19.dp
private val rowLineHeight = 20.dp
private val itemSpacing = 8.dp
private val rowTextSize = 16.dp
private val dividerWidth = 0.7.dp
private val buttonHeight = 44.dp
private val buttonCornerRadius = 12.dp
private val titleTextSize = 16.dp
