/*
 * Registers the enterprise admin destination in the navigation graph and draws its menu. The route
 * composable builds the navigation callbacks. EnterpriseAdminScreen then walks the fixed
 * adminMenuItems list, asks resolveMenuClick for a handler keyed on each entry's title resource,
 * and hands that handler to EnterpriseAdminRow. A row becomes clickable only when a handler was
 * found, so a new entry needs both a list item and a matching branch in resolveMenuClick.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.koin.compose.currentKoinScope

fun NavGraphBuilder.enterpriseAdminRoute(appNavigator: AppNavigator) {
    composable(
        route = NavRoutes.routePattern(EnterpriseAdminRoute),
        arguments = NavRoutes.navArguments(EnterpriseAdminRoute),
    ) {
        val koinScope = currentKoinScope()
        // Keying remember on the scope resolves the store once per scope instance instead of on
        // every recomposition; a different scope triggers a fresh lookup.
        val storeIdentityProvider = remember(koinScope) { koinScope.get<EnterpriseIdentityStore>() }

        EnterpriseAdminScreen(
            onBack = { navigateBack(appNavigator) },
            onEnterpriseInfoClick = { navigateToEnterpriseInfo(appNavigator) },
            onMemberClick = { navigateToMembers(appNavigator) },
            onPointsQuotaClick = { navigateToPointsAllocation(appNavigator) },
            onPointsUsageClick = { navigateToPointsUsage(appNavigator) },
            onSeatsClick = { openStoreIdentity(storeIdentityProvider, appNavigator) },
        )
    }
}

private fun navigateBack(appNavigator: AppNavigator) { appNavigator.back() }
private fun navigateToEnterpriseInfo(appNavigator: AppNavigator) {
    appNavigator.navigate("router/enterprise/info")
}
private fun navigateToMembers(appNavigator: AppNavigator) {
    // Unlike the neighbouring helpers, which navigate by string routes, this one goes through
    // NavRoutes with MemberManageRoute's default arguments.
    NavRoutes.navigate(appNavigator, MemberManageRoute, MemberManageRoute.defaultArgs)
}
private fun navigateToPointsAllocation(appNavigator: AppNavigator) {
    appNavigator.navigate("router/enterprise/points-allocation")
}
private fun navigateToPointsUsage(appNavigator: AppNavigator) {
    appNavigator.navigate("router/enterprise/points-usage")
}
private fun openStoreIdentity(
    provider: EnterpriseIdentityStore,
    appNavigator: AppNavigator,
) {
    // Seats are bought on the current enterprise's cashier page; with no enterprise the tap does nothing.
    provider.currentEnterpriseCid()?.let { SubscriptionCashierNavigator.open(appNavigator, it) }
}

/**
 * The list order is the on-screen order, from top to bottom, and each title doubles as the key
 * that resolveMenuClick matches on.
 */
private val adminMenuItems = listOf(
    AdminRowItem(
        title = Res.string.adminEntryEnterpriseInfo,
        icon = EnterpriseIcons.EntryInfoIcon,
    ),
    AdminRowItem(
        title = Res.string.adminEntryMember,
        icon = EnterpriseIcons.EntryMemberIcon,
    ),
    AdminRowItem(
        title = Res.string.adminEntryPointsQuota,
        icon = EnterpriseIcons.EntryPointsQuotaIcon,
    ),
    AdminRowItem(
        title = Res.string.adminEntryPointsUsage,
        icon = EnterpriseIcons.EntryPointsUsageIcon,
    ),
    AdminRowItem(
        title = Res.string.adminEntrySeats,
        icon = EnterpriseIcons.EntrySeatsIcon,
    ),
)

@Composable
fun EnterpriseAdminScreen(
    onBack: () -> Unit,
    onEnterpriseInfoClick: () -> Unit,
    onMemberClick: () -> Unit,
    onPointsQuotaClick: () -> Unit,
    onPointsUsageClick: () -> Unit,
    onSeatsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Theme colors come from the composition local and are passed down to the title bar and to
    // every row.
    val colors = LocalStateProvider.localState.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        EnterpriseTitleBar(title = stringResource(Res.string.adminTitle), onBack = onBack, colors = colors)
        Spacer(Modifier.height(16.dp))
        // For example, the item titled adminEntrySeats resolves to onSeatsClick, so tapping that
        // row runs openStoreIdentity.
        adminMenuItems.forEach { item ->
            EnterpriseAdminRow(
                item = item,
                colors = colors,
                onClick = resolveMenuClick(
                    title = item.title,
                    onEnterpriseInfoClick = onEnterpriseInfoClick,
                    onMemberClick = onMemberClick,
                    onPointsQuotaClick = onPointsQuotaClick,
                    onPointsUsageClick = onPointsUsageClick,
                    onSeatsClick = onSeatsClick,
                )
            )
        }
    }
}

// Picks the handler for a menu entry by its title; entries without one are not clickable.
private fun resolveMenuClick(
    title: StringResource,
    onEnterpriseInfoClick: () -> Unit,
    onMemberClick: () -> Unit,
    onPointsQuotaClick: () -> Unit,
    onPointsUsageClick: () -> Unit,
    onSeatsClick: () -> Unit,
): (() -> Unit)? = when (title) {
    // Matching compares StringResource values, so two entries sharing one title resource would get
    // the same handler.
    Res.string.adminEntryEnterpriseInfo -> onEnterpriseInfoClick
    Res.string.adminEntryMember -> onMemberClick
    Res.string.adminEntryPointsQuota -> onPointsQuotaClick
    Res.string.adminEntryPointsUsage -> onPointsUsageClick
    Res.string.adminEntrySeats -> onSeatsClick
    else -> null
}

@Composable
fun EnterpriseAdminRow(item: AdminRowItem, colors: ThemeColors, onClick: (() -> Unit)?) {
    val rowModifier = Modifier
        .fillMaxWidth()
        .height(52.dp)
        .let { base -> if (onClick != null) base.clickableNoVisualEffect(onClick = onClick) else base }
        .padding(horizontal = 18.dp)

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons have a null content description, so the title text is the row's only readable
        // label.
        Icon(
            imageVector = item.icon,
            contentDescription = null,
            modifier = Modifier.size(EnterpriseIcons.GenericIconSize),
            tint = colors.primaryText,
        )
        Spacer(Modifier.width(8.dp))
        MarsText(
            text = stringResource(item.title),
            modifier = Modifier.weight(1f),
            color = colors.primaryText,
            fontSize = 16.dp,
            lineHeight = 20.dp,
        )
        Icon(
            imageVector = EnterpriseIcons.ChevronRightIcon,
            contentDescription = null,
            modifier = Modifier.size(
                width = EnterpriseIcons.ChevronRightWidth,
                height = EnterpriseIcons.ChevronRightHeight,
            ),
            tint = colors.accent,
        )
    }
}
