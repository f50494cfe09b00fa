/*
 * Renders a recent-projects bottom sheet in Compose: a fixed top bar with a title and a close
 * icon, above a lazy list whose content depends on the current RecentProjectsState.
 * RecentProjectContent builds the frame and hands the list scope to buildItems, which turns the
 * state into either one placeholder item or one RecentProjectRow per project. User actions leave
 * only through the callbacks: the close icon calls onDismiss, the error row's retry text calls
 * onRetry, and a tapped row calls onItemClick with that row's item. Theme colors come from
 * localState in both composables that draw text.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.painterResource

/**
 * Bare Modifier used as the start of every modifier chain here; Modifier is immutable, so chaining
 * from it never changes the shared value.
 */
private val defaultModifier = Modifier

/**
 * The sheet fills the full width and 54.5% of the parent's height (0.545f); the list gets what is
 * left below the 58dp top bar.
 */
@Composable
fun RecentProjectContent(
    state: RecentProjectsState,
    onDismiss: () -> Unit,
    onItemClick: (RecentProjectItem) -> Unit,
    onRetry: () -> Unit
) {
    val colors = localState.current
    Column(
        modifier = defaultModifier
            .fillMaxWidth()
            .fillMaxHeight(0.545f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MarsBottomSheetTopBar(
            modifier = defaultModifier
                .fillMaxWidth()
                .height(58.dp),
            centerContent = {
                MarsText(
                    text = "最近项目",
                    fontSize = 16.dp,
                    color = colors.textPrimary,
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.dp
                )
            },
            endContent = {
                val isDark = LocalDarkTheme.current.isDark()

                val icon = if (isDark) {
                    // Tint is Color.Unspecified below, so the vector's own colors are drawn
                    // unchanged; that is why dark and light themes each need their own asset.
                    IconScope.CloseDarkIcon
                } else {
                    IconFactory.Close
                }
                Icon(
                    imageVector = icon,
                    contentDescription = "关闭",
                    tint = Color.Unspecified,
                    modifier = defaultModifier
                        .padding(end = 18.dp)
                        .size(16.dp)
                        .clickableNoVisualEffect(onClick = onDismiss)
                )
            }
        )

        // navigationBarsPadding keeps the last rows clear of the system navigation bar.
        LazyColumn(
            modifier = defaultModifier.navigationBarsPadding()
        ) {
            // buildItems is a plain function rather than a LazyListScope extension, so the
            // LazyColumn receiver is passed in explicitly as scope.
            buildItems(state, onRetry, onItemClick = onItemClick, scope = this)
        }
    }
}

/**
 * Every state except a non-empty Data emits exactly one item; Data with n projects emits n rows.
 */
private fun buildItems(
    state: RecentProjectsState,
    onRetry: () -> Unit,
    onItemClick: (RecentProjectItem) -> Unit,
    scope: LazyListScope
) {
    when (state) {
        is RecentProjectsState.Loading -> {
            scope.item { LoadingPlaceholder() }
        }
        is RecentProjectsState.Empty -> {
            scope.item { EmptyPlaceholder() }
        }
        is RecentProjectsState.Error -> {
            scope.item {
                // The error text is the state's own message, and the retry label beside it is the
                // only way to reach onRetry.
                ProjectSelectionHintRow(
                    text = state.message,
                    subText = "重试",
                    subTextClick = onRetry
                )
            }
        }
        is RecentProjectsState.Data -> {
            val items = state.items
            // An empty Data list gets its own placeholder, separate from the one for the Empty
            // state.
            if (items.isEmpty()) {
                scope.item { NoProjectsPlaceholder() }
            } else {
                // Keys are project ids, so ids must be unique in the list, since LazyColumn
                // rejects duplicate keys. With three items, indices 0 to 2 map to their ids, which
                // keeps each row tied to its project if the order changes. A null contentType puts
                // all rows in one type.
                scope.items(
                    count = items.size,
                    key = { index -> items[index].id },
                    contentType = { null }
                ) { index ->
                    val item = items[index]
                    RecentProjectRow(
                        name = item.name,
                        source = item.source,
                        isDevice = item.isDevice,
                        onClick = { onItemClick(item) }
                    )
                }
            }
        }
    }
}

/**
 * Row is 70dp tall. clickable comes before padding in the chain, so the whole row, padding
 * included, responds to taps.
 */
@Composable
private fun RecentProjectRow(
    name: String,
    source: String,
    isDevice: Boolean,
    onClick: () -> Unit
) {
    val colors = localState.current
    Row(
        modifier = defaultModifier
            .fillMaxWidth()
            .height(70.dp)
            .clickableNoVisualEffect(onClick = onClick)
            .padding(start = 18.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The same cloud-folder image is shown for every row, whatever isDevice is.
        Image(
            painter = painterResource(FileIcons.getCloudFolder(Res.drawable)),
            contentDescription = null,
            modifier = defaultModifier.size(36.dp)
        )
        Column(
            modifier = defaultModifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            MarsText(
                text = name,
                fontSize = 14.dp,
                color = colors.textPrimary,
                fontWeight = FontWeight.W500,
                lineHeight = 14.dp
            )
            // The source line is only shown when there is a source to show
            if (!source.isBlank()) {
                // The spacer sits inside the check, so a row with no source shows just the name,
                // centered vertically.
                Spacer(defaultModifier.height(7.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // The device icon appears only when isDevice is true and the source is not
                    // blank. A device item with a blank source shows no icon at all.
                    if (isDevice) {
                        Icon(
                            imageVector = IconScope.Device,
                            contentDescription = null,
                            tint = colors.textSecondary,
                            modifier = defaultModifier.size(14.dp)
                        )
                    }
                    MarsText(
                        text = source,
                        fontSize = 12.dp,
                        color = colors.textSecondary,
                        fontWeight = FontWeight.W400,
                        lineHeight = 12.dp
                    )
                }
            }
        }
    }
}
